/*
 * Records one link between a parking field, held only as a string id, and a parking option row,
 * found by its long id. A second row with the same id pair replaces the first instead of failing.
 * Each load method resolves one side of the link, and each returns an empty placeholder when
 * called lazily.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Table;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.local.model.ParkingOption;
import com.pelriria.android.core.data.source.local.model.UniqueToModelRelationship;
import com.pelriria.android.core.data.source.local.model.field.ParkingField;

/**
 * SQLite's ON CONFLICT REPLACE deletes the old row that shares model1 and model2 before inserting,
 * so saving a duplicate pair keeps one row.
 */
@Table(constraints = "UNIQUE (model1, model2) ON CONFLICT REPLACE")
public class ParkingAndParkingOption
    extends UniqueToModelRelationship<ParkingField, ParkingOption> {

  public ParkingAndParkingOption() {
    super();
  }

  public ParkingAndParkingOption(@NonNull String id1, @NonNull Long id2) {
    super(id1, id2);
  }

  @Nullable
  @Override
  public ParkingField loadModelInternal1(boolean pLazy) {
    // No lookup is done here: the first side only wraps id1, and lazy mode yields an empty field.
    return pLazy ? new ParkingField() : new ParkingField(getId1());
  }

  @Nullable
  @Override
  public ParkingOption loadModelInternal2(boolean pLazy) {
    // The eager path runs a select on the ParkingOption table matching its id against id2.
    // valueOrNull returns null when no such row exists, so callers must allow null.
    return pLazy ? new ParkingOption() : Orm.get().selectFromParkingOption().mIdEq(getId2())
        .valueOrNull();
  }

  @NonNull
  @Override
  protected Relation getRelation(@NonNull OrmaDatabase database) {
    return database.relationOfParkingAndParkingOption();
  }
}
