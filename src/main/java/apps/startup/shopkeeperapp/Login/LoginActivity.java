/*
 * Routing depends on two stored flags, checked in order. The logged-in flag wins over the tutorial
 * flag. Only a signed-out user who has finished the tutorial reaches the layout inflation, where
 * the send-code button passes the entered phone number on to VerifyOtp.
 */
package apps.startup.shopkeeperapp.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import apps.startup.shopkeeperapp.Constants;
import apps.startup.shopkeeperapp.LandingActivity;
import apps.startup.shopkeeperapp.OnBoardingScreens.OnBoardStartActivity;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.base.BaseActivity;

/**
 * The launcher: opens the home screen once signed in, the tutorial until it is done, and the
 * phone login otherwise.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPrefHelper sharedPrefHelper = SharedPrefHelper.getInstance();
        // Both flags read false when they were never stored, so a first launch skips this branch
        // and goes on to the tutorial check.
        if (sharedPrefHelper.getBooleanData(Constants.IS_LOGGED_IN)) {
            startActivity(new Intent(this, LandingActivity.class));
            // Finishing and returning before setContentView means the login layout is never
            // inflated and this activity does not stay behind the next screen.
            finish();
            return;
        }
        if (!sharedPrefHelper.getBooleanData(Constants.IS_DONE_TUTORIAL)) {
            startActivity(new Intent(this, OnBoardStartActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login);
        final EditText phoneNo = findViewById(R.id.phone_no);
        findViewById(R.id.send_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, VerifyOtp.class);
                // VerifyOtp reads the number under Constants.PHONE_NO, exactly as typed.
                intent.putExtra(Constants.PHONE_NO, phoneNo.getText().toString());
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean showBackButton() {
        // Tells BaseActivity to leave the up arrow hidden.
        return false;
    }
}
