/*
 * Base for the app's activities. Each subclass decides through showBackButton whether the action
 * bar shows the up arrow, and pressing the arrow acts like the back button.
 */
package apps.startup.shopkeeperapp.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showBackButton is called from here, before a subclass's own onCreate body continues, so
        // it cannot depend on fields that body sets.
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBackButton());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public abstract boolean showBackButton();
}
