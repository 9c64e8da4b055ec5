// Stand-in for Facebook's login callback.
package com.facebook;

public interface h_2 {

    /** Success, with the login result. */
    void a(Object loginResult);

    /** Cancel. */
    void a();

    /** Error. */
    void b();
}
