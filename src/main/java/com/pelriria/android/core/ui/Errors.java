/*
 * Reads the numeric code of a RemoteError only when it is a ServerError: getErrorCode returns -1
 * for null or any other error type, and hasErrorCode compares the server code with an expected
 * one.
 */
package com.pelriria.android.core.ui;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.common.exception.ServerError;

public final class Errors {
    public static int getErrorCode(@Nullable final RemoteError error) throws IllegalArgumentException {
        int code = -1;
        if (error instanceof ServerError) {
            code = ((ServerError) error).getErrorCode();
        }
        return code;
    }

    public static boolean hasErrorCode(@Nullable final RemoteError error, int code) {
        return (error != null &&
                error instanceof ServerError &&
                ((ServerError) error).getErrorCode() == code);
    }

    private Errors() {
        // Empty
    }
}
