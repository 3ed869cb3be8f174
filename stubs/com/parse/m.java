package com.parse;

/** Stand-in for the Parse SDK's cloud function callback. */
public abstract class m<T> {
    public abstract void a(T result, fw e);
}
