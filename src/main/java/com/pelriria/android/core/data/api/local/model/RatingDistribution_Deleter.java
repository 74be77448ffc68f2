/*
 * Builds a delete on the RatingDistribution table and narrows which rows it hits through
 * conditions on mId and mLastInsert. Every condition method hands its test to a base class helper
 * and returns this, so several conditions can be added in turn. The columns for those tests come
 * from the schema field set by the constructors, which makes the schema a requirement before any
 * condition is added.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_Deleter extends RxDeleter<RatingDistribution, RatingDistribution_Deleter> {

  /**
   * Column definitions for every condition; final, so the schema chosen at construction stays for
   * the life of this deleter and passes to its clones.
   */
  final RatingDistribution_Schema schema;

  public RatingDistribution_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingDistribution_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingDistribution_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingDistribution_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public final RatingDistribution_Deleter mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }

  public RatingDistribution_Deleter mIdIn(@NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  public RatingDistribution_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingDistribution_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingDistribution_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public final RatingDistribution_Deleter mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RatingDistribution_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public RatingDistribution_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    // mLastInsertBetween(100, 200) hands 100 and 200 to whereBetween with the lastInsert column,
    // in that order.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingDistribution_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingDistribution_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingDistribution_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public final RatingDistribution_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
    // Wraps the varargs array with Arrays.asList and defers to the Collection overload, so an
    // array and a list give the same IN test.
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingDistribution_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public RatingDistribution_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingDistribution_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RatingDistribution_Deleter mLastInsertNotEq(long mLastInsert) {
    // The <> operator excludes a single value, so mLastInsertNotEq(0) picks every row whose
    // lastInsert value is not 0 for deletion.
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public final RatingDistribution_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RatingDistribution_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    // Passing true makes this a NOT IN test, the negation of mLastInsertIn.
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public RatingDistribution_Deleter(RatingDistribution_Relation relation) {
    super(relation);
    // Takes the schema from the relation, so the conditions match the columns that relation uses.
    this.schema = relation.getSchema();
  }

  public RatingDistribution_Deleter(RxOrmaConnection conn, RatingDistribution_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RatingDistribution_Deleter(RatingDistribution_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  @NonNull
  public RatingDistribution_Schema getSchema() {
    return this.schema;
  }

  @Override
  public RatingDistribution_Deleter clone() {
    // Returns a new deleter built by the copy constructor, which carries over this one's schema.
    return new RatingDistribution_Deleter(this);
  }
}
