// Stand-in for Facebook's start delegate: what the login activity is started from.
package com.facebook.c;

import android.app.Activity;
import android.content.Intent;

public interface l {

    void a(Intent intent, int requestCode);

    Activity a();
}
