// Stand-in for the Sign in with Apple button library's function that hands a result to its callback.
package com.willowtreeapps.signinwithapplebutton;

import d.f.a.b_2;
import d.s;

public class c_2$a implements b_2<e_2, s> {

    private final com.willowtreeapps.signinwithapplebutton.b_2 callback;

    public c_2$a(com.willowtreeapps.signinwithapplebutton.b_2 callback) {
        this.callback = callback;
    }

    @Override
    public s a(e_2 result) {
        if (result.a != null) {
            callback.a(result.a);
        } else if (result.b != null) {
            callback.a(result.b);
        }
        return s.a;
    }
}
