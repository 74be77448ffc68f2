/*
 * Builds filtered, ordered queries over the RentRating table and runs aggregate queries on them,
 * using the columns of a RentRating_Schema. Each condition method passes one schema column and an
 * operator to the inherited where, whereBetween or in helpers. Each ordering method passes that
 * column's ascending or descending term to orderBy. The varargs forms wrap their arguments in a
 * list and call the collection forms. Each aggregate method runs one query for a single computed
 * column, reads the first row and closes the cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentRating_Selector
    extends RxSelector<com.pelriria.android.core.data.api.local.model.RentRating, com.pelriria.android.core.data.api.local.model.RentRating_Selector> {

  /**
   * Supplies the ColumnDef objects used in every condition, ordering and aggregate here.
   */
  final RentRating_Schema schema;

  @Override
  @NonNull
  public RentRating_Schema getSchema() {
    return schema;
  }

  /**
   * Takes the schema from the relation, so any alias the relation uses also applies to this
   * selector's columns.
   */
  public RentRating_Selector(RentRating_Relation relation) {
    super(relation);
    schema = relation.getSchema();
  }

  /**
   * The copy shares the same schema object as the original.
   */
  public RentRating_Selector(RentRating_Selector that){
    super(that);
    schema = that.getSchema();
  }

  @Override
  public RentRating_Selector clone(){
    return new RentRating_Selector(this);
  }

  public RentRating_Selector(RxOrmaConnection conn, RentRating_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  /**
   * The true flag selects the NOT IN form; mIdIn passes false for plain IN.
   */
  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdIn(@NonNull Collection<Long> value) {
    return in(false, schema.mId, value);
  }

  /**
   * Passes both bounds to whereBetween as given; their order is not checked here.
   */
  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdBetween(long lower, long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdNotEq(long mId) {
    // "<>" is the SQL not-equal operator.
    return where(schema.mId, "<>", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  @NonNull
  public final com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertBetween(long lower, long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  @NonNull
  public com.pelriria.android.core.data.api.local.model.RentRating_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * Sums __last_insert over the rows matched by the current conditions. It returns null when SQL
   * gives NULL, as SUM does when no rows match.
   */
  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      // The aggregate query yields one row, so the value is read at column 0 of the first row.
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getLong(0);
    } finally {
      // Closed in finally, so the cursor is released even when the read throws.
      cursor.close();
    }
  }

  @Nullable
  public Double sumByMScore() {
    Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Unlike the sums, this goes through the column's getFromCursor. For __last_insert that method
   * reads with getLong.
   */
  @Nullable
  public Long maxByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double maxByMScore() {
    Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mScore.getFromCursor(conn, cursor, 0);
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
  public Double minByMScore() {
    Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : schema.mScore.getFromCursor(conn, cursor, 0);
    } finally {
      cursor.close();
    }
  }

  /**
   * Returns Double even though the column holds longs, because AVG yields a fractional value. For
   * example, averaging 1 and 2 gives 1.5.
   */
  @Nullable
  public Double avgByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }

  @Nullable
  public Double avgByMScore() {
    Cursor cursor = executeWithColumns(schema.mScore.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null : cursor.getDouble(0);
    } finally {
      cursor.close();
    }
  }
}
