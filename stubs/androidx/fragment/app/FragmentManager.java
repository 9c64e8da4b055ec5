// Stand-in for AndroidX's FragmentManager (served only as an AAR): hands on to the framework's own.
package androidx.fragment.app;

public class FragmentManager {

    public final android.app.FragmentManager a;

    public FragmentManager(android.app.FragmentManager framework) {
        a = framework;
    }
}
