/*
 * Builds and runs queries over the AppointmentShuttle table through Orma's RxSelector, using the
 * column definitions of AppointmentShuttle_Schema. The filter and order methods return this
 * selector type, so calls can be chained, and conditions exist only for the id and lastInsert
 * columns. Each aggregate method runs a one-column SUM, MAX, MIN or AVG query over the rows the
 * chain selects. It returns null when the result is SQL NULL, such as when no row matches or every
 * value is null, and closes its cursor in a finally block.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttle_Selector extends RxSelector<AppointmentShuttle, AppointmentShuttle_Selector> {
  /**
   * Schema whose columns the conditions and aggregates refer to; it is copied from the source when
   * the selector is built from another selector or from a relation.
   */
  final AppointmentShuttle_Schema schema;

  public AppointmentShuttle_Selector(RxOrmaConnection conn, AppointmentShuttle_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public AppointmentShuttle_Selector(AppointmentShuttle_Selector that) {
    super(that);
    this.schema = that.getSchema();
  }

  public AppointmentShuttle_Selector(AppointmentShuttle_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @Override
  public AppointmentShuttle_Selector clone() {
    return new AppointmentShuttle_Selector(this);
  }

  /**
   * SQL BETWEEN includes both bounds, so 2 and 5 select ids 2, 3, 4 and 5.
   */
  public AppointmentShuttle_Selector mIdBetween(long value1, long value2) {
    return whereBetween(schema.mId, value1,value2);
  }

  public AppointmentShuttle_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public AppointmentShuttle_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public AppointmentShuttle_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public AppointmentShuttle_Selector mIdIn(@NonNull Collection<Long> values) {
    // false builds an IN condition; mIdNotIn passes true for the NOT IN form.
    return in(false, schema.mId,values);
  }

  public final AppointmentShuttle_Selector mIdIn(@NonNull Long... values) {
    // Wraps the varargs in a list and uses the Collection overload.
    return mIdIn(Arrays.asList(values));
  }

  public AppointmentShuttle_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public AppointmentShuttle_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public AppointmentShuttle_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public AppointmentShuttle_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId,values);
  }

  public final AppointmentShuttle_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public AppointmentShuttle_Selector mLastInsertBetween(long value1, long value2) {
    return whereBetween(schema.mLastInsert, value1,value2);
  }

  public AppointmentShuttle_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public AppointmentShuttle_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public AppointmentShuttle_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public AppointmentShuttle_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert,values);
  }

  public final AppointmentShuttle_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public AppointmentShuttle_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public AppointmentShuttle_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public AppointmentShuttle_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public AppointmentShuttle_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert,values);
  }

  public final AppointmentShuttle_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public AppointmentShuttle_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public AppointmentShuttle_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public AppointmentShuttle_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public AppointmentShuttle_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Nullable
  public Long sumByMLastInsert() {
    // SUM runs over the currently selected rows, and the single result row is read at column 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMPeople() {
    // Returned as Long although people is an Integer column, so a total above the int range still
    // fits; rows of 2 and null give 2 because SUM skips NULLs.
    Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer maxByMPeople() {
    Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // MAX keeps the column's type, so the value is read through the people ColumnDef as an
      // Integer.
      return cursor.isNull(0) ? null : schema.mPeople.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Integer minByMPeople() {
    Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mPeople.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      // AVG yields a real value, so it is read as a double; rows of 1 and 2 give 1.5.
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMPeople() {
    Cursor cursor = executeWithColumns(schema.mPeople.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // Read through the lastInsert ColumnDef, which returns a Long.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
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

  @NonNull
  @Override
  public AppointmentShuttle_Schema getSchema() {
    return schema;
  }
}
