/*
 * Row type that links one check, held by a text id, to one equipment row, held by a Long id, and
 * rebuilds either side on request.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.Equipment;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.api.local.model.field.CheckField;

/**
 * Because of this constraint, saving a second row with the same model1 and model2 pair replaces
 * the stored row instead of failing.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class CheckAndEquipment extends UniqueToModelRelationship<CheckField, Equipment> {

  public CheckAndEquipment() {
    super();
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    return pDatabase.relationOfCheckAndEquipment();
  }

  public CheckAndEquipment(@NonNull final String pCheckId, @NonNull final Long pEquipmentId) {
    super(pCheckId, pEquipmentId);
  }

  /**
   * With pLazy true, both loaders return empty objects and read no stored data. Otherwise the
   * check is built from getId1, and the equipment is looked up by id, giving null when no row
   * matches.
   */
  @Override
  @Nullable
  public CheckField loadModelInternal1(final boolean pLazy) {
    return pLazy ? new CheckField() : new CheckField(getId1());
  }

  @Override
  @Nullable
  public Equipment loadModelInternal2(final boolean pLazy) {
    return pLazy ? new Equipment()
        : Orm.getDatabase().selectFromEquipment().mIdEq(getId2()).valueOrNull();
  }

}
