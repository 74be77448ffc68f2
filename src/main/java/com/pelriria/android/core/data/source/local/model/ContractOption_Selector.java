/*
 * Reads ContractOption rows through Orma's RxSelector and computes single-value aggregates over
 * the selected rows. Filter and ordering methods narrow the selection through the inherited where,
 * in, whereBetween and orderBy calls and return the selector for chaining. Each aggregate method
 * runs one query whose only column is SUM, AVG, MIN or MAX of a column. It reads the first row and
 * closes the cursor in a finally block. SUM results are read as Long and AVG results as Double,
 * while MIN and MAX are decoded by the column's own getFromCursor, so their type follows the
 * column's type.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("ALL")
public class ContractOption_Selector extends RxSelector<ContractOption, ContractOption_Selector> {
  /**
   * Column descriptors for every filter, ordering and aggregate below.
   */
  final ContractOption_Schema schema;
  public ContractOption_Selector(RxOrmaConnection conn, ContractOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone(); the new selector shares the source's schema.
   */
  public ContractOption_Selector(ContractOption_Selector selector) {
    super(selector);
    this.schema = selector.getSchema();
  }

  /**
   * Starts from a relation; ContractOption_Relation.selector() builds its selectors this way.
   */
  public ContractOption_Selector(ContractOption_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @NonNull
  @Override
  public ContractOption_Schema getSchema() {
    return schema;
  }

  @Nullable
  public Long sumByMLastInsert() {
    // An aggregate query without GROUP BY returns one row, so moveToFirst lands on it. That value
    // is NULL when nothing is selected, and the method then returns null rather than 0.
    Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      // SQL SUM skips NULLs: for values 10, 20 and NULL this returns 30, read as an integer by
      // getLong.
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      // Closing in finally releases the cursor even when reading the value throws.
      cursor.close();
    }
  }

  public ContractOption_Selector mLastInsertIn(@NonNull Collection<Long> args) {
    return in(false, schema.mLastInsert, args);
  }

  public final ContractOption_Selector mLastInsertIn(@NonNull Long... args) {
    return mLastInsertIn(Arrays.asList(args));
  }

  @Nullable
  public Integer maxByMCommission() {
    // MAX goes through the column's getFromCursor rather than a raw getter, so the value returns
    // as the column's Java type; NULL, from an empty selection or all-NULL values, becomes null.
    Cursor cursor = this.executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  @Override
  public ContractOption_Selector clone() {
    return new ContractOption_Selector(this);
  }

  @Nullable
  public Double avgByMQuantity() {
    // SQLite's AVG yields a floating value, hence getDouble: quantities 1 and 2 give 1.5, not a
    // truncated 1. Rows whose quantity is NULL count toward neither the total nor the divisor.
    Cursor cursor = this.executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Adds an mId > value condition; every filter here returns the selector so further conditions
   * can be chained.
   */
  public ContractOption_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public ContractOption_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ContractOption_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public ContractOption_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  @Nullable
  public Long sumByMMinQuantity() {
    // Totals minQuantity over the selection: min quantities 1 and 3 give 4, and an empty selection
    // gives null.
    Cursor cursor = this.executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMMaxQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  @Nullable
  public Long sumByMCommission() {
    // Same pattern as the other SUM methods, over commission; null only when no non-NULL
    // commission is selected.
    Cursor cursor = this.executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Inclusive range: mIdBetween(3, 5) keeps ids 3, 4 and 5.
   */
  public ContractOption_Selector mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public ContractOption_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Nullable
  public Double avgByMMaxQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMQuantity() {
    // Largest quantity in the selection, read through the column's cursor getter like the other
    // MIN and MAX methods.
    Cursor cursor = this.executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public ContractOption_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public ContractOption_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  @Nullable
  public Double avgByMCommission() {
    Cursor cursor = this.executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMMinQuantity() {
    // MIN ignores NULLs: for 2, NULL and 5 it returns 2, and it returns null only when no non-NULL
    // value is selected.
    Cursor cursor = this.executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  @Nullable
  public Long sumByMQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * false makes the condition IN; mIdNotIn further down passes true for NOT IN over the same
   * column.
   */
  public ContractOption_Selector mIdIn(@NonNull Collection<Long> args) {
    return in(false, schema.mId, args);
  }

  /**
   * The varargs overload wraps the array with Arrays.asList so it shares the collection path.
   */
  public final ContractOption_Selector mIdIn(@NonNull Long... args) {
    return mIdIn(Arrays.asList(args));
  }

  @Nullable
  public Integer minByMCommission() {
    Cursor cursor = this.executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  @Nullable
  public Integer maxByMMaxQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  @Nullable
  public Integer minByMMaxQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMMinQuantity() {
    // Averages minQuantity as a Double: values 1, 2 and 4 give about 2.33, not 2.
    Cursor cursor = this.executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  public ContractOption_Selector mIdNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mId, args);
  }

  public final ContractOption_Selector mIdNotIn(@NonNull Long... args) {
    return mIdNotIn(Arrays.asList(args));
  }

  public ContractOption_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  @Nullable
  public Long minByMLastInsert() {
    // The result is read through the last-insert column's getFromCursor and returned as a Long.
    Cursor cursor = this.executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * true turns this into NOT IN, excluding rows whose mLastInsert is listed.
   */
  public ContractOption_Selector mLastInsertNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mLastInsert, args);
  }

  public final ContractOption_Selector mLastInsertNotIn(@NonNull Long... args) {
    return mLastInsertNotIn(Arrays.asList(args));
  }

  public ContractOption_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  @Nullable
  public Integer minByMQuantity() {
    Cursor cursor = this.executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Inclusive upper bound: rows whose mLastInsert equals value are kept.
   */
  public ContractOption_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  @Nullable
  public Integer maxByMMinQuantity() {
    // Largest minQuantity in the selection, for instance 5 among 2 and 5; null when nothing is
    // selected.
    Cursor cursor = this.executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }
}
