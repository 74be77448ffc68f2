/*
 * Collects WHERE predicates on the RideAndCancellationPolicy table through Orma's
 * AssociationCondition. Each method adds one predicate, on the string-valued mId1 or the
 * long-valued mId and mLastInsert, and returns the condition so predicates can be chained. Clauses
 * are rendered from the schema field, which the constructors take directly, from another
 * condition, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndCancellationPolicy_AssociationCondition extends AssociationCondition<com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy, com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition> {
  /**
   * Column definitions that render each predicate's column name.
   */
  final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema schema;

  public RideAndCancellationPolicy_AssociationCondition(OrmaConnection conn,
      com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Exact match on the string id held in mId1.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Eq(
      @NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Ge(
      @NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  /**
   * SQL GLOB match: case-sensitive, with * for any run of characters and ? for one character, so
   * "r1*" matches "r1" and "r12" but not "R12".
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Glob(
      @NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Gt(
      @NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  /**
   * IN over mId1 with the flag false; mId1NotIn passes true for NOT IN.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1In(
      @NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  /**
   * Takes no bound value and matches rows where mId1 holds any value.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1IsNotNull(
      ) {
    return where(schema.mId1, " IS NOT NULL");
  }

  /**
   * Matches rows where mId1 is NULL; the equality methods cannot express this, since = NULL is
   * never true in SQL.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1IsNull(
      ) {
    return where(schema.mId1, " IS NULL");
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Le(
      @NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * SQL LIKE match with % for any run of characters and _ for one character. SQLite compares ASCII
   * letters case-insensitively here by default, so "r1%" also matches "R12".
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Like(
      @NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1Lt(
      @NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  /**
   * Rows with a NULL mId1 match neither this nor mId1Eq, because comparisons with NULL are never
   * true.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1NotEq(
      @NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  /**
   * Inverse of mId1Glob, with the same case-sensitive pattern rules.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1NotGlob(
      @NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1NotIn(
      @NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  /**
   * Inverse of mId1Like, with the same wildcard and case rules.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1NotLike(
      @NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * Inclusive mId range through BETWEEN: mIdBetween(1, 3) keeps 1, 2 and 3, and swapped bounds
   * match nothing.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdBetween(
      long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdEq(
      long mId) {
    return where(schema.mId, "=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdGe(
      long mId) {
    return where(schema.mId, ">=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdGt(
      long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * IN over mId; mIdNotIn flips the flag for NOT IN.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdLe(
      long mId) {
    return where(schema.mId, "<=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdLt(
      long mId) {
    return where(schema.mId, "<", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdNotEq(
      long mId) {
    return where(schema.mId, "<>", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Inclusive mLastInsert range, with the same bound-order rule as mIdBetween.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertBetween(
      long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertGe(
      long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertGt(
      long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /**
   * IN over mLastInsert; mLastInsertNotIn passes true for NOT IN.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertLe(
      long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertLt(
      long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertNotEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Returns the schema stored at construction; the copy constructor reads it from the source
   * condition.
   */
  @Override
  @NonNull
  public com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_Schema getSchema(
      ) {
    return schema;
  }

  /**
   * Varargs form that wraps the array in a list and reuses the collection overload, so both forms
   * build the same clause.
   */
  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1In(
      @NonNull String... values) {
    return mId1In(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mId1NotIn(
      @NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  /**
   * Varargs form of mIdIn, delegating to the collection overload.
   */
  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdIn(
      @NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mIdNotIn(
      @NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertIn(
      @NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy_AssociationCondition mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copy constructor: reuses the source's schema, so the copy renders the same columns.
   */
  public RideAndCancellationPolicy_AssociationCondition(
      RideAndCancellationPolicy_AssociationCondition that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Clones through the copy constructor, keeping the concrete type and the schema.
   */
  @Override
  public RideAndCancellationPolicy_AssociationCondition clone() {
    return new RideAndCancellationPolicy_AssociationCondition(this);
  }

  /**
   * Builds a condition from a relation, adopting the relation's schema.
   */
  public RideAndCancellationPolicy_AssociationCondition(
      RideAndCancellationPolicy_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
