/*
 * Stores one link between an insurance option and a fee as a table row, built from an option id
 * and a fee id, and loads either side on demand.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Fee;
import com.pelriria.android.core.data.api.local.model.InsuranceOption;
import com.pelriria.android.core.data.api.local.model.ModelToModelRelationship;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;

/**
 * ON CONFLICT REPLACE means inserting a pair that already exists replaces the old row instead of
 * failing.
 */
@Table(
    constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class InsuranceOptionAndFee extends ModelToModelRelationship<InsuranceOption, Fee> {
  public InsuranceOptionAndFee() {
  }

  public InsuranceOptionAndFee(@NonNull Long pOptionId, @NonNull Long pFeeId) {
    super(pOptionId, pFeeId);
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
    return pDatabase.relationOfInsuranceOptionAndFee();
  }

  // A lazy load returns an empty placeholder instead of querying the database
  @Override
  @Nullable
  protected InsuranceOption loadModelInternal1(boolean pLazy) {
    // A non-lazy load looks up the option whose mId equals getId1(); valueOrNull gives null when
    // no such row exists.
    return pLazy ? new InsuranceOption() : Orm.getDatabase().selectFromInsuranceOption().mIdEq(this.getId1()).valueOrNull();
  }

  @Override
  @Nullable
  protected Fee loadModelInternal2(boolean pLazy) {
    // Loads the fee in the same way, keyed by getId2().
    return pLazy ? new Fee() : Orm.getDatabase().selectFromFee().mIdEq(this.getId2()).valueOrNull();
  }
}
