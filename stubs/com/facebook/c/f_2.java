// Stand-in for Facebook's login client: its request code, request and result codes.
package com.facebook.c;

import java.util.Set;

public final class f_2 {

    /** The login request code. */
    public static int a() {
        return com.facebook.b.d_2.b_2.Login.a();
    }

    /** A login request. */
    public static final class c_2 {

        public final String a, c, d, e;
        public final Set<String> b;
        /** True when a token is already there, so permissions are asked again. */
        public boolean f;

        public c_2(String behaviour, Set<String> permissions, String audience, String applicationId, String authId) {
            a = behaviour;
            b = permissions;
            c = audience;
            d = applicationId;
            e = authId;
        }
    }

    public static final class d_2 {
        public enum a_2 { SUCCESS, CANCEL, ERROR }
    }
}
