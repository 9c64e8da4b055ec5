// Stand-in for AndroidX's AppCompatActivity (served only as an AAR): a plain Activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Builds a new wrapper on every call, unlike AndroidX, which returns the activity's one
        // support manager.
        return new FragmentManager(getFragmentManager());
    }
}
