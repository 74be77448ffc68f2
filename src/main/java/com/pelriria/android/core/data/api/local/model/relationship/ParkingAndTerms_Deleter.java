/*
 * Narrows which ParkingAndTerms rows an Orma RxDeleter will remove. Its filters match those of the
 * association condition: each names a schema column (mId1, mId or mLastInsert), an operator and an
 * argument. It hands them to the inherited where, in or whereBetween and returns the deleter for
 * chaining. ParkingAndTerms_Relation.deleter() builds one through the relation constructor. The
 * other constructors take a connection and a schema, or copy an existing deleter.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * A Deleter for [ParkingAndTerms]
 */
public class ParkingAndTerms_Deleter extends RxDeleter<ParkingAndTerms, ParkingAndTerms_Deleter> {
  /**
   * Holds the column definitions that each filter reads; each constructor assigns it once.
   */
  final ParkingAndTerms_Schema schema;

  public ParkingAndTerms_Deleter(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public ParkingAndTerms_Deleter mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  /**
   * Ordering on mId1 is by text. mId1Ge("5") keeps "50" and "6" but not "10", because '1' sorts
   * before '5'.
   */
  public ParkingAndTerms_Deleter mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  /**
   * GLOB is case-sensitive: mId1Glob("A*") matches "Ab" but not "ab".
   */
  public ParkingAndTerms_Deleter mId1Glob(@NonNull String pattern) {
    return where(schema.mId1, "GLOB", pattern);
  }

  public ParkingAndTerms_Deleter mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  /**
   * Passes false to in() to get IN; mId1NotIn passes true to get NOT IN.
   */
  public ParkingAndTerms_Deleter mId1In(@NonNull Collection<String> values) {
    return in(false, schema.mId1, values);
  }

  /**
   * Arrays.asList gives a fixed-size list over the given array, which goes straight to the
   * Collection overload.
   */
  public final ParkingAndTerms_Deleter mId1In(@NonNull String... values) {
    return mId1In(Arrays.asList(values));
  }

  /**
   * No right-hand value is bound, so the operator string alone completes the test. The same holds
   * for mId1IsNull.
   */
  public ParkingAndTerms_Deleter mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public ParkingAndTerms_Deleter mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public ParkingAndTerms_Deleter mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * The negated forms, NOT LIKE and NOT GLOB, keep the same wildcard rules and only invert the
   * match.
   */
  public ParkingAndTerms_Deleter mId1Like(@NonNull String pattern) {
    return where(schema.mId1, "LIKE", pattern);
  }

  public ParkingAndTerms_Deleter mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public ParkingAndTerms_Deleter mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public ParkingAndTerms_Deleter mId1NotGlob(@NonNull String pattern) {
    return where(schema.mId1, "NOT GLOB", pattern);
  }

  public ParkingAndTerms_Deleter mId1NotIn(@NonNull Collection<String> values) {
    return in(true, schema.mId1, values);
  }

  public final ParkingAndTerms_Deleter mId1NotIn(@NonNull String... values) {
    return mId1NotIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Deleter mId1NotLike(@NonNull String pattern) {
    return where(schema.mId1, "NOT LIKE", pattern);
  }

  /**
   * Inclusive at both ends, as SQL BETWEEN is: mIdBetween(1, 3) covers ids 1, 2 and 3.
   */
  public ParkingAndTerms_Deleter mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public ParkingAndTerms_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public ParkingAndTerms_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public ParkingAndTerms_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public ParkingAndTerms_Deleter mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final ParkingAndTerms_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public ParkingAndTerms_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public ParkingAndTerms_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public ParkingAndTerms_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ParkingAndTerms_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * BETWEEN needs a <= value <= b, so passing a greater than b matches no rows.
   */
  public ParkingAndTerms_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public ParkingAndTerms_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ParkingAndTerms_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public ParkingAndTerms_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ParkingAndTerms_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  @Override
  public ParkingAndTerms_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor used by clone; the schema comes from the source's getSchema.
   */
  public ParkingAndTerms_Deleter(
      ParkingAndTerms_Deleter that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public ParkingAndTerms_Deleter clone() {
      return new ParkingAndTerms_Deleter(this);
  }

  /**
   * Used by ParkingAndTerms_Relation.deleter(), so the deleter carries the relation's schema.
   */
  public ParkingAndTerms_Deleter(ParkingAndTerms_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
