// Stand-in for Facebook's callback manager: hands an activity result to the callback registered
// under its request code, else to the static one.
package com.facebook.b;

import android.content.Intent;

import com.facebook.f_2;

import java.util.HashMap;
import java.util.Map;

public class d_2 implements f_2 {

    private static final Map<Integer, a_2> staticCallbacks = new HashMap<>();
    public final Map<Integer, a_2> a = new HashMap<>();

    /** Registers a static callback. */
    public static void a(int requestCode, a_2 callback) {
        staticCallbacks.putIfAbsent(requestCode, callback);
    }

    @Override
    public boolean a(int requestCode, int resultCode, Intent data) {
        a_2 callback = a.get(requestCode);
        if (callback == null) {
            callback = staticCallbacks.get(requestCode);
        }
        return callback != null && callback.a(resultCode, data);
    }

    public interface a_2 {
        boolean a(int resultCode, Intent data);
    }

    public enum b_2 {
        Login;

        /** The request code. */
        public int a() {
            return 0xFB00 + ordinal();
        }
    }
}
