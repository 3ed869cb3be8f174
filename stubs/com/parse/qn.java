package com.parse;

/** Stand-in for the Parse SDK's password reset request callback. */
public abstract class qn {
    public abstract void a(fw e);
}
