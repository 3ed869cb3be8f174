package com.parse;

import java.util.Map;

/** Stand-in for the Parse SDK's cloud functions: runs the function in {@link CloudCode}. */
public class ff {
    @SuppressWarnings("unchecked")
    public static <T> void a(String name, Map<String, ?> params, final m<T> callback) {
        Object result = null;
        fw error = null;
        try {
            result = CloudCode.run(name, params, Backend.currentUser);
        } catch (fw e) {
            error = e;
        }
        final T value = (T) result;
        final fw failure = error;
        Backend.post(new Runnable() {
            public void run() {
                callback.a(value, failure);
            }
        });
    }
}
