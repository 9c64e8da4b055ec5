// Stand-in for the Facebook SDK's entry point (a sign-in service, not rebuilt here).
package com.facebook;

import android.content.Context;
import android.os.Bundle;

public final class m {

    private static Context context;

    /** Initialises the SDK. */
    public static void a(Context applicationContext) {
        context = applicationContext;
    }

    /** The application id from the manifest's meta-data, or null. */
    public static String h() {
        Bundle metaData = context.getApplicationInfo().metaData;
        return metaData == null ? null : metaData.getString("com.facebook.sdk.ApplicationId");
    }
}
