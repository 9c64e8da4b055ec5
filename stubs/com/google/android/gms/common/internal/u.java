// Stand-in for Google's precondition checks.
package com.google.android.gms.common.internal;

public final class u {

    public static <T> T a(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
