/*
 * Builds filtered, ordered SELECT queries over the Log table and runs aggregate queries over its
 * mLastInsert column. Each filter method passes a column from the shared Log_Schema, an SQL
 * operator and a value to the RxSelector base, which holds the query being built, and returns a
 * Log_Selector so calls can be chained. Date arguments for mModified are first turned into Longs
 * through BuiltInSerializers, so they are compared in the same form the column is stored in. The
 * four aggregate methods run the query at once with one computed column, read a single value from
 * the returned Cursor and close it.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("all")
public class Log_Selector extends RxSelector<Log, Log_Selector> {

    /**
     * Starts a fresh selector on a connection; the schema given here supplies every column object
     * the filter, order and aggregate methods use.
     */
    public Log_Selector(RxOrmaConnection conn, Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** for support copy constructor */
    public Log_Selector(Log_Selector selector) {
        super(selector);
        // The copy takes the source's schema, so a clone still targets the same table and columns.
        schema = selector.getSchema();
    }

    @Override
    @CheckResult
    public Log_Selector clone() {
        // Goes through the copy constructor, so the clone gets whatever query state RxSelector's
        // copy constructor carries over, plus the same schema.
        return new Log_Selector(this);
    }

    /**
     * Final and set by each of the three constructors; no method reassigns it.
     */
    final Log_Schema schema;

    @CallSuper
    @Override
    @NonNull
    public Log_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a selector from a Log_Relation and takes that relation's schema, so both work on the
     * same columns.
     */
    public Log_Selector(Log_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @CheckResult
    public Log_Selector mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and start
        // greater than end matches no row.
        return whereBetween(schema.mId, start, end);
    }

    @CheckResult
    public Log_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @CheckResult
    public Log_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @CheckResult
    public Log_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @CheckResult
    public Log_Selector mIdIn(@NonNull Collection<Long> values) {
      // The false flag asks for IN; the NotIn methods pass true for NOT IN on the same column.
      return in(false, schema.mId, values);
    }

    @CheckResult
    public final Log_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so the Collection overload
        // does the work.
        return mIdIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @CheckResult
    public Log_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @CheckResult
    public Log_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @CheckResult
    public Log_Selector mIdNotIn(@NonNull Collection<Long> values) {
      // True turns the membership test into NOT IN, so mIdNotIn(1L, 2L) keeps every row whose id
      // is neither 1 nor 2.
      return in(true, schema.mId, values);
    }

    @CheckResult
    public final Log_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector orderByMIdAsc() {
        // Adds an ascending sort on id through the base's orderBy.
        return orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    public Log_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @CheckResult
    public Log_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @CheckResult
    public Log_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @CheckResult
    public Log_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @CheckResult
    public Log_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @CheckResult
    public Log_Selector mLastInsertIn(@NonNull Collection<Long> values) {
      return in(false, schema.mLastInsert, values);
    }

    @CheckResult
    public final Log_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @CheckResult
    public Log_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @CheckResult
    public Log_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @CheckResult
    public Log_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
      return in(true, schema.mLastInsert, values);
    }

    @CheckResult
    public final Log_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    public Log_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    @CheckResult
    public Long maxByMLastInsert() {
        // Runs the query with MAX(mLastInsert) as its only column instead of returning Log rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate with no GROUP BY returns exactly one row even when no rows match, so
            // the first row is there to read.
            cursor.moveToFirst();

            // MAX gives NULL when no row matched, which becomes a null Long; otherwise the column
            // object converts the value.
            return cursor.isNull(0) ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally frees the Cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    @CheckResult
    public Long minByMLastInsert() {
        // Same steps as maxByMLastInsert, with MIN in place of MAX.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    @CheckResult
    public Double avgByMLastInsert() {
        // AVG yields a real number, so it is read with getDouble: values 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null
                : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    @CheckResult
    public Long sumByMLastInsert() {
        // SQL SUM over no rows is NULL rather than 0, so an empty match returns null; values 10
        // and 15 give 25.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null
                : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @CheckResult
    public Log_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdGlob(@NonNull String value) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "ab*" matches "abc" but
        // not "ABc".
        return where(schema.mRemoteId, "GLOB", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdIn(@NonNull Collection<String> values) {
      return in(false, schema.mRemoteId, values);
    }

    @CheckResult
    public final Log_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdLike(@NonNull String value) {
        // LIKE uses % and _ as wildcards and, in SQLite by default, ignores ASCII case: "ab%"
        // matches "ABc".
        return where(schema.mRemoteId, "LIKE", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdNotGlob(@NonNull String value) {
        // Rows whose remoteId is NULL match neither GLOB nor NOT GLOB, since a NULL comparison is
        // never true.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    @CheckResult
    public Log_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
      return in(true, schema.mRemoteId, values);
    }

    @CheckResult
    public final Log_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    @CheckResult
    public Log_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    @CheckResult
    public Log_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @CheckResult
    public Log_Selector mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Both bounds are serialized the same way as the stored column, so the inclusive BETWEEN
        // compares like with like.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    @CheckResult
    public Log_Selector mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedIn(@NonNull Collection<Date> values) {
      // The Function1 converts each Date to its stored Long before the IN list is built, matching
      // how the single-value methods serialize.
      return in(false, schema.mModified, values, new Function1<Date, Long>() {
        @Override
        public Long apply(Date value) {
          return BuiltInSerializers.serializeDate(value);
        }
      });
    }

    @CheckResult
    public final Log_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector mModifiedIsNotNull() {
        // Takes no value argument because the test has no operand.
        return where(schema.mModified, " IS NOT NULL");
    }

    @CheckResult
    public Log_Selector mModifiedIsNull() {
        // The only way to select rows with no modified date; mModifiedNotEq never matches NULL
        // rows.
        return where(schema.mModified, " IS NULL");
    }

    @CheckResult
    public Log_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
      // Same conversion as mModifiedIn, with true to make it NOT IN.
      return in(true, schema.mModified, values, new Function1<Date, Long>() {
        @Override
        public Long apply(Date value) {
          return BuiltInSerializers.serializeDate(value);
        }
      });
    }

    @CheckResult
    public final Log_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    @CheckResult
    public Log_Selector orderByMModifiedDesc() {
        // Adds a descending sort on the modified column; rows can also be sorted by the other
        // columns through their orderBy methods.
        return orderBy(schema.mModified.orderInDescending());
    }
}
