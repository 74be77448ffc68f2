/*
 * Builds SELECT queries over the CountryAndFlag table through Orma's RxSelector, filtering and
 * ordering on __id and __last_insert and running aggregates over __last_insert. Each condition or
 * order method passes a column from the held schema to a base-class helper and returns the
 * selector, so calls can chain. The aggregate methods run at once against the conditions added so
 * far. A selector is built from a connection and schema, from a relation, or by copying another
 * selector.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CountryAndFlag_Selector extends RxSelector<CountryAndFlag, CountryAndFlag_Selector> {
  /**
   * Source of every column passed to the base-class helpers. Copies and relation-built selectors
   * take it from their source.
   */
  final CountryAndFlag_Schema schema;

  @Override
  @NonNull
  public CountryAndFlag_Schema getSchema() {
    return schema;
  }

  /**
   * The boolean chooses IN when false and NOT IN when true, over the given ids.
   */
  public CountryAndFlag_Selector mIdIn(@NonNull Collection<Long> values) {
    return in(false, schema.mId, values);
  }

  /**
   * Varargs form that wraps the values in a list and delegates, so mIdIn(1L, 2L) acts like
   * mIdIn(Arrays.asList(1L, 2L)).
   */
  public final CountryAndFlag_Selector mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CountryAndFlag_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  public final CountryAndFlag_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public CountryAndFlag_Selector mIdBetween(long lowerBound, long upperBound) {
    return whereBetween(schema.mId, lowerBound, upperBound);
  }

  public CountryAndFlag_Selector mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CountryAndFlag_Selector mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CountryAndFlag_Selector mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public CountryAndFlag_Selector mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CountryAndFlag_Selector mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CountryAndFlag_Selector mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CountryAndFlag_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CountryAndFlag_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * Same IN form as for the id, applied to the __last_insert column.
   */
  public CountryAndFlag_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public final CountryAndFlag_Selector mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CountryAndFlag_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final CountryAndFlag_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CountryAndFlag_Selector mLastInsertBetween(long lowerBound, long upperBound) {
    return whereBetween(schema.mLastInsert, lowerBound, upperBound);
  }

  public CountryAndFlag_Selector mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CountryAndFlag_Selector mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CountryAndFlag_Selector mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CountryAndFlag_Selector mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CountryAndFlag_Selector mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CountryAndFlag_Selector mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  @Nullable
  public Long minByMLastInsert() {
    // Runs SELECT MIN(__last_insert) under the current conditions. The single result row holds
    // NULL when no row matches, and that is returned as null. The cursor is closed in finally even
    // if reading throws.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      }
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long maxByMLastInsert() {
    // Same steps as the minimum, using MAX.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      if (cursor.isNull(0)) {
        return null;
      }
      return schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Long sumByMLastInsert() {
    // SQL SUM yields NULL when no row matches, which maps to null. Otherwise the total is read as
    // a long.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMLastInsert() {
    // Read as a double because the mean of whole numbers can be fractional; rows holding 1 and 2
    // give 1.5.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  public CountryAndFlag_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CountryAndFlag_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }


  /**
   * Copy constructor used by clone. The copy keeps the same schema object.
   */
  public CountryAndFlag_Selector(CountryAndFlag_Selector s) {
    super(s);
    this.schema = s.getSchema();
  }

  @Override
  public CountryAndFlag_Selector clone() {
    return new CountryAndFlag_Selector(this);
  }

  /**
   * Starts from a relation's state and takes the relation's schema.
   */
  public CountryAndFlag_Selector(CountryAndFlag_Relation r) {
    super(r);
    this.schema = r.getSchema();
  }

  /**
   * New selector with no conditions, over the given connection and schema.
   */
  public CountryAndFlag_Selector(RxOrmaConnection conn, CountryAndFlag_Schema schema) {
    super(conn);
    this.schema = schema;
  }
}
