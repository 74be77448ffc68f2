/*
 * Entity for rows that link one Car to one Equipment by their ids. Its table constraint makes a
 * second insert of the same model1/model2 pair replace the earlier row instead of failing. The two
 * load methods fetch each side through Orm.getDatabase(), and getRelation points the base class at
 * this table.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Car;
import com.pelriria.android.core.data.api.local.model.Equipment;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;

/**
 * Stores many-to-many relationships between Car / Equipment.
 */
@Table(constraints = {
        "UNIQUE (model1, model2) ON CONFLICT REPLACE"
})
public class CarAndEquipment extends ModelToModelRelationship<Car, Equipment> {

    // Passes the two ids to the base class in order: getId1 later reads back the first id for the
    // car side, and getId2 reads back the second for the equipment side.
    public CarAndEquipment(@NonNull final Long pCheckId, @NonNull final Long pEquipmentId) {
        super(pCheckId, pEquipmentId);
    }

    public CarAndEquipment() {
    }

    // When pLazy is true it returns a blank Car without querying. Otherwise it looks the car up by
    // the first id and returns null when no row matches.
    @Nullable
    @Override
    public Car loadModelInternal1(final boolean pLazy) {
        return pLazy ? new Car() : Orm.getDatabase().selectFromCar().mIdEq(getId1().longValue()).valueOrNull();
    }

    // Makes the same choice for the equipment side, keyed by the second id.
    @Nullable
    @Override
    public Equipment loadModelInternal2(final boolean pLazy) {
        return pLazy ? new Equipment() : Orm.getDatabase().selectFromEquipment().mIdEq(getId2().longValue()).valueOrNull();
    }

    // Takes this table's relation from the database passed in rather than from Orm.getDatabase().
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarAndEquipment();
    }
}
