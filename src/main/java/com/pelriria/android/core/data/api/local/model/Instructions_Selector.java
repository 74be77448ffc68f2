/*
 * Builds and runs read queries on the Instructions table through Orma's RxSelector. The mId… and
 * mLastInsert… methods add comparison, IN or BETWEEN conditions. The orderBy… methods add sort
 * order, and the …ByMLastInsert methods run one aggregate over the rows those conditions match.
 * Conditions must be added before an aggregate is called, since the aggregate executes at once
 * against what is set at that moment. Every constructor sets the schema field, which supplies all
 * column references.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Selector extends RxSelector<Instructions, Instructions_Selector> {
  /**
   * Column metadata behind every condition, order and aggregate; copies made by clone reuse it.
   */
  final Instructions_Schema schema;

  public Instructions_Selector(RxOrmaConnection conn, Instructions_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @Nullable
  public Double avgByMLastInsert() {
    // Runs AVG over mLastInsert under the current conditions. For values 10 and 20 the cursor
    // holds 15.0. SQL AVG gives NULL when no row matches, which is returned here as null rather
    // than 0.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      // An aggregate without grouping yields one row, so the first row holds the result; finally
      // closes the cursor even when reading throws.
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  public Instructions_Selector mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public Instructions_Selector mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public Instructions_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public Instructions_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  public Instructions_Selector mIdIn(@NonNull Collection<Long> values) {
    // false gives an IN condition; the NotIn variants pass true for NOT IN.
    return in(false, schema.mId, values);
  }

  public final Instructions_Selector mIdIn(@NonNull Long... values) {
    // Wraps the varargs array with Arrays.asList and delegates, so it builds the same condition as
    // the collection form.
    return mIdIn(Arrays.asList(values));
  }

  public Instructions_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public Instructions_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public Instructions_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public Instructions_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final Instructions_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public Instructions_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    // Bounds go to whereBetween in the order given. SQL BETWEEN includes both ends, so (5, 10)
    // matches 5 and 10, while (10, 5) matches nothing.
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public Instructions_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public Instructions_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public Instructions_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public Instructions_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final Instructions_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public Instructions_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public Instructions_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public Instructions_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public Instructions_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final Instructions_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // Unlike AVG, MAX is read through the column's getFromCursor, so it comes back as the
      // column's Long. No matching row gives SQL NULL and so null.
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

  public Instructions_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public Instructions_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public Instructions_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public Instructions_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      // SUM is read straight as a long; for 10 and 20 it is 30. With no matching row SQL SUM is
      // NULL, which is returned as null.
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @NonNull
  @Override
  public Instructions_Schema getSchema() {
    return schema;
  }

  @Override
  @NonNull
  public Instructions_Selector clone() {
    return new Instructions_Selector(this);
  }

  public Instructions_Selector(Instructions_Selector that) {
    super(that);
    schema = that.getSchema();
  }

  public Instructions_Selector(Instructions_Relation relation) {
    super(relation);
    // Takes the schema from the relation, so conditions use that relation's column metadata.
    schema = relation.getSchema();
  }
}
