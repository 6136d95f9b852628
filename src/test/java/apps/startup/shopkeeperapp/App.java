package apps.startup.shopkeeperapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.startup.shopkeeperapp.Login.LoginActivity;
import apps.startup.shopkeeperapp.application.SharedPrefHelper;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Databases;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * What the tests share: starting screens as the system would, and the user's and shop owners'
 * steps that are not under test.
 */
class App {
    /** Empties the in-memory database and signs out, as on a new install. */
    static void reset() {
        Databases.clear();
        FirebaseAuth.getInstance().signOut();
    }

    /** Sets the device's time zone so that the local hour is now the given one. */
    static void at(int hour) {
        int offset = (hour - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 36) % 24 - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** What is stored at the path, as the app reads it. */
    static <T> T read(String path, Class<T> type) {
        final DataSnapshot[] snapshot = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                snapshot[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return snapshot[0].getValue(type);
    }

    static <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return started;
    }

    /** Starts the launcher and follows it to the screen it opens. */
    static Activity launch() {
        Activity launcher = start(LoginActivity.class, new Intent(Intent.ACTION_MAIN));
        return launcher.isFinishing() ? next(launcher) : launcher;
    }

    /** Starts the activity that the given one asked for. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return start((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent extras(String key, String value) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return intent.putExtras(bundle);
    }

    /** Runs what is posted to the main thread, bindings and frames included. */
    static void idle() {
        ShadowLooper.idleMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The code the sign-in stand-in "texted" last. */
    static String sentCode() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PhoneAuthProvider");
        String message = logs.get(logs.size() - 1).msg;
        return message.substring(message.length() - 6);
    }

    /** Signs in with the phone number, as the code screen does, and marks the login. */
    static String signIn(String phoneNo) {
        final String[] verificationId = new String[1];
        PhoneAuthProvider.getInstance().verifyPhoneNumber("+91" + phoneNo, 60, TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential credential) {
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        throw new AssertionError(e);
                    }

                    @Override
                    public void onCodeSent(String id, PhoneAuthProvider.ForceResendingToken token) {
                        verificationId[0] = id;
                    }
                });
        idle();
        FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(verificationId[0], sentCode()));
        idle();
        SharedPrefHelper.getInstance().setBooleanData(Constants.IS_LOGGED_IN, true);
        return FirebaseAuth.getInstance().getUid();
    }

    /** Every text on the screen, in order. */
    static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
