/*
 * Table model that links a Ride to its unique-id record through the UniqueField base class. It can
 * be built empty, from a remote id string or from a Ride. The three overrides give the base class
 * the model class and, from a database, the relations for this table and for Ride.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Ride;
import com.pelriria.android.core.data.api.local.model.UniqueField;

@Table
public final class RideField extends UniqueField<Ride> {
    public RideField() { }

    public RideField(@NonNull final String pRemoteId) {
        super(pRemoteId);
    }

    public RideField(@NonNull final Ride pModel) {
        super(pModel);
    }

    @Override
    @NonNull
    protected Class<Ride> getModelClass() {
        return Ride.class;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Relation over this record's own table, as opposed to getModelRelation, which covers the
        // Ride table.
        return pDatabase.relationOfRideField();
    }

    @Override
    @NonNull
    protected Relation<Ride, ?> getModelRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRide();
    }
}
