package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;
import java.util.Date;

/**
 * Query builder for Coupon rows. Each condition method returns a selector so calls can be chained,
 * and every column is named through the schema held here rather than as a raw string.
 */
public class Coupon_Selector extends RxSelector<Coupon,Coupon_Selector> {
  
  /**
   * Set by every constructor and never reassigned, so the column fields used by the methods below
   * are always available.
   */
  @NonNull
  final Coupon_Schema schema;

  
  public Coupon_Selector(RxOrmaConnection conn, Coupon_Schema schema) {
    super(conn);
    this.schema = schema;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  @NonNull
  public Coupon_Schema getSchema() {
    return schema;
  }

  /**
   * Adds {@code "mId BETWEEN a AND b"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  /**
   * Adds {@code "mId = value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  /**
   * Adds {@code "mId >= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  /**
   * Adds {@code "mId > value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * Adds {@code "mId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdIn(@NonNull Collection<Long> values) {
    // The boolean passed first picks IN (false) or NOT IN (true). The NotIn variants differ from
    // these only in that flag.
    return in(false, schema.mId, values);
  }

  /**
   * Adds {@code "mId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mIdIn(@NonNull Long... values) {
    // The varargs form wraps the array with Arrays.asList, a fixed-size list backed by the array,
    // and hands it to the Collection overload. Both forms therefore build the same clause.
    return mIdIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mId <= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  /**
   * Adds {@code "mId < value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  /**
   * Adds {@code "mId <> value"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  /**
   * Adds {@code "mId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mIdNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * Adds {@code "mId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mLastInsert BETWEEN a AND b"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  /**
   * Adds {@code "mLastInsert = value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert >= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert > value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertIn(@NonNull Collection<Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  /**
   * Adds {@code "mLastInsert IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mLastInsertIn(@NonNull Long... values) {
    // Delegates to the Collection overload, as the other varargs methods do, so any change to how
    // IN is built belongs there.
    return mLastInsertIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mLastInsert <= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert < value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert <> value"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  /**
   * Adds {@code "mLastInsert NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Adds {@code "mLastInsert NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mModified BETWEEN a AND b"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedBetween(@NonNull Date mModifiedA,
                                         @NonNull Date mModifiedB) {
    // Both Dates go through BuiltInSerializers.s first, so the comparison runs on the Long form
    // the column stores, and the Date object itself is never bound. BETWEEN includes both ends.
    // For example, mIdBetween(3, 5) matches 3, 4 and 5, while mIdBetween(5, 3) matches nothing.
    return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
  }

  /**
   * Adds {@code "mModified = value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedEq(@NonNull Date mModified) {
    return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified >= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedGe(@NonNull Date mModified) {
    return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified > value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedGt(@NonNull Date mModified) {
    return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedIn(@NonNull Collection<Date> values) {
    // The mapper turns each Date into the same Long that the single-value methods bind, so IN
    // matches exactly the values an Eq call would match.
    return in(false, schema.mModified, values, new Function1<Date, Long>() {
      @Override
      public Long apply(Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  /**
   * Adds {@code "mModified IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mModifiedIn(@NonNull Date... values) {
    return mModifiedIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mModified IS NOT NULL"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedIsNotNull() {
    // The null tests pass no value, and the operator text carries its own leading space, unlike
    // the binary operators. Of the shown columns, only mModified has these null tests.
    return where(schema.mModified, " IS NOT NULL");
  }

  /**
   * Adds {@code "mModified IS NULL"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedIsNull() {
    // A plain equality test with a Date can never select NULL rows, so this is the only way to
    // match coupons that have no mModified.
    return where(schema.mModified, " IS NULL");
  }

  /**
   * Adds {@code "mModified <= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedLe(@NonNull Date mModified) {
    return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified < value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedLt(@NonNull Date mModified) {
    return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified <> value"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedNotEq(@NonNull Date mModified) {
    return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
  }

  /**
   * Adds {@code "mModified NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
    return in(true, schema.mModified, values, new Function1<Date, Long>() {
      @Override
      public Long apply(Date value) {
        return BuiltInSerializers.s(value);
      }
    });
  }

  /**
   * Adds {@code "mModified NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mModifiedNotIn(@NonNull Date... values) {
    return mModifiedNotIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mRemoteId = value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "=", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId >= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdGe(@NonNull String mRemoteId) {
    // For text, the range operators compare strings, not numbers. Under SQLite's default binary
    // order, "10" sorts before "9".
    return where(schema.mRemoteId, ">=", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId GLOB pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdGlob(@NonNull String pattern) {
    // SQLite GLOB is case-sensitive and uses * and ? as wildcards. LIKE uses % and _ and, by
    // default, ignores case only for ASCII letters. The pattern is used exactly as given, so
    // wildcard characters in it are not escaped.
    return where(schema.mRemoteId, "GLOB", pattern);
  }

  /**
   * Adds {@code "mRemoteId > value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdGt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, ">", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdIn(@NonNull Collection<String> values) {
    return in(false, schema.mRemoteId, values);
  }

  /**
   * Adds {@code "mRemoteId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mRemoteIdIn(@NonNull String... values) {
    return mRemoteIdIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mRemoteId <= value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdLe(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<=", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId LIKE pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdLike(@NonNull String pattern) {
    // LIKE is case-insensitive here, while the Eq methods are not. The two can therefore disagree
    // for the same text.
    return where(schema.mRemoteId, "LIKE", pattern);
  }

  /**
   * Adds {@code "mRemoteId < value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdLt(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId <> value"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
    return where(schema.mRemoteId, "<>", mRemoteId);
  }

  /**
   * Adds {@code "mRemoteId NOT GLOB pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdNotGlob(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT GLOB", pattern);
  }

  /**
   * Adds {@code "mRemoteId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.mRemoteId, values);
  }

  /**
   * Adds {@code "mRemoteId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector mRemoteIdNotIn(@NonNull String... values) {
    return mRemoteIdNotIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "mRemoteId NOT LIKE pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector mRemoteIdNotLike(@NonNull String pattern) {
    return where(schema.mRemoteId, "NOT LIKE", pattern);
  }

  /**
   * Adds {@code "modelId = value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdEq(@NonNull String modelId) {
    return where(schema.modelId, "=", modelId);
  }

  /**
   * Adds {@code "modelId >= value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdGe(@NonNull String modelId) {
    return where(schema.modelId, ">=", modelId);
  }

  /**
   * Adds {@code "modelId GLOB pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdGlob(@NonNull String pattern) {
    return where(schema.modelId, "GLOB", pattern);
  }

  /**
   * Adds {@code "modelId > value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdGt(@NonNull String modelId) {
    return where(schema.modelId, ">", modelId);
  }

  /**
   * Adds {@code "modelId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdIn(@NonNull Collection<String> values) {
    return in(false, schema.modelId, values);
  }

  /**
   * Adds {@code "modelId IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector modelIdIn(@NonNull String... values) {
    return modelIdIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "modelId <= value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdLe(@NonNull String modelId) {
    return where(schema.modelId, "<=", modelId);
  }

  /**
   * Adds {@code "modelId LIKE pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdLike(@NonNull String pattern) {
    return where(schema.modelId, "LIKE", pattern);
  }

  /**
   * Adds {@code "modelId < value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdLt(@NonNull String modelId) {
    return where(schema.modelId, "<", modelId);
  }

  /**
   * Adds {@code "modelId <> value"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdNotEq(@NonNull String modelId) {
    return where(schema.modelId, "<>", modelId);
  }

  /**
   * Adds {@code "modelId NOT GLOB pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdNotGlob(@NonNull String pattern) {
    return where(schema.modelId, "NOT GLOB", pattern);
  }

  /**
   * Adds {@code "modelId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdNotIn(@NonNull Collection<String> values) {
    return in(true, schema.modelId, values);
  }

  /**
   * Adds {@code "modelId NOT IN (values[0], values[1], ...)"} to {@code WHERE} clause
   */
  public final Coupon_Selector modelIdNotIn(@NonNull String... values) {
    return modelIdNotIn(java.util.Arrays.asList(values));
  }

  /**
   * Adds {@code "modelId NOT LIKE pattern"} to {@code WHERE} clause
   */
  public Coupon_Selector modelIdNotLike(@NonNull String pattern) {
    return where(schema.modelId, "NOT LIKE", pattern);
  }

  /**
   * Adds {@code "ORDER BY mId ASC"} to the query
   */
  public Coupon_Selector orderByMIdAsc() {
    // Each orderBy call adds one sort key. ORDER BY applies only when rows are fetched, not to the
    // aggregate methods, which return a single row.
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Adds {@code "ORDER BY mId DESC"} to the query
   */
  public Coupon_Selector orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * Adds {@code "ORDER BY mLastInsert ASC"} to the query
   */
  public Coupon_Selector orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Adds {@code "ORDER BY mLastInsert DESC"} to the query
   */
  public Coupon_Selector orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Adds {@code "ORDER BY mModified ASC"} to the query
   */
  public Coupon_Selector orderByMModifiedAsc() {
    return orderBy(schema.mModified.orderInAscending());
  }

  /**
   * Adds {@code "ORDER BY mModified DESC"} to the query
   */
  public Coupon_Selector orderByMModifiedDesc() {
    return orderBy(schema.mModified.orderInDescending());
  }

  /**
   * Adds {@code "ORDER BY mRemoteId ASC"} to the query
   */
  public Coupon_Selector orderByMRemoteIdAsc() {
    return orderBy(schema.mRemoteId.orderInAscending());
  }

  /**
   * Adds {@code "ORDER BY mRemoteId DESC"} to the query
   */
  public Coupon_Selector orderByMRemoteIdDesc() {
    return orderBy(schema.mRemoteId.orderInDescending());
  }

  /**
   * Adds {@code "ORDER BY modelId ASC"} to the query
   */
  public Coupon_Selector orderByModelIdAsc() {
    return orderBy(schema.modelId.orderInAscending());
  }

  /**
   * Adds {@code "ORDER BY modelId DESC"} to the query
   */
  public Coupon_Selector orderByModelIdDesc() {
    return orderBy(schema.modelId.orderInDescending());
  }

  /**
   * Apply aggregate function {@code AVG(mLastInsert)} with the current condition
   */
  @Nullable
  public Double avgByMLastInsert() {
    // Aggregate methods run one SELECT of a single expression over the rows matched by the current
    // conditions, and the cursor is always closed in the finally block, even if reading it throws.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
    try {
      // An aggregate without GROUP BY yields exactly one row, and a fresh cursor sits before it,
      // so this move is needed before column 0 can be read.
      cursor.moveToFirst();
      // AVG over no matching rows, or over only NULLs, is SQL NULL, which comes back as null
      // rather than 0.0. AVG is read as a double even for an integer column: values 1 and 2
      // average to 1.5.
      return cursor.isNull(0) ? null: cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code AVG(percentage)} with the current condition
   */
  @Nullable
  public Double avgByPercentage() {
    Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code AVG(quota)} with the current condition
   */
  @Nullable
  public Double avgByQuota() {
    Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("AVG"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: cursor.getDouble(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MAX(mLastInsert)} with the current condition
   */
  @Nullable
  public Long maxByMLastInsert() {
    // MAX and MIN read the result through the column's own getter, so the boxed type matches the
    // column (Long here, Integer for percentage and quota). An empty match gives null.
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MAX(percentage)} with the current condition
   */
  @Nullable
  public Integer maxByPercentage() {
    Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.percentage.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MAX(quota)} with the current condition
   */
  @Nullable
  public Integer maxByQuota() {
    Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("MAX"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.quota.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MIN(mLastInsert)} with the current condition
   */
  @Nullable
  public Long minByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.mLastInsert.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MIN(percentage)} with the current condition
   */
  @Nullable
  public Integer minByPercentage() {
    Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.percentage.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code MIN(quota)} with the current condition
   */
  @Nullable
  public Integer minByQuota() {
    Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("MIN"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: schema.quota.getFromCursor(conn, cursor, 0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code SUM(mLastInsert)} with the current condition
   */
  @Nullable
  public Long sumByMLastInsert() {
    Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      // SUM is read with getLong even where the column is an Integer. Two quotas of 2,000,000,000
      // sum to 4,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647). SUM over no rows
      // is NULL, so this also returns null rather than 0.
      return cursor.isNull(0) ? null: cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code SUM(percentage)} with the current condition
   */
  @Nullable
  public Long sumByPercentage() {
    // Widened to Long for the same reason as the other sums, because many Integer percentages can
    // add up past the int range.
    Cursor cursor = executeWithColumns(schema.percentage.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * Apply aggregate function {@code SUM(quota)} with the current condition
   */
  @Nullable
  public Long sumByQuota() {
    Cursor cursor = executeWithColumns(schema.quota.buildCallExpr("SUM"));
    try {
      cursor.moveToFirst();
      return cursor.isNull(0) ? null: cursor.getLong(0);
    }
    finally {
      cursor.close();
    }
  }

  /**
   * A copy-constructor. Used in {@link #clone()}.
   */
  public Coupon_Selector(Coupon_Selector that) {
    super(that);
    this.schema = that.getSchema();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Coupon_Selector clone() {
    // Goes through the copy constructor so the result stays a Coupon_Selector with its schema, not
    // a bare base selector.
    return new Coupon_Selector(this);
  }

  /**
   * Constructs a selector in a relation
   */
  public Coupon_Selector(Coupon_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();

  }
}
