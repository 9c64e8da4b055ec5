// Stand-in for Google's conversion of a failed status into an exception.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class b_2 {

    public static ApiException a(Status status) {
        return new ApiException(status);
    }
}
