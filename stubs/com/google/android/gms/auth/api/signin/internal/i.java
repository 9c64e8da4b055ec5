// Stand-in for Google's sign-in intents and their results. The result's Intent carries the
// account's id, email, display name and photo URL, as Google would return them.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Status;

public final class i {

    public static final String ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    /** Sign-in through any app that takes the sign-in action. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        return new Intent(ACTION).putExtra("scope", options.toString());
    }

    /** Sign-in through Google Play services' screen. */
    public static Intent b(Context context, GoogleSignInOptions options) {
        return a(context, options).setPackage("com.google.android.gms");
    }

    /** Sign-in in the browser. */
    public static Intent c(Context context, GoogleSignInOptions options) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://accounts.google.com/o/oauth2/v2/auth?scope="
                + Uri.encode(options.toString())));
    }

    /** Reads the sign-in screen's result: the account, or a failed status when there is none. */
    public static GoogleSignInResult a(Intent data) {
        String id = data == null ? null : data.getStringExtra("id");
        if (id == null) {
            return new GoogleSignInResult(null, new Status(Status.SIGN_IN_FAILED));
        }
        String photo = data.getStringExtra("photoUrl");
        return new GoogleSignInResult(new GoogleSignInAccount(id, data.getStringExtra("email"),
                data.getStringExtra("displayName"), photo == null ? null : Uri.parse(photo)),
                new Status(Status.SUCCESS));
    }
}
