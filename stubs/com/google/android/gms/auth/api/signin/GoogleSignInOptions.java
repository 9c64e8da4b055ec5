// Stand-in for Google's sign-in options: the scopes asked for.
package com.google.android.gms.auth.api.signin;

import android.text.TextUtils;

import com.google.android.gms.common.api.Scope;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The default sign-in f asks only for the openid scope, whereas Google's DEFAULT_SIGN_IN asks for
 * the user's id and basic profile.
 */
public final class GoogleSignInOptions {

    /** The default sign-in: the user's id. */
    public static final GoogleSignInOptions f = new Builder(null).b().c();
    public static final Scope b = new Scope("profile");
    private final Set<Scope> scopes;

    private GoogleSignInOptions(Set<Scope> scopes) {
        this.scopes = scopes;
    }

    /** The scopes, space-separated. */
    @Override
    public String toString() {
        return TextUtils.join(" ", scopes);
    }

    public static final class Builder {

        public final Set<Scope> a = new LinkedHashSet<>();

        public Builder(GoogleSignInOptions options) {
            if (options != null) {
                a.addAll(options.scopes);
            }
        }

        public Builder a(Scope scope) {
            a.add(scope);
            return this;
        }

        /** Asks for the user's id. */
        public Builder b() {
            return a(new Scope("openid"));
        }

        public GoogleSignInOptions c() {
            return new GoogleSignInOptions(new LinkedHashSet<>(a));
        }
    }
}
