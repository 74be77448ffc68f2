/*
 * Table record holding unique ids that refer to Ride models. Its overrides give the UniqueField
 * base the Ride relation, this table's own relation and the Ride class.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Ride;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class RideField extends UniqueField<Ride> {

    /**
     * Relation of the referenced model, as distinct from getRelation, which covers this table
     * itself.
     */
    @Override
    @NonNull
    protected Relation<Ride, ?> getModelRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRide();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRideField();
    }

    @Override
    @NonNull
    protected Class<Ride> getModelClass() {
        return Ride.class;
    }

    public RideField(@NonNull final String uniqueId) {
        super(uniqueId);
    }

    /**
     * Builds the record from a Ride, leaving UniqueField to take what it needs from the model.
     */
    public RideField(@NonNull final Ride model) {
        super(model);
    }

    public RideField() {
    }
}
