/*
 * Orma table entity that ties a Parking model to a unique-field record by extending UniqueField
 * with Parking as its model type. It supports three ways to build a record: from a Parking, from a
 * uid string, or empty. It tells the base class which model class it wraps and hands back, from
 * OrmaDatabase, both the Parking relation and this table's own relation.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Parking;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class ParkingField extends UniqueField<Parking> {

    public ParkingField(@NonNull Parking model) { super(model); }

    public ParkingField(@NonNull String uid) {
        super(uid);
    }

    public ParkingField() {
        super();
    }

    @NonNull
    @Override
    protected Class<Parking> getModelClass() {
        // Tells the generic base class the concrete model type, which the type parameter alone
        // does not give it at runtime.
        return Parking.class;
    }

    @NonNull
    @Override
    protected Relation<Parking, ?> getModelRelation(@NonNull OrmaDatabase orma) {
        // Relation over Parking rows, the model side this field points at.
        return orma.relationOfParking();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Relation over this table's own ParkingField rows. It is returned as a raw Relation type.
        return orma.relationOfParkingField();
    }
}
