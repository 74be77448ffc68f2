/*
 * Stores one link between a ride id string and a Terms row id; the UNIQUE (model1, model2) ON
 * CONFLICT REPLACE constraint makes inserting an existing pair replace that row. Each loader
 * returns an empty instance when lazy, otherwise a RideField built from id1 or the Terms row found
 * by id2.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Terms;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RideField;

/**
 * Relation table between a ride and its terms.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndTerms extends UniqueToModelRelationship<RideField, Terms> {
    public RideAndTerms() {
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Uses the database passed in, not the global one from Orm.getDatabase().
        return pDatabase.relationOfRideAndTerms();
    }

    public RideAndTerms(@NonNull final String pRentId, @NonNull final Long pTermsId) {
        super(pRentId, pTermsId);
    }

    @Nullable
    @Override
    public RideField loadModelInternal1(final boolean pLazy) {
        // No database read here; the RideField wraps the stored id string directly.
        return pLazy ? new RideField() : new RideField(getId1());
    }

    @Nullable
    @Override
    public Terms loadModelInternal2(final boolean pLazy) {
        // Eager load queries the global database and yields null when no Terms row has mId equal
        // to id2.
        return pLazy ? new Terms() : Orm.getDatabase().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }
}
