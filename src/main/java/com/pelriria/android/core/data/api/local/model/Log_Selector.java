/*
 * Builds a query over Log rows with the Orma library. Each column method adds one condition or
 * sort term through the RxSelector base and returns the selector, so calls chain into one query.
 * Every column lookup goes through the schema field, which a constructor sets once and which
 * clones share. Date values are turned into Long by BuiltInSerializers before they reach a
 * condition, so comparisons run on the stored number. The aggregate methods run the conditions
 * built so far with one AVG, SUM, MIN or MAX column and read back a single value, giving null when
 * the database yields NULL.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/*
 * Selector.
 */
@SuppressWarnings("unused")
public class Log_Selector extends RxSelector<Log, Log_Selector> {

    /**
     * Holds the column objects that every condition, sort term and aggregate below passes to the
     * base class; being final, it never changes after construction.
     */
    final Log_Schema schema;

    @SuppressWarnings({"ConstantConditions", "unused"})
    public Log_Selector(@NonNull RxOrmaConnection conn, @NonNull Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Shallow copy constructor.
     *
     * @param that The source selector.
     */
    public Log_Selector(Log_Selector that) {
        super(that);
        // Reads the schema through getSchema and casts it, so the copy refers to the same
        // Log_Schema object as the source.
        this.schema = (Log_Schema) that.getSchema();
    }

    public Log_Selector(Log_Relation relation) {
        super(relation);
        // Starts from the relation's base state and takes the relation's schema for every column
        // used below.
        this.schema = relation.getSchema();
    }

    public Log_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Log_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @NonNull
    public final Log_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array and hands it to the Collection overload, so
        // mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) add the same condition.
        return mIdIn(Arrays.asList(values));
    }

    public Log_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; the NotIn overloads pass true to the same call to get NOT IN.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final Log_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Log_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Log_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Log_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Log_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Log_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Log_Selector mIdBetween(long start, long end) {
        // Passes both bounds unchanged to whereBetween, so mIdBetween(5, 10) filters on the id
        // range from 5 to 10; with start above end, SQL BETWEEN matches no row.
        return whereBetween(schema.mId, start, end);
    }

    public Log_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Log_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Log_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Log_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @NonNull
    public final Log_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Log_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    @NonNull
    public final Log_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Log_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Log_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Log_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Log_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Log_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * GLOB follows SQLite matching: it is case-sensitive and uses * and ? as wildcards, so "a*"
     * matches "abc" but not "Abc".
     */
    public Log_Selector mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Log_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * LIKE uses % and _ as wildcards and, by SQLite default, ignores case for ASCII letters,
     * unlike the GLOB form above.
     */
    public Log_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Log_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Log_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Log_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Log_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Log_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @NonNull
    public final Log_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Log_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final Log_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Log_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Log_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Log_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Log_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Log_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Log_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Log_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Log_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Log_Selector mModifiedEq(@NonNull java.util.Date value) {
        // The Date is first serialized to the Long the column stores, so the comparison is numeric
        // on that value rather than on a Date object.
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Log_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    @NonNull
    public final Log_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Log_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 converts each Date in the collection to its stored Long, the same
        // conversion the single-value conditions apply.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    @NonNull
    public final Log_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Log_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date v) {
                return BuiltInSerializers.s(v);
            }
        });
    }

    public Log_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    public Log_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Log_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Log_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Log_Selector mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds go through the same Date serialization before reaching whereBetween.
        return whereBetween(schema.mModified, BuiltInSerializers.s(start), BuiltInSerializers.s(end));
    }

    public Log_Selector mModifiedIsNull() {
        // Takes no value, and the modified column is the only one with null tests here; the
        // operator text carries its own leading space because no value follows it.
        return where(schema.mModified, " IS NULL");
    }

    public Log_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Log_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Log_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current conditions with AVG of the last-insert column as the only selected
        // column, which gives a one-row cursor.
        @SuppressWarnings("ConstantConditions") final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The aggregate sits in column 0 of the first row; SQL AVG yields NULL when no row
            // matches, and the next check turns that into a null return.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // getDouble keeps the fraction: rows holding 3 and 4 give 3.5.
            return cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading throws or the method
            // returns early.
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        @SuppressWarnings("ConstantConditions") final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // With rows holding 3 and 4, SUM reads back as 7 through getLong; when no row matches,
            // SUM is NULL, so null comes back instead of 0.
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        @SuppressWarnings("ConstantConditions") final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // MIN and MAX are read through the column's own getFromCursor, so the result has the
            // column's Long type, whereas AVG and SUM use the cursor getters directly.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        @SuppressWarnings("ConstantConditions") final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // Reads the same way as the minimum: rows holding 3 and 4 return 4 here and 3 from
            // minByMLastInsert.
            return schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Shallow copy.
     *
     * @return A copied selector.
     */
    @SuppressWarnings("CheckResult")
    @Override
    public Log_Selector clone() {
        // Builds the copy through the copy constructor, which also carries the schema over.
        return new Log_Selector(this);
    }

    @NonNull
    @Override
    public Log_Schema getSchema() {
        return this.schema;
    }
}
