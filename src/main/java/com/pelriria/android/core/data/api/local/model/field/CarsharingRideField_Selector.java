/*
 * Builds and runs filtered, ordered and aggregate reads of the CarsharingRideField table, with
 * each condition tied to a column definition from the schema. Filter and order methods add a
 * condition on the id or last-insert column through the inherited where, in, whereBetween or
 * orderBy, and return that result, so calls can be chained. The aggregate methods run a one-column
 * AVG, MAX, MIN or SUM query over the conditions gathered so far and read its single value. A
 * selector gets its schema from a connection, another selector, or a relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Selector class for {@link com.pelriria.android.core.data.api.local.model.field.CarsharingRideField}.
 */
public class CarsharingRideField_Selector extends RxSelector<CarsharingRideField, CarsharingRideField_Selector> {

  /**
   * Every filter, ordering and aggregate reads its column definitions from this schema, which each
   * constructor sets exactly once.
   */
  final CarsharingRideField_Schema schema;

  /**
   * Constructs a new selector.
   * @param conn The {@link RxOrmaConnection}
   * @param schema The {@link CarsharingRideField_Schema}
   */
  public CarsharingRideField_Selector(RxOrmaConnection conn, 
      CarsharingRideField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor.
   */
  public CarsharingRideField_Selector(CarsharingRideField_Selector another) {
    super(another);
    // The schema is read through getSchema, so the copy uses the same column definitions, and thus
    // the same table alias, as the source.
    this.schema = another.getSchema();
  }

  /**
   * Internal API. for use only.
   * @return the schema instance.
   */
  @NonNull
  @Override
  public CarsharingRideField_Schema getSchema() {
    return this.schema;
  }

  /**
   * Builds a new instance from this instance.
   */
  @Override
  public CarsharingRideField_Selector clone() {
    return new CarsharingRideField_Selector(this);
  }

  /**
   * Internal API.
   * Creates a Selector instance from the Relation instance passed.
   * This is used from {@link CarsharingRideField_Relation#selector()}.
   * @param relation the relation instance
   */
  public CarsharingRideField_Selector(CarsharingRideField_Relation relation) {
    // The schema is taken from the relation, so the columns used here match the ones the relation
    // filters on.
    super(relation);
    this.schema = relation.getSchema();
  }

  public CarsharingRideField_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarsharingRideField_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CarsharingRideField_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarsharingRideField_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarsharingRideField_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarsharingRideField_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * The first argument of in picks the operator: false gives IN here, and true gives NOT IN in
   * mIdNotIn.
   */
  public CarsharingRideField_Selector mIdIn(@NonNull Collection<Long> value) {
    return in(false, schema.mId, value);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) acts like
   * mIdIn on a two-element list.
   */
  public final CarsharingRideField_Selector mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  public CarsharingRideField_Selector mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  public final CarsharingRideField_Selector mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  /**
   * The bounds are passed to whereBetween in lower-then-upper order, so swapping them changes
   * which ids match.
   */
  public CarsharingRideField_Selector mIdBetween(long lower, long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  public CarsharingRideField_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CarsharingRideField_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public CarsharingRideField_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarsharingRideField_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CarsharingRideField_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarsharingRideField_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarsharingRideField_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarsharingRideField_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarsharingRideField_Selector mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  public final CarsharingRideField_Selector mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  public CarsharingRideField_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  public final CarsharingRideField_Selector mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  public CarsharingRideField_Selector mLastInsertBetween(long lower, long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  @Nullable
  public Double avgByMLastInsert() {
    // AVG gives a fractional result, so it is read with getDouble rather than with the column's
    // long reader.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      // An aggregate query without GROUP BY returns exactly one row, so moving to the first row is
      // enough.
      cursor.moveToFirst();

      // In SQL, AVG over no matching rows is NULL, and that case returns null here.
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      // The finally block closes the cursor even when reading the value throws.
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();

      // MAX keeps the column's type, so the column's own getFromCursor decodes it as a long; with
      // no matching rows the result is null.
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

  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();

      // SUM over an integer column gives an integer, read as a long; with no matching rows SQL
      // gives NULL, so this returns null rather than 0.
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  public CarsharingRideField_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CarsharingRideField_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
