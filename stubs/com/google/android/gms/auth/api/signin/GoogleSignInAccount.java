// Stand-in for a Google account returned by the sign-in.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public final class GoogleSignInAccount {

    public final String a, b, c;
    public final Uri d;

    public GoogleSignInAccount(String id, String email, String displayName, Uri photoUrl) {
        a = id;
        b = email;
        c = displayName;
        d = photoUrl;
    }
}
