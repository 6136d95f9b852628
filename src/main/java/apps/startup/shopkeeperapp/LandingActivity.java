/*
 * Hosts the bottom-navigation screen, which swaps HomeFragment and OrderFragment into one
 * container and creates a new fragment instance on each switch. onCreate shows the home screen
 * first, wires up the navigation listener and asks for the SMS permission.
 * onRequestPermissionsResult finishes the activity if that permission is refused. The options
 * menu's log_out item opens BaseNavigationActivity with a profile fragment name rather than
 * signing out here.
 */
package apps.startup.shopkeeperapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

public class LandingActivity extends AppCompatActivity {
    FragmentController fragmentController = new FragmentController();
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            // Returning true marks the tapped item as selected; returning false for any other ID
            // leaves the selection unchanged.
            switch (item.getItemId()) {
                case R.id.homeFragment:
                    setTitle("Home");
                    HomeFragment homeFragment = new HomeFragment();
                    fragmentController.loadFragment(homeFragment, getSupportFragmentManager(), R.id.landing_fragment_navigation, false);
                    return true;
                case R.id.orderFragment:
                    setTitle("Your Orders");
                    OrderFragment orderFragment = new OrderFragment();
                    fragmentController.loadFragment(orderFragment, getSupportFragmentManager(), R.id.landing_fragment_navigation, false);
                    return true;

            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_landing);
        loadHomeFragment();
        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // New orders reach their shop by SMS.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, Constants.REQEST_PERMISSION_CODE);
    }

    @Override
    public void onBackPressed() {
        // The home fragment is loaded after the default back handling, so a back press that does
        // not close the activity ends on the home screen.
        super.onBackPressed();
        loadHomeFragment();
    }

    /**
     * Shared by onCreate and onBackPressed; it sets the same title as the Home navigation case.
     */
    public void loadHomeFragment() {
        setTitle("Home");
        HomeFragment homeFragment = new HomeFragment();
        fragmentController.loadFragment(homeFragment, getSupportFragmentManager(), R.id.landing_fragment_navigation, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.e("tagb ", "onRequestPermissionsResult: ");
        switch (requestCode) {
            // Only REQEST_PERMISSION_CODE is checked. An empty grantResults array, as from a
            // cancelled request, leaves flag true, so the activity stays open.
            case Constants.REQEST_PERMISSION_CODE: {

                Log.e("tab", "" + permissions.length + grantResults.length);
                // Close the app if any requested permission was denied
                boolean flag = true;
                // flag is ANDed across every result. For example, {GRANTED, DENIED} gives false
                // and finishes the activity.
                for (int i : grantResults) flag = flag && (i == PackageManager.PERMISSION_GRANTED);
                if (!flag) finish();
            }

        }

        // Passing the results to super lets FragmentActivity forward them to a fragment that made
        // the request.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.log_out:
                // Despite the item ID, nothing is signed out here; the "profile_fragment" name in
                // the extras selects the screen that BaseNavigationActivity shows.
                Intent intent = new Intent(this,BaseNavigationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Fragment Name","profile_fragment");
                intent.putExtras(bundle);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
