// Stand-in for the Sign in with Apple button library's function that hands a result to its callback.
package com.willowtreeapps.signinwithapplebutton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class c_2$a implements Function1<e_2, Unit> {

    private final b_2 callback;

    public c_2$a(b_2 callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke(e_2 result) {
        if (result.a != null) {
            callback.a(result.a);
        } else if (result.b != null) {
            callback.a(result.b);
        }
        return Unit.INSTANCE;
    }
}
