// Stand-in for Google's task factory.
package com.google.android.gms.h;

public final class n {

    public static <T> k<T> a(T result) {
        return new k<>(result, null);
    }

    public static <T> k<T> a(Exception exception) {
        return new k<>(null, exception);
    }
}
