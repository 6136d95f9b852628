/*
 * Entry onboarding screen that shows activity_on_board_start and opens OnBoardingActivity when
 * lets_get_started is tapped. It does not finish itself, so pressing back from the tutorial
 * returns here.
 */
package apps.startup.shopkeeperapp.OnBoardingScreens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.base.BaseActivity;

public class OnBoardStartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board_start);
        Button button = findViewById(R.id.lets_get_started);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OnBoardStartActivity.this, OnBoardingActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Returns false so BaseActivity hides the back button on this screen.
     */
    @Override
    public boolean showBackButton() {
        return false;
    }
}
