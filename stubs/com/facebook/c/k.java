// Stand-in for Facebook's login result.
package com.facebook.c;

import com.facebook.a_2;

public final class k {

    /** The access token. */
    public final a_2 a;

    k(a_2 token) {
        a = token;
    }
}
