// Stand-in for the Sign in with Apple button library's result: the page's text, a failure, or
// neither for a cancel.
package com.willowtreeapps.signinwithapplebutton;

public final class e_2 {

    public final String a;
    public final Throwable b;

    public e_2(String page, Throwable failure) {
        a = page;
        b = failure;
    }
}
