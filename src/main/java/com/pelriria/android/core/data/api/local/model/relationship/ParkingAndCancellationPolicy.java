/*
 * Links a parking, identified by a String id, to a cancellation policy, identified by a Long id,
 * as one relationship row. The table constraint makes inserting an existing pair replace the old
 * row rather than fail. In lazy mode both loaders return empty instances; otherwise the parking is
 * built from its id and the policy is looked up in the database.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.CancellationPolicy;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.ParkingField;

/**
 * Relationship between a parking and its cancellation policy.
 */
@Table(
        constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class ParkingAndCancellationPolicy extends
        UniqueToModelRelationship<ParkingField, CancellationPolicy>
{

    public ParkingAndCancellationPolicy() {}

    public ParkingAndCancellationPolicy(
            @NonNull final String pRentId,
            @NonNull final Long pTermsId)
    {
        super(pRentId, pTermsId);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfParkingAndCancellationPolicy();
    }

    @Nullable
    @Override
    public ParkingField loadModelInternal1(final boolean pLazy) {
        // The non-lazy path wraps the stored id in a new ParkingField without querying the
        // database.
        return pLazy ? new ParkingField() : new ParkingField(getId1());
    }

    @Nullable
    @Override
    public CancellationPolicy loadModelInternal2(final boolean pLazy) {
        // Yields null when no cancellation policy row matches the stored id.
        return pLazy ?
                new CancellationPolicy() :
                Orm.getDatabase().selectFromCancellationPolicy().mIdEq(getId2()).valueOrNull();
    }
}
