// Stand-in for Facebook's access token tracker. It has no callback to override, so starting it
// registers nothing.
package com.facebook;

public class e_2 {

    /** Starts tracking. */
    public void a() {
    }
}
