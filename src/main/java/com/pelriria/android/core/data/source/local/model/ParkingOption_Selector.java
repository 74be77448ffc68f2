/*
 * Runs read queries over stored ParkingOption rows, built on the Orma RxSelector base, and adds
 * aggregate helpers plus the same id and last-insert conditions the relation offers. Each
 * aggregate method has the base class run the current query with one aggregate column. It then
 * reads the single result row, turns SQL NULL into a Java null and closes the cursor before
 * returning. AVG results are read as Double and SUM results as Long, while MIN and MAX go through
 * the column's own cursor reader so they keep the column's Java type. A selector can start from a
 * connection and schema, from another selector as a copy, or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingOption_Selector extends RxSelector<ParkingOption, ParkingOption_Selector> {
  /**
   * Column descriptors used by every condition and aggregate; the copy and relation constructors
   * take them from their source.
   */
  final ParkingOption_Schema schema;

  public ParkingOption_Selector(RxOrmaConnection conn, ParkingOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Averages the commission over the rows this selector matches. The result is null when no row
   * matches or every commission is null, since SQL AVG then yields NULL. Example: commissions 10
   * and 15 give 12.5.
   */
  @Nullable
  public Double avgByMCommission() {
    // Runs the selector's current conditions with AVG(commission) as the only result column, so
    // the cursor holds one row with one column.
    Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
    try {
      // The result of moveToFirst is not checked; an aggregate query without grouping returns
      // exactly one row.
      c.moveToFirst();
      return c.isNull(0) ? null : c.getDouble(0);
    } finally {
      // Closing in finally releases the cursor even when reading the column throws.
      c.close();
    }
  }

  /**
   * The varargs form defers to the collection form through Arrays.asList; the NotIn form passes
   * true to make the test NOT IN.
   */
  public  final ParkingOption_Selector mLastInsertIn(@NonNull Long... values){
    return mLastInsertIn(Arrays.asList(values));
  }

  public ParkingOption_Selector mLastInsertIn(@NonNull Collection<Long> values){
    return in(false, schema.mLastInsert, values);
  }

  public  final ParkingOption_Selector mLastInsertNotIn(@NonNull Long... values){
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public ParkingOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values){
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Largest commission among matched rows, read through the column's getFromCursor so it comes
   * back as an Integer; null when nothing matches.
   */
  @Nullable
  public Integer maxByMCommission() {
    Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mCommission.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  /**
   * Largest last-insert value as a Long. The MIN, MAX and SUM helpers below follow the same run,
   * read and close pattern for each numeric column.
   */
  @Nullable
  public Long maxByMLastInsert() {
    Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer maxByMMaxQuantity() {
    Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer maxByMMinQuantity() {
    Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer maxByMQuantity() {
    Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  /**
   * Smallest commission among matched rows; null when no row matches or all commissions are null.
   */
  @Nullable
  public Integer minByMCommission() {
    Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mCommission.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Long minByMLastInsert() {
    Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer minByMMaxQuantity() {
    Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer minByMMinQuantity() {
    Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Integer minByMQuantity() {
    Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, c, 0);
    } finally {
      c.close();
    }
  }

  /**
   * Totals the commission with getLong rather than the column's Integer type, so a large total is
   * not cut to int range; example: three rows of 40 give 120.
   */
  @Nullable
  public Long sumByMCommission() {
    Cursor c = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getLong(0);
    } finally {
      c.close();
    }
  }

  /**
   * Average of the last-insert values as a Double; an AVG over integers can be fractional, so 1
   * and 2 average to 1.5.
   */
  @Nullable
  public Double avgByMLastInsert() {
    Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getDouble(0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Long sumByMLastInsert() {
    Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getLong(0);
    } finally {
      c.close();
    }
  }

  /**
   * The maxQuantity, minQuantity and quantity averages and sums below repeat the same
   * AVG-as-Double and SUM-as-Long reads.
   */
  @Nullable
  public Double avgByMMaxQuantity() {
    Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getDouble(0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Long sumByMMaxQuantity() {
    Cursor c = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getLong(0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Double avgByMMinQuantity() {
    Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getDouble(0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Long sumByMMinQuantity() {
    Cursor c = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getLong(0);
    } finally {
      c.close();
    }
  }

  @Nullable
  public Double avgByMQuantity() {
    Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getDouble(0);
    } finally {
      c.close();
    }
  }

  /**
   * Sum of quantity over matched rows; it is null, not 0, when nothing matches, because SQL SUM
   * over no rows is NULL.
   */
  @Nullable
  public Long sumByMQuantity() {
    Cursor c = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
    try {
      c.moveToFirst();
      return c.isNull(0) ? null : c.getLong(0);
    } finally {
      c.close();
    }
  }

  @NonNull
  @Override
  public ParkingOption_Schema getSchema() {
    return schema;
  }

  /**
   * Copy constructor used by clone; the schema comes from the source selector.
   */
  public ParkingOption_Selector(ParkingOption_Selector selector) {
    super(selector);
    this.schema = selector.getSchema();
  }

  @Override
  public ParkingOption_Selector clone() {
    return new ParkingOption_Selector(this);
  }

  /**
   * Used by the relation's selector method; starts from that relation and takes its schema.
   */
  public ParkingOption_Selector(ParkingOption_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  public  final ParkingOption_Selector mIdIn(@NonNull Long... values){
    return mIdIn(Arrays.asList(values));
  }

  public ParkingOption_Selector mIdIn(@NonNull Collection<Long> values){
    return in(false, schema.mId, values);
  }

  public  final ParkingOption_Selector mIdNotIn(@NonNull Long... values){
    return mIdNotIn(Arrays.asList(values));
  }

  public ParkingOption_Selector mIdNotIn(@NonNull Collection<Long> values){
    return in(true, schema.mId, values);
  }

  /**
   * Each comparison adds one condition on the id column with the given SQL operator; mIdEq is what
   * the relation's reload and upsert use to find a row by id.
   */
  public ParkingOption_Selector mIdEq(long value){
    return where(schema.mId, "=", value);
  }

  public ParkingOption_Selector mIdNotEq(long value){
    return where(schema.mId, "<>", value);
  }

  public ParkingOption_Selector mIdLt(long value){
    return where(schema.mId, "<", value);
  }

  public ParkingOption_Selector mIdLe(long value){
    return where(schema.mId, "<=", value);
  }

  public ParkingOption_Selector mIdGt(long value){
    return where(schema.mId, ">", value);
  }

  public ParkingOption_Selector mIdGe(long value){
    return where(schema.mId, ">=", value);
  }

  public ParkingOption_Selector mIdBetween(long min, long max){
    return whereBetween(schema.mId, min, max);
  }

  public ParkingOption_Selector orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ParkingOption_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * The same comparisons as for the id, applied to the last-insert column.
   */
  public ParkingOption_Selector mLastInsertEq(long value){
    return where(schema.mLastInsert, "=", value);
  }

  public ParkingOption_Selector mLastInsertNotEq(long value){
    return where(schema.mLastInsert, "<>", value);
  }

  public ParkingOption_Selector mLastInsertLt(long value){
    return where(schema.mLastInsert, "<", value);
  }

  public ParkingOption_Selector mLastInsertLe(long value){
    return where(schema.mLastInsert, "<=", value);
  }

  public ParkingOption_Selector mLastInsertGt(long value){
    return where(schema.mLastInsert, ">", value);
  }

  public ParkingOption_Selector mLastInsertGe(long value){
    return where(schema.mLastInsert, ">=", value);
  }

  public ParkingOption_Selector mLastInsertBetween(long min, long max){
    return whereBetween(schema.mLastInsert, min, max);
  }

  public ParkingOption_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Orders results by last-insert value from largest to smallest.
   */
  public ParkingOption_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
