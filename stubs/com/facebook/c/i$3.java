// Stand-in for the login manager's static callback, used when an app registered none.
package com.facebook.c;

import android.content.Intent;

import com.facebook.b.d_2;

public class i$3 implements d_2.a_2 {

    private final i manager;

    public i$3(i manager) {
        this.manager = manager;
    }

    @Override
    public boolean a(int resultCode, Intent data) {
        return manager.a(resultCode, data, null);
    }
}
