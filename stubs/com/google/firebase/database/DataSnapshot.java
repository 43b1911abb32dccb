// Stand-in for the Firebase Realtime Database client: a missing key and an empty object do not exist.
package com.google.firebase.database;

import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && value != JSONObject.NULL
                && !(value instanceof JSONObject && ((JSONObject) value).length() == 0);
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /**
     * Gives raw org.json objects, whereas Firebase gives Maps, Lists, Longs and Strings.
     */
    public Object getValue() {
        return exists() ? value : null;
    }
}
