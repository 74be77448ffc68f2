/*
 * Narrows which rows an Orma reactive delete removes by adding conditions on schema.mId,
 * schema.mLastInsert and schema.mId1. Each filter hands a schema column, an SQL operator and the
 * argument to the inherited where, whereBetween or in helpers. It returns this builder's type, so
 * filters chain before the delete runs through the RxDeleter parent. The filters match those of
 * the association condition and relation builders in this package, with the same names and
 * meanings.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class RideAndRideOption_Deleter extends RxDeleter<RideAndRideOption, RideAndRideOption_Deleter> {
  /**
   * Set once by a constructor and read by every filter method; the copy and relation constructors
   * take it from their source.
   */
  final RideAndRideOption_Schema schema;

  @NonNull
  @Override
  public RideAndRideOption_Schema getSchema() {
    return schema;
  }

  @Override
  public RideAndRideOption_Deleter clone() {
    // The copy shares this deleter's schema object through the copy constructor.
    return new RideAndRideOption_Deleter(this);
  }

  public RideAndRideOption_Deleter(RxOrmaConnection conn,
      RideAndRideOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RideAndRideOption_Deleter(RideAndRideOption_Deleter other) {
    super(other);
    this.schema = other.getSchema();
  }

  /**
   * RideAndRideOption_Relation.deleter() calls this with itself; the parent constructor receives
   * the relation, and the schema comes from it.
   */
  public RideAndRideOption_Deleter(RideAndRideOption_Relation right) {
    super(right);
    this.schema = right.getSchema();
  }

  /**
   * Chained conditions combine with AND, so mIdEq(4).mId1IsNotNull() limits a delete to the row
   * with id 4 whose mId1 column is not NULL.
   */
  public RideAndRideOption_Deleter mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RideAndRideOption_Deleter mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RideAndRideOption_Deleter mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public RideAndRideOption_Deleter mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RideAndRideOption_Deleter mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RideAndRideOption_Deleter mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * Both ends are inclusive: mIdBetween(10, 20) covers ids 10 through 20, while the reversed
   * bounds (20, 10) match nothing.
   */
  public RideAndRideOption_Deleter mIdBetween(long a, long b) {
    return whereBetween(schema.mId, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Deleter mIdIn(
      @NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Deleter mIdNotIn(
      @NonNull Collection<Long> mId) {
    // Passing true to in makes it NOT IN, so this deletes the rows whose id is outside the given
    // collection.
    return in(true, schema.mId, mId);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mIdNotIn(@NonNull Long... mId) {
    // The varargs forms wrap the array with Arrays.asList and reuse the Collection overload, so
    // mIdNotIn(1L, 2L) equals mIdNotIn(Arrays.asList(1L, 2L)).
    return mIdNotIn(Arrays.asList(mId));
  }

  public RideAndRideOption_Deleter mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RideAndRideOption_Deleter mLastInsertBetween(long a, long b) {
    return whereBetween(schema.mLastInsert, a, b);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Deleter mLastInsertIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public RideAndRideOption_Deleter mLastInsertNotIn(
      @NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public RideAndRideOption_Deleter mId1Eq(@NonNull String mId1) {
    return where(schema.mId1, "=", mId1);
  }

  public RideAndRideOption_Deleter mId1NotEq(@NonNull String mId1) {
    return where(schema.mId1, "<>", mId1);
  }

  public RideAndRideOption_Deleter mId1Gt(@NonNull String mId1) {
    return where(schema.mId1, ">", mId1);
  }

  public RideAndRideOption_Deleter mId1Ge(@NonNull String mId1) {
    return where(schema.mId1, ">=", mId1);
  }

  public RideAndRideOption_Deleter mId1Lt(@NonNull String mId1) {
    return where(schema.mId1, "<", mId1);
  }

  public RideAndRideOption_Deleter mId1Le(@NonNull String mId1) {
    return where(schema.mId1, "<=", mId1);
  }

  /**
   * SQLite LIKE treats % and _ as wildcards and by default ignores ASCII case, so mId1Like("x%")
   * removes rows starting with "x" or "X".
   */
  public RideAndRideOption_Deleter mId1Like(@NonNull String mId1) {
    return where(schema.mId1, "LIKE", mId1);
  }

  public RideAndRideOption_Deleter mId1NotLike(@NonNull String mId1) {
    return where(schema.mId1, "NOT LIKE", mId1);
  }

  /**
   * GLOB is case sensitive and uses * and ? as wildcards, so mId1Glob("x*") removes only rows
   * starting with lowercase "x".
   */
  public RideAndRideOption_Deleter mId1Glob(@NonNull String mId1) {
    return where(schema.mId1, "GLOB", mId1);
  }

  public RideAndRideOption_Deleter mId1NotGlob(@NonNull String mId1) {
    return where(schema.mId1, "NOT GLOB", mId1);
  }

  /**
   * The operator string carries the whole test and no value is bound, so this matches only rows
   * where mId1 is NULL.
   */
  public RideAndRideOption_Deleter mId1IsNull() {
    return where(schema.mId1, " IS NULL");
  }

  public RideAndRideOption_Deleter mId1IsNotNull() {
    return where(schema.mId1, " IS NOT NULL");
  }

  public RideAndRideOption_Deleter mId1In(@NonNull Collection<String> mId1) {
    return in(false, schema.mId1, mId1);
  }

  public RideAndRideOption_Deleter mId1NotIn(@NonNull Collection<String> mId1) {
    return in(true, schema.mId1, mId1);
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mId1In(@NonNull String... mId1) {
    return mId1In(Arrays.asList(mId1));
  }

  @SuppressWarnings("unchecked")
  public final RideAndRideOption_Deleter mId1NotIn(@NonNull String... mId1) {
    return mId1NotIn(Arrays.asList(mId1));
  }
}
