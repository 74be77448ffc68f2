/*
 * Describes a table row and JSON object holding five nullable integer fields, serialized under the
 * keys "1" to "5" and stored as columns of the same table. The cascade hooks pass load, save and
 * delete through both the base Model and ModelHelper, and equality needs both of them to agree.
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
public final class RatingDistribution extends Model {

  /**
   * The same constant names the JSON key and ties the getter and setter annotations to this field,
   * so changing it changes all three at once; m2 to m5 follow the same pattern.
   */
  protected static final String MEMBER_1 = "1";
  /**
   * Stays null when the JSON has no "1" key, because Gson leaves fields it finds no value for
   * untouched.
   */
  @Expose
  @SerializedName(MEMBER_1)
  @Column
  @Nullable
  protected Integer m1;

  protected static final String MEMBER_2 = "2";
  @Expose
  @SerializedName(MEMBER_2)
  @Column
  @Nullable
  protected Integer m2;

  protected static final String MEMBER_3 = "3";
  @Expose
  @SerializedName(MEMBER_3)
  @Column
  @Nullable
  protected Integer m3;

  protected static final String MEMBER_4 = "4";
  @Expose
  @SerializedName(MEMBER_4)
  @Column
  @Nullable
  protected Integer m4;

  protected static final String MEMBER_5 = "5";
  @Expose
  @SerializedName(MEMBER_5)
  @Column
  @Nullable
  protected Integer m5;

  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onDeleteCascade(pDatabase);
    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onLoadCascade(pDatabase);
    ModelHelper.onLoadCascade(pDatabase, this);
  }

  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    // The ModelHelper pre-save step runs before the base save and its second step runs after it,
    // so the order of these three calls must be kept.
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    // Relation the base class uses to reach this table in the given database.
    return pDatabase.relationOfRatingDistribution();
  }

  @Override
  public boolean equals(@Nullable final Object pObject) {
    // Both checks must pass; because && short-circuits, ModelHelper.equals is skipped when the
    // base comparison already fails.
    return super.equals(pObject) && ModelHelper.equals(this, pObject);
  }

  @Getter(MEMBER_1)
  @Nullable
  public Integer get1() {
    return m1;
  }

  @Getter(MEMBER_2)
  @Nullable
  public Integer get2() {
    return m2;
  }

  @Getter(MEMBER_3)
  @Nullable
  public Integer get3() {
    return m3;
  }

  @Getter(MEMBER_4)
  @Nullable
  public Integer get4() {
    return m4;
  }

  @Getter(MEMBER_5)
  @Nullable
  public Integer get5() {
    return m5;
  }

  @Setter(MEMBER_1)
  public void set1(@Nullable final Integer pValue) {
    m1 = pValue;
  }

  @Setter(MEMBER_2)
  public void set2(@Nullable final Integer pValue) {
    m2 = pValue;
  }

  @Setter(MEMBER_3)
  public void set3(@Nullable final Integer pValue) {
    m3 = pValue;
  }

  @Setter(MEMBER_4)
  public void set4(@Nullable final Integer pValue) {
    m4 = pValue;
  }

  @Setter(MEMBER_5)
  public void set5(@Nullable final Integer pValue) {
    m5 = pValue;
  }
}
