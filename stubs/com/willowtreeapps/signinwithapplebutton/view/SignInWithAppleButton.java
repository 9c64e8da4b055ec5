// Stand-in for the Sign in with Apple button: a placeholder in the white style, with its label.
package com.willowtreeapps.signinwithapplebutton.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SignInWithAppleButton extends FrameLayout {

    /** The label. */
    public final TextView a;

    public SignInWithAppleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub always uses the white style, while the library's button reads its colour style
        // from the layout attributes.
        setBackgroundColor(Color.WHITE);
        a = new TextView(context);
        a.setTextColor(Color.BLACK);
        addView(a, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
