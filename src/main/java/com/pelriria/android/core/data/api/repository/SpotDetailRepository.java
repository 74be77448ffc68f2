/*
 * Loads one spot's detail from the remote API, using a source and an id fixed at construction, and
 * maps the response to the app's Spot model. Local loading always yields null, storing does
 * nothing, and the cache duration is zero.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.SpotMapperKt;
import com.pelriria.android.core.data.model.Spot;

public final class SpotDetailRepository extends RestDataRepository<Spot> {

    private final String spotSource;
    /**
     * Source and id may both be null; both are passed to getSpotDetail unchanged.
     */
    private final String spotId;

    public SpotDetailRepository(
            @NonNull final Context pContext,
            @Nullable final String pSpotSource,
            @Nullable final String pSpotId
    ) {
        super(pContext);
        this.spotSource = pSpotSource;
        this.spotId = pSpotId;
    }


    @Override
    protected boolean isValid(@NonNull Spot pData) {
        return pData != null;
    }

    @Nullable
    @Override
    protected Spot loadLocal() throws UnsupportedOperationException {
        return null;
    }

    @Override
    protected void storeResult(@NonNull Spot pResponse) {
        /* nothing */
    }

    @NonNull
    @Override
    protected Spot fetchRemote() throws RemoteError, UnsupportedOperationException {
        // executeCall runs the request and toDataModel converts its response. A RemoteError is
        // declared here rather than caught, so it reaches the caller.
        return SpotMapperKt.toDataModel(executeCall(Remote.getApi().getSpotDetail(spotSource, spotId)));
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
