// Stand-in for Google's sign-in client.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.auth.api.signin.internal.i;
import com.google.android.gms.h.k;
import com.google.android.gms.h.n;

public class GoogleSignInClient {

    public final Context a;
    public final GoogleSignInOptions c;

    public GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        a = activity;
        c = options;
    }

    /** The way to sign in: 1 Google Play services' screen, 2 another app's, 3 the browser. */
    public int a() {
        PackageManager packages = a.getPackageManager();
        return packages.resolveActivity(i.b(a, c), 0) != null ? 1 : packages.resolveActivity(i.a(a, c), 0) != null ? 2 : 3;
    }

    /** Signs out: no account is kept here, so the task is complete at once. */
    public k<Void> b() {
        return n.a((Void) null);
    }
}
