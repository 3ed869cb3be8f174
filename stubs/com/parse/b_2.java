package com.parse;

/** Stand-in for the Parse SDK's server config callback. */
public abstract class b_2 {
    public abstract void a(fo config, fw e);
}
