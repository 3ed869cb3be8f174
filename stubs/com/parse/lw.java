package com.parse;

/** Stand-in for the Parse SDK's query factory of a list adapter. */
public interface lw<T extends hv> {
    kt a();
}
