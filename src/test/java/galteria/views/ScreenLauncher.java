/*
 * setup drives the activity through create, start and resume; print then walks the content view
 * depth-first and writes each TextView's text in brackets, in layout order.
 */
package galteria.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the sign-in screen under Robolectric and prints the words on it. Not a test: it asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLauncher {

    @Test
    public void start() {
        SocialLoginActivity activity = Robolectric.buildActivity(SocialLoginActivity.class).setup().get();
        System.out.println("SocialLoginActivity shows:");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // This check comes before the ViewGroup one, so a Button, being a TextView, prints its
        // label, while views that are neither, such as images, print nothing.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
