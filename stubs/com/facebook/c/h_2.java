// Stand-in for Facebook's login logger: its events go to Logcat.
package com.facebook.c;

import android.os.Bundle;
import android.util.Log;

public final class h_2 {

    /** The event logger. */
    public final a_2 a = new a_2();

    /** The parameters every login event starts from. */
    public static Bundle a(String authId) {
        Bundle parameters = new Bundle();
        parameters.putString("0_auth_logger_id", authId);
        return parameters;
    }

    public static final class a_2 {
        public void a(String event, Bundle parameters, boolean implicit) {
            Log.i("FacebookLogin", event + " " + parameters);
        }
    }
}
