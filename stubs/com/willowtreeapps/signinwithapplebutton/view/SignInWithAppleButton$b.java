// Stand-in for the Sign in with Apple button's click listener.
package com.willowtreeapps.signinwithapplebutton.view;

import android.view.View;

import com.willowtreeapps.signinwithapplebutton.f_2;

public class SignInWithAppleButton$b implements View.OnClickListener {

    private final f_2 service;

    public SignInWithAppleButton$b(f_2 service) {
        this.service = service;
    }

    @Override
    public void onClick(View view) {
        service.a();
    }
}
