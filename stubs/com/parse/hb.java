package com.parse;

/** Stand-in for the Parse SDK's installation: this device's record in the in-process {@link Backend}. */
public class hb extends hv {
    private static hb current;

    hb() {
        super("_Installation");
    }

    public static hb b() {
        if (current == null || Backend.row("_Installation", current.objectId) == null) {
            current = new hb();
            Backend.save(current);
        }
        return current;
    }
}
