/*
 * A Dialog whose only content is a default spinning ProgressBar; it is not cancelable, so back
 * presses and outside taps leave it up until dismiss is called.
 */
package galteria.views.customize;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The progress dialog shown while a sign-in is handled.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
