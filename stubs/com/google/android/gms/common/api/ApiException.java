// Stand-in for Google's API exception.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        super(status.a + ": sign-in failed");
        this.status = status;
    }

    /** The status code. */
    public int a() {
        return status.a;
    }
}
