// Stand-in for the switch map over GoogleSignInClient's sign-in ways.
package com.google.android.gms.auth.api.signin;

public final class h_2 {

    public static final int[] a = {1, 2, 3};
}
