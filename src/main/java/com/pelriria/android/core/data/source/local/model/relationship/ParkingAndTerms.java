/*
 * Links a ParkingField, keyed by a String, to a Terms row, keyed by a Long, in the table
 * getRelation returns.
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
import com.pelriria.android.core.data.source.local.model.field.ParkingField;

/**
 * A second insert of the same model1 and model2 pair replaces the stored row instead of failing,
 * so each pair appears once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ParkingAndTerms extends UniqueToModelRelationship<ParkingField, Terms> {

    public ParkingAndTerms() { }

    public ParkingAndTerms(@NonNull String id1,
                        @NonNull Long id2) {
        super(id1, id2);
    }

    @Nullable
    @Override
    public ParkingField loadModelInternal1(boolean pLazy) {
        return pLazy ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public Terms loadModelInternal2(boolean pLazy) {
        // Eager loading queries Terms by id and yields null if none matches; lazy loading returns
        // an empty Terms with no query.
        return pLazy ? new Terms()
                : Orm.get().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orm) {
        return orm.relationOfParkingAndTerms();
    }
}
