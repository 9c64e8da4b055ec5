// Stand-in for Google's task completion listener.
package com.google.android.gms.h;

public interface e_2<T> {

    void onComplete(k<T> task);
}
