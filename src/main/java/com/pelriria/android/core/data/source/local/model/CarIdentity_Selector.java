/*
 * Builds SELECT queries over CarIdentity rows on top of Orma's RxSelector base. The condition and
 * order methods on the id and last-insert columns return the selector, so calls chain. The
 * aggregate methods run AVG, MIN, MAX or SUM over doors, seats, year or last-insert, limited to
 * the current conditions. Every aggregate follows one pattern: query a single column, move to the
 * first row, return null if that value is SQL NULL, convert it otherwise, and close the cursor in
 * a finally block so it is released both on return and on an exception.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_Selector extends RxSelector<CarIdentity, CarIdentity_Selector> {
  /**
   * Supplies the column objects used by conditions, ordering and every aggregate query.
   */
  final CarIdentity_Schema schema;

  @Override
  @NonNull
  public CarIdentity_Schema getSchema() {
    return schema;
  }

  public CarIdentity_Selector(RxOrmaConnection conn, CarIdentity_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CarIdentity_Selector(CarIdentity_Selector another) {
    super(another);
    this.schema = another.getSchema();
  }

  /**
   * CarIdentity_Relation.selector() uses this constructor, passing the relation itself.
   */
  public CarIdentity_Selector(CarIdentity_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public CarIdentity_Selector clone() {
    return new CarIdentity_Selector(this);
  }

  @Nullable
  public Double avgByMDoors() {
    // executeWithColumns runs the query with the current conditions but selects only this AVG
    // expression, which yields one row with one column.
    Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("AVG"));
    try {
      // An aggregate without GROUP BY always returns exactly one row, so the result of moveToFirst
      // is not checked.
      cursor.moveToFirst();
      // SQL AVG yields NULL when no row matches or when every value is NULL. That case returns
      // null rather than 0.
      if (cursor.isNull(0)) return null;
      // AVG is read as a double even though door counts are whole numbers. For example, rows with
      // 3 and 4 doors give 3.5.
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMSeats() {
    Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMYear() {
    Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Inclusive on both ends, as SQL BETWEEN is. A start greater than the end selects nothing.
   */
  public CarIdentity_Selector mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public CarIdentity_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarIdentity_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CarIdentity_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarIdentity_Selector mIdIn(@NonNull Collection<Long> mIds) {
    // Passing false gives IN. The NotIn methods pass true to get NOT IN.
    return in(false, schema.mId, mIds);
  }

  public final CarIdentity_Selector mIdIn(@NonNull Long... mIds) {
    return mIdIn(Arrays.asList(mIds));
  }

  public CarIdentity_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarIdentity_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarIdentity_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CarIdentity_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
    return in(true, schema.mId, mIds);
  }

  public final CarIdentity_Selector mIdNotIn(@NonNull Long... mIds) {
    return mIdNotIn(Arrays.asList(mIds));
  }

  public CarIdentity_Selector mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public CarIdentity_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarIdentity_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarIdentity_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarIdentity_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
    return in(false, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
    return mLastInsertIn(Arrays.asList(mLastInserts));
  }

  public CarIdentity_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarIdentity_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarIdentity_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CarIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
    return in(true, schema.mLastInsert, mLastInserts);
  }

  public final CarIdentity_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
    return mLastInsertNotIn(Arrays.asList(mLastInserts));
  }

  @Nullable
  public Integer maxByMDoors() {
    // MAX keeps the column's own type because the value goes back through the column's
    // getFromCursor. AVG and SUM instead read a raw double or long.
    Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // SQL MAX over no matching rows is NULL, so an empty selection gives null, not 0.
      if (cursor.isNull(0)) return null;
      return schema.mDoors.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      // MAX and MIN on the last-insert column come back as Long, which matches that column's type.
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMSeats() {
    Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mSeats.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMYear() {
    Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mYear.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMDoors() {
    // Works like maxByMDoors but takes the smallest value. For example, rows with 3, 5 and 2 doors
    // give 2, and no matching row gives null.
    Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mDoors.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMSeats() {
    Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mSeats.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMYear() {
    Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return schema.mYear.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  public CarIdentity_Selector orderByMIdAsc() {
    // Ascending by id. The Desc variant reverses the order.
    return orderBy(schema.mId.orderInAscending());
  }

  public CarIdentity_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public CarIdentity_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CarIdentity_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Nullable
  public Long sumByMDoors() {
    // SUM is read with getLong, so the result type is Long even for columns that MIN and MAX
    // return as Integer. For example, rows with 3 and 5 doors give 8.
    Cursor cursor = executeWithColumns(schema.mDoors.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      // SQL SUM over no rows is NULL, so this returns null rather than 0.
      if (cursor.isNull(0)) return null;
      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMSeats() {
    Cursor cursor = executeWithColumns(schema.mSeats.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMYear() {
    // Uses the same pattern as sumByMDoors, applied to the year column.
    Cursor cursor = executeWithColumns(schema.mYear.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) return null;
      return cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }
}
