// Stand-in for Facebook's profile of the signed-in user.
package com.facebook;

import java.util.ArrayList;

public final class w {

    private static w current;
    public final String a, b, c, d;

    public w(String id, String firstName, String lastName, String name) {
        a = id;
        b = firstName;
        c = lastName;
        d = name;
    }

    /** The current profile, or null. */
    public static w a() {
        return current;
    }

    /** Sets the current profile and tells each started tracker; a tracker may stop itself meanwhile. */
    public static void a(w profile) {
        current = profile;
        // Trackers run synchronously on every set; the SDK broadcasts only changes.
        for (z tracker : new ArrayList<>(z.trackers)) {
            tracker.a(profile);
        }
    }
}
