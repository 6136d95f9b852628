/*
 * Tests the shop details screen, opened in the navigation activity with a shop parsed from JSON
 * that has two priced facilities. press taps + or - on a facility row and lets the screen update.
 * The tests check that the counts build the order summary, that Proceed needs something chosen and
 * then passes an order to the attach screen, the bottom sheet and its arrow, and that the map
 * opens at the shop.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import apps.startup.shopkeeperapp.model.AddShops;
import apps.startup.shopkeeperapp.model.Order;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailsTest {
    private Activity details;

    /** Opens the details of a shop as a tap on the home screen does. */
    @Before
    public void setUp() {
        App.reset();
        // Each what_shops_do entry becomes one row in the facilities list, in the order given.
        AddShops shop = new Gson().fromJson("{name:'Print Hub',address:'12 Main Rd',lat:12.97,longi:77.59,"
                + "what_shops_do:[{facilities:'Print',prices:'2'},{facilities:'Scan',prices:'5'}]}", AddShops.class);
        Intent intent = App.extras(Constants.FRAGMENT_NAME, Constants.SHOP_DETAILS_FRAGMENT).putExtra("shop", shop);
        details = App.start(BaseNavigationActivity.class, intent);
    }

    /** Presses + or - on the row of the facility at that position. */
    private void press(int position, int button) {
        ((RecyclerView) details.findViewById(R.id.facilities)).getChildAt(position).findViewById(button).performClick();
        App.idle();
    }

    @Test
    public void countsBuildTheOrder() {
        String facilities = App.texts(details.findViewById(R.id.facilities));
        // Prices are shown after the rupee sign, so "2" shows as ₹2.
        assertTrue(facilities, facilities.contains("Print\n\u20B92") && facilities.contains("Scan\n\u20B95"));
        press(0, R.id.plus);
        press(1, R.id.plus);
        press(0, R.id.plus);
        // Plus on Print, Scan and Print again gives Print 2 and Scan 1, and the summary lists Scan
        // first.
        assertEquals("Scan\n1\nPrint\n2\n", App.texts(details.findViewById(R.id.order_details)));
        press(1, R.id.minus);
        press(1, R.id.minus);
        // The first minus takes Scan from 1 to 0 and drops it from the summary; the second, at 0,
        // must not bring it back.
        assertEquals("Print\n2\n", App.texts(details.findViewById(R.id.order_details)));
    }

    @Test
    public void proceedNeedsSomethingChosenThenOpensTheAttachScreen() {
        details.findViewById(R.id.proceed).performClick();
        assertEquals("Please add something to place order", ShadowToast.getTextOfLatestToast());
        // With nothing chosen, only a toast appears and no screen is started.
        assertNull(shadowOf(details).getNextStartedActivity());

        press(0, R.id.plus);
        details.findViewById(R.id.proceed).performClick();
        // Peeking leaves the intent queued, so App.next can still start it below.
        Intent intent = shadowOf(details).peekNextStartedActivity();
        Order order = (Order) intent.getSerializableExtra("order");
        assertEquals("Print Hub", order.getShop().getName());
        // One plus on Print gives a count of 1 in the order that is passed on.
        assertEquals(1, order.getFacilitiesPricesNumbers().get(0).getNumbers());
        assertEquals("Attach Documents", App.next(details).getTitle());
    }

    @Test
    public void tappingTheSheetOpensAndClosesItAndTurnsTheArrow() {
        ImageView arrow = details.findViewById(R.id.arrow);
        details.findViewById(R.id.bottom_sheet).performClick();
        App.idle();
        // The first tap opens the sheet and turns the arrow down; the second closes it and turns
        // it back up.
        assertEquals(R.drawable.ic_arrow_downward_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
        details.findViewById(R.id.bottom_sheet).performClick();
        App.idle();
        assertEquals(R.drawable.ic_arrow_upward_black_24dp, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void showLocationOpensTheMapAtTheShop() {
        details.findViewById(R.id.show_location).performClick();
        Activity map = App.next(details);
        // The marker carries the shop's address, lat and longi exactly as parsed.
        assertTrue(App.texts(map.getWindow().getDecorView()).contains("Marker: 12 Main Rd at 12.97, 77.59"));
    }
}
