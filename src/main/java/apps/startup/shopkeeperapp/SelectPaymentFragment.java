/*
 * Implements every BaseFragment hook with an empty body, and setViewId returns 0 rather than a
 * layout resource.
 */
package apps.startup.shopkeeperapp;

import android.view.View;

import apps.startup.shopkeeperapp.base.BaseFragment;

public class SelectPaymentFragment extends BaseFragment {
    @Override
    public void onFragmentCreated() {

    }

    @Override
    public int setViewId() {
        return 0;
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void getComponentFactory() {

    }
}
