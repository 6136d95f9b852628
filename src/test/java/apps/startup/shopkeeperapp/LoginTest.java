/*
 * Tests the sign-in path from the launcher through the phone-number, code and sign-up screens.
 * setUp resets state and marks the tutorial as done so that the launcher goes to login.
 * enterNumber and typePins drive the screens as a user would, and App.sentCode reads back the code
 * that was sent. The tests cover launcher routing by the tutorial and login flags, new and known
 * numbers, wrong and early codes, a refused number and an empty name.
 */
package apps.startup.shopkeeperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.Login.Sign_up;
import apps.startup.shopkeeperapp.Login.VerifyOtp;
import apps.startup.shopkeeperapp.OnBoardingScreens.OnBoardStartActivity;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;
import apps.startup.shopkeeperapp.model.User;

import com.dpizarro.pinview.library.PinView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        App.reset();
        // Without this flag the launcher opens the onboarding screens first, as the first test
        // shows.
        SharedPrefHelper.getInstance().setBooleanData(Constants.IS_DONE_TUTORIAL, true);
    }

    /** Types the number on the login screen and opens the code screen. */
    private Activity enterNumber(String phoneNo) {
        Activity login = App.launch();
        ((EditText) login.findViewById(R.id.phone_no)).setText(phoneNo);
        login.findViewById(R.id.send_code).performClick();
        // Starts the code screen that Send Code asked for, with its intent.
        return App.next(login);
    }

    /**
     * Each pin box is found by its position used as a tag, 0 up to the code's length minus one,
     * and gets one digit; six digits fill boxes 0 to 5.
     */
    private void typePins(Activity verifyOtp, String code) {
        PinView pinView = verifyOtp.findViewById(R.id.pin_view);
        for (int i = 0; i < code.length(); i++) {
            ((EditText) pinView.findViewWithTag(i)).setText(code.substring(i, i + 1));
        }
        // Runs the verification started by the last digit so that its result is on screen.
        App.idle();
    }

    private String screenText(Activity activity) {
        return App.texts(activity.getWindow().getDecorView());
    }

    @Test
    public void launcherOpensTheTutorialThenTheLoginThenHome() {
        SharedPrefHelper.getInstance().setBooleanData(Constants.IS_DONE_TUTORIAL, false);
        // The tutorial flag is false here, so the launcher stops at onboarding, while true leads
        // to login.
        assertTrue(App.launch() instanceof OnBoardStartActivity);
        SharedPrefHelper.getInstance().setBooleanData(Constants.IS_DONE_TUTORIAL, true);
        assertTrue(App.launch() instanceof LoginActivity);
        App.signIn("9000000001");
        // signIn also sets IS_LOGGED_IN, so the launcher now goes straight home.
        assertTrue(App.launch() instanceof LandingActivity);
    }

    @Test
    public void newNumberSignsUpAndOpensHome() {
        Activity verifyOtp = enterNumber("9000000002");
        typePins(verifyOtp, App.sentCode());
        // A number with no users record is sent to sign-up instead of home.
        Activity signUp = App.next(verifyOtp);
        assertTrue(signUp instanceof Sign_up);
        ((EditText) signUp.findViewById(R.id.first_name)).setText("Asha");
        ((EditText) signUp.findViewById(R.id.last_name)).setText("Rao");
        signUp.findViewById(R.id.sign_in).performClick();
        App.idle();
        assertTrue(App.next(signUp) instanceof LandingActivity);
        User user = App.read("users/" + FirebaseAuth.getInstance().getUid(), User.class);
        // First and last names are joined with one space, "Asha Rao".
        assertEquals("Asha Rao", user.getName());
        // The phone number is saved as typed, without the +91 that is added for verification.
        assertEquals("9000000002", user.getPhoneno());
        assertTrue(SharedPrefHelper.getInstance().getBooleanData(Constants.IS_LOGGED_IN));
    }

    @Test
    public void knownUserGoesStraightHome() {
        String uid = App.signIn("9000000003");
        User user = new User();
        user.setName("Ravi Kumar");
        // Creating the users record is what makes this number known.
        FirebaseDatabase.getInstance().getReference("users").child(uid).setValue(user);
        FirebaseAuth.getInstance().signOut();
        // Signing out and clearing the flag sends the launcher back to the login screen.
        SharedPrefHelper.getInstance().setBooleanData(Constants.IS_LOGGED_IN, false);

        Activity verifyOtp = enterNumber("9000000003");
        typePins(verifyOtp, App.sentCode());
        // An existing record skips sign-up.
        assertTrue(App.next(verifyOtp) instanceof LandingActivity);
        // Signing in again with the same number returns the same account id.
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertTrue(SharedPrefHelper.getInstance().getBooleanData(Constants.IS_LOGGED_IN));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity verifyOtp = enterNumber("9000000004");
        String code = App.sentCode();
        // Picks a code that is always different from the sent one: 111111 if the sent code is
        // 000000, and 000000 otherwise.
        typePins(verifyOtp, code.equals("000000") ? "111111" : "000000");
        assertTrue(screenText(verifyOtp).contains(verifyOtp.getString(R.string.invalid_code)));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(verifyOtp).getNextStartedActivity());
    }

    @Test
    public void pinsFilledBeforeTheCodeIsSentAreRefused() {
        // Only create has run, so the pins are filled before the screen starts and before any code
        // is sent.
        ActivityController<VerifyOtp> controller = Robolectric.buildActivity(VerifyOtp.class,
                App.extras(Constants.PHONE_NO, "9000000005")).create();
        VerifyOtp verifyOtp = controller.get();
        typePins(verifyOtp, "123456");
        controller.start().resume().visible();
        App.idle();
        // Completing the pins without a sent code shows the no-code message instead of trying to
        // verify.
        assertTrue(screenText(verifyOtp).contains(verifyOtp.getString(R.string.no_verfication_link_sent)));
    }

    @Test
    public void refusedNumberShowsTheServicesMessage() {
        enterNumber("12");
        // "12" is sent as "+9112", and the service's refusal names that number in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("+9112"));
    }

    @Test
    public void emptyFirstNameIsRefused() {
        Activity verifyOtp = enterNumber("9000000006");
        typePins(verifyOtp, App.sentCode());
        Activity signUp = App.next(verifyOtp);
        // Both names are still empty when Sign In is pressed.
        signUp.findViewById(R.id.sign_in).performClick();
        App.idle();
        assertTrue(screenText(signUp).contains(signUp.getString(R.string.invalid_name_error)));
        assertNull(shadowOf(signUp).getNextStartedActivity());
        // A refused name writes nothing under users/<uid>.
        assertNull(App.read("users/" + FirebaseAuth.getInstance().getUid(), User.class));
    }
}
