package apps.startup.shopkeeperapp;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentController {
    /**
     * Puts the fragment in the container in place of the one there.
     */
    public void loadFragment(Fragment fragment, FragmentManager fragmentManager, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
