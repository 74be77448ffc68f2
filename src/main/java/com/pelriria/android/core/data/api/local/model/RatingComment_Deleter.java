/*
 * Builds a delete request for RatingComment rows on top of the reactive RxDeleter base. It is
 * narrowed by mId and mLastInsert filters that each pass a schema column, an operator and a value
 * to the inherited helpers. The filter methods offer the same Between, comparison, IN and NOT IN
 * forms as the association condition. A deleter comes from a connection and schema, from a copy of
 * another deleter, or from a RatingComment_Relation, whose deleter method creates one this way.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Helper class for deleter */
public class RatingComment_Deleter
    extends
    RxDeleter<RatingComment, RatingComment_Deleter> {
  /**
   * Column metadata read by every filter; final, so it stays whatever the constructor set.
   */
  final RatingComment_Schema schema;

  public RatingComment_Deleter(RxOrmaConnection conn, RatingComment_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Inclusive on both ends, as SQL BETWEEN is: mIdBetween(1, 3) deletes rows with mId 1, 2 and 3
   * once executed.
   */
  public RatingComment_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingComment_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingComment_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingComment_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * Passes false to the base in helper for an IN test; the NotIn forms pass true to delete
   * everything outside the given ids.
   */
  public RatingComment_Deleter mIdIn(@NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  /**
   * The varargs form is converted with Arrays.asList and handed to the collection overload, so
   * both produce the same condition.
   */
  public final RatingComment_Deleter mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }

  public RatingComment_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingComment_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingComment_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RatingComment_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public final RatingComment_Deleter mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  /**
   * Same inclusive range on mLastInsert; mLastInsertBetween(100, 200) matches 100, 150 and 200.
   */
  public RatingComment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingComment_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingComment_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingComment_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RatingComment_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingComment_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingComment_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  /**
   * <> is SQL not-equal, so this deletes every row whose mLastInsert differs from the argument.
   */
  public RatingComment_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RatingComment_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  @Override
  public @NonNull RatingComment_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor used by clone; the base copies its state and the schema comes from the source
   * deleter.
   */
  public RatingComment_Deleter(RatingComment_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public RatingComment_Deleter clone() {
    return new RatingComment_Deleter(this);
  }

  /**
   * Used by RatingComment_Relation.deleter: the relation goes to the base constructor and its
   * schema is reused here.
   */
  public RatingComment_Deleter(
      RatingComment_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

}
