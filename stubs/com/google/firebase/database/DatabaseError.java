// Stand-in for Firebase Realtime Database's error. The in-memory database never cancels a
// listener itself; only a test that denies a read makes one.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        return new Exception(message);
    }
}
