package com.pelriria.android.core.data.source.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds queries on UserField rows. Conditions exist for __last_insert and __id. Each condition
 * and ordering method returns the selector so calls can be chained.
 */
public class UserField_Selector extends RxSelector<UserField, UserField_Selector> {
  @NonNull
  final UserField_Schema schema;

  public UserField_Selector(RxOrmaConnection conn, @NonNull UserField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Takes the schema from the source, so the source's alias carries over.
   */
  public UserField_Selector(UserField_Selector source) {
    super(source);
    this.schema = source.getSchema();
  }

  public UserField_Selector(UserField_Relation source) {
    super(source);
    this.schema = source.getSchema();
  }

  @Override
  public UserField_Selector clone() {
    return new UserField_Selector(this);
  }

  @NonNull
  @Override
  public UserField_Schema getSchema() {
    return schema;
  }

  /**
   * Builds "WHERE {@code ColumnDef between a and b}" query
   */
  public UserField_Selector mLastInsertBetween(long a, long b) {
    // BETWEEN includes both ends: a = 3 and b = 5 match 3, 4 and 5.
    return whereBetween(schema.mLastInsert, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public UserField_Selector mLastInsertIn(@NonNull Collection<Long> args) {
    return in(false, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef in (...)}" query
   */
  public final UserField_Selector mLastInsertIn(@NonNull Long... args) {
    // Same as the collection form, with the array wrapped in a list.
    return mLastInsertIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserField_Selector mLastInsertNotEq(long value) {
    // "<>" is SQL's not-equal operator.
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserField_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserField_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserField_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserField_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserField_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserField_Selector mLastInsertNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mLastInsert, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserField_Selector mLastInsertNotIn(@NonNull Long... args) {
    return mLastInsertNotIn(Arrays.asList(args));
  }

  /**
   * Builds "ORDER BY {@code ColumnDef} ASC" query
   */
  public UserField_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Builds "ORDER BY {@code ColumnDef} DESC" query
   */
  public UserField_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Builds "SELECT {@code sum(ColumnDef)}" query
   * @return the sum of values
   */
  @Nullable
  public Long sumByMLastInsert() {
    // SUM over no matching rows gives NULL, which is returned as null rather than 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      // An aggregate without GROUP BY yields exactly one row, so the first row is read without
      // checking.
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    }
    finally {
      // Closed even when reading throws.
      cursor.close();
    }
  }

  /**
   * Builds "SELECT {@code avg(ColumnDef)}" query
   * @return the average value
   */
  @Nullable
  public Double avgByMLastInsert() {
    // Read as a double although the column holds integers; for example, 1 and 2 average to 1.5.
    // Null when no rows match.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Builds "SELECT {@code min(ColumnDef)}" query
   * @return the minimum value
   */
  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      // Null when no rows match. Otherwise the value is decoded through the column definition,
      // like a normal read.
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Builds "SELECT {@code max(ColumnDef)}" query
   * @return the maximum value
   */
  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey between a and b}" query
   */
  public UserField_Selector mIdBetween(long a, long b) {
    // Primary key range, inclusive at both ends.
    return whereBetween(schema.mId, a, b);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public UserField_Selector mIdIn(@NonNull Collection<Long> args) {
    return in(false, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef primaryKey in (...)}" query
   */
  public final UserField_Selector mIdIn(@NonNull Long... args) {
    return mIdIn(Arrays.asList(args));
  }

  /**
   * Builds "WHERE {@code ColumnDef != value}" query
   */
  public UserField_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef < value}" query
   */
  public UserField_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef <= value}" query
   */
  public UserField_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef == value}" query
   */
  public UserField_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef > value}" query
   */
  public UserField_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef >= value}" query
   */
  public UserField_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public UserField_Selector mIdNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mId, args);
  }

  /**
   * Builds "WHERE {@code ColumnDef not in (...)}" query
   */
  public final UserField_Selector mIdNotIn(@NonNull Long... args) {
    return mIdNotIn(Arrays.asList(args));
  }

  /**
   * Builds "ORDER BY {@code ColumnDef} ASC" query
   */
  public UserField_Selector orderByMIdAsc() {
    // Ascending __id roughly follows insertion order, because AUTOINCREMENT never reuses ids.
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Builds "ORDER BY {@code ColumnDef} DESC" query
   */
  public UserField_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }
}
