/*
 * Tracks the one progress dialog on screen in a static field shared by all callers: showing a
 * dialog first dismisses the previous one, and hiding forgets it even when it was already
 * dismissed.
 */
package galteria.utils;

import android.content.Context;

import galteria.views.customize.LoadingDialog;

/**
 * Shows and hides the one progress dialog on screen.
 */
public class DialogUtils {

    private static LoadingDialog shown;

    public static void showProgressDialog(Context context, LoadingDialog dialog) {
        hideProgressDialog();
        shown = dialog;
        dialog.show();
    }

    public static void hideProgressDialog() {
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
        shown = null;
    }
}
