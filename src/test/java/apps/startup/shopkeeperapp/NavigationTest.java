/*
 * Tests the shared navigation activity, which picks its fragment from the FRAGMENT_NAME extra. The
 * named fragment fills base_navigation_layout and sets the title. The up arrow finishes the
 * activity, and Done closes each payment result screen.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    private AppCompatActivity open(String fragmentName) {
        // Only the extra is set; these screens are opened without signing in.
        return App.start(BaseNavigationActivity.class, App.extras(Constants.FRAGMENT_NAME, fragmentName));
    }

    @Test
    public void screenNamedByTheExtraShowsWithItsTitleAndTheUpArrowClosesIt() {
        AppCompatActivity screen = open(Constants.PAYMENT_SUCCESS_FRAGMENT);
        assertEquals("Payment Successful", screen.getTitle());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.base_navigation_layout)
                instanceof PaymentPaidSuccessFullFragment);
        // android.R.id.home is the up arrow's menu item.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneClosesEachPaymentResultScreen() {
        // Both payment result screens are checked on fresh activities in one loop; the name in the
        // assertion message shows which one failed.
        for (String name : new String[]{Constants.PAYMENT_SUCCESS_FRAGMENT, Constants.PAYMENT_UNSUCCESS_FRAGMENT}) {
            AppCompatActivity screen = open(name);
            screen.findViewById(R.id.done).performClick();
            assertTrue(name, screen.isFinishing());
        }
    }
}
