// Stand-in for Firebase Realtime Database's reference to one path of the in-memory JSON tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    private static final Gson GSON = new Gson();
    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    /** The key may hold several segments split by '/'. */
    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        for (String segment : key.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(childPath);
    }

    /**
     * Stores the value's JSON form here, creating parents; null removes it and the parents it
     * leaves empty. Then every listener at, above or below this path gets a new snapshot.
     */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        JsonElement tree = GSON.toJsonTree(value);
        if (path.isEmpty()) {
            database.root = tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
        } else if (tree.isJsonNull()) {
            remove(database.root, 0);
        } else {
            JsonObject parent = database.root;
            for (String key : path.subList(0, path.size() - 1)) {
                JsonElement child = parent.get(key);
                if (child == null || !child.isJsonObject()) {
                    child = new JsonObject();
                    parent.add(key, child);
                }
                parent = child.getAsJsonObject();
            }
            parent.add(path.get(path.size() - 1), tree);
        }
        for (Map.Entry<DatabaseReference, ValueEventListener> listening : database.listeners) {
            List<String> listenedPath = listening.getKey().path;
            if (startsWith(path, listenedPath) || startsWith(listenedPath, path)) {
                listening.getKey().deliver(listening.getValue());
            }
        }
        return Tasks.forResult(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listeners.add(new AbstractMap.SimpleEntry<>(this, listener));
        deliver(listener);
        return listener;
    }

    /** Stops the listener: later changes no longer reach it. */
    public void removeEventListener(ValueEventListener listener) {
        Iterator<Map.Entry<DatabaseReference, ValueEventListener>> listening = FirebaseDatabase.getInstance().listeners.iterator();
        while (listening.hasNext()) {
            if (listening.next().getValue() == listener) {
                listening.remove();
            }
        }
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(listener);
    }

    /** Removes the value at path[depth..] under parent, then parent's child if it is left empty. */
    private void remove(JsonObject parent, int depth) {
        String key = path.get(depth);
        JsonElement child = parent.get(key);
        if (depth < path.size() - 1) {
            if (child == null || !child.isJsonObject()) {
                return;
            }
            remove(child.getAsJsonObject(), depth + 1);
            if (child.getAsJsonObject().size() > 0) {
                return;
            }
        }
        parent.remove(key);
    }

    /** Posts to the main looper a snapshot of this path, taken when it is delivered. */
    private void deliver(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JsonElement node = FirebaseDatabase.getInstance().root;
                for (String key : path) {
                    node = node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
                    if (node == null) {
                        break;
                    }
                }
                listener.onDataChange(new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1),
                        node == null ? null : node.deepCopy()));
            }
        });
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }
}
