// Stand-in for the login manager's callback that an app registers with its callback manager.
package com.facebook.c;

import android.content.Intent;

import com.facebook.b.d_2;
import com.facebook.h_2;

public class i$1 implements d_2.a_2 {

    private final i manager;
    private final h_2 callback;

    public i$1(i manager, h_2 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.a(resultCode, data, callback);
    }
}
