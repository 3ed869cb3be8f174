package com.parse;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Stand-in for the Parse SDK's data object: a class name, an objectId and fields, saved to,
 * fetched from and deleted in the in-process {@link Backend}.
 */
public class hv {
    final String className;
    String objectId;
    final Map<String, Object> data = new HashMap<>();
    final Set<String> dirty = new HashSet<>();

    hv(String className) {
        this.className = className;
    }

    /** An object of the class with only its objectId, as a pointer. */
    public static hv a(String className, String objectId) {
        hv object = new hv(className);
        object.objectId = objectId;
        return object;
    }

    public String w() {
        return objectId;
    }

    public String h(String key) {
        Object value = data.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Date o(String key) {
        Object value = data.get(key);
        return value instanceof Date ? (Date) value : null;
    }

    public gi q(String key) {
        Object value = data.get(key);
        return value instanceof gi ? (gi) value : null;
    }

    /** The fields of the object this key points to, read from the backend, as JSON. */
    public JSONObject k(String key) {
        Object value = data.get(key);
        Map<String, Object> row = value instanceof hv ? Backend.row(((hv) value).className, ((hv) value).objectId) : null;
        return row == null ? null : new JSONObject(Backend.visible(row));
    }

    public boolean n(String key) {
        return Boolean.TRUE.equals(data.get(key));
    }

    public Object s(String key) {
        return data.get(key);
    }

    public void a(String key, Object value) {
        data.put(key, value);
        dirty.add(key);
    }

    /** Saves the changed fields; a new object gets its objectId. */
    public void a(final qo callback) {
        Backend.save(this);
        Backend.post(new Runnable() {
            public void run() {
                callback.a(null);
            }
        });
    }

    public void a(final g callback) {
        final fw error = Backend.delete(className, objectId) ? null : Backend.notFound();
        Backend.post(new Runnable() {
            public void run() {
                callback.a(error);
            }
        });
    }

    /** Refreshes this same object in place from the backend. */
    @SuppressWarnings("unchecked")
    public <T extends hv> void a(final t<T> callback) {
        Map<String, Object> row = Backend.row(className, objectId);
        final fw error = row == null ? Backend.notFound() : null;
        if (row != null) {
            data.clear();
            data.putAll(Backend.visible(row));
            dirty.clear();
        }
        Backend.post(new Runnable() {
            public void run() {
                callback.a(error == null ? (T) hv.this : null, error);
            }
        });
    }
}
