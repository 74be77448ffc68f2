/*
 * Maps one row linking a car field, keyed by a string, to an equipment row, keyed by a long, and
 * turns either side back into a model object: blank when lazy, filled in otherwise. The table
 * constraint makes inserting an existing pair replace the old row instead of failing.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Equipment;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.CarField;

/**
 * Relation de CarField vers Equipement.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarUniqueAndEquipment extends UniqueToModelRelationship<CarField, Equipment> {

    public CarUniqueAndEquipment() {
    }

    public CarUniqueAndEquipment(@NonNull String id, @NonNull Long id2) {
        super(id, id2);
    }

    @Override
    @Nullable
    public CarField loadModelInternal1(final boolean pLazy) {
        // When lazy, a blank CarField is returned and getId1() is not read.
        if (pLazy) {
            return new CarField();
        }
        // The car side is rebuilt from its key alone, with no database query, unlike the equipment
        // side below.
        final CarField cloned = new CarField(getId1());
        return cloned;
    }

    @Override
    @Nullable
    public Equipment loadModelInternal2(final boolean pLazy) {
        // A non-lazy load queries the equipment table by key and yields null when no row matches,
        // hence the nullable return.
        return ! pLazy ? Orm.get()
                .selectFromEquipment()
                .mIdEq(getId2())
                .valueOrNull()
                : new Equipment();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfCarUniqueAndEquipment();
    }

}
