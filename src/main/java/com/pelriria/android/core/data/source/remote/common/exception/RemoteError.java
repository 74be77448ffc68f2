package com.pelriria.android.core.data.source.remote.common.exception;

import androidx.annotation.Nullable;

/**
 * Base type of every failure of a call to the backend, so a single catch handles all of them.
 */
public class RemoteError extends Exception {

    public RemoteError() {

    }

    public RemoteError(@Nullable String message) {
        super(message);
    }

    public RemoteError(@Nullable Throwable cause) {
        super(cause);
    }
}
