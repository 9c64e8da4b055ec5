// Stand-in for Facebook's callback manager, which hands activity results to the SDK.
package com.facebook;

import android.content.Intent;

public interface f_2 {

    boolean a(int requestCode, int resultCode, Intent data);
}
