/*
 * Stores one link between a ride (String id) and a ride option (Long id). Each (model1, model2)
 * pair is unique, and inserting an existing pair replaces the old row instead of failing.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.RideOption;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RideField;

/**
 * @see UniqueToModelRelationship
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndRideOption extends UniqueToModelRelationship<RideField, RideOption> {

    /**
     * Points the base class at this table's relation in the given database.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRideAndRideOption();
    }

    public RideAndRideOption() {
    }

    public RideAndRideOption(@NonNull final String pRentId,
                             @NonNull final Long pRentOptionId) {
        super(pRentId, pRentOptionId);
    }

    @Override
    @Nullable
    public RideField loadModelInternal1(final boolean pLazy) {
        return pLazy
                ? new RideField()
                : new RideField(getId1());
    }

    @Override
    @Nullable
    public RideOption loadModelInternal2(final boolean pLazy) {
        // When not lazy, looks up the RideOption whose mId equals getId2(), yielding null if none
        // exists. A lazy call gets an empty RideOption with no lookup.
        return pLazy
                ? new RideOption()
                : Orm.b().selectFromRideOption().mIdEq(getId2()).valueOrNull();
    }
}
