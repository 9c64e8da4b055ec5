// Stand-in for Facebook's login screen. No sign-in service is here: it closes at once, which the
// login manager reads as a cancel; a test plays Facebook by returning the result itself.
package com.facebook;

import android.app.Activity;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
