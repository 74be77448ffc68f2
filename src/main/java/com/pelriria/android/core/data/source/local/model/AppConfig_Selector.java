/*
 * Builds filtered, ordered queries over AppConfig rows and runs single-value aggregates on them,
 * on top of Orma's RxSelector. Condition methods hand a schema column, an operator and a value to
 * the base class's where, in or whereBetween, and return a selector so calls can be chained. Dates
 * are first turned into the Long form from BuiltInSerializers.serializeDate. The aggregate methods
 * build a SQL function call over one column, run it, read column 0 of the first row, and close the
 * cursor before returning. The schema field supplies the columns; the copy constructors take it
 * from another selector or from a relation.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class AppConfig_Selector extends RxSelector<AppConfig, AppConfig_Selector> {

    /**
     * Column definitions used by the conditions, orderings and aggregates; it is final and set
     * once in each constructor.
     */
    final AppConfig_Schema schema;

    public AppConfig_Selector(RxOrmaConnection conn, AppConfig_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMApiVersion() {
        // buildCallExpr wraps the column in the named SQL function, and executeWithColumns runs
        // the current query with only that expression selected.
        String sql = this.schema.mApiVersion.buildCallExpr("AVG");
        Cursor cursor = executeWithColumns(sql);

        try {
            // SQL AVG over no matching rows gives NULL, which is returned as null rather than 0;
            // apiVersion values 3 and 4 give 3.5.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws; the other
            // aggregates follow the same shape.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same steps as avgByMApiVersion over lastInsert; the average is read as a double even
        // though the column holds long values.
        String sql = this.schema.mLastInsert.buildCallExpr("AVG");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public AppConfig_Selector mIdIn(@NonNull Collection<Long> items) {
        // in with false builds an IN condition and with true a NOT IN; ids go in unchanged because
        // they need no conversion.
        return this.in(false, this.schema.mId, items);
    }

    public final AppConfig_Selector mIdIn(@NonNull Long... items) {
        // Arrays.asList wraps the varargs array so both overloads share the collection path.
        return this.mIdIn(Arrays.asList(items));
    }

    public AppConfig_Selector mIdNotIn(@NonNull Collection<Long> items) {
        return this.in(true, this.schema.mId, items);
    }

    public final AppConfig_Selector mIdNotIn(@NonNull Long... items) {
        return this.mIdNotIn(Arrays.asList(items));
    }

    public AppConfig_Selector mLastInsertIn(
            @NonNull Collection<Long> items) {
        return this.in(false, this.schema.mLastInsert, items);
    }

    public final AppConfig_Selector mLastInsertIn(@NonNull Long... items) {
        return this.mLastInsertIn(Arrays.asList(items));
    }

    public AppConfig_Selector mLastInsertNotIn(
            @NonNull Collection<Long> items) {
        return this.in(true, this.schema.mLastInsert, items);
    }

    public final AppConfig_Selector mLastInsertNotIn(@NonNull Long... items) {
        return this.mLastInsertNotIn(Arrays.asList(items));
    }

    public AppConfig_Selector mModifiedIn(
            @NonNull Collection<java.util.Date> items) {
        // The Function1 turns each Date into the Long that serializeDate gives, so the IN list is
        // compared against modified in its stored form rather than as Date objects.
        return this.in(false, this.schema.mModified, items,
                new Function1<java.util.Date,Long>() {
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final AppConfig_Selector mModifiedIn(@NonNull java.util.Date... items) {
        return this.mModifiedIn(Arrays.asList(items));
    }

    public AppConfig_Selector mModifiedNotIn(
            @NonNull Collection<java.util.Date> items) {
        return this.in(true, this.schema.mModified, items,
                new Function1<java.util.Date,Long>() {
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    public final AppConfig_Selector mModifiedNotIn(@NonNull java.util.Date... items) {
        return this.mModifiedNotIn(Arrays.asList(items));
    }

    public AppConfig_Selector mRemoteIdIn(@NonNull Collection<String> items) {
        // remoteId strings are matched as given, with no conversion.
        return this.in(false, this.schema.mRemoteId, items);
    }

    public final AppConfig_Selector mRemoteIdIn(@NonNull String... items) {
        return this.mRemoteIdIn(Arrays.asList(items));
    }

    public AppConfig_Selector mRemoteIdNotIn(@NonNull Collection<String> items) {
        return this.in(true, this.schema.mRemoteId, items);
    }

    public final AppConfig_Selector mRemoteIdNotIn(@NonNull String... items) {
        return this.mRemoteIdNotIn(Arrays.asList(items));
    }

    @Nullable
    public Integer maxByMApiVersion() {
        String sql = this.schema.mApiVersion.buildCallExpr("MAX");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            // Unlike avg and sum, max reads through the column's getFromCursor, so the result
            // comes back in the column's own type, Integer here.
            return cursor.isNull(0) ? null : this.schema.mApiVersion.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        String sql = this.schema.mLastInsert.buildCallExpr("MAX");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            // getFromCursor on the lastInsert column yields a Long; when no row matches, MAX is
            // NULL and null is returned.
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMApiVersion() {
        String sql = this.schema.mApiVersion.buildCallExpr("MIN");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            // MIN of apiVersion values 3 and 4 gives 3; with no matching rows it gives NULL and
            // this returns null.
            return cursor.isNull(0) ? null : this.schema.mApiVersion.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        String sql = this.schema.mLastInsert.buildCallExpr("MIN");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMApiVersion() {
        String sql = this.schema.mApiVersion.buildCallExpr("SUM");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            // SUM is read with getLong, so apiVersion values 3 and 4 give 7; SQL SUM over no rows
            // is NULL, so null comes back, not 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        String sql = this.schema.mLastInsert.buildCallExpr("SUM");
        Cursor cursor = executeWithColumns(sql);

        try {
            cursor.moveToFirst();
            // Read with getLong like sumByMApiVersion; a SUM whose result exceeds the SQLite
            // integer range would make the query fail rather than wrap.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public AppConfig_Schema getSchema() {
        return this.schema;
    }

    /**
     * The base class copies the query state from source, and the schema is taken from source so
     * the copy works on the same columns.
     */
    public AppConfig_Selector(final AppConfig_Selector source) {
        super(source);
        this.schema = source.getSchema();
    }

    @Override
    public AppConfig_Selector clone() {
        // clone goes through the copy constructor, giving a separate selector that starts from
        // this one's state.
        return new AppConfig_Selector(this);
    }

    /**
     * super(source) takes the base state from the relation, and the relation's schema is reused,
     * so the selector uses the same columns.
     */
    public AppConfig_Selector(final AppConfig_Relation source) {
        super(source);
        this.schema = source.getSchema();
    }

    public AppConfig_Selector mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both ends, so mIdBetween(5, 10) matches ids 5 and 10 as well as
        // those in between; with lower above upper nothing matches.
        return this.whereBetween(this.schema.mId, lower, upper);
    }

    public AppConfig_Selector mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public AppConfig_Selector mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public AppConfig_Selector mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    public AppConfig_Selector mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public AppConfig_Selector mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public AppConfig_Selector mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public AppConfig_Selector mLastInsertBetween(long lower, long upper) {
        return this.whereBetween(this.schema.mLastInsert, lower, upper);
    }

    public AppConfig_Selector mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public AppConfig_Selector mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public AppConfig_Selector mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public AppConfig_Selector mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public AppConfig_Selector mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public AppConfig_Selector mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public AppConfig_Selector mModifiedBetween(@NonNull java.util.Date lower,
            @NonNull java.util.Date upper) {
        // Both bounds are serialized like stored dates, so the range compares Long with Long.
        return this.whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public AppConfig_Selector mModifiedEq(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mModifiedGe(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mModifiedGt(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mModifiedIsNotNull() {
        // This where form takes only an operator, which carries its own leading space and no
        // value, unlike the comparison methods.
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public AppConfig_Selector mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public AppConfig_Selector mModifiedLe(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mModifiedLt(@NonNull java.util.Date value) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        // Like the other comparisons, <> is not true for a row whose modified is NULL, so such
        // rows are only reached through mModifiedIsNull.
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public AppConfig_Selector mRemoteIdEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "=", value);
    }

    public AppConfig_Selector mRemoteIdGe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">=", value);
    }

    public AppConfig_Selector mRemoteIdGlob(@NonNull String value) {
        // In SQLite, GLOB uses * and ? wildcards and is case-sensitive, whereas LIKE below uses %
        // and _ and by default ignores ASCII case.
        return this.where(this.schema.mRemoteId, "GLOB", value);
    }

    public AppConfig_Selector mRemoteIdGt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">", value);
    }

    public AppConfig_Selector mRemoteIdLe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<=", value);
    }

    public AppConfig_Selector mRemoteIdLike(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "LIKE", value);
    }

    public AppConfig_Selector mRemoteIdLt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<", value);
    }

    public AppConfig_Selector mRemoteIdNotEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<>", value);
    }

    public AppConfig_Selector mRemoteIdNotGlob(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "NOT GLOB", value);
    }

    public AppConfig_Selector mRemoteIdNotLike(@NonNull String value) {
        // NOT LIKE on a NULL remoteId is NULL rather than true, so rows with no remoteId are left
        // out here as well as by mRemoteIdLike.
        return this.where(this.schema.mRemoteId, "NOT LIKE", value);
    }

    public AppConfig_Selector orderByMIdAsc() {
        // Ordering terms come from the schema column; orderInAscending or orderInDescending picks
        // the direction passed to orderBy.
        return this.orderBy(this.schema.mId.orderInAscending());
    }

    public AppConfig_Selector orderByMIdDesc() {
        return this.orderBy(this.schema.mId.orderInDescending());
    }

    public AppConfig_Selector orderByMLastInsertAsc() {
        return this.orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public AppConfig_Selector orderByMLastInsertDesc() {
        return this.orderBy(this.schema.mLastInsert.orderInDescending());
    }

    public AppConfig_Selector orderByMModifiedAsc() {
        return this.orderBy(this.schema.mModified.orderInAscending());
    }

    public AppConfig_Selector orderByMModifiedDesc() {
        return this.orderBy(this.schema.mModified.orderInDescending());
    }

    public AppConfig_Selector orderByMRemoteIdAsc() {
        return this.orderBy(this.schema.mRemoteId.orderInAscending());
    }

    public AppConfig_Selector orderByMRemoteIdDesc() {
        return this.orderBy(this.schema.mRemoteId.orderInDescending());
    }
}
