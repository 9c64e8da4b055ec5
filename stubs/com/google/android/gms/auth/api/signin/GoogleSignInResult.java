// Stand-in for Google's sign-in result.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Status;

public final class GoogleSignInResult {

    /** The account, or null. */
    public final GoogleSignInAccount a;
    private final Status status;

    public GoogleSignInResult(GoogleSignInAccount account, Status status) {
        a = account;
        this.status = status;
    }

    public Status a() {
        return status;
    }
}
