// Stand-in for Facebook's login manager: starts the login screen and reads its result. The
// result's Intent carries the access token and the user's fields, as Facebook would return them.
package com.facebook.c;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookActivity;
import com.facebook.j;
import com.facebook.w;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class i {

    private static final i instance = new i();
    /** Publish permissions not named publish* or manage*. */
    public static final Set<String> a = new HashSet<>(Arrays.asList("ads_management", "create_event", "rsvp_event"));
    private final h_2 logger = new h_2();
    public String b = "NATIVE_WITH_FALLBACK";
    public String c = "FRIENDS";
    /** The pending request. */
    public f_2.c_2 d;
    /** Extras logged with the end of a login. */
    public Map<String, String> e;
    public Activity f;

    public static i a() {
        return instance;
    }

    public h_2 c() {
        return logger;
    }

    /** Starts the login screen for a result; false when it can't be started. */
    public static boolean a(l delegate, f_2.c_2 request) {
        Intent intent = new Intent(delegate.a(), FacebookActivity.class)
                .putExtra("client_id", request.d)
                .putExtra("scope", new ArrayList<>(request.b))
                .putExtra("auth_id", request.e);
        if (delegate.a().getPackageManager().resolveActivity(intent, 0) == null) {
            return false;
        }
        delegate.a(intent, f_2.a());
        return true;
    }

    /** Logs the end of a login. */
    public void a(f_2.d_2.a_2 code, Map<String, String> extras, Exception error) {
        Bundle parameters = h_2.a(d == null ? "" : d.e);
        parameters.putString("2_result", code.name());
        if (error != null) {
            parameters.putString("5_error_message", error.getMessage());
        }
        if (extras != null) {
            parameters.putString("6_extras", extras.toString());
        }
        logger.a.a("fb_mobile_login_complete", parameters, true);
    }

    /**
     * Reads the login screen's result: RESULT_OK with a token is a success, RESULT_CANCELED a
     * cancel, anything else an error. On success the token and then the profile become current.
     */
    boolean a(int resultCode, Intent data, com.facebook.h_2 callback) {
        Bundle user = data == null ? null : data.getExtras();
        String token = user == null ? null : user.getString("access_token");
        f_2.d_2.a_2 code = resultCode == Activity.RESULT_OK && token != null ? f_2.d_2.a_2.SUCCESS
                : resultCode == Activity.RESULT_CANCELED ? f_2.d_2.a_2.CANCEL : f_2.d_2.a_2.ERROR;
        a(code, e, code == f_2.d_2.a_2.ERROR ? new j("Log in failed, result code " + resultCode) : null);
        d = null;
        if (code == f_2.d_2.a_2.SUCCESS) {
            com.facebook.a_2 accessToken = new com.facebook.a_2(token, user);
            com.facebook.a_2.a(accessToken);
            if (callback != null) {
                callback.a(new k(accessToken));
            }
            // The profile is set here straight from the result's extras, so trackers run before
            // this returns; the SDK fetches it from the Graph API after setting the token.
            w.a(new w(user.getString("id"), user.getString("first_name"), user.getString("last_name"),
                    user.getString("name")));
        } else if (callback != null) {
            if (code == f_2.d_2.a_2.CANCEL) {
                callback.a();
            } else {
                // The error reaches the callback with no exception, whereas the SDK's onError
                // receives a FacebookException.
                callback.b();
            }
        }
        return true;
    }

    /** Starts the login screen from an activity. */
    public static class a_2 implements l {

        private final Activity activity;

        public a_2(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void a(Intent intent, int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }

        @Override
        public Activity a() {
            return activity;
        }
    }
}
