package com.parse;

/** Stand-in for the Parse SDK's file data callback. */
public abstract class u {
    public abstract void a(byte[] data, fw e);
}
