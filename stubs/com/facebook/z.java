// Stand-in for Facebook's profile tracker: a(w) is called when the current profile changes.
package com.facebook;

import java.util.ArrayList;

public abstract class z {

    static final b_2 trackers = new b_2();
    /** The receiver that the broadcaster calls. */
    public final z a = this;
    public final b_2 b = trackers;
    /** True while tracking. */
    public boolean c;

    public abstract void a(w profile);

    /** Starts tracking. */
    public void a() {
        if (!c) {
            b.add(a);
            c = true;
        }
    }

    /** The broadcaster of profile changes. */
    public static class b_2 extends ArrayList<z> {

        /** Unregisters a receiver. */
        public void a(z receiver) {
            remove(receiver);
        }
    }
}
