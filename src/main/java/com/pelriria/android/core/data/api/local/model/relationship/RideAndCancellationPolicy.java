/*
 * Links a ride to a ride cancellation policy as a stored pair of ids, and loads either side on
 * request, lazily as an empty object or eagerly from its id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.RideCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RideField;

/**
 * With ON CONFLICT REPLACE, inserting a (model1, model2) pair that already exists replaces the old
 * row instead of failing, so each pair is stored once.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class RideAndCancellationPolicy extends UniqueToModelRelationship<RideField, RideCancellationPolicy> {
  public RideAndCancellationPolicy() {
  }

  public RideAndCancellationPolicy(@NonNull final String pRentId, @NonNull final Long pTermsId) {
    super(pRentId, pTermsId);
  }

  @Nullable
  @Override
  public RideField loadModelInternal1(final boolean pLazy) {
    // Neither branch reads the database: the eager branch only wraps getId1() in a RideField.
    return pLazy ? new RideField() : new RideField(getId1());
  }

  @Nullable
  @Override
  public RideCancellationPolicy loadModelInternal2(final boolean pLazy) {
    // The eager branch queries the policy table for mId equal to getId2() and yields null when no
    // row has that id.
    return pLazy ? new RideCancellationPolicy() : Orm.getDatabase()
            .selectFromRideCancellationPolicy()
            .mIdEq(getId2())
            .valueOrNull();
  }

  @NonNull
  @Override
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    // Supplies the relation of this table's rows from the given database.
    return pDatabase.relationOfRideAndCancellationPolicy();
  }
}
