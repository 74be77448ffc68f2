/*
 * Builds queries over the Fuel table through chained calls. Each where and order method adds a
 * condition or an ordering on the mId or mLastInsert column and returns the selector. The
 * aggregate methods run a one-value query over the rows matched so far. Every column reference
 * goes through the schema field, which each constructor fills from its argument: a schema
 * directly, another selector, or a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Fuel_Selector extends RxSelector<Fuel, Fuel_Selector> {
    
  /**
   * Column definitions used for every condition, ordering and aggregate below.
   */
  @NonNull
  final Fuel_Schema schema;
  
  public Fuel_Selector(RxOrmaConnection conn, Fuel_Schema schema) {
    super(conn);
    this.schema = schema;
  }
  
  /**
   * Copy constructor behind clone; the copy shares the source's schema object, so it refers to the
   * same columns and alias.
   */
  public Fuel_Selector(Fuel_Selector selector) {
    super(selector);
    schema = selector.getSchema();
  }
  
  public Fuel_Selector(Fuel_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }
  
  /**
   * Clones this selector
   */
  @NonNull
  @Override
  public Fuel_Selector clone() {
    return new Fuel_Selector(this);
  }
  
  @NonNull
  @Override
  public Fuel_Schema getSchema() {
    return schema;
  }
  
  // query methods
  @Nullable
  public Long maxByMLastInsert() {
    // Runs a MAX over the matched rows, whose result has one row; SQL gives NULL when no rows
    // match, and that is returned as null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }
  
  @Nullable
  public Long minByMLastInsert() {
    // Same pattern as maxByMLastInsert; the finally block closes the cursor even when reading
    // throws.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }
  
  @Nullable
  public Double avgByMLastInsert() {
    // Read with getDouble instead of through the column definition, because an average of integers
    // can be fractional: rows holding 1 and 2 give 1.5.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }
  
  @Nullable
  public Long sumByMLastInsert() {
    // A SUM over no matching rows is NULL in SQL and comes back as null, not 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }
  
  // where clauses
  public Fuel_Selector mIdEq(long mId) {
    // Each condition method adds one comparison of the column against the given value and returns
    // the selector for further chaining.
    return where(schema.mId, "=", mId);
  }

  public Fuel_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Fuel_Selector mIdBetween(long mIdMin, long mIdMax) {
    return whereBetween(schema.mId, mIdMin, mIdMax);
  }

  public Fuel_Selector mIdIn(@NonNull Collection<Long> mId) {
    // The boolean passed to in is the only difference between the In and NotIn forms: false here,
    // true in mIdNotIn.
    return in(false, schema.mId, mId);
  }

  public final Fuel_Selector mIdIn(@NonNull Long... mId) {
    // The varargs form wraps the array with Arrays.asList and defers to the Collection form, so
    // both build the same condition.
    return mIdIn(Arrays.asList(mId));
  }
  
  public Fuel_Selector mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public final Fuel_Selector mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public Fuel_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Fuel_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Fuel_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Fuel_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Fuel_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Fuel_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Fuel_Selector mLastInsertBetween(long mLastInsertMin, long mLastInsertMax) {
    return whereBetween(schema.mLastInsert, mLastInsertMin, mLastInsertMax);
  }

  public Fuel_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public final Fuel_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }
  
  public Fuel_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public final Fuel_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  public Fuel_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Fuel_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Fuel_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Fuel_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  // order by
  public Fuel_Selector orderByMLastInsertAsc() {
    // Orders by __last_insert ascending; the Desc variant below differs only in orderInDescending.
    return orderBy(schema.mLastInsert.orderInAscending());
  }
  
  public Fuel_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
  public Fuel_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }
  
  public Fuel_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }
}
