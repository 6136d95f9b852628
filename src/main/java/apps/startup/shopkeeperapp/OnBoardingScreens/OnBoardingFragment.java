/*
 * BaseFragment that inflates activity_on_boarding and binds it in bindView to an
 * ActivityOnBoardingBinding. getComponentFactory and onFragmentCreated are left empty.
 */
package apps.startup.shopkeeperapp.OnBoardingScreens;

import android.databinding.DataBindingUtil;
import android.view.View;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.base.BaseFragment;
import apps.startup.shopkeeperapp.databinding.ActivityOnBoardingBinding;

public class OnBoardingFragment extends BaseFragment {
    /**
     * Null until bindView runs on the inflated view.
     */
    ActivityOnBoardingBinding binding;

    @Override
    public int setViewId() {
        return R.layout.activity_on_boarding;
    }

    @Override
    public void getComponentFactory() {

    }

    @Override
    public void bindView(View view) {
        binding = DataBindingUtil.bind(view);
    }

    @Override
    public void onFragmentCreated() {

    }
}
