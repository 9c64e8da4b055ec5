// Stand-in for the Sign in with Apple button library's configuration.
package com.willowtreeapps.signinwithapplebutton;

public final class d_2 {

    final String clientId, redirectUri, scope;

    public d_2(String clientId, String redirectUri, String scope) {
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scope = scope;
    }

    /** The builder's values. */
    public static final class a_2 {
        public String a, b, c;
    }
}
