package com.parse;

/** Stand-in for the Parse SDK's exception: an error code (a()) and a message. */
public class fw extends Exception {
    private final int code;

    public fw(int code, String message) {
        super(message);
        this.code = code;
    }

    public int a() {
        return code;
    }
}
