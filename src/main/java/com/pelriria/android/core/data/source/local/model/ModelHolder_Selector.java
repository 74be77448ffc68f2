/*
 * Builds and runs SELECT queries on the ModelHolder table, either from a connection and schema or
 * from a relation whose schema it takes. Condition and ordering methods mirror those of the
 * relation type: they add where, in and order clauses on the id and last-insert columns and return
 * the selector, so calls chain. The aggregate methods run AVG, MAX, MIN or SUM over last-insert
 * for the matching rows, read the single result cell and close the cursor.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ModelHolder_Selector extends RxSelector<ModelHolder, ModelHolder_Selector> {
  final ModelHolder_Schema schema;

  public ModelHolder_Selector(RxOrmaConnection conn, ModelHolder_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Passing false asks for IN; the NotIn forms pass true to negate the test.
   */
  public ModelHolder_Selector mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  public final ModelHolder_Selector mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public ModelHolder_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final ModelHolder_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public ModelHolder_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final ModelHolder_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public ModelHolder_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final ModelHolder_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  @Override
  public ModelHolder_Schema getSchema() {
    return schema;
  }

  public ModelHolder_Selector(ModelHolder_Selector other) {
    super(other);
    schema = other.getSchema();
  }

  public ModelHolder_Selector clone() {
    return new ModelHolder_Selector(this);
  }

  /**
   * Starts a selector from a relation, which is how the relation's selector method creates one.
   */
  public ModelHolder_Selector(ModelHolder_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  public ModelHolder_Selector mIdBetween(final long lower, final long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  /**
   * Each comparison method adds one condition with the named SQL operator; <> is not-equal.
   */
  public ModelHolder_Selector mIdEq(final long value) {
    return where(schema.mId, "=", value);
  }

  public ModelHolder_Selector mIdGe(final long value) {
    return where(schema.mId, ">=", value);
  }

  public ModelHolder_Selector mIdGt(final long value) {
    return where(schema.mId, ">", value);
  }

  public ModelHolder_Selector mIdLe(final long value) {
    return where(schema.mId, "<=", value);
  }

  public ModelHolder_Selector mIdLt(final long value) {
    return where(schema.mId, "<", value);
  }

  public ModelHolder_Selector mIdNotEq(final long value) {
    return where(schema.mId, "<>", value);
  }

  public ModelHolder_Selector mLastInsertBetween(final long lower, final long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  public ModelHolder_Selector mLastInsertEq(final long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public ModelHolder_Selector mLastInsertGe(final long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public ModelHolder_Selector mLastInsertGt(final long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public ModelHolder_Selector mLastInsertLe(final long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public ModelHolder_Selector mLastInsertLt(final long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public ModelHolder_Selector mLastInsertNotEq(final long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  /**
   * Ordering methods pass the column's ascending or descending order term to orderBy.
   */
  public ModelHolder_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ModelHolder_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ModelHolder_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ModelHolder_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Nullable
  public Double avgByMLastInsert() {
    // The cursor holds the one aggregate cell. Example: matching last-insert values 10 and 20 give
    // 15.0; with no matching rows SQL AVG yields NULL, so the method returns null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      // Closing in finally releases the cursor even when reading throws.
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      // MAX and MIN go through the column's own cursor reader, so the result has the column's Long
      // type; NULL from an empty match becomes null.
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
      // Example: values 10 and 20 give 30; SQL SUM over no rows is NULL, which comes back as null
      // rather than 0.
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }
}
