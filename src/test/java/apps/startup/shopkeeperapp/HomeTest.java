/*
 * Tests the home screen that the launcher opens for a signed-in user. The screen lists the shops
 * of every owner from shops/<owner>/<shop> and follows later changes. The tests also cover the
 * loading dialog, releasing the listener, the closed view chosen by the local hour, the tabs,
 * opening a shop's details and the SMS permission. setUp resets state and signs in. homeAt sets
 * the clock, writes three shops under two owners and launches the app.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.firebase.database.Databases;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void setUp() {
        App.reset();
        App.signIn("9100000001");
    }

    /** A shop owner adds a shop, as the owners' side of the service does. */
    static void addShop(String owner, String shop, String json) {
        // Gson turns the JSON into plain maps and reads every number as a double, so rating:3 is
        // stored as 3.0.
        FirebaseDatabase.getInstance().getReference("shops").child(owner).child(shop)
                .setValue(new Gson().fromJson(json, Object.class));
    }

    private Activity homeAt(int hour) {
        // The hour is set before launch so the screen's time check sees it. For example, at UTC
        // 10, at(22) gives (22-10+36)%24-12 = -12, so GMT-12:00, and the local hour is 22.
        App.at(hour);
        addShop("owner1", "shop1", "{name:'Copy Corner',whatshopsdo:'Printing',rating:4.5}");
        addShop("owner1", "shop2", "{name:'Xerox Point',whatshopsdo:'Binding',rating:3}");
        // This shop uses the key shop1, the same as owner1's first shop, so listing all three
        // names shows that shops of different owners are not merged by key.
        addShop("owner2", "shop1", "{name:'Print Hub',whatshopsdo:'Scanning',rating:5,phoneno:'09800000000'}");
        Activity home = App.launch();
        App.idle();
        return home;
    }

    @Test
    public void shopsOfEveryOwnerAreListedAtNoon() {
        Activity home = homeAt(12);
        RecyclerView shops = home.findViewById(R.id.recycler_view);
        assertEquals(View.VISIBLE, shops.getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.time_out).getVisibility());
        String texts = App.texts(shops);
        assertTrue(texts, texts.contains("Copy Corner") && texts.contains("Xerox Point") && texts.contains("Print Hub"));
        // The rating is shown as written, 4.5.
        assertTrue(texts.contains("4.5"));
        assertEquals("Home", home.getTitle());
    }

    @Test
    public void liveChangesListEachShopOnce() {
        App.at(12);
        addShop("owner1", "shop1", "{name:'Copy Corner',rating:4.5}");
        addShop("owner2", "shop1", "{name:'Print Hub',rating:5}");
        Activity home = App.launch();
        App.idle();
        addShop("owner1", "shop2", "{name:'Xerox Point',rating:3}");
        App.idle();
        // Writing over an existing shop must update its row instead of adding a new one.
        addShop("owner2", "shop1", "{name:'Print Hub',rating:2.5}");
        App.idle();
        RecyclerView shops = home.findViewById(R.id.recycler_view);
        // Two shops at launch, one added and one changed give three rows, and each name appears
        // only once.
        assertEquals(3, shops.getAdapter().getItemCount());
        String texts = App.texts(shops);
        for (String name : new String[]{"Copy Corner", "Xerox Point", "Print Hub"}) {
            assertEquals(texts, texts.indexOf(name), texts.lastIndexOf(name));
        }
        // The old rating 5 would show as 5.0, so its absence shows that the row was replaced by
        // 2.5.
        assertTrue(texts, texts.contains("2.5") && !texts.contains("5.0"));
    }

    @Test
    public void loadingClosesWithNoShopsAndOnADeniedRead() {
        App.at(12);
        LandingActivity home = (LandingActivity) App.launch();
        // With no shops in the database, the loading dialog has already closed after launch.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        BottomNavigationView tabs = home.findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.orderFragment);
        App.idle();
        tabs.setSelectedItemId(R.id.homeFragment);
        // Only the fragment transaction runs here, not the looper, so the new home fragment's
        // loading dialog is seen before any data arrives.
        home.getSupportFragmentManager().executePendingTransactions();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Databases.deny();
        // A denied read must also close the dialog instead of leaving it spinning.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingHomeLetsGoOfItsListener() {
        BottomNavigationView tabs = homeAt(12).findViewById(R.id.navigation);
        tabs.setSelectedItemId(R.id.orderFragment);
        App.idle();
        tabs.setSelectedItemId(R.id.homeFragment);
        App.idle();
        // After leaving home and coming back, exactly one listener is registered, so the home
        // screen that was left removed its own.
        assertEquals(1, Databases.listeners());
    }

    @Test
    public void closedViewShowsAt22() {
        Activity home = homeAt(22);
        assertEquals(View.VISIBLE, home.findViewById(R.id.time_out).getVisibility());
        // At 22 the closed view replaces the list.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void tappingAShopOpensItsDetails() {
        Activity home = homeAt(12);
        RecyclerView shops = home.findViewById(R.id.recycler_view);
        // Row 0 is expected to be Copy Corner, the first shop written.
        shops.getChildAt(0).performClick();
        Activity details = App.next(home);
        assertEquals("Shop", details.getTitle());
        assertTrue(App.texts(details.findViewById(R.id.base_navigation_layout)).contains("Copy Corner"));
    }

    @Test
    public void ordersTabShowsTheOrders() {
        Activity home = homeAt(12);
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.orderFragment);
        App.idle();
        assertEquals("Your Orders", home.getTitle());
        assertTrue(((LandingActivity) home).getSupportFragmentManager()
                .findFragmentById(R.id.landing_fragment_navigation) instanceof OrderFragment);
    }

    @Test
    public void deniedSmsPermissionClosesHome() {
        Activity home = homeAt(12);
        // Home asks for the SMS permission with REQEST_PERMISSION_CODE, and a denial answered with
        // that code finishes it.
        assertEquals(Constants.REQEST_PERMISSION_CODE, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(Constants.REQEST_PERMISSION_CODE,
                new String[]{Manifest.permission.SEND_SMS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(home.isFinishing());
    }
}
