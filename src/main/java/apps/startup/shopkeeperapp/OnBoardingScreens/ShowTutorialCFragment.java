/*
 * Third and last page of the onboarding pager. It supplies fragment_show_tutorial_c as its layout
 * to BaseFragment and leaves the other callbacks empty, so the page shows only static layout
 * content.
 */
package apps.startup.shopkeeperapp.OnBoardingScreens;

import android.view.View;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class ShowTutorialCFragment extends BaseFragment {


    public ShowTutorialCFragment() {
        // Required empty public constructor
    }


    @Override
    public int setViewId() {
        return R.layout.fragment_show_tutorial_c;
    }

    @Override
    public void getComponentFactory() {

    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void onFragmentCreated() {

    }

}
