/*
 * Links a stored unique-field row to the CarsharingRide model by giving the UniqueField base class
 * the model class, the ride relation and this table's own relation, each fetched from the database
 * passed in.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.CarsharingRide;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class CarsharingRideField extends UniqueField<CarsharingRide>
{
    // <editor-fold desc="Constructor">

    /** Default constructor. */
    public CarsharingRideField() {
        super();
    }

    public CarsharingRideField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    public CarsharingRideField(@NonNull final CarsharingRide pModel) {
        super(pModel);
    }

    // </editor-fold>

    // <editor-fold desc="Abstract implementation">
    @Override
    @NonNull
    protected Class<CarsharingRide> getModelClass() {
        return CarsharingRide.class;
    }

    @Override
    @NonNull
    protected Relation<CarsharingRide, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharingRide();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Returned as a raw Relation, matching the signature being overridden.
        return pDatabase.relationOfCarsharingRideField();
    }

    // </editor-fold>
}
