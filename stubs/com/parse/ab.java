package com.parse;

/** Stand-in for the Parse SDK's log-in callback. */
public abstract class ab {
    public abstract void a(ns user, fw e);
}
