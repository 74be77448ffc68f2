/*
 * Builds read queries over AndroidApp rows for the Orma RxSelector base. Filter methods add
 * conditions on the mId, mLastInsert, mModified and mRemoteId columns through the inherited where,
 * whereBetween and in. The orderBy methods add sort terms. The aggregate methods run a one-column
 * query at once and read its single result. Every method takes its column objects from the schema
 * field, and each constructor fills that field, so copies and clones keep the same schema. Chain
 * filters and orderings first, then call an aggregate or a reading method of the base class.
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
import java.util.Date;

/**
 * Each filter and order method returns an AndroidApp_Selector rather than the base type, so calls
 * chain without casts.
 */
public class AndroidApp_Selector extends RxSelector<AndroidApp, AndroidApp_Selector> {
    /**
     * Final and set by every constructor; each filter, order and aggregate method reads its column
     * descriptors from here, so it must never be null.
     */
    final AndroidApp_Schema schema;

    public AndroidApp_Selector(RxOrmaConnection conn, AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the base's state through super and takes its schema through getSchema, so the new
     * selector queries the same columns.
     */
    public AndroidApp_Selector(AndroidApp_Selector base) {
        super(base);
        this.schema = base.getSchema();
    }

    /**
     * Routes through the copy constructor so the clone keeps the AndroidApp_Selector type and its
     * schema.
     */
    @Override
    public AndroidApp_Selector clone() {
        return new AndroidApp_Selector(this);
    }

    /**
     * Starts a selector from a relation, and the relation supplies the schema.
     */
    public AndroidApp_Selector(AndroidApp_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // executeWithColumns runs the query with AVG over the column as its only result column, so
        // the cursor holds one row with one value; for mLastInsert values 10, 20 and 40 the result
        // is 23.333….
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQL AVG yields NULL when no row matches or every value is NULL, and that case
            // returns null instead of 0.0.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // The finally block closes the cursor even when reading throws, so no database cursor
            // is left open.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMVersion() {
        // Same steps as avgByMLastInsert over mVersion; for versions 1, 2 and 4 it returns 2.333….
        Cursor cursor = executeWithColumns(schema.mVersion.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and start
     * greater than end matches nothing.
     */
    public AndroidApp_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public AndroidApp_Selector mIdEq(long rhs) {
        return where(schema.mId, "=", rhs);
    }

    public AndroidApp_Selector mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    public AndroidApp_Selector mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    /**
     * The false flag makes the base build IN; the NotIn variants pass true for NOT IN over the
     * same list.
     */
    public AndroidApp_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so both forms build the
     * condition the same way.
     */
    public final AndroidApp_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    public AndroidApp_Selector mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    public AndroidApp_Selector mIdNotEq(long rhs) {
        return where(schema.mId, "<>", rhs);
    }

    public AndroidApp_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AndroidApp_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AndroidApp_Selector mLastInsertEq(long rhs) {
        return where(schema.mLastInsert, "=", rhs);
    }

    public AndroidApp_Selector mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    public AndroidApp_Selector mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    public AndroidApp_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AndroidApp_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    public AndroidApp_Selector mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    public AndroidApp_Selector mLastInsertNotEq(long rhs) {
        return where(schema.mLastInsert, "<>", rhs);
    }

    public AndroidApp_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AndroidApp_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Dates go through BuiltInSerializers.serializeDate before binding, so the comparison runs on the
        // converted stored value, not on a Date. All mModified filters and the updater's date
        // setters use the same conversion, which keeps them consistent.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public AndroidApp_Selector mModifiedEq(@NonNull Date rhs) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Selector mModifiedGe(@NonNull Date rhs) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Selector mModifiedGt(@NonNull Date rhs) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(rhs));
    }

    /**
     * Unlike the Long and String IN filters, each Date passes through the Function1 and is
     * converted by serializeDate before binding, matching the scalar mModified filters.
     */
    public AndroidApp_Selector mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mModifiedIsNotNull() {
        // The operator text carries its own leading space and binds no value; mModified is the
        // only column here with null-check filters.
        return where(schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_Selector mModifiedLe(@NonNull Date rhs) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Selector mModifiedLt(@NonNull Date rhs) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Selector mModifiedNotEq(@NonNull Date rhs) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(rhs));
    }

    public AndroidApp_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final AndroidApp_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * String comparisons such as Ge and Lt follow SQLite's text ordering, so "10" sorts before
     * "9".
     */
    public AndroidApp_Selector mRemoteIdEq(@NonNull String rhs) {
        return where(schema.mRemoteId, "=", rhs);
    }

    public AndroidApp_Selector mRemoteIdGe(@NonNull String rhs) {
        return where(schema.mRemoteId, ">=", rhs);
    }

    /**
     * SQLite GLOB matches with * and ? and is case-sensitive.
     */
    public AndroidApp_Selector mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public AndroidApp_Selector mRemoteIdGt(@NonNull String rhs) {
        return where(schema.mRemoteId, ">", rhs);
    }

    public AndroidApp_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final AndroidApp_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mRemoteIdLe(@NonNull String rhs) {
        return where(schema.mRemoteId, "<=", rhs);
    }

    /**
     * SQLite LIKE matches with % and _ and by default ignores case only for ASCII letters.
     */
    public AndroidApp_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public AndroidApp_Selector mRemoteIdLt(@NonNull String rhs) {
        return where(schema.mRemoteId, "<", rhs);
    }

    public AndroidApp_Selector mRemoteIdNotEq(@NonNull String rhs) {
        return where(schema.mRemoteId, "<>", rhs);
    }

    public AndroidApp_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public AndroidApp_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final AndroidApp_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public AndroidApp_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MIN and MAX read the value through the column's getFromCursor, so the result has the
            // column's own Java type (Long here, Integer for mVersion) rather than the Double that
            // avg returns.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMVersion() {
        Cursor cursor = executeWithColumns(schema.mVersion.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Returns null when no row matches; for versions 1, 2 and 4 it returns 4.
            return cursor.isNull(0) ? null : schema.mVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Returns null when no row matches; for values 10, 20 and 40 it returns 10.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMVersion() {
        Cursor cursor = executeWithColumns(schema.mVersion.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each order method adds one sort term through the inherited orderBy.
     */
    public AndroidApp_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AndroidApp_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AndroidApp_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AndroidApp_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public AndroidApp_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public AndroidApp_Selector orderByMModifiedDesc() {
        // Ordering on mModified sorts by the serialized stored value that the mModified filters
        // compare against.
        return orderBy(schema.mModified.orderInDescending());
    }

    public AndroidApp_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public AndroidApp_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQL SUM returns NULL, not 0, when no row matches, so callers get null; for 10, 20
            // and 40 the result is 70, read as a long.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMVersion() {
        Cursor cursor = executeWithColumns(schema.mVersion.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Same as sumByMLastInsert over mVersion; versions 1, 2 and 4 give 7 as a Long even
            // though the column reads back as Integer.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
