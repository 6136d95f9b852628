/*
 * Lets a user who has just passed phone sign-in but has no stored profile enter a name, then saves
 * that profile to the Firebase Realtime Database and opens LandingActivity. The phone number comes
 * in as the "phone_no" intent extra, which VerifyOtp sets before starting this screen. Tapping
 * signIn checks the first name, fills the shared User object, and writes it under users/<uid>. On
 * a successful write it stores is_logged_in as true and clears the task stack; on failure it shows
 * the error.
 */
package apps.startup.shopkeeperapp.Login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import apps.startup.shopkeeperapp.LandingActivity;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.Toaster;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.base.BaseActivity;
import apps.startup.shopkeeperapp.databinding.ActivitySignUpBinding;
import apps.startup.shopkeeperapp.model.User;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class Sign_up extends BaseActivity {

    ActivitySignUpBinding binding;
    /**
     * One User instance is reused on every tap; setUserData overwrites its name and phone before
     * each write.
     */
    private User user = new User();
    private FirebaseAuth mAuth;
    /**
     * Holds the root reference at first and is replaced in the click handler by the users/<uid>
     * child for the signed-in user.
     */
    private DatabaseReference mDatabase;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuth = FirebaseAuth.getInstance();
        mDatabase = FirebaseDatabase.getInstance().getReference();

        binding = DataBindingUtil.setContentView(this,R.layout.activity_sign_up);

        // Read once and captured by the click listener, which is why it is final.
        final String phoneNo = getIntent().getExtras().getString("phone_no");
        binding.signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first name is required; an empty last name still passes, so first "A"
                // and last "" give the name "A " with a trailing space.
                if(binding.firstName.getText().toString().equals(""))
                {
                    Toaster.makeSnackBar(binding.layout,getString(R.string.invalid_name_error));
                    return;
                }
                // The path needs a signed-in user, which the phone sign-in in VerifyOtp provides
                // before this screen opens.
                mDatabase = FirebaseDatabase.getInstance().getReference("users")
                        .child(mAuth.getCurrentUser().getUid());
                setUserData(binding.firstName.getText().toString()+" "+binding.lastName.getText().toString(),
                        phoneNo);
                // setValue replaces whatever is stored at users/<uid> with the User fields, and
                // the listener runs once the write finishes.
                mDatabase.setValue(user).addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if(task.isSuccessful())
                        {
                            Toaster.makeSnackBar(binding.layout,getString(R.string.welcome_message));
                            Intent mainIntent = new Intent(Sign_up.this, LandingActivity.class);

                            //Prevent the user to go back to the login activity
                            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            SharedPrefHelper.getInstance().setBooleanData("is_logged_in",true);
                            //Start the new activity
                            startActivity(mainIntent);
                        }
                        else{
                            // Shows the task's own exception message and stays on this screen, so
                            // the user can tap again.
                            Toaster.makeSnackBar(binding.layout,task.getException().getMessage());
                        }
                    }
                });
            }
        });
    }
    /**
     * Copies both values into the shared user field read by the database write that follows.
     */
    public void setUserData(String name, String phone_no){
        user.setName(name);
        user.setPhoneno(phone_no);
    }


    @Override
    public boolean showBackButton() {
        return true;
    }
}
