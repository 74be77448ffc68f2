/*
 * Builds UPDATE statements for the RentOptionAndFee table through Orma's Rx updater. Setter
 * methods store new column values in the inherited contents map under backquoted column names.
 * Condition methods on mId and mLastInsert restrict which rows change. Both kinds return the
 * updater so they can be chained. The schema field supplies the column objects for the conditions,
 * and the constructors take it directly, from another updater, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_Updater extends RxUpdater<com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee, com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater> {
  /**
   * Column definitions used to render the WHERE conditions; the setters write their column names
   * as string literals instead.
   */
  final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema schema;

  public RentOptionAndFee_Updater(RxOrmaConnection conn,
      com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Sets the model1 column. A null argument stores SQL NULL through putNull, so passing null
   * clears the column rather than leaving it unchanged.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mId1(
      @Nullable Long mId1) {
    if (mId1 == null) {
      // Keys are backquoted column names, not Java field names: mId1 writes to model1.
      contents.putNull("`model1`");
    } else {
      contents.put("`model1`", mId1);
    }
    return this;
  }

  /**
   * Same as mId1, for the model2 column.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mId2(
      @Nullable Long mId2) {
    if (mId2 == null) {
      contents.putNull("`model2`");
    } else {
      contents.put("`model2`", mId2);
    }
    return this;
  }

  /**
   * Limits the update to rows whose mId lies in the inclusive range from mIdA to mIdB; reversed
   * bounds match no row, so nothing is updated.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdBetween(
      long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * Limits the update to the single row matching this mId, when mId values are distinct.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdEq(
      long mId) {
    return where(schema.mId, "=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdGe(
      long mId) {
    return where(schema.mId, ">=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdGt(
      long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * Restricts the update to rows whose mId is among the given values; mIdNotIn passes true to the
   * same helper to invert the test.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdLe(
      long mId) {
    return where(schema.mId, "<=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdLt(
      long mId) {
    return where(schema.mId, "<", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdNotEq(
      long mId) {
    return where(schema.mId, "<>", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Sets __last_insert. The primitive long parameter means this setter cannot store NULL, unlike
   * the model1 and model2 setters.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsert(
      long mLastInsert) {
    contents.put("`__last_insert`", mLastInsert);
    return this;
  }

  /**
   * Inclusive range on mLastInsert, with the same bound-order rule as mIdBetween.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertBetween(
      long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertGe(
      long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertGt(
      long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /**
   * IN on mLastInsert with the flag false; mLastInsertNotIn flips it for NOT IN.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertLe(
      long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertLt(
      long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertNotEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  @Override
  @NonNull
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema getSchema(
      ) {
    return schema;
  }

  /**
   * Varargs wrapper that turns the array into a list for the collection overload.
   */
  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdIn(
      @NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mIdNotIn(
      @NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertIn(
      @NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Updater mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copy constructor: keeps that updater's schema, so the copy targets the same columns.
   */
  public RentOptionAndFee_Updater(
      RentOptionAndFee_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Clones through the copy constructor, so the result keeps the concrete type and its schema.
   */
  @Override
  public RentOptionAndFee_Updater clone() {
    return new RentOptionAndFee_Updater(this);
  }

  /**
   * Builds an updater from a relation, adopting the relation's schema.
   */
  public RentOptionAndFee_Updater(RentOptionAndFee_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
