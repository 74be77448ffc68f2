package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.Terms;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.PassField;

/**
 * A second row with the same (model1, model2) pair replaces the existing one instead of failing,
 * so each pair is stored once.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class PassAndTerms extends UniqueToModelRelationship<PassField, Terms> {
    @SuppressWarnings("WeakerAccess")
    public PassAndTerms() {
        super();
    }

    public PassAndTerms(@NonNull String mId1, @NonNull Long mId2) {
        super(mId1, mId2);
    }

    /**
     * When lazy, an empty PassField is returned. Otherwise one is built from id1 without a
     * database read.
     */
    @Override
    @Nullable
    public PassField loadModelInternal1(boolean pLazy) {
        return pLazy
                ? new PassField()
                : new PassField(getId1());
    }

    /**
     * When lazy, an empty Terms is returned without a query. Otherwise Terms is looked up
     * by id2, giving null if no such row exists.
     */
    @Override
    @Nullable
    public Terms loadModelInternal2(boolean pLazy) {
        return pLazy
                ? new Terms()
                : Orm.get().selectFromTerms().mIdEq(getId2()).valueOrNull();
    }

    /**
     * Names the relation whose table holds these rows.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfPassAndTerms();
    }
}
