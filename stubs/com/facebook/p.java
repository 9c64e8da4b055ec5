// Stand-in for a Facebook Graph request: the "me" request answers from the token's user.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class p {

    private final a_2 token;
    private final c_2 callback;
    /** The request's parameters. */
    public Bundle d = new Bundle();

    private p(a_2 token, c_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    /** The "me" request. */
    public static p a(a_2 token, c_2 callback) {
        return new p(token, callback);
    }

    /** Runs the request: the user's values of the fields asked for. */
    public void b() {
        JSONObject body = new JSONObject();
        for (String field : d.getString("fields", "id,name").split(",")) {
            try {
                // Answers from the token's Bundle rather than the Graph API; putOpt drops the
                // fields it lacks.
                body.putOpt(field, token.c.getString(field));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        callback.a(body, new s(body));
    }

    public interface c_2 {
        void a(JSONObject object, s response);
    }
}
