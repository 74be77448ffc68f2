/*
 * Wraps a RemoteError in the DataError hierarchy so remote failures can go through
 * DataCallback.onFailure. The wrapped error is final and is exposed through getRemoteError.
 */
package com.pelriria.android.core.data.source.common.exception;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;

public class RemoteDataError extends DataError {

    @NonNull
    private final RemoteError mRemoteError;

    public RemoteDataError(@NonNull RemoteError error) {
        mRemoteError = error;
    }

    @NonNull
    public RemoteError getRemoteError() {
        return mRemoteError;
    }
}
