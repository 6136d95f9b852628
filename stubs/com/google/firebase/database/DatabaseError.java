// Stand-in for Firebase Realtime Database's error. The in-memory database never cancels a
// listener, so none is made yet.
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
