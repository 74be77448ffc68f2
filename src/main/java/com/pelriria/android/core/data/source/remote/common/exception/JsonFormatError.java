package com.pelriria.android.core.data.source.remote.common.exception;

import androidx.annotation.Nullable;

/**
 * The server's answer could not be read as the expected JSON; the cause is the parse failure.
 */
public class JsonFormatError extends RemoteError {

    public JsonFormatError(@Nullable Throwable cause) {
        super(cause);
    }
}
