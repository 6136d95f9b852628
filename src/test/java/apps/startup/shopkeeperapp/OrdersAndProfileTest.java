/*
 * Tests the orders tab and the profile screen for a signed-in user, with data written straight to
 * order/<uid>/<id> and users/<uid>. orders() launches home and switches to the orders tab.
 * profile() opens the profile through the log_out menu item. The tests check sorting by time, live
 * status changes, the empty view, removing the last order, a denied read, the live profile, logout
 * and the rating link.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.Databases;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrdersAndProfileTest {
    private String uid;

    @Before
    public void setUp() {
        App.reset();
        uid = App.signIn("9300000001");
    }

    private void write(String path, String json) {
        // The JSON becomes plain maps, strings or numbers; "'Accepted'" becomes a bare string, and
        // "null" becomes null, which removes the node.
        FirebaseDatabase.getInstance().getReference(path).setValue(new Gson().fromJson(json, Object.class));
    }

    private Activity orders() {
        Activity home = App.launch();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.orderFragment);
        App.idle();
        return home;
    }

    private Activity profile() {
        Activity home = App.launch();
        // This menu item opens the profile; signing out happens later on the profile's own button.
        shadowOf(home).clickMenuItem(R.id.log_out);
        return App.next(home);
    }

    @Test
    public void ordersAreListedNewestFirstAndFollowTheirStatus() {
        // Each key equals its dateandtime, so the larger number is the newer order.
        write("order/" + uid + "/1700000001", "{dateandtime:'1700000001',status:'Completed',shop:{name:'Copy Corner'},"
                + "facilitiesPricesNumbers:[{facilities:'Print',prices:'2',numbers:3}]}");
        write("order/" + uid + "/1700000002", "{dateandtime:'1700000002',status:'waiting',shop:{name:'Print Hub'}}");
        Activity home = orders();
        assertEquals(View.GONE, home.findViewById(R.id.error).getVisibility());
        RecyclerView list = home.findViewById(R.id.rv_order_list);
        // Rows are told apart by their position on screen, not by child index.
        View top = list.getChildAt(0).getTop() < list.getChildAt(1).getTop() ? list.getChildAt(0) : list.getChildAt(1);
        View bottom = top == list.getChildAt(0) ? list.getChildAt(1) : list.getChildAt(0);
        // 1700000002 is larger, so the Print Hub order must be at the top.
        assertTrue(App.texts(top).startsWith("Print Hub\n"));
        assertTrue(App.texts(top).contains("waiting"));
        assertTrue(App.texts(bottom).startsWith("Copy Corner\n"));
        // A row ends with each facility's name and count: Print, then 3.
        assertTrue(App.texts(bottom).endsWith("Print\n3\n"));

        // Changing only the status field of one order must show in the open list.
        write("order/" + uid + "/1700000002/status", "'Accepted'");
        App.idle();
        assertTrue(App.texts(list).contains("Accepted"));
    }

    @Test
    public void errorViewShowsWithoutOrders() {
        assertEquals(View.VISIBLE, orders().findViewById(R.id.error).getVisibility());
    }

    @Test
    public void theLastOrderGoneEmptiesTheList() {
        write("order/" + uid + "/1700000001", "{dateandtime:'1700000001',status:'waiting',shop:{name:'Print Hub'}}");
        Activity home = orders();
        // Writing null deletes the only order.
        write("order/" + uid + "/1700000001", "null");
        App.idle();
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_order_list)).getChildCount());
        // With no rows left, the error view comes back.
        assertEquals(View.VISIBLE, home.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void aDeniedReadClosesTheLoadingDialog() {
        LandingActivity home = (LandingActivity) App.launch();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.orderFragment);
        // Only the fragment transaction runs, not the looper, so the loading dialog is seen before
        // any data arrives.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Databases.deny();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void profileShowsTheUserLiveAndLogoutSignsOut() {
        write("users/" + uid, "{name:'Asha Rao',phoneno:'9300000001'}");
        Activity profile = profile();
        assertEquals("User Profile", profile.getTitle());
        // The name and phone number are shown one after the other.
        assertTrue(App.texts(profile.getWindow().getDecorView()).contains("Asha Rao\n9300000001"));
        // A change to one field must show without reopening the screen.
        write("users/" + uid + "/name", "'Asha R'");
        App.idle();
        assertTrue(App.texts(profile.getWindow().getDecorView()).contains("Asha R\n"));

        profile.findViewById(R.id.logout).performClick();
        // Logout finishes the profile, signs out and clears the flag, and then opens login.
        assertTrue(profile.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(SharedPrefHelper.getInstance().getBooleanData(Constants.IS_LOGGED_IN));
        assertTrue(App.next(profile) instanceof LoginActivity);
    }

    @Test
    public void ratingOpensTheStorePage() {
        Activity profile = profile();
        ((RatingBar) profile.findViewById(R.id.rating_bar)).setRating(5);
        Intent store = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.APP_URL, store.getDataString());
    }
}
