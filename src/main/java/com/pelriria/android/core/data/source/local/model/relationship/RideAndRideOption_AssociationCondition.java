/*
 * Builds chained query conditions for an Orma association over three columns: schema.mId and
 * schema.mLastInsert hold long values, and schema.mId1 holds strings. Every filter method passes a
 * column from the held schema, an SQL operator and its argument to the inherited where,
 * whereBetween or in helpers. It returns the result typed as this class, so calls chain. The
 * varargs In and NotIn overloads wrap their arrays with Arrays.asList and forward to the
 * Collection versions, so both forms build the same condition.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndRideOption_AssociationCondition extends AssociationCondition<RideAndRideOption, RideAndRideOption_AssociationCondition> {
  /**
   * Every filter method reads its column descriptor from this schema object; the copy and relation
   * constructors reuse the source's schema reference instead of building a new one.
   */
  final RideAndRideOption_Schema schema;

  @NonNull
  @Override
  public RideAndRideOption_Schema getSchema() {
    return schema;
  }

  @Override
  public RideAndRideOption_AssociationCondition clone() {
    // Runs through the copy constructor, so the clone points at the same schema object as this
    // instance.
    return new RideAndRideOption_AssociationCondition(this);
  }

  public RideAndRideOption_AssociationCondition(OrmaConnection conn,
      RideAndRideOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideAndRideOption_AssociationCondition(
      RideAndRideOption_AssociationCondition other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * Turns a relation into an association condition: it takes the relation's schema and passes the
   * relation itself to the parent constructor.
   */
  public RideAndRideOption_AssociationCondition(RideAndRideOption_Relation right) {
    super(right);
    this.schema = right.getSchema();
  }

  public RideAndRideOption_AssociationCondition mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RideAndRideOption_AssociationCondition mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RideAndRideOption_AssociationCondition mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public RideAndRideOption_AssociationCondition mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RideAndRideOption_AssociationCondition mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RideAndRideOption_AssociationCondition mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * SQL BETWEEN includes both bounds, and the lower bound must come first: mIdBetween(3, 5)
   * matches 3, 4 and 5, while mIdBetween(5, 3) matches no row.
   */
  public RideAndRideOption_AssociationCondition mIdBetween(long a, long b) {
    return whereBetween(schema.mId, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_AssociationCondition mIdIn(
      @NonNull Collection<Long> mId) {
    // The first argument to in chooses the form: false gives IN, and true gives NOT IN, as the
    // paired NotIn method shows.
    return in(false, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_AssociationCondition mIdNotIn(
      @NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mIdIn(@NonNull Long... mId) {
    // Arrays.asList views the varargs array as a list, so mIdIn(1L, 2L) builds the same condition
    // as mIdIn(Arrays.asList(1L, 2L)); a null array throws NullPointerException here.
    return mIdIn(Arrays.asList(mId));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RideAndRideOption_AssociationCondition mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RideAndRideOption_AssociationCondition mLastInsertBetween(long a, long b) {
    return whereBetween(schema.mLastInsert, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_AssociationCondition mLastInsertIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_AssociationCondition mLastInsertNotIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mLastInsertIn(
      @NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mLastInsertNotIn(
      @NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RideAndRideOption_AssociationCondition mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  /**
   * String columns compare by the column's collation; under SQLite's default BINARY collation the
   * order is bytewise, so mId1Gt("9") does not match "10", because '1' sorts before '9'.
   */
  public RideAndRideOption_AssociationCondition mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * In SQLite, LIKE uses % for any run of characters and _ for one, and by default ignores ASCII
   * case, so mId1Like("ab%") matches "ABC".
   */
  public RideAndRideOption_AssociationCondition mId1Like(@NonNull String mId1) {
    return where(schema.mId1, "LIKE", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1NotLike(@NonNull String mId1) {
    return where(schema.mId1, "NOT LIKE", mId1);
  }

  /**
   * GLOB uses * and ? as wildcards and is case sensitive, so mId1Glob("ab*") matches "abc" but not
   * "ABC".
   */
  public RideAndRideOption_AssociationCondition mId1Glob(@NonNull String mId1) {
    return where(schema.mId1, "GLOB", mId1);
  }

  public RideAndRideOption_AssociationCondition mId1NotGlob(@NonNull String mId1) {
    return where(schema.mId1, "NOT GLOB", mId1);
  }

  /**
   * No value is bound; the operator text alone forms the test. A null check needs this form
   * because = never matches NULL in SQL.
   */
  public RideAndRideOption_AssociationCondition mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public RideAndRideOption_AssociationCondition mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public RideAndRideOption_AssociationCondition mId1In(@NonNull Collection<String> mId1) {
    return in(false, schema.mId1, mId1);
  }

  public RideAndRideOption_AssociationCondition mId1NotIn(@NonNull Collection<String> mId1) {
    return in(true, schema.mId1, mId1);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mId1In(@NonNull String... mId1) {
    return mId1In(Arrays.asList(mId1));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_AssociationCondition mId1NotIn(@NonNull String... mId1) {
    return mId1NotIn(Arrays.asList(mId1));
  }
}
