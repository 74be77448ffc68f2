/*
 * Links a rent field to a Terms row, one row per (model1, model2) pair. A repeated pair replaces
 * the earlier row. Loading either side yields an empty placeholder when lazy; otherwise the rent
 * side is built from the stored first id, and the Terms side is queried by the second id.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.Terms;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.RentField;

@Table(
    constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE"
)
public class RentAndTerms extends UniqueToModelRelationship<RentField, Terms> {

  public RentAndTerms() {
    super();
  }

  public RentAndTerms(@NonNull final String pRentId, @NonNull final Long pTermsId) {
    super(pRentId, pTermsId);
  }

  @NonNull
  @Override
  protected Relation getRelation(final @NonNull OrmaDatabase pDatabase) {
    return pDatabase.relationOfRentAndTerms();
  }

  @Nullable
  @Override
  public RentField loadModelInternal1(final boolean pLazy) {
    // The rent side makes no query: a non-lazy load only wraps the stored id.
    return (pLazy ? new RentField() : new RentField(getId1()));
  }

  @Nullable
  @Override
  public Terms loadModelInternal2(final boolean pLazy) {
    // The non-lazy path looks up Terms by id; valueOrNull returns null when no row matches, hence
    // @Nullable.
    return pLazy ? new Terms()
        : Orm.b().selectFromTerms().mIdEq(getId2()).valueOrNull();
  }
}
