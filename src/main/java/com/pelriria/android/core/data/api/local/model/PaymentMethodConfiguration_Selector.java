/*
 * Builds filtered, ordered queries over PaymentMethodConfiguration rows on top of RxSelector. The
 * condition and ordering methods take their column definitions from the held schema and pass them
 * to the inherited in, where, whereBetween and orderBy helpers, returning this selector type so
 * calls can be chained. The aggregate methods over __last_insert run a one-column query, read its
 * single value, and return null when that value is SQL NULL.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Selector extends RxSelector<PaymentMethodConfiguration, PaymentMethodConfiguration_Selector> {
  /**
   * Supplies the column definitions for every condition; the relation and copy constructors take
   * it from their source.
   */
  final PaymentMethodConfiguration_Schema schema;

  public PaymentMethodConfiguration_Selector(RxOrmaConnection conn,
      PaymentMethodConfiguration_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public PaymentMethodConfiguration_Selector(PaymentMethodConfiguration_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Used by clone; the copy shares the same schema object as its source.
   */
  public PaymentMethodConfiguration_Selector(PaymentMethodConfiguration_Selector selector) {
    super(selector);
    this.schema = selector.getSchema();
  }

  @Override
  @NonNull
  public PaymentMethodConfiguration_Selector clone() {
    return new PaymentMethodConfiguration_Selector(this);
  }

  @NonNull
  @Override
  public PaymentMethodConfiguration_Schema getSchema() {
    return schema;
  }

  /**
   * The varargs form wraps the array in a list and delegates. For example, mIdIn(1L, 2L) becomes
   * in(false, mId, [1, 2]).
   */
  @NonNull
  public final PaymentMethodConfiguration_Selector mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  @NonNull
  public final PaymentMethodConfiguration_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdNotIn(@NonNull Collection<Long> values) {
    // The true flag selects the NOT IN form of the same condition.
    return in(true, schema.mId, values);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdEq(long mId) {
    // The operator is passed as a literal SQL string, as in each of the comparison methods below.
    return where(schema.mId, "=", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mIdBetween(long mIdA, long mIdB) {
    // The two bounds are handed to whereBetween in the order given.
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  @NonNull
  public PaymentMethodConfiguration_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * {@code AVG(PaymentMethodConfiguration.__last_insert)} columns.
   */
  @Nullable
  public Double avgByMLastInsert() {
    // The value is read with getDouble because an average of integers can be fractional; for
    // example, 1 and 2 give 1.5. The aggregate returns SQL NULL when no rows match, and that case
    // becomes null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        return cursor.getDouble(0);
      }
    } finally {
      // The cursor is closed in finally, so it is released even if reading the value throws.
      cursor.close();
    }
  }

  @NonNull
  public final PaymentMethodConfiguration_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertIn(
      @NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  @NonNull
  public final PaymentMethodConfiguration_Selector mLastInsertNotIn(
      @NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertNotIn(
      @NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector mLastInsertBetween(long mLastInsertA,
      long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  @NonNull
  public PaymentMethodConfiguration_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  @NonNull
  public PaymentMethodConfiguration_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * {@code MAX(PaymentMethodConfiguration.__last_insert)} column.
   */
  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        // Reuses the column's own reader, which reads the value as a long.
        return schema.mLastInsert.getFromCursor(conn, cursor, 0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * {@code MIN(PaymentMethodConfiguration.__last_insert)} column.
   */
  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        // Reads the same way as maxByMLastInsert; a NULL result, as when no rows match, gives
        // null.
        return schema.mLastInsert.getFromCursor(conn, cursor, 0);
      }
    } finally {
      cursor.close();
    }
  }

  /**
   * {@code SUM(PaymentMethodConfiguration.__last_insert)} column.
   */
  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      } else {
        // Read as a long because the summed column holds integers.
        return cursor.getLong(0);
      }
    } finally {
      cursor.close();
    }
  }
}
