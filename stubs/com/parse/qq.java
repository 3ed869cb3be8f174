package com.parse;

/** Stand-in for the Parse SDK's sign-up callback. */
public abstract class qq {
    public abstract void a(fw e);
}
