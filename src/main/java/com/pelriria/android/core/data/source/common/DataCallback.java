package com.pelriria.android.core.data.source.common;

import android.app.Activity;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.common.exception.DataError;

/**
 * Callback with DataError as its error type. Progress and finish default to no-ops, so subclasses
 * only need to implement onSuccess and onFailure.
 */
public abstract class DataCallback<R> extends RequestCallback<R, DataError> {

    public DataCallback(@NonNull Activity activity) {
        super(activity);
    }

    /* ********************************************* PROGRESS ********************************************* */

    /**
     * Called when the progress changed.
     * If called, the first call will be made before {@link RequestCallback#onSuccess(Object)} or {@link RequestCallback#onFailure(Object)} call.
     * @param progress Progress (0.0 to 1.0).
     */
    @Override
    public void onProgress(@FloatRange(from = 0.0, to = 1.0) float progress) { }

    /* ********************************************** FINISH ********************************************** */

    /**
     * Called when the fetch is over. This callback always follow a call to {@link RequestCallback#onSuccess(Object)}
     * or {@link RequestCallback#onFailure(Object)}.
     */
    @Override
    public void onFinish() { }
}
