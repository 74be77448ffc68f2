/*
 * Builds and runs read queries over the RentOptionAndFee table through Orma's Rx selector. The
 * condition and ordering methods narrow the query on the mId and mLastInsert columns and return a
 * selector, so calls can be chained. The aggregate methods run the query at once with a single
 * AVG, SUM, MIN or MAX column over mId1, mId2 or mLastInsert and read back one value. Every clause
 * and every decoded value goes through the shared schema field, which the constructors take
 * directly, from another selector, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_Selector extends RxSelector<com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee, com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector> {
  /**
   * Column definitions for the table: they render column names into SQL and, for MIN and MAX, turn
   * the raw cursor value back into the column's Java type.
   */
  final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema schema;

  public RentOptionAndFee_Selector(RxOrmaConnection conn,
      com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Averages mId1 over the rows matched so far; for matched values 3 and 4 the result is 3.5. SQL
   * AVG gives NULL when no row matches or every value is NULL, and the isNull check turns that
   * into a Java null instead of 0.0.
   */
  @Nullable
  public Double avgByMId1() {
    // buildCallExpr wraps the column in the named SQL function, and executeWithColumns runs the
    // current query with that expression as its only selected column.
    Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
    try {
      // An aggregate without GROUP BY yields exactly one row, so moving to the first row is enough
      // and its result is not checked.
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      // Closing in finally releases the cursor even when reading the column throws.
      cursor.close();
    }
  }

  /**
   * Same as avgByMId1, but over mId2.
   */
  @Nullable
  public Double avgByMId2() {
    Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same as avgByMId1, but over mLastInsert.
   */
  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Inclusive range on mId through SQL BETWEEN: mIdBetween(5, 10) keeps rows with 5 and 10 as
   * well, while mIdBetween(10, 5) matches no row because the bounds are not swapped.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdBetween(
      long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdEq(
      long mId) {
    return where(schema.mId, "=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdGe(
      long mId) {
    return where(schema.mId, ">=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdGt(
      long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The false flag builds IN; mIdNotIn passes true to the same helper for NOT IN.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdLe(
      long mId) {
    return where(schema.mId, "<=", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdLt(
      long mId) {
    return where(schema.mId, "<", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdNotEq(
      long mId) {
    // Rows whose mId is NULL match neither this nor mIdEq, because SQL comparisons with NULL are
    // never true.
    return where(schema.mId, "<>", mId);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Inclusive range on mLastInsert, with the same bound-order rule as mIdBetween.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertBetween(
      long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertGe(
      long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertGt(
      long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /**
   * IN over mLastInsert; mLastInsertNotIn flips the flag to true.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertLe(
      long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertLt(
      long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertNotEq(
      long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Returns the largest mId1, decoded through the column's own cursor reader rather than
   * cursor.getLong. Returns null when no row matches, since SQL MAX over an empty set is NULL.
   */
  @Nullable
  public Long maxByMId1() {
    Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same as maxByMId1, but over mId2.
   */
  @Nullable
  public Long maxByMId2() {
    Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Smallest mId1, with the same decoding and the same null-on-empty result as maxByMId1.
   */
  @Nullable
  public Long minByMId1() {
    Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long minByMId2() {
    Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Adds an ascending sort on mId. Sorting only affects queries that return rows, not the
   * single-value aggregates above.
   */
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector orderByMIdAsc(
      ) {
    return orderBy(schema.mId.orderInAscending());
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector orderByMIdDesc(
      ) {
    return orderBy(schema.mId.orderInDescending());
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector orderByMLastInsertAsc(
      ) {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector orderByMLastInsertDesc(
      ) {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Sums mId1 and reads the result as a 64-bit integer; for matched values 3 and 4 it returns 7.
   * SQL SUM over no rows is NULL, so this returns null rather than 0. SQLite reports an integer
   * overflow in SUM as an error instead of wrapping.
   */
  @Nullable
  public Long sumByMId1() {
    Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMId2() {
    Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Same as sumByMId1, but over mLastInsert.
   */
  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Exposes the schema stored by the constructors; the copy constructor reads it back from the
   * source selector.
   */
  @Override
  @NonNull
  public com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Schema getSchema(
      ) {
    return schema;
  }

  /**
   * Varargs form: wraps the array with Arrays.asList and hands it to the collection overload, so
   * both forms build the same IN clause.
   */
  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdIn(
      @NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mIdNotIn(
      @NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertIn(
      @NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public final com.pelriria.android.core.data.api.local.model.relationship.RentOptionAndFee_Selector mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Copy constructor: passes that to the base constructor and reuses its schema, so the copy
   * targets the same table columns.
   */
  public RentOptionAndFee_Selector(
      RentOptionAndFee_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Clones through the copy constructor, so the copy keeps the concrete selector type and has its
   * final schema field set.
   */
  @Override
  public RentOptionAndFee_Selector clone() {
    return new RentOptionAndFee_Selector(this);
  }

  /**
   * Builds a selector from a relation, taking the schema from that relation so clauses name the
   * same columns.
   */
  public RentOptionAndFee_Selector(RentOptionAndFee_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
