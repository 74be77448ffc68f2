/*
 * Base for reservation repositories. It keeps an extra key string and sets a twelve-hour cache.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.Reservation;

public abstract class ReservationRepository
        <M extends Reservation,
                L extends com.pelriria.android.core.data.api.local.model.Reservation>
        extends UniqueModelRepository<M, L> {
    /**
     * Stored as given and may be null.
     */
    protected final String key;

    public ReservationRepository(
            @NonNull final Context pContext,
            @NonNull final String pRemoteId,
            @Nullable final String pAuthToken,
            @Nullable final String pKey
    ) {
        super(pContext, pRemoteId, pAuthToken);

        key = pKey;
    }

    @Override
    protected long getCacheDuration() {
        // twelveHourTtl is 43,200,000 ms.
        return twelveHourTtl;
    }
}
