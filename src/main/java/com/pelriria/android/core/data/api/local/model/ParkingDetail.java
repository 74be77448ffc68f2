/*
 * Holds the parking variant of a detail record and adds one nullable Price field, pass, to what
 * the parent type carries. The same key names its JSON field under Gson and binds the Orma column
 * to getPass and setPass. Save, delete and load cascades each combine the parent type's cascade
 * with ModelHelper calls, in the orders shown.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
@Table
public final class ParkingDetail extends AbsDetail {

  /**
   * Shared key for pass: it names both the JSON field and the getter/setter binding, so a rename
   * changes both.
   */
  protected static final String MEMBER_PASS = "pass";

  /*
    ==============================================================================================
      Members
    ==============================================================================================
  */

  @Expose
  @SerializedName(value = MEMBER_PASS)
  @Nullable
  @Column
  protected Price mPass;

  /*
    ==============================================================================================
      Inner Base Method
    ==============================================================================================
  */

  @Override
  public boolean equals(@Nullable final Object pObject) {
    // Short-circuit: ModelHelper.equals runs only when the parent's equality already holds, and
    // both must be true.
    return super.equals(pObject)
        && ModelHelper.equals(this, pObject);
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    // Returns the generated relation for the ParkingDetail table.
    return pDatabase.relationOfParkingDetail();
  }

  /*
    ==============================================================================================
      Methods
    ==============================================================================================
  */

  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    // ModelHelper's pre hook runs before the parent cascade and its post hook runs after it; keep
    // this order when adding steps.
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
    // Here the parent cascade runs first and ModelHelper second; the load cascade below uses the
    // same order.
    super.onDeleteCascade(pDatabase);
    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onLoadCascade(pDatabase);
    ModelHelper.onLoadCascade(pDatabase, this);
  }

  /*
    ==============================================================================================
      Getter
    ==============================================================================================
  */

  @Getter(MEMBER_PASS)
  @Nullable
  public Price getPass() {
    return mPass;
  }

  /*
    ==============================================================================================
      Setter
    ==============================================================================================
  */

  @Setter(MEMBER_PASS)
  public void setPass(@Nullable final Price pPass) {
    mPass = pPass;
  }
}
