/*
 * Builds a chainable filter over RatingComment rows on the mId and mLastInsert columns. Each
 * method passes a column object from the held schema, an operator string and a value to the
 * inherited where, whereBetween or in helpers. The result is returned so that calls can be
 * chained. The schema is set once by one of three constructors: from a connection plus schema, by
 * copying another condition, or from a RatingComment_Relation, whose schema it takes. clone goes
 * through the copy constructor, so a clone keeps the same schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/** Helper class for association condition */
public class RatingComment_AssociationCondition
    extends
    AssociationCondition<RatingComment, RatingComment_AssociationCondition> {
  /**
   * Column metadata that every filter method reads; it is final, so whichever constructor runs
   * fixes it for the object's life.
   */
  final RatingComment_Schema schema;

  public RatingComment_AssociationCondition(OrmaConnection conn, RatingComment_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Both bounds go to whereBetween as they are; for example, mIdBetween(5, 9) keeps rows whose mId
   * is 5, 6, 7, 8 or 9, since SQL BETWEEN includes both ends.
   */
  public RatingComment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingComment_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingComment_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingComment_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The false flag asks the base in helper for an IN test; the NotIn methods below pass true to
   * get NOT IN over the same column.
   */
  public RatingComment_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and defers to the collection overload, so
   * both forms build the same condition.
   */
  public final RatingComment_AssociationCondition mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }

  public RatingComment_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingComment_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingComment_AssociationCondition mIdNotEq(long mId) {
    // <> is SQL's not-equal operator, so rows whose mId equals the argument are left out.
    return where(schema.mId, "<>", mId);
  }

  public RatingComment_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public final RatingComment_AssociationCondition mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  /**
   * Same range rule as mIdBetween, applied to the mLastInsert column, for example
   * mLastInsertBetween(100, 200) keeps 100 and 200.
   */
  public RatingComment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingComment_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingComment_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RatingComment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  @Override
  public @NonNull RatingComment_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor: the base class copies the condition state and the schema is taken from the
   * source, which is what clone relies on.
   */
  public RatingComment_AssociationCondition(RatingComment_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public RatingComment_AssociationCondition clone() {
    return new RatingComment_AssociationCondition(this);
  }

  /**
   * Starts from a relation and reuses its schema, so the filters added here name the same table
   * columns as the relation.
   */
  public RatingComment_AssociationCondition(
      RatingComment_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

}
