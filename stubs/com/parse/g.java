package com.parse;

/** Stand-in for the Parse SDK's delete callback. */
public abstract class g {
    public abstract void a(fw e);
}
