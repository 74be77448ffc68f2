/*
 * Models one row linking a rent, keyed by a String id, to a rent option, keyed by a Long id; the
 * table constraint replaces any earlier row with the same pair. The base class uses the relation
 * returned here and the two loaders to resolve each side.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.RentOption;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

/**
 * Relation table between Rent and RentOption
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RentAndRentOption extends UniqueToModelRelationship<RentField, RentOption> {

    public RentAndRentOption() {
        super();
    }

    public RentAndRentOption(@NonNull final String pRentId, @NonNull final Long pRentOptionId) {
        super(pRentId, pRentOptionId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentAndRentOption();
    }

    @Nullable
    @Override
    public RentField loadModelInternal1(final boolean pLazy) {
        // When lazy, returns an empty RentField; otherwise wraps the stored first id without
        // querying.
        return pLazy ? new RentField() : new RentField(getId1());
    }

    @Nullable
    @Override
    public RentOption loadModelInternal2(final boolean pLazy) {
        // An eager load selects the RentOption whose mId equals the second id, giving null when no
        // row matches.
        return pLazy
                ? new RentOption()
                : Orm.getDatabase().selectFromRentOption().mIdEq(getId2()).valueOrNull();
    }
}
