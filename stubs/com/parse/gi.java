package com.parse;

/** Stand-in for the Parse SDK's file: its bytes, saved in the in-process {@link Backend}. */
public class gi {
    final byte[] data;

    public gi(String name, byte[] data) {
        this.data = data;
    }

    public void a(qo callback) {
        // Objects hold the file itself, so saving it has nothing more to store.
        Backend.call(null, callback);
    }
}
