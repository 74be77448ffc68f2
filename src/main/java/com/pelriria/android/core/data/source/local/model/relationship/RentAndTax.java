/*
 * Links one RentField, identified by a string id, to one Tax row, identified by a long id, and
 * loads either side on demand. A lazy load gives an empty placeholder, and a full load builds the
 * object from its stored id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Tax;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RentField;

/**
 * SQLite's ON CONFLICT REPLACE means that inserting a pair of model1 and model2 already present
 * removes the old row and keeps the new one, so each pair occurs at most once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndTax extends UniqueToModelRelationship<RentField, Tax> {
    public RentAndTax() {
    }

    public RentAndTax(@NonNull String mId1, @NonNull Long mId2) {
        super(mId1, mId2);
    }

    /**
     * When pLazy is true, returns an empty RentField; otherwise it builds one around getId1().
     */
    @Nullable
    @Override
    public RentField loadModelInternal1(boolean pLazy) {
        return pLazy
                ? new RentField()
                : new RentField(getId1());
    }

    /**
     * When not lazy, this queries Tax by id and yields null when no row has getId2(). Side 1
     * builds its RentField from the id with no query at all.
     */
    @Nullable
    @Override
    public Tax loadModelInternal2(boolean pLazy) {
        return pLazy
                ? new Tax()
                : Orm.get().selectFromTax()
                .mIdEq(getId2())
                .valueOrNull();
    }

    /**
     * Points the base class at the RentAndTax relation of the given database.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRentAndTax();
    }
}
