/*
 * Links a Car and an Equipment by their ids, stored in a table whose UNIQUE (model1, model2) ON
 * CONFLICT REPLACE constraint keeps at most one row for each non-null pair. Each side can be
 * loaded either as an empty placeholder or by querying its table through the shared Orm instance.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Car;
import com.pelriria.android.core.data.source.local.model.Equipment;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;

@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CarAndEquipment extends ModelToModelRelationship<Car, Equipment> {

    public CarAndEquipment() { }

    /**
     * Passes both ids to the ModelToModelRelationship constructor as its first and second ids.
     */
    public CarAndEquipment(@NonNull Long id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public Car loadModelInternal1(boolean pLazy) {
        return (pLazy)
                ? new Car()
                : Orm.get()
                     .selectFromCar()
                        .mIdEq(getId1())
                     .valueOrNull();
    }

    @Nullable
    @Override
    public Equipment loadModelInternal2(boolean pLazy) {
        return (pLazy)
                ? new Equipment()
                : Orm.get()
                    .selectFromEquipment()
                        .mIdEq(getId2())
                    .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfCarAndEquipment();
    }
}
