/*
 * Links one RentField, by String id, to one CancellationPolicy, by Long id, as a row of its own
 * table, and loads either end on demand.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.CancellationPolicy;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

/**
 * A second insert of the same (model1, model2) pair replaces the existing row instead of failing,
 * so each pair is stored at most once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndCancellationPolicy
        extends UniqueToModelRelationship<RentField, CancellationPolicy> {

    public RentAndCancellationPolicy() {}

    public RentAndCancellationPolicy(@NonNull final String pRentId, @NonNull final Long pTermsId) {
        super(pRentId, pTermsId);
    }

    /**
     * Lazy mode returns an empty RentField without reading id1; otherwise the field is built from
     * getId1() with no query here.
     */
    @Nullable
    @Override
    public RentField loadModelInternal1(final boolean pLazy) {
        return pLazy ? new RentField() : new RentField(getId1());
    }

    /**
     * Non-lazy mode queries CancellationPolicy by id2 and returns null when no row has that id.
     */
    @Nullable
    @Override
    public CancellationPolicy loadModelInternal2(final boolean pLazy) {
        return pLazy ? new CancellationPolicy() :
                Orm.getDatabase().selectFromCancellationPolicy().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentAndCancellationPolicy();
    }
}
