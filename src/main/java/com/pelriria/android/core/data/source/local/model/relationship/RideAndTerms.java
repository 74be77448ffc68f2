/*
 * Links a ride, keyed by a String, to a Terms row, keyed by a Long, and loads either side on
 * demand.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Terms;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RideField;

/**
 * Inserting a second row with the same model1 and model2 pair makes SQLite delete the old row and
 * store the new one, so each pair appears at most once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndTerms extends UniqueToModelRelationship<RideField, Terms> {
    public RideAndTerms() { }
    public RideAndTerms(@NonNull final String ride, @NonNull final Long terms) { super(ride, terms); }

    @Nullable
    @Override
    public RideField loadModelInternal1(final boolean pLazy) {
        // When lazy, this returns an empty placeholder that is not built from getId1().
        return pLazy ? new RideField() : new RideField(getId1());
    }

    @Nullable
    @Override
    public Terms loadModelInternal2(final boolean pLazy) {
        // When not lazy, this queries Terms by getId2() and yields null if no row matches.
        return pLazy ? new Terms() : Orm.get().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase orma) {
        return orma.relationOfRideAndTerms();
    }
}
