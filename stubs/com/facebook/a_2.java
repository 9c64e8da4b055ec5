// Stand-in for Facebook's access token: the token and the user it was granted for.
package com.facebook;

import android.os.Bundle;

public final class a_2 {

    private static a_2 current;
    public final String b;
    final Bundle c;

    public a_2(String token, Bundle user) {
        b = token;
        c = user;
    }

    /** The current token, or null. */
    public static a_2 a() {
        return current;
    }

    public static void a(a_2 token) {
        // This only stores the token; the SDK also caches it and broadcasts the change.
        current = token;
    }
}
