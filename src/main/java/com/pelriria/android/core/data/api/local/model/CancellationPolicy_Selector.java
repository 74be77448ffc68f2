/*
 * Builds SELECT queries over the CancellationPolicy table through RxSelector, with typed helpers
 * for filtering, ordering and aggregates. Filter and order methods pass a column definition from
 * the schema to the inherited where, whereBetween, in and orderBy methods, then return the
 * selector so calls chain. Helpers exist only for __last_insert and __id; price, from and to have
 * none here. The aggregate methods run the current conditions with one computed column and read a
 * single value back.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CancellationPolicy_Selector extends
    RxSelector<CancellationPolicy, CancellationPolicy_Selector> {
  /**
   * Schema whose column definitions every helper uses. It comes from the constructor argument, the
   * relation or the copied selector.
   */
  final CancellationPolicy_Schema schema;

  public CancellationPolicy_Selector(final RxOrmaConnection conn,
      final CancellationPolicy_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CancellationPolicy_Selector(final CancellationPolicy_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * Copy constructor behind clone; it keeps the same schema as that.
   */
  public CancellationPolicy_Selector(final CancellationPolicy_Selector that) {
    super(that);
    schema = that.getSchema();
  }

  /**
   * Each comparison helper adds one condition with the given operator; for example,
   * mLastInsertGt(5) adds __last_insert > 5.
   */
  public CancellationPolicy_Selector mLastInsertEq(final long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CancellationPolicy_Selector mLastInsertNotEq(final long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CancellationPolicy_Selector mLastInsertGt(final long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CancellationPolicy_Selector mLastInsertGe(final long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CancellationPolicy_Selector mLastInsertLt(final long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CancellationPolicy_Selector mLastInsertLe(final long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  /**
   * The same set of comparisons on the primary key.
   */
  public CancellationPolicy_Selector mIdEq(final long value) {
    return where(schema.mId, "=", value);
  }

  public CancellationPolicy_Selector mIdNotEq(final long value) {
    return where(schema.mId, "<>", value);
  }

  public CancellationPolicy_Selector mIdGt(final long value) {
    return where(schema.mId, ">", value);
  }

  public CancellationPolicy_Selector mIdGe(final long value) {
    return where(schema.mId, ">=", value);
  }

  public CancellationPolicy_Selector mIdLt(final long value) {
    return where(schema.mId, "<", value);
  }

  public CancellationPolicy_Selector mIdLe(final long value) {
    return where(schema.mId, "<=", value);
  }

  @NonNull
  @Override
  public CancellationPolicy_Schema getSchema() {
    return schema;
  }

  @Override
  public CancellationPolicy_Selector clone() {
    return new CancellationPolicy_Selector(this);
  }

  /**
   * Ordering helpers pass the column's ascending or descending term to orderBy.
   */
  public CancellationPolicy_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CancellationPolicy_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  public CancellationPolicy_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CancellationPolicy_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * An aggregate with no GROUP BY returns exactly one row, so moveToFirst lands on it. With zero
   * matching rows MAX gives NULL and this returns null. The cursor is closed in finally even if
   * reading throws.
   */
  @Nullable
  public Long maxByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * AVG is read as a double straight from the cursor, so the values 1 and 2 give 1.5. Returns null
   * when no rows match.
   */
  @Nullable
  public Double avgByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * The integer SUM is read with getLong. Returns null when no rows match.
   */
  @Nullable
  public Long sumByMLastInsert() {
    final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * BETWEEN is inclusive at both ends, so a=1 and b=3 match 1, 2 and 3.
   */
  public CancellationPolicy_Selector mLastInsertBetween(final long a, final long b) {
    return whereBetween(schema.mLastInsert, a, b);
  }

  /**
   * The first argument of in is a negation flag: false builds IN and true builds NOT IN.
   */
  public CancellationPolicy_Selector mLastInsertIn(
      @NonNull final Collection<Long> valueSet) {
    return in(false, schema.mLastInsert, valueSet);
  }

  /**
   * The varargs form wraps its values with Arrays.asList and delegates to the Collection form.
   */
  public final CancellationPolicy_Selector mLastInsertIn(
      @NonNull final Long... valueSet) {
    return mLastInsertIn(Arrays.asList(valueSet));
  }

  public CancellationPolicy_Selector mLastInsertNotIn(
      @NonNull final Collection<Long> valueSet) {
    return in(true, schema.mLastInsert, valueSet);
  }

  public final CancellationPolicy_Selector mLastInsertNotIn(
      @NonNull final Long... valueSet) {
    return mLastInsertNotIn(Arrays.asList(valueSet));
  }

  /**
   * Range and set filters for __id, built the same way as those for __last_insert.
   */
  public CancellationPolicy_Selector mIdBetween(final long a, final long b) {
    return whereBetween(schema.mId, a, b);
  }

  public CancellationPolicy_Selector mIdIn(@NonNull final Collection<Long> valueSet) {
    return in(false, schema.mId, valueSet);
  }

  public final CancellationPolicy_Selector mIdIn(@NonNull final Long... valueSet) {
    return mIdIn(Arrays.asList(valueSet));
  }

  public CancellationPolicy_Selector mIdNotIn(@NonNull final Collection<Long> valueSet) {
    return in(true, schema.mId, valueSet);
  }

  public final CancellationPolicy_Selector mIdNotIn(@NonNull final Long... valueSet) {
    return mIdNotIn(Arrays.asList(valueSet));
  }
}
