/*
 * A singleton that reopens the private preferences file on each call through
 * PrintApplication.getInstance. It can therefore be used only after the application's onCreate has
 * set that instance.
 */
package apps.startup.shopkeeperapp.application;

import android.content.Context;
import android.content.SharedPreferences;

import apps.startup.shopkeeperapp.Constants;

/**
 * Flags kept in the PRINT_PREFERENCES file of the running application.
 */
public class SharedPrefHelper {
    private static final SharedPrefHelper instance = new SharedPrefHelper();

    public static SharedPrefHelper getInstance() {
        return instance;
    }

    private SharedPreferences getPreferences() {
        return PrintApplication.getInstance().getSharedPreferences(Constants.PRINT_PREFERENCES, Context.MODE_PRIVATE);
    }

    public void setBooleanData(String key, boolean value) {
        // apply writes to disk in the background, while later reads see the new value at once.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanData(String key) {
        // A key that was never written reads as false.
        return getPreferences().getBoolean(key, false);
    }
}
