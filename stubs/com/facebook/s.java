// Stand-in for a Facebook Graph response.
package com.facebook;

import org.json.JSONObject;

public final class s {

    public final JSONObject a;

    s(JSONObject body) {
        a = body;
    }

    @Override
    public String toString() {
        return "{Response: " + a + "}";
    }
}
