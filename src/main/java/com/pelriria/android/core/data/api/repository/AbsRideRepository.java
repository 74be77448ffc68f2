/*
 * Binds the reservation repository to rides. It supplies the Orma relation for the ride table and
 * the conversions between the stored row and the Ride data model. Null passes through both
 * conversions unchanged.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.mapper.RideMapperKt;
import com.pelriria.android.core.data.model.Ride;

public abstract class AbsRideRepository extends ReservationRepository<Ride,
        com.pelriria.android.core.data.api.local.model.Ride> {

    public AbsRideRepository(@NonNull final Context pContext,
                             @NonNull final String pId,
                             @Nullable final String pAuthToken,
                             @Nullable final String pKey) {
        super(pContext, pId, pAuthToken, pKey);
    }

    @Override
    protected Relation<com.pelriria.android.core.data.api.local.model.Ride, ?> getRelation(final OrmaDatabase pDatabase) {
        // Table that the base class queries and writes for ride rows.
        return pDatabase.relationOfRide();
    }

    @Override
    protected Ride fromLocal(final com.pelriria.android.core.data.api.local.model.Ride resultLocal) {
        // A missing row maps to null instead of going through the mapper.
        return resultLocal == null ? null : RideMapperKt.toDataModel(resultLocal);
    }

    @Override
    protected com.pelriria.android.core.data.api.local.model.Ride toLocal(final Ride pModel) {
        return pModel == null ? null : RideMapperKt.toLocalModel(pModel);
    }
}
