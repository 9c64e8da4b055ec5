// Stand-in for Google's API status.
package com.google.android.gms.common.api;

public final class Status {

    public static final int SUCCESS = 0, SIGN_IN_FAILED = 12500;
    public final int a;

    public Status(int code) {
        a = code;
    }

    /** True on success. */
    public boolean c() {
        // Only code 0 counts as success here, while Play Services' Status also treats negative
        // codes as success.
        return a == SUCCESS;
    }
}
