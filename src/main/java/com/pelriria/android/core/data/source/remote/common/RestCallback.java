/*
 * Specialises RequestCallback so that its error type is RemoteError, and binds it to an Activity.
 * The progress and finish hooks are empty, so subclasses override them only when they need them.
 */
package com.pelriria.android.core.data.source.remote.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.common.RequestCallback;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;

public abstract class RestCallback<R> extends RequestCallback<R, RemoteError> {

    public RestCallback(@NonNull Activity pActivity) {
        super(pActivity);
    }

    @Override
    public void onProgress(float pProgress) {
        // No-op by default.
    }

    @Override
    public void onFinish() {
        // No-op by default.
    }
}
