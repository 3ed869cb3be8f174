package com.parse;

/** Stand-in for the Parse SDK's object get/fetch callback. */
public abstract class t<T extends hv> {
    public abstract void a(T object, fw e);
}
