// Stand-in for the Facebook SDK's argument checks.
package com.facebook.b;

public final class o {

    public static void a(Object argument, String name) {
        if (argument == null) {
            throw new NullPointerException("Argument '" + name + "' cannot be null");
        }
    }
}
