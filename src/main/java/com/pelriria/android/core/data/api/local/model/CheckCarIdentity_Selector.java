/*
 * Builds and runs read queries over CheckCarIdentity rows on top of the Orma Rx selector. The
 * comparison, range and membership methods on mId and mLastInsert each add one WHERE condition,
 * and the order methods add a sort term; each returns the selector so calls can be chained. The
 * aggregate methods apply MAX, MIN, AVG or SUM to one column, read the single result value and
 * close the cursor. Every column reference comes from the schema held in the one final field,
 * which each constructor sets, including the copy constructor that clone uses.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_Selector extends RxSelector<CheckCarIdentity, CheckCarIdentity_Selector> {
  /**
   * Column definitions behind every condition, ordering and aggregate in this class; set once in
   * each constructor and returned by getSchema.
   */
  final CheckCarIdentity_Schema schema;

  /**
   * Starts a selector on the given connection; the aggregate methods later pass the inherited conn
   * to getFromCursor when decoding a column value.
   */
  public CheckCarIdentity_Selector(@NonNull RxOrmaConnection conn, @NonNull CheckCarIdentity_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Each comparison method passes the column, a SQL operator string and the value to where, so
   * mIdEq(5) adds mId = 5 and mIdNotEq uses the SQL inequality operator <>.
   */
  public CheckCarIdentity_Selector mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public CheckCarIdentity_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public CheckCarIdentity_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public CheckCarIdentity_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public CheckCarIdentity_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public CheckCarIdentity_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * Maps to SQL BETWEEN, which includes both bounds: mIdBetween(3, 7) matches ids 3 to 7, while
   * mIdBetween(7, 3) matches no row because the lower bound comes first.
   */
  public CheckCarIdentity_Selector mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * The boolean passed to in picks IN when false and NOT IN when true; mIdNotIn below passes true.
   */
  public CheckCarIdentity_Selector mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) behaves
   * like mIdIn(Arrays.asList(1L, 2L)).
   */
  public final CheckCarIdentity_Selector mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CheckCarIdentity_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CheckCarIdentity_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * The mLastInsert conditions mirror the mId ones above, with the same operators and IN flag, but
   * filter on the mLastInsert column.
   */
  public CheckCarIdentity_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public CheckCarIdentity_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public CheckCarIdentity_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CheckCarIdentity_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CheckCarIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CheckCarIdentity_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  /**
   * Returns null when no row matches, because SQL MAX over zero rows yields one NULL result rather
   * than no row.
   */
  @Nullable
  public Long maxByMLastInsert() {
    // buildCallExpr wraps the column in the named SQL function, and the query is run with that
    // expression as its only column, so the result is read at index 0.
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      // The aggregate result comes back as a single row, so the return value of moveToFirst is not
      // checked.
      cursor.moveToFirst();
      // Non-null values are decoded through the column's own getFromCursor, so they come back in
      // the column's type, here Long.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      // Closing in finally releases the cursor even when reading it throws.
      cursor.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * AVG is read with getDouble whatever the column type, so averaging stored values 4 and 5 gives
   * 4.5 rather than a truncated whole number.
   */
  @Nullable
  public Double avgByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * SUM is read with getLong, so integer totals come back as Long; for example, sumByMSeats over
   * seats 4 and 5 returns 9.
   */
  @Nullable
  public Long sumByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The mSeats, mYear and mDoors aggregates repeat the same pattern: MAX and MIN decode through
   * the column and return Integer, AVG returns Double and SUM returns Long.
   */
  @Nullable
  public Integer maxByMSeats() {
    final Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMSeats() {
    final Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mSeats.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMSeats() {
    final Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMSeats() {
    final Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMYear() {
    final Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMYear() {
    final Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mYear.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMYear() {
    final Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMYear() {
    final Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMDoors() {
    final Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMDoors() {
    final Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mDoors.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMDoors() {
    final Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMDoors() {
    final Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Adds an ascending sort on mId through orderBy; the Desc variants use orderInDescending
   * instead.
   */
  public CheckCarIdentity_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CheckCarIdentity_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public CheckCarIdentity_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CheckCarIdentity_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Returns the schema this selector was built with; the copy constructor reads it from here.
   */
  @NonNull
  @Override
  public CheckCarIdentity_Schema getSchema() {
    return schema;
  }

  /**
   * Builds a selector from that one by passing it to the superclass, and reuses its schema so the
   * copy refers to the same columns.
   */
  public CheckCarIdentity_Selector(@NonNull CheckCarIdentity_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds the copy through the copy constructor, so it carries this selector's schema.
   */
  @Override
  public CheckCarIdentity_Selector clone() {
    return new CheckCarIdentity_Selector(this);
  }

  /**
   * Builds a selector from a relation, taking the schema from the relation instead of a separate
   * argument.
   */
  public CheckCarIdentity_Selector(@NonNull CheckCarIdentity_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }
}
