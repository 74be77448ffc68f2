package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Insurance;
import com.pelriria.android.core.data.source.local.model.Model;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RentField;

/**
 * Keeps one row per (model1, model2) pair. Inserting a pair that already exists makes SQLite
 * delete the earlier row and insert the new one, instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndInsurance extends UniqueToModelRelationship<RentField, Insurance> {
    public RentAndInsurance() {}
    public RentAndInsurance(@NonNull String rentId, @NonNull Long insuranceId) {
        super(rentId, insuranceId);
    }

    /**
     * When lazy, an empty RentField is returned without reading the id. Otherwise
     * the RentField is built from getId1().
     */
    @Nullable
    @Override
    public RentField loadModelInternal1(boolean pLazy) {
        return pLazy ? new RentField() : new RentField(getId1());
    }

    /**
     * When not lazy, this queries Insurance by getId2(). A null id2 throws
     * NullPointerException when unboxed, and the query yields null when no Insurance has that id.
     */
    @Nullable
    @Override
    public Insurance loadModelInternal2(boolean pLazy) {
        return pLazy ? new Insurance() : Model.load(
                Orm.get()
                        .selectFromInsurance()
                        .mIdEq(getId2().longValue())
                        .valueOrNull()
        );
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orm) {
        return orm.relationOfRentAndInsurance();
    }
}
