/*
 * Declares the ParkingField table, a UniqueField specialised to Parking. Its overrides give the
 * base class the Parking class and two relations from the database, one for Parking and one for
 * ParkingField. Instances can be created empty, from a Parking, or from a remote id string, and
 * the last two pass their argument to the base constructor.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Parking;
import com.pelriria.android.core.data.api.local.model.UniqueField;

/**
 * Table holding a unique reference to a {@link Parking}.
 */
@Table
public final class ParkingField extends UniqueField<Parking> {

    public ParkingField() {
    }

    @NonNull
    @Override
    protected Class<Parking> getModelClass() {
        return Parking.class;
    }

    @NonNull
    @Override
    protected Relation<Parking, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParking();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingField();
    }

    public ParkingField(@NonNull final Parking pModel) {
        super(pModel);
    }

    public ParkingField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }
}
