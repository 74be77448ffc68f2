/*
 * Maps one row that links a RentOption to a Fee by their ids, and loads either side on request.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Fee;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.RentOption;

/**
 * Each (model1, model2) pair is stored at most once. Inserting a pair that already exists replaces
 * the old row instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentOptionAndFee extends ModelToModelRelationship<RentOption, Fee> {
    public RentOptionAndFee() {
    }

    public RentOptionAndFee(@NonNull Long pOptionId, @NonNull Long pFeeId) {
        super(pOptionId, pFeeId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentOptionAndFee();
    }

    @Nullable
    @Override
    protected RentOption loadModelInternal1(boolean pLazy) {
        // When pLazy is set, returns an empty RentOption without touching the database. Otherwise
        // it looks the option up by getId1() and yields null when no row matches.
        return pLazy
               ? new RentOption()
               : Orm.getDatabase().selectFromRentOption().mIdEq(getId1()).valueOrNull();
    }

    @Nullable
    @Override
    protected Fee loadModelInternal2(boolean pLazy) {
        // Works the same way for the Fee side, keyed by getId2().
        return pLazy
               ? new Fee()
               : Orm.getDatabase().selectFromFee().mIdEq(getId2()).valueOrNull();
    }
}
