package com.parse;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Parse SDK's query over one class of the in-process {@link Backend}. */
public class kt {
    final String className;
    final Map<String, Object> equalTo = new HashMap<>();
    String newestFirstBy;

    public kt(String className) {
        this.className = className;
    }

    /** Asks for the pointer in this key with its fields; only a list that nothing opens asks. */
    public void a(String key) {
    }

    public void a(String key, Object value) {
        equalTo.put(key, value);
    }

    /** Orders by this key, descending. */
    public void c(String key) {
        newestFirstBy = key;
    }
}
