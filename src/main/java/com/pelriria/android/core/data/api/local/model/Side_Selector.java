/*
 * Builds filtered and ordered SELECT queries over the Side table and runs aggregate queries on
 * __last_insert. Each condition or ordering method passes a ColumnDef from the held schema to the
 * inherited where, in, whereBetween or orderBy, and returns that call's result so calls can chain.
 * The four aggregate methods run at once and each returns a single value, or null when SQL yields
 * NULL. clone and the relation constructor take the schema from their source.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Side_Selector extends RxSelector<Side, Side_Selector> {
  /**
   * Supplies every ColumnDef used below; it is set once by whichever constructor built this
   * selector.
   */
  final Side_Schema schema;

  public Side_Selector(RxOrmaConnection conn, Side_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  public Side_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  @NonNull
  public Side_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Side_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public Side_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public Side_Selector mIdIn(@NonNull Collection<Long> values) {
    // The false flag asks for the plain membership test; mIdNotIn passes true to the same
    // inherited in.
    return in(false, schema.mId, values);
  }

  public final Side_Selector mIdIn(@NonNull Long... values) {
    // The varargs overload wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) is
    // the same as mIdIn(Arrays.asList(1L, 2L)).
    return mIdIn(Arrays.asList(values));
  }

  public Side_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Side_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Side_Selector mIdBetween(
      long lowerValue,
      long upperValue) {
    // Both bounds are passed on in the given order; nothing here checks that lowerValue is not
    // above upperValue.
    return whereBetween(schema.mId, lowerValue, upperValue);
  }

  public Side_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public Side_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public Side_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public Side_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  @NonNull
  public Side_Selector orderByMLastInsertAsc() {
    // __last_insert is the table's only indexed column, and these orderings, the comparisons below
    // and the aggregates all use it.
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  @NonNull
  public Side_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  public Side_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public Side_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public Side_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Side_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Side_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Side_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public Side_Selector mLastInsertBetween(
      long lowerValue,
      long upperValue) {
    return whereBetween(schema.mLastInsert, lowerValue, upperValue);
  }

  public Side_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public Side_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public Side_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public Side_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  @NonNull
  @Override
  public Side_Schema getSchema() {
    return schema;
  }

  /**
   * Executes MAX(mLastInsert) query.
   */
  @Nullable
  public Long maxByMLastInsert() {
    // Runs with the MAX expression as the only result column, so the value is at index 0 of the
    // first row. When no rows match, the aggregate yields SQL NULL, which is returned as null. The
    // finally block closes the cursor even if reading throws.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Executes MIN(mLastInsert) query.
   */
  @Nullable
  public Long minByMLastInsert() {
    // Works the same way as maxByMLastInsert but with MIN, reading a non-null value through the
    // column's own getFromCursor.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Executes AVG(mLastInsert) query.
   */
  @Nullable
  public Double avgByMLastInsert() {
    // Reads with getDouble instead of the column's Long reader because an average can be
    // fractional; values 1 and 2 give 1.5.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Executes SUM(mLastInsert) query.
   */
  @Nullable
  public Long sumByMLastInsert() {
    // Reads the sum with getLong directly; when no rows match, SUM yields SQL NULL, which is
    // returned as null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @NonNull
  @Override
  public Side_Selector clone() {
    // Passes this selector to the copy constructor below, which hands it to the superclass and
    // reuses its schema.
    return new Side_Selector(this);
  }

  public Side_Selector(Side_Relation relation) {
    super(relation);
    // The schema comes from the relation, so conditions on this selector use the same column
    // definitions as the relation.
    this.schema = relation.getSchema();
  }

  public Side_Selector(Side_Selector query) {
    super(query);
    this.schema = query.getSchema();
  }
}
