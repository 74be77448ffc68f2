/*
 * Table linking a ride, stored as the String model1, to a ride option, stored as the Long model2.
 * Loading turns each side into a model object: the ride side is built from the id alone, while the
 * option side is fetched from the database.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.RideOption;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RideField;

/**
 * The constraint lets only one row exist per model1 and model2 pair; inserting the same pair again
 * replaces the existing row.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndRideOption extends UniqueToModelRelationship<RideField, RideOption> {

    public RideAndRideOption() {
        super();
    }

    public RideAndRideOption(@NonNull String model1,
                             @NonNull Long model2) {
        super(model1, model2);
    }

    /**
     * When lazy, an empty RideField is returned instead of one built from getId1.
     */
    @Nullable
    @Override
    public RideField loadModelInternal1(boolean pLazy) {
        return pLazy ? new RideField() : new RideField(this.getId1());
    }

    @Nullable
    @Override
    public RideOption loadModelInternal2(boolean pLazy) {
        // When not lazy, the option row whose mId equals getId2 is fetched, and valueOrNull yields
        // null when no such row exists.
        return pLazy
                ? new RideOption()
                : Orm.get().selectFromRideOption().mIdEq(this.getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Hands the base class the database relation for this table.
        return database.relationOfRideAndRideOption();
    }
}
