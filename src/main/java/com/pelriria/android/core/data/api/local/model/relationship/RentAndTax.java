/*
 * Defines a join-row entity linking a rent, held as a String id, to a Tax, held as a Long id, with
 * each pair unique in its table. The two sides load differently: the rent side is built directly
 * from its id, while the tax side is looked up in the Tax table.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Tax;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

/**
 * With ON CONFLICT REPLACE, inserting a pair that already exists makes SQLite delete the old row
 * and keep the new one instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndTax extends UniqueToModelRelationship<RentField, Tax> {

    public RentAndTax() {}

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentAndTax();
    }

    public RentAndTax(
            @NonNull final String pRentId,
            @NonNull final Long pRentTaxId
    ) {
        super(pRentId, pRentTaxId);
    }

    @Nullable
    @Override
    public RentField loadModelInternal1(final boolean pLazy) {
        return pLazy ? new RentField() : new RentField(getId1());
    }

    /**
     * A non-lazy load queries the shared database by id and returns null when no Tax row matches.
     */
    @Nullable
    @Override
    public Tax loadModelInternal2(final boolean pLazy) {
        return pLazy ? new Tax()
                : Orm.getDatabase().selectFromTax().mIdEq(getId2()).valueOrNull();
    }
}
