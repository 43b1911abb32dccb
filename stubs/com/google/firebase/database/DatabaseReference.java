// Stand-in for the Firebase Realtime Database client: the root is the JSON file named by the system
// property firebase.database (empty without it), posted to the main thread for listeners still added.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONTokener;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final List<ValueEventListener> listeners = new ArrayList<>();

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        // Fires once, whereas Firebase calls onDataChange again on every later change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) return;
            String file = System.getProperty("firebase.database");
            Object root;
            try {
                root = file == null ? null : new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue();
            } catch (Exception e) {
                // Unreadable JSON cancels here, whereas Firebase cancels when the server refuses
                // access.
                listener.onCancelled(new DatabaseError());
                return;
            }
            listener.onDataChange(new DataSnapshot(root));
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
