/*
 * Link row that pairs a rent field, identified by a string, with a Terms record, identified by a
 * long id. The table's UNIQUE (model1, model2) constraint replaces the existing row when the same
 * pair is inserted again. The two load methods turn the stored ids back into models, and
 * getRelation returns this table's relation from the given database.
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
import com.pelriria.android.core.data.source.local.model.field.RentField;

/**
 * ON CONFLICT REPLACE means that inserting the pair ("a", 5) a second time deletes the old row and
 * stores the new one instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndTerms extends UniqueToModelRelationship<RentField, Terms> {

    public RentAndTerms() {
        super();
    }

    public RentAndTerms(@NonNull String id1,
                        @NonNull Long id2) {
        super(id1, id2);
    }

    @Override
    @Nullable
    public RentField loadModelInternal1(boolean pLazy) {
        // When lazy, the result is an empty RentField. Otherwise one is built from id1 without a
        // database query.
        return pLazy ? new RentField() : new RentField(this.getId1());
    }

    @Override
    @Nullable
    public Terms loadModelInternal2(boolean pLazy) {
        // In lazy mode this returns an empty Terms. Otherwise it queries Terms for the id equal to
        // id2, and valueOrNull yields null when no row has that id.
        return pLazy ? new Terms()
                : Orm.get().selectFromTerms().mIdEq(getId2())
                .valueOrNull();
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRentAndTerms();
    }
}
