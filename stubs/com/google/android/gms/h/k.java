// Stand-in for Google's task: here always complete, with a result or an exception.
package com.google.android.gms.h;

import android.app.Activity;

public final class k<T> {

    private final T result;
    private final Exception exception;

    k(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** The result; the exception is thrown when it is of the class given. */
    public <X extends Throwable> T a(Class<X> exceptionClass) throws X {
        if (exceptionClass.isInstance(exception)) {
            throw exceptionClass.cast(exception);
        }
        if (exception != null) {
            // Play Services wraps failures of any other type in RuntimeExecutionException, not
            // IllegalStateException.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** Calls the listener, as the task is complete. */
    public k<T> a(Activity activity, e_2<T> listener) {
        listener.onComplete(this);
        return this;
    }
}
