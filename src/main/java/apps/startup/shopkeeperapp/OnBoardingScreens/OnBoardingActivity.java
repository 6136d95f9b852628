/*
 * Runs a three-page tutorial of ShowTutorialA/B/C fragments in a ViewPager backed by PhotoAdapter,
 * with tabLayout as the page indicator. Swiping is blocked, so pages move only through the Next
 * and Skip buttons. Next advances one page at a time. Reaching the last page relabels it DONE and
 * sets goToLogin, so the following tap opens LoginActivity. Skip or DONE stores done_tutorial as
 * true; the activity is not finished, so back returns to it.
 */
package apps.startup.shopkeeperapp.OnBoardingScreens;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.adapter.PhotoAdapter;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.base.BaseActivity;
import apps.startup.shopkeeperapp.databinding.ActivityOnBoardingBinding;

import java.util.ArrayList;

public class OnBoardingActivity extends BaseActivity {

    ActivityOnBoardingBinding binding;

    /**
     * Switches Next from paging to opening login. It is set once the last page is reached and
     * never reset.
     */
    boolean goToLogin = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_on_boarding);
        final ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(new ShowTutorialAFragment());
        fragmentList.add(new ShowTutorialBFragment());
        fragmentList.add(new ShowTutorialCFragment());


        final ViewPager pager= binding.photosViewpager;
        PhotoAdapter adapter = new PhotoAdapter(getSupportFragmentManager(),fragmentList);
        pager.setAdapter(adapter);
        // Swiping is disabled; pages change only through the buttons
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch, so the pager never sees a swipe.
                return true;
            }
        });
        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnBoardingActivity.this, LoginActivity.class);
                startActivity(intent);
                // The flag is written right after the login activity is started.
                SharedPrefHelper.getInstance().setBooleanData("done_tutorial",true);
            }
        });

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!goToLogin)
                {
                    // From page 0 a tap goes to page 1. From page 1 a tap goes to page 2, the
                    // label becomes DONE and goToLogin turns true. The next tap then takes the
                    // else branch below.
                    if(pager.getCurrentItem()==1)
                    {
                        pager.setCurrentItem(pager.getCurrentItem()+1);
                        binding.next.setText("DONE");
                        goToLogin = true;
                    }
                    else{
                        pager.setCurrentItem(pager.getCurrentItem()+1);
                    }
                }
                else{
                    Intent intent = new Intent(OnBoardingActivity.this, LoginActivity.class);
                    startActivity(intent);
                    SharedPrefHelper.getInstance().setBooleanData("done_tutorial",true);
                }

            }
        });

        // Passing true for autoRefresh keeps the tab indicators in step with the adapter's page
        // count.
        binding.tabLayout.setupWithViewPager(pager,true);
    }

    @Override
    public boolean showBackButton() {
        return false;
    }
}
