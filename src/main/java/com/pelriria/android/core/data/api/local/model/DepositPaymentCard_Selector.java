package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for DepositPaymentCard rows. Each condition or order method adds to the query and
 * returns a selector, so calls can be chained.
 */
@SuppressWarnings("all")
public class DepositPaymentCard_Selector extends RxSelector<DepositPaymentCard, DepositPaymentCard_Selector> {
  /**
   * Column definitions that every WHERE, ORDER BY and aggregate clause in this class is built
   * from.
   */
  final DepositPaymentCard_Schema schema;

  public DepositPaymentCard_Selector(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone(). The schema comes from the source selector, so the copy
   * targets the same table.
   */
  public DepositPaymentCard_Selector(DepositPaymentCard_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  /**
   * Builds a selector that starts from an existing relation and shares its schema.
   */
  public DepositPaymentCard_Selector(DepositPaymentCard_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Executes "WHERE mId = ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdEq(long v1) {
    return where(schema.mId, "=", v1);
  }

  /**
   * Executes "WHERE mId <> ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdNotEq(long v1) {
    return where(schema.mId, "<>", v1);
  }

  /**
   * Executes "WHERE mId > ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdGt(long v1) {
    return where(schema.mId, ">", v1);
  }

  /**
   * Executes "WHERE mId >= ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdGe(long v1) {
    return where(schema.mId, ">=", v1);
  }

  /**
   * Executes "WHERE mId < ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdLt(long v1) {
    return where(schema.mId, "<", v1);
  }

  /**
   * Executes "WHERE mId <= ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdLe(long v1) {
    return where(schema.mId, "<=", v1);
  }

  /**
   * Executes "BETWEEN v1 and v2" statement.
   * @param v1 the first value for "mId"
   * @param v2 the second value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdBetween(long v1, long v2) {
    // SQL BETWEEN includes both ends. If v1 is greater than v2, no row matches.
    return whereBetween(schema.mId, v1, v2);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdIn(@NonNull Collection<Long> vs) {
    // The first argument picks IN (false) or NOT IN (true). mIdNotIn passes true on the same path.
    return in(false, schema.mId, vs);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Selector mIdIn(@NonNull Long... vs) {
    // A varargs call is wrapped as a list and goes through the Collection overload. A null array
    // makes Arrays.asList throw NullPointerException.
    return mIdIn(Arrays.asList(vs));
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mIdNotIn(@NonNull Collection<Long> vs) {
    return in(true, schema.mId, vs);
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Selector mIdNotIn(@NonNull Long... vs) {
    return mIdNotIn(Arrays.asList(vs));
  }

  /**
   * Executes "ORDER BY mId ASC" statement.
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Executes "ORDER BY mId DESC" statement.
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * Executes "WHERE __last_insert = ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertEq(long v1) {
    return where(schema.mLastInsert, "=", v1);
  }

  /**
   * Executes "WHERE __last_insert <> ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertNotEq(long v1) {
    return where(schema.mLastInsert, "<>", v1);
  }

  /**
   * Executes "WHERE __last_insert > ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertGt(long v1) {
    return where(schema.mLastInsert, ">", v1);
  }

  /**
   * Executes "WHERE __last_insert >= ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertGe(long v1) {
    return where(schema.mLastInsert, ">=", v1);
  }

  /**
   * Executes "WHERE __last_insert < ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertLt(long v1) {
    return where(schema.mLastInsert, "<", v1);
  }

  /**
   * Executes "WHERE __last_insert <= ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertLe(long v1) {
    return where(schema.mLastInsert, "<=", v1);
  }

  /**
   * Executes "BETWEEN v1 and v2" statement.
   * @param v1 the first value for "__last_insert"
   * @param v2 the second value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertBetween(long v1, long v2) {
    // Includes both ends, like mIdBetween.
    return whereBetween(schema.mLastInsert, v1, v2);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertIn(@NonNull Collection<Long> vs) {
    // false gives IN; mLastInsertNotIn passes true.
    return in(false, schema.mLastInsert, vs);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Selector mLastInsertIn(@NonNull Long... vs) {
    return mLastInsertIn(Arrays.asList(vs));
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector mLastInsertNotIn(@NonNull Collection<Long> vs) {
    return in(true, schema.mLastInsert, vs);
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Selector mLastInsertNotIn(@NonNull Long... vs) {
    return mLastInsertNotIn(Arrays.asList(vs));
  }

  /**
   * Executes "ORDER BY __last_insert ASC" statement.
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Executes "ORDER BY __last_insert DESC" statement.
   * @return the statement object to chain
   */
  public DepositPaymentCard_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Executes "MAX(__last_insert)" statement.
   * @return the maximum value for "__last_insert", or null
   */
  @Nullable
  public Long maxByMLastInsert() {
    // An aggregate with no GROUP BY always returns one row, even when no rows match, so
    // moveToFirst has a row to land on.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // MAX over zero matching rows is SQL NULL, and this returns null for it rather than 0.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      // The cursor is closed even when reading the value throws.
      cursor.close();
    }
  }

  /**
   * Executes "MIN(__last_insert)" statement.
   * @return the minimum value for "__last_insert", or null
   */
  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      // Same as MAX: null means no matching rows.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Executes "AVG(__last_insert)" statement.
   * @return the average value for "__last_insert", or null
   */
  @Nullable
  public Double avgByMLastInsert() {
    // AVG yields a floating value and is read as a double, not through the column reader. For
    // example, 1 and 2 give 1.5.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      // Null only when no rows match.
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Executes "SUM(__last_insert)" statement.
   * @return the sum value for "__last_insert", or null
   */
  @Nullable
  public Long sumByMLastInsert() {
    // SUM is read straight as a long. With zero matching rows it is NULL and this returns null,
    // not 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Override
  @NonNull
  public DepositPaymentCard_Schema getSchema() {
    return schema;
  }

  @Override
  public DepositPaymentCard_Selector clone() {
    // Returns an independent selector built by the copy constructor, with the same connection
    // state and schema.
    return new DepositPaymentCard_Selector(this);
  }
}
