/*
 * Stores one link between a ride and a ride cancellation policy as an Orma table row. The ride
 * side is keyed by a String id and the policy side by a Long. Either side can be loaded lazily as
 * an empty placeholder or loaded fully. A full load builds the ride from its id in memory, while
 * the policy is looked up in the database.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.RideCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.RideField;

/**
 * With ON CONFLICT REPLACE, saving the same (model1, model2) pair again replaces the existing row
 * instead of failing or adding a duplicate.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndCancellationPolicy extends
    UniqueToModelRelationship<RideField, RideCancellationPolicy> {

    // Constructors
    // ------------------------------------------------------------------------------------------

    public RideAndCancellationPolicy() { super(); }

    /**
     * The String id is passed to the base class as the first side and the Long as the second side.
     */
    public RideAndCancellationPolicy(@NonNull String id, @NonNull Long model) {
        super(id, model);
    }

    // Implements <-
    // ------------------------------------------------------------------------------------------

    @Override
    @Nullable
    public RideField loadModelInternal1(boolean pLazy) {
        // When not lazy, a RideField is built from getId1() with no database query.
        return pLazy
            ? new RideField()
            : new RideField(getId1());
    }

    /**
     * Unlike the first side, this side is read from the database when not lazy.
     */
    @Override
    @Nullable
    public RideCancellationPolicy loadModelInternal2(boolean pLazy) {
        // valueOrNull returns null when no policy row has the stored id, so a non-lazy load can
        // still yield null.
        return pLazy
            ? new RideCancellationPolicy()
            : Orm.get()
            .selectFromRideCancellationPolicy()
            .mIdEq(getId2())
            .valueOrNull();
    }

    /**
     * Gives the base class this table's relation from whichever database instance it passes in.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfRideAndCancellationPolicy();
    }
}
