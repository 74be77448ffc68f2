/*
 * Links one RentOption to one Fee by their ids, stored in the model1 and model2 columns. Either
 * side can be loaded on demand through the database from Orm.get(), and getRelation names this
 * table's relation for the shared base class.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Fee;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.RentOption;

/**
 * Each pair is unique; inserting a pair that already exists makes SQLite delete the old row and
 * keep the new one instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentOptionAndFee extends ModelToModelRelationship<RentOption, Fee> {

    public RentOptionAndFee() {
    }

    /**
     * Both ids go to the base class, which exposes them as id1 and id2.
     */
    public RentOptionAndFee(@NonNull Long id1, @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    protected RentOption loadModelInternal1(boolean pLazy) {
        // When lazy, this returns a new unsaved RentOption and runs no query. Otherwise
        // it looks the model up by id1 and yields null when no row matches.
        return pLazy
                ? new RentOption()
                : Orm.get().selectFromRentOption()
                .mIdEq(getId1())
                .valueOrNull();
    }

    @Nullable
    @Override
    protected Fee loadModelInternal2(boolean pLazy) {
        // Lazy mode gives an empty Fee with no query; otherwise it returns the Fee whose id equals
        // id2, or null when no such row exists.
        return pLazy
                ? new Fee()
                : Orm.get().selectFromFee()
                .mIdEq(getId2())
                .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        // Returns the database's relation for this table, so base-class code acts on
        // RentOptionAndFee rows.
        return database.relationOfRentOptionAndFee();
    }
}
