package com.google.firebase.database;

import com.google.gson.JsonObject;

/**
 * Empties the in-memory database and drops the listeners of screens from earlier tests.
 */
public class Databases {
    public static void clear() {
        FirebaseDatabase.getInstance().listeners.clear();
        FirebaseDatabase.getInstance().root = new JsonObject();
    }
}
