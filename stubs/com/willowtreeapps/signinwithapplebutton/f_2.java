// Stand-in for the Sign in with Apple button library's service: shows the web sign-in dialog at
// Apple's authorize address.
package com.willowtreeapps.signinwithapplebutton;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.willowtreeapps.signinwithapplebutton.view.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.UUID;

public final class f_2 {

    private final FragmentManager fragmentManager;
    private final String tag;
    private final d_2 configuration;
    private final Function1<e_2, Unit> callback;

    public f_2(FragmentManager fragmentManager, String tag, d_2 configuration, Function1<e_2, Unit> callback) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
        this.configuration = configuration;
        this.callback = callback;
    }

    /** Shows the sign-in dialog. */
    public void a() {
        String url = Uri.parse("https://appleid.apple.com/auth/authorize").buildUpon()
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("response_mode", "form_post")
                .appendQueryParameter("client_id", configuration.clientId)
                .appendQueryParameter("redirect_uri", configuration.redirectUri)
                .appendQueryParameter("scope", configuration.scope)
                .appendQueryParameter("state", UUID.randomUUID().toString())
                .build().toString();
        // The dialog is shown through the framework manager held in the stub FragmentManager,
        // whereas the library shows an AndroidX dialog fragment.
        new a_2(url, callback).show(fragmentManager.a, tag);
    }
}
