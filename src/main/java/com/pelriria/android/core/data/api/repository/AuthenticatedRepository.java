/*
 * Base for REST repositories that carry an optional auth token, stored once at construction for
 * subclasses to use.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AuthenticatedRepository<T> extends RestDataRepository<T> {

    /**
     * May be null, so subclasses must handle the unauthenticated case.
     */
    protected final String authToken;

    public AuthenticatedRepository(@NonNull final Context pContext,
                                   @Nullable final String pAuthToken) {
        super(pContext);
        authToken = pAuthToken;
    }
}
