/*
 * Base callback for remote REST requests that fixes the error type of RequestCallback to
 * RemoteError and gives onStart and onProgress empty bodies, so subclasses override only the
 * events they use.
 */
package com.pelriria.android.core.data.api.remote.common;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.common.RequestCallback;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;

public abstract class RestCallback<R> extends RequestCallback<R, RemoteError> {
    /**
     * Construit un nouveau callback.
     *
     * @param pActivity Activité en cours.
     */
    public RestCallback(@NonNull final Activity pActivity) {
        super(pActivity);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(final float pPercentage) {
    }
}
