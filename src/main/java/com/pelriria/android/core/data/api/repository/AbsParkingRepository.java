/*
 * Binds the reservation repository to parking reservations. It supplies the Orma relation for the
 * local table and the conversions between the stored row and the Parking data model, passing null
 * through unchanged in both directions.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.model.Parking;

public abstract class AbsParkingRepository extends ReservationRepository<Parking,
        com.pelriria.android.core.data.api.local.model.Parking> {

    public AbsParkingRepository(@NonNull final Context pContext,
                                @NonNull final String pId,
                                @Nullable final String pAuthToken,
                                @Nullable final String pKey) {
        super(pContext, pId, pAuthToken, pKey);
    }

    @Override
    protected Relation<com.pelriria.android.core.data.api.local.model.Parking, ?> getRelation(final OrmaDatabase pDatabase) {
        // Table that the base class queries and writes for parking rows.
        return pDatabase.relationOfParking();
    }

    @Override
    protected Parking fromLocal(final com.pelriria.android.core.data.api.local.model.Parking resultLocal) {
        // A missing row maps to null instead of going through the mapper.
        return resultLocal == null ? null : ParkMapperKt.toDataModel(resultLocal);
    }

    @Override
    protected com.pelriria.android.core.data.api.local.model.Parking toLocal(final Parking pModel) {
        return pModel == null ? null : ParkMapperKt.toLocalModel(pModel);
    }
}
