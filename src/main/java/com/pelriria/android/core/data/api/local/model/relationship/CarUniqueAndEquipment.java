/*
 * Maps a row linking a car field, keyed by a string id, to an equipment row, and loads either side
 * on demand.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Equipment;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.CarField;

/**
 * With ON CONFLICT REPLACE, inserting an existing (model1, model2) pair first deletes the old row,
 * so each pair is stored at most once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarUniqueAndEquipment extends UniqueToModelRelationship<CarField, Equipment> {

    public CarUniqueAndEquipment() { }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarUniqueAndEquipment();
    }

    public CarUniqueAndEquipment(@NonNull final String pCheckId,
                                 @NonNull final Long pEquipmentId) {
        super(pCheckId, pEquipmentId);
    }

    /**
     * The lazy path returns an empty placeholder; otherwise a CarField is built from the stored id
     * without a query.
     */
    @Nullable
    @Override
    public CarField loadModelInternal1(final boolean pLazy) {
        return pLazy ? new CarField() : new CarField(getId1());
    }

    /**
     * Non-lazy loading selects the equipment whose mId equals getId2(); valueOrNull gives null
     * when no row matches.
     */
    @Nullable
    @Override
    public Equipment loadModelInternal2(final boolean pLazy) {
        return pLazy ? new Equipment() : Orm.b().selectFromEquipment().mIdEq(getId2()).valueOrNull();
    }
}
