/*
 * Links one Insurance row to one InsuranceOption row by their ids, stored in the model1 and model2
 * columns of its own table. Either linked model can be loaded through the shared Orm database.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Insurance;
import com.pelriria.android.core.data.source.local.model.InsuranceOption;
import com.pelriria.android.core.data.source.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;

/**
 * A second link with the same pair of ids replaces the stored row instead of failing.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class InsuranceAndOption extends ModelToModelRelationship<Insurance, InsuranceOption> {

    public InsuranceAndOption() {
        super();
    }

    /**
     * Takes the Insurance id first and the InsuranceOption id second.
     */
    public InsuranceAndOption(@NonNull final Long id1, @NonNull final Long id2) {
        super(id1, id2);
    }

    /**
     * When lazy, this returns an empty Insurance without a query. Otherwise it returns
     * null when no Insurance has id1.
     */
    @Nullable
    @Override
    public Insurance loadModelInternal1(final boolean pLazy) {
        return pLazy ? new Insurance() : Orm.get().selectFromInsurance()
                .mIdEq(getId1())
                .valueOrNull();
    }

    /**
     * Lazy mode gives an empty InsuranceOption without a query. Otherwise it looks up the option
     * by id2 and yields null when none matches.
     */
    @Nullable
    @Override
    public InsuranceOption loadModelInternal2(final boolean pLazy) {
        return pLazy ? new InsuranceOption() : Orm.get().selectFromInsuranceOption()
                .mIdEq(getId2())
                .valueOrNull();
    }

    /**
     * Orma relation for this link table on the given database.
     */
    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        return database.relationOfInsuranceAndOption();
    }
}
