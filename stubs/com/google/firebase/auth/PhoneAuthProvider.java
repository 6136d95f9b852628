// Stand-in for Firebase phone verification: instead of a text message, the six-digit code is
// written to the log under the tag "PhoneAuthProvider".
package com.google.firebase.auth;

import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> numberByVerificationId = new HashMap<>();
    private final Map<String, String> codeByVerificationId = new HashMap<>();

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** The timeout is not used: a sent code stays valid for the life of the process. */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  final OnVerificationStateChangedCallbacks callbacks) {
        if (!phoneNumber.matches("\\+[0-9]{8,15}")) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException("The phone number "
                            + phoneNumber + " is invalid: it must be '+' followed by 8 to 15 digits."));
                }
            });
            return;
        }
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        numberByVerificationId.put(verificationId, phoneNumber);
        codeByVerificationId.put(verificationId, code);
        Log.i("PhoneAuthProvider", code);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, new ForceResendingToken());
            }
        });
    }

    /** Gives the phone number the credential's code was sent to, or null if the code is not that one. */
    String verifiedPhoneNumber(PhoneAuthCredential credential) {
        String code = codeByVerificationId.get(credential.verificationId);
        return code != null && code.equals(credential.getSmsCode())
                ? numberByVerificationId.get(credential.verificationId) : null;
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken {
    }
}
