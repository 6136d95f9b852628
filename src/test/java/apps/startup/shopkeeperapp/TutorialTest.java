/*
 * Drives the onboarding tutorial under Robolectric, with App.reset called before each test. Each
 * test starts from the launcher's start screen, taps into the photo pager, then leaves it either
 * by walking to the last page or by pressing skip. Both paths then pass through one shared check:
 * the login screen opens with its phone field, and the tutorial-done flag is set in shared
 * preferences.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.widget.Button;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.OnBoardingScreens.OnBoardStartActivity;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    @Before
    public void setUp() {
        App.reset();
    }

    /** "Let's get started" from the launcher's first screen opens the pager. */
    private Activity openPager() {
        Activity start = App.launch();
        assertTrue(start instanceof OnBoardStartActivity);
        start.findViewById(R.id.lets_get_started).performClick();
        // The pager is the activity that the click started, fetched with App.next from the start
        // screen.
        return App.next(start);
    }

    private void assertLoginOpensAndTutorialIsDone(Activity pager) {
        Activity login = App.next(pager);
        assertTrue(login instanceof LoginActivity);
        assertNotNull(login.findViewById(R.id.phone_no));
        // Both ways out of the tutorial must set this flag by the time the login screen shows, so
        // the two tests share this check.
        assertTrue(SharedPrefHelper.getInstance().getBooleanData(Constants.IS_DONE_TUTORIAL));
    }

    @Test
    public void nextWalksThePagesAndDoneOpensTheLogin() {
        Activity pager = openPager();
        Button next = pager.findViewById(R.id.next);
        // The same button moves the pager one page per click: first from index 0 to 1, then from 1
        // to 2.
        next.performClick();
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.photos_viewpager)).getCurrentItem());
        next.performClick();
        assertEquals(2, ((ViewPager) pager.findViewById(R.id.photos_viewpager)).getCurrentItem());
        // On the last page (index 2) the label becomes DONE, and the third click leaves the pager
        // instead of turning a page.
        assertEquals("DONE", next.getText().toString());
        next.performClick();
        assertLoginOpensAndTutorialIsDone(pager);
    }

    @Test
    public void skipOpensTheLoginFromTheFirstPage() {
        Activity pager = openPager();
        // Skip is pressed on page 0, so no pages are walked before the login screen opens.
        pager.findViewById(R.id.skip).performClick();
        assertLoginOpensAndTutorialIsDone(pager);
    }
}
