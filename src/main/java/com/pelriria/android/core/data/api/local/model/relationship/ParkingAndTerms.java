/*
 * Links a parking id string to a Terms row id, stored as a pair of columns in an Orma table;
 * loading either side is lazy (an empty object) or eager (built from the stored id).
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
import com.pelriria.android.core.data.api.local.model.field.ParkingField;

/**
 * Inserting an existing (model1, model2) pair replaces the old row instead of failing, so each
 * link exists once.
 */
@Table(constraints = {"UNIQUE (model1, model2) ON CONFLICT REPLACE"})
public class ParkingAndTerms
    extends UniqueToModelRelationship<ParkingField, Terms> {

    public ParkingAndTerms() {
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingAndTerms();
    }

    // The parking id becomes id1 and the terms id becomes id2, which the load methods read back.
    public ParkingAndTerms(@NonNull final String pParkingId, @NonNull final Long pTermsId) {
        super(pParkingId, pTermsId);
    }

    @Nullable
    @Override
    public ParkingField loadModelInternal1(final boolean pLazy) {
        // The eager path builds the field from the stored id alone, without a query.
        return pLazy ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public Terms loadModelInternal2(final boolean pLazy) {
        // The eager path selects the Terms row whose id equals id2, giving null when none exists.
        return pLazy ? new Terms() : Orm.b().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }
}
