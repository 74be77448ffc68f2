package com.pelriria.android.core.data.source.remote.common.exception;

import androidx.annotation.Nullable;

/**
 * The call did not reach the server or its answer was not received; the cause is the I/O failure.
 */
public class ConnexionError extends RemoteError {

    public ConnexionError(@Nullable Throwable cause) {
        super(cause);
    }
}
