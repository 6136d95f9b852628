package com.google.firebase.database;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Empties the in-memory database and drops the listeners of screens from earlier tests.
 */
public class Databases {
    public static void clear() {
        FirebaseDatabase.getInstance().listeners.clear();
        FirebaseDatabase.getInstance().root = new JsonObject();
    }

    /** How many live listeners the screens keep. */
    public static int listeners() {
        return FirebaseDatabase.getInstance().listeners.size();
    }

    /** Refuses every live read, as the service does when access is denied: each listener is cancelled and dropped. */
    public static void deny() {
        List<Map.Entry<DatabaseReference, ValueEventListener>> denied = new ArrayList<>(FirebaseDatabase.getInstance().listeners);
        FirebaseDatabase.getInstance().listeners.clear();
        for (Map.Entry<DatabaseReference, ValueEventListener> listening : denied) {
            listening.getValue().onCancelled(new DatabaseError("Permission denied"));
        }
    }
}
