/*
 * Binds the reservation repository to rentals. It supplies the Orma relation for the rent table, a
 * validity rule taken from Rent's companion, and conversions between the stored row and the data
 * model. Null passes through both conversions.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.model.Rent;

public abstract class AbsRentRepository extends ReservationRepository<Rent,
        com.pelriria.android.core.data.api.local.model.Rent> {

    public AbsRentRepository(@NonNull final Context pContext,
                             @NonNull final String pId,
                             @Nullable final String pAuthToken,
                             @Nullable final String pKey) {
        super(pContext, pId, pAuthToken, pKey);
    }

    @Override
    protected Relation<com.pelriria.android.core.data.api.local.model.Rent, ?> getRelation(final OrmaDatabase pDatabase) {
        // Table that the base class reads and writes for rent rows.
        return pDatabase.relationOfRent();
    }

    @Override
    protected boolean isValid(@NonNull final Rent pRent) {
        // Validity is decided entirely by Rent.Companion.isValid.
        return Rent.Companion.isValid(pRent);
    }

    @Override
    protected Rent fromLocal(final com.pelriria.android.core.data.api.local.model.Rent resultLocal) {
        if (resultLocal != null) {
            return RentMapperKt.toDataModel(resultLocal);
        }
        return null;
    }

    @Override
    protected com.pelriria.android.core.data.api.local.model.Rent toLocal(final Rent pModel) {
        // A null model yields a null row without calling the mapper.
        if (pModel != null) {
            return RentMapperKt.toLocalModel(pModel);
        }
        return null;
    }
}
