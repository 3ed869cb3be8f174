package com.parse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for the Parse SDK's query over one class of the in-process {@link Backend}. */
public class kt {
    final String className;
    final Map<String, Object> equalTo = new HashMap<>();
    final Set<String> include = new HashSet<>();
    String newestFirstBy;

    public kt(String className) {
        this.className = className;
    }

    /** Returns the pointer in this key with its fields. */
    public void a(String key) {
        include.add(key);
    }

    public void a(String key, Object value) {
        equalTo.put(key, value);
    }

    /** Orders by this key, descending. */
    public void c(String key) {
        newestFirstBy = key;
    }
}
