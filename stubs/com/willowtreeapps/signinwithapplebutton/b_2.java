// Stand-in for the Sign in with Apple button library's callback.
package com.willowtreeapps.signinwithapplebutton;

public interface b_2 {

    /** The page that the redirect address returned. */
    void a(String page);

    void a(Throwable error);
}
