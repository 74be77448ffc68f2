/*
 * Ties UniqueField to Carsharing as its own Orma table. The three overrides give the base class
 * the model class, the relation of Carsharing rows and the relation of this table, each taken from
 * the OrmaDatabase passed in.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.model.Carsharing;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueField;

@Table
public final class CarsharingField extends UniqueField<Carsharing> {

    public CarsharingField() { }

    public CarsharingField(@NonNull Carsharing model) {
        super(model);
    }

    public CarsharingField(@NonNull String uniqueId) {
        super(uniqueId);
    }

    @Override
    @NonNull
    protected Class<Carsharing> getModelClass() {
        return Carsharing.class;
    }

    @Override
    @NonNull
    protected Relation<Carsharing, ?> getModelRelation(@NonNull final OrmaDatabase database) {
        // This is the Carsharing table, not this one; getRelation below returns this class's own
        // table.
        return database.relationOfCarsharing();
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCarsharingField();
    }
}
