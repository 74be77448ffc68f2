/*
 * Links a check, referenced by a string id, to an equipment row, referenced by a long id, and
 * loads either side on demand.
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
import com.pelriria.android.core.data.source.local.model.field.CheckField;

/**
 * ON CONFLICT REPLACE makes an insert of an existing (model1, model2) pair replace the old row
 * instead of failing.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class CheckAndEquipment extends UniqueToModelRelationship<CheckField, Equipment> {
    public CheckAndEquipment() {
    }

    public CheckAndEquipment(@NonNull String idCheck, @NonNull Long idEquipement) {
        super(idCheck, idEquipement); // check, equipment
    }

    @Nullable
    @Override
    public CheckField loadModelInternal1(boolean pLazy) {
        // The check is built from its id alone with no database query; lazy mode returns an empty
        // instance.
        return pLazy ? new CheckField() : new CheckField(getId1());
    }

    @Nullable
    @Override
    public Equipment loadModelInternal2(boolean pLazy) {
        // The non-lazy branch queries Equipment by id2, and valueOrNull returns null when no row
        // matches.
        return pLazy
                ? new Equipment() : Orm.get().selectFromEquipment().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCheckAndEquipment();
    }
}
