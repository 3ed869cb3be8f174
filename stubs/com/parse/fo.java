package com.parse;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Parse SDK's server config, read from the in-process {@link Backend}. */
public class fo {
    private final Map<String, Object> values;

    fo(Map<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    public static void a(final b_2 callback) {
        final fo config = new fo(Backend.config);
        Backend.post(new Runnable() {
            public void run() {
                callback.a(config, null);
            }
        });
    }

    public String a(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }
}
