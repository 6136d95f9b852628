// Stand-in for FirebaseException: the base of the auth stand-in's errors.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
