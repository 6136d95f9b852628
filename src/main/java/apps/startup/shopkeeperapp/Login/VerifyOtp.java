/*
 * Sends an SMS verification code to the phone number passed in as "phone_no", reads the typed code
 * from a six-box PinView, and signs in with a Firebase phone credential. mVerificationId links the
 * two halves: onCodeSent fills it, and verifyVerificationCode refuses to check a pin while it is
 * still empty. After sign-in, a single read of users/<uid> chooses the next screen. With no stored
 * User it opens Sign_up with the phone number; otherwise it sets is_logged_in and opens
 * LandingActivity with a cleared task. The progress bar is shown while a pin is checked and hidden
 * when the code is sent, when no id exists, or when sign-in fails.
 */
package apps.startup.shopkeeperapp.Login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import apps.startup.shopkeeperapp.LandingActivity;
import apps.startup.shopkeeperapp.R;
import apps.startup.shopkeeperapp.Toaster;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.base.BaseActivity;
import apps.startup.shopkeeperapp.databinding.ActivityVerifyOtpBinding;
import apps.startup.shopkeeperapp.model.User;

import com.dpizarro.pinview.library.PinView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.TimeUnit;

public class VerifyOtp extends BaseActivity {

    ActivityVerifyOtpBinding binding;
    private FirebaseAuth mAuth;
    /**
     * The empty string marks "no code sent yet"; verifyVerificationCode tests for it before
     * building a credential.
     */
    private String mVerificationId="";
    /**
     * These callbacks run on the main thread because sendVerificationCode passes
     * TaskExecutors.MAIN_THREAD, so they can touch views directly.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks
            mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            phoneAuthCredential.getSmsCode();
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            Toaster.makeToast(e.getMessage());
        }

        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
            super.onCodeSent(s, forceResendingToken);
            binding.progressBar.setVisibility(View.INVISIBLE);
            // This id must be paired with the typed code in PhoneAuthProvider.getCredential;
            // without it no credential can be built.
            mVerificationId = s;
        }
    };
    /**
     * Kept as a field because the database callback later forwards it to Sign_up.
     */
    private String phoneNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding is created before the code is requested, because onCodeSent reads
        // binding.progressBar.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_verify_otp);

        // Initializes Firebase before FirebaseAuth.getInstance is called on the next line.
        FirebaseApp.initializeApp(this);
        mAuth = FirebaseAuth.getInstance();

        phoneNo = getIntent().getExtras().getString("phone_no");
        // The request goes out as soon as the screen is created, so each new onCreate sends a
        // fresh code.
        sendVerificationCode(phoneNo);

        PinView pinView = binding.pinView;


        pinView.setPin(6); // number of pins
        pinView.setTitles(getResources().getStringArray(R.array.small_titles));
        pinView.setMaskPassword(false); // true for put a mask and hide password
        pinView.setDeleteOnClick(true); // if true delete on click
        pinView.setNativePinBox(true);
        pinView.setCustomDrawablePinBox(R.drawable.pin_box);
        pinView.setKeyboardMandatory(false);
        pinView.setSplit("-");
        pinView.setColorTitles(Color.rgb(255, 0, 128)); // color text titles below rectangle
        pinView.setColorTextPinBoxes(Color.rgb(0, 0, 0)); // color text pin box
        pinView.setColorSplit(Color.rgb(0, 0, 0)); // color split
        // The finished pin string is used as the code, and the progress bar stays visible until
        // verification ends.
        pinView.setOnCompleteListener(new PinView.OnCompleteListener() {
            @Override
            public void onComplete(boolean completed, String pinResults) {
                binding.progressBar.setVisibility(View.VISIBLE);
                verifyVerificationCode(pinResults);
            }
        });

    }

    /**
     * Prefixes "+91" to the local number, so "9876543210" is sent as "+919876543210", with a
     * 60-second timeout.
     */
    private void sendVerificationCode(String phone_no) {
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                "+91"+phone_no,        // Phone number to verify
                60,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                TaskExecutors.MAIN_THREAD,               // Executor for the callbacks
                mCallbacks);        // OnVerificationStateChangedCallbacks
    }

    /**
     * If no id has arrived yet, it hides the progress bar and shows no_verfication_link_sent
     * instead of trying to sign in.
     */
    private void verifyVerificationCode(String otp){
        if(!mVerificationId.equals(""))
        {
            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, otp);
            signInWithPhoneAuthCredential(credential);
        }
        else{
            binding.progressBar.setVisibility(View.INVISIBLE);
            Toaster.makeSnackBar(findViewById(R.id.parent),getString(R.string.no_verfication_link_sent));
        }

    }
    /**
     * Passing this activity to addOnCompleteListener scopes the listener to the activity's
     * lifecycle, per the Task API.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential credential) {
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            Toaster.makeSnackBar(binding.parent,"DONE");
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                            // A single read of this user's record decides the next screen; a
                            // snapshot with no value maps to a null User.
                            FirebaseDatabase.getInstance().getReference("users").child(user.getUid()).addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                    User user = dataSnapshot.getValue(User.class);

                                    // A null User means no profile exists yet, so the user goes to
                                    // Sign_up. No task flags are set, so back returns here.
                                    if(user==null)
                                    {
                                        Intent intent = new Intent(VerifyOtp.this,Sign_up.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("phone_no",phoneNo);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                    else{
                                        Intent mainIntent = new Intent(VerifyOtp.this, LandingActivity.class);

                                        //Prevent the user to go back to the login activity
                                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        // The login flag is stored before LandingActivity is
                                        // started.
                                        SharedPrefHelper.getInstance().setBooleanData("is_logged_in",true);

                                        //Start the new activity
                                        startActivity(mainIntent);
                                    }
                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    // A cancelled read leaves the user on this screen with a
                                    // generic error.
                                    Toaster.makeSnackBar(binding.parent,getString(R.string.something_wrong));
                                }
                            });


                        } else {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            String message = getString(R.string.something_wrong);
                            // An invalid-credentials failure, such as a wrong code, gets the
                            // invalid_code text; any other failure keeps the generic message.
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                message = getString(R.string.invalid_code);
                            }
                            Toaster.makeSnackBar(binding.parent,message);
                        }
                    }
                });
    }
    @Override
    public boolean showBackButton() {
        return true;
    }
}
