package com.parse;

/** Stand-in for the Parse SDK's save callback. */
public abstract class qo {
    public abstract void a(fw e);
}
