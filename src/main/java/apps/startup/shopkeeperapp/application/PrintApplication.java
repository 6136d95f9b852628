/*
 * The Application subclass keeps itself in a static field, sets up Firebase, and installs the
 * default DataBindingComponent. getInstance returns null until onCreate has run, and
 * SharedPrefHelper reaches the preferences through it.
 */
package apps.startup.shopkeeperapp.application;

import android.app.Application;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;

import apps.startup.shopkeeperapp.base.ImageBindingAdapters;

import com.google.firebase.FirebaseApp;

public class PrintApplication extends Application {
    private static PrintApplication instance;

    public static PrintApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FirebaseApp.initializeApp(this);
        // The binding classes take their ImageBindingAdapters from the default component.
        final ImageBindingAdapters imageBindingAdapters = new ImageBindingAdapters();
        // A single ImageBindingAdapters instance serves every binding that uses the default
        // component.
        DataBindingUtil.setDefaultComponent(new DataBindingComponent() {
            @Override
            public ImageBindingAdapters getImageBindingAdapters() {
                return imageBindingAdapters;
            }
        });
    }
}
