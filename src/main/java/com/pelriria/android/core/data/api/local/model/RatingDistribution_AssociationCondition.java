/*
 * Builds conditions on the RatingDistribution table's mId and mLastInsert columns for use as an
 * association condition. Each method adds one WHERE test through the base class and returns this,
 * so tests can be chained. Every test takes its column from the schema field, so all three
 * constructors set it first. The same set of tests repeats for both columns: equality, inequality,
 * the four orderings, a range, and IN or NOT IN lists.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RatingDistribution_AssociationCondition extends AssociationCondition<RatingDistribution, RatingDistribution_AssociationCondition> {

  /**
   * Source of the column objects passed to every condition; set once per instance and handed
   * unchanged to copies made through clone.
   */
  final RatingDistribution_Schema schema;

  public RatingDistribution_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    // Passes both bounds to whereBetween in the order given; for example, mIdBetween(10, 20)
    // limits mId to the range 10 to 20.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingDistribution_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingDistribution_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingDistribution_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public final RatingDistribution_AssociationCondition mIdIn(@NonNull Long... mId) {
    // The varargs call mIdIn(1L, 2L) becomes the list [1, 2] and goes to the Collection overload,
    // so both spellings give one IN test.
    return mIdIn(Arrays.asList(mId));
  }

  public RatingDistribution_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  public RatingDistribution_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingDistribution_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingDistribution_AssociationCondition mIdNotEq(long mId) {
    // Uses SQL's <> not-equal operator, so mIdNotEq(5) matches rows whose mId is anything but 5.
    return where(schema.mId, "<>", mId);
  }

  public final RatingDistribution_AssociationCondition mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RatingDistribution_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
    // The true flag turns the same helper used by mIdIn into a NOT IN test.
    return in(true, schema.mId, mId);
  }

  public RatingDistribution_AssociationCondition mLastInsertBetween(long mLastInsertA,
      long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingDistribution_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingDistribution_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingDistribution_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public final RatingDistribution_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingDistribution_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public RatingDistribution_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingDistribution_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RatingDistribution_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public final RatingDistribution_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RatingDistribution_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public RatingDistribution_AssociationCondition(RatingDistribution_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public RatingDistribution_AssociationCondition(OrmaConnection conn,
      RatingDistribution_Schema schema) {
    // Starts from a bare connection, so the caller supplies the schema that the condition methods
    // will use.
    super(conn);
    this.schema = schema;
  }

  public RatingDistribution_AssociationCondition(RatingDistribution_AssociationCondition that) {
    super(that);
    // Used by clone; the schema is read from the source through getSchema.
    this.schema = that.getSchema();
  }

  @Override
  @NonNull
  public RatingDistribution_Schema getSchema() {
    return this.schema;
  }

  @Override
  public RatingDistribution_AssociationCondition clone() {
    return new RatingDistribution_AssociationCondition(this);
  }
}
