/*
 * Converts an error response body into an ErrorServer and never returns null.
 */
package com.pelriria.android.core.data.source.remote.model;

import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ErrorServerKt {

    @NotNull
    public static final ErrorServer toError(@Nullable final String body) {
        // Stays null for a null body, an unparsable body, or a body Gson reads as null such as an
        // empty string; all three cases fall back to ErrorServer(null, null).
        ErrorServer err = null;

        if (body != null) {
            try {
                err = new Gson().fromJson(body, ErrorServer.class);
            } catch (Exception ex) {
                // unparsable body: an empty error is returned below
            }
        }
        return err == null ? new ErrorServer(null, null) : err;
    }
}
