package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.CancellationPolicy;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RentField;

/**
 * Join model between {@link RentField} and {@link CancellationPolicy}.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class RentAndCancellationPolicy extends UniqueToModelRelationship<RentField, CancellationPolicy> {
    public RentAndCancellationPolicy() {
    }

    /**
     * Pairs a RentField id with a CancellationPolicy id. Under UNIQUE (model1, model2) ON CONFLICT
     * REPLACE, saving the same pair again replaces the old row instead of failing.
     */
    public RentAndCancellationPolicy(@NonNull String mId1, @NonNull Long mId2) {
        super(mId1, mId2);
    }

    @Override
    @Nullable
    public RentField loadModelInternal1(boolean pLazy) {
        // Never returns null. Lazy mode yields an empty RentField; otherwise one is built
        // from the stored id without reading the database.
        return pLazy ? new RentField() : new RentField(getId1());
    }

    @Override
    @Nullable
    public CancellationPolicy loadModelInternal2(boolean pLazy) {
        // Lazy mode yields an empty policy. Otherwise the policy is looked up by id, and null
        // is returned when no row has it.
        return pLazy
                ? new CancellationPolicy()
                : Orm.get()
                .selectFromCancellationPolicy()
                .mIdEq(getId2())
                .valueOrNull()
                ;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRentAndCancellationPolicy();
    }
}
