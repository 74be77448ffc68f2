package com.pelriria.android.core.data.source.remote.common.exception;

import androidx.annotation.Nullable;

/**
 * The server answered with an error: the HTTP status code and, as message, the error body (or the
 * status message when the body cannot be read).
 */
public class ServerError extends RemoteError {

    private final int mErrorCode;

    public ServerError(int errorCode, @Nullable String message) {
        super(message);
        mErrorCode = errorCode;
    }

    /**
     * @return The HTTP status code of the response.
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
