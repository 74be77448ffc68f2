/*
 * Builds read queries over Filter rows by chaining conditions and sort orders on the schema's mId,
 * mLastInsert, mModified and mRemoteId columns. Each condition call hands a column, an SQL
 * operator and a value to the RxSelector base class and returns the selector, so calls chain. Date
 * arguments are turned into Longs before they reach the base class, so every Date comparison on
 * mModified runs on numbers. The four aggregate methods at the end run the built query with a
 * single SUM, MAX, MIN or AVG expression over mLastInsert and read its one result row. The schema
 * field, set by each constructor, supplies every column these methods use.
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

/** A Selector of {@link Filter}. */
public class Filter_Selector extends RxSelector<Filter, Filter_Selector> {
    /**
     * Set once in each constructor and read by every condition, ordering and aggregate method for
     * its column objects.
     */
    final Filter_Schema schema;

    
    /**
     * Binds the selector to a connection and to the schema whose columns all later calls refer to.
     */
    public Filter_Selector(RxOrmaConnection conn, Filter_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Filter_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor, so a clone takes its schema from other.getSchema() and
     * its query state from the base class copy.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Filter_Selector clone() {
        return new Filter_Selector(this);
    }

    public Filter_Selector(Filter_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }
    
    
    /**
     * Takes the schema from the relation, so a selector made this way uses the same table
     * definition as that relation.
     */
    public Filter_Selector(Filter_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * The false flag makes this a plain IN test; mIdIn(Arrays.asList(1L, 4L)) keeps only rows
     * whose id is 1 or 4.
     */
    public Filter_Selector mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId,
            ids);
    }

    /**
     * Arrays.asList wraps the varargs array as a list and hands it to the collection overload, so
     * both forms build the same condition.
     */
    public final Filter_Selector mIdIn(@NonNull Long... id) {
        return mIdIn(Arrays.asList(id));
    }

    /**
     * Passing true negates the membership test: mIdNotIn(1L, 4L) keeps every id except 1 and 4.
     */
    public Filter_Selector mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId,
            ids);
    }

    public final Filter_Selector mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    /**
     * BETWEEN includes both ends: mIdBetween(10, 20) keeps ids 10 through 20, and with lower above
     * upper no row matches.
     */
    public Filter_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId,
            lower, upper);
    }

    /**
     * The operator goes in as text and the id as a value; the comparisons below differ from this
     * one only in the operator string.
     */
    public Filter_Selector mIdEq(long id) {
        return where(schema.mId,
            "=", id);
    }

    public Filter_Selector mIdGe(long id) {
        return where(schema.mId,
            ">=", id);
    }

    public Filter_Selector mIdGt(long id) {
        return where(schema.mId,
            ">", id);
    }

    public Filter_Selector mIdLe(long id) {
        return where(schema.mId,
            "<=", id);
    }

    public Filter_Selector mIdLt(long id) {
        return where(schema.mId,
            "<", id);
    }

    public Filter_Selector mIdNotEq(long id) {
        return where(schema.mId,
            "<>", id);
    }

    public Filter_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Filter_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Same IN and NOT IN pattern as mId, applied to mLastInsert; all its comparisons take a
     * primitive long, so none of them can test for NULL.
     */
    public Filter_Selector mLastInsertIn(@NonNull Collection<Long> __last_inserts) {
        return in(false, schema.mLastInsert,
            __last_inserts);
    }

    public final Filter_Selector mLastInsertIn(@NonNull Long... __last_insert) {
        return mLastInsertIn(Arrays.asList(__last_insert));
    }

    public Filter_Selector mLastInsertNotIn(@NonNull Collection<Long> __last_inserts) {
        return in(true, schema.mLastInsert,
            __last_inserts);
    }

    public final Filter_Selector mLastInsertNotIn(@NonNull Long... __last_insert) {
        return mLastInsertNotIn(Arrays.asList(__last_insert));
    }

    public Filter_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert,
            lower, upper);
    }

    public Filter_Selector mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert,
            "=", __last_insert);
    }

    public Filter_Selector mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert,
            ">=", __last_insert);
    }

    public Filter_Selector mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert,
            ">", __last_insert);
    }

    public Filter_Selector mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert,
            "<=", __last_insert);
    }

    public Filter_Selector mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert,
            "<", __last_insert);
    }

    public Filter_Selector mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert,
            "<>", __last_insert);
    }

    public Filter_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Filter_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Each Date is turned into its Long form by BuiltInSerializers.serializeDate before binding. The updater
     * uses the same conversion when writing `modified`, so comparisons run on the stored numbers.
     */
    public Filter_Selector mModifiedIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(false, schema.mModified, modifieds,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date s) {
                    return BuiltInSerializers.serializeDate(s);
                }
            });
    }

    /**
     * Varargs Dates reach the converting overload, so mModifiedIn(a, b) becomes an IN over the two
     * serialized Longs.
     */
    public final Filter_Selector mModifiedIn(@NonNull java.util.Date... modified) {
        return mModifiedIn(Arrays.asList(modified));
    }

    /**
     * NOT IN counterpart: the true flag plus the same Date-to-Long mapping, so the excluded values
     * are compared as stored numbers.
     */
    public Filter_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(true, schema.mModified, modifieds,
            new Function1<java.util.Date, Long>() {
                @Override
                public Long apply(java.util.Date s) {
                    return BuiltInSerializers.serializeDate(s);
                }
            });
    }

    public final Filter_Selector mModifiedNotIn(@NonNull java.util.Date... modified) {
        return mModifiedNotIn(Arrays.asList(modified));
    }

    /**
     * Both bounds are serialized before binding and BETWEEN keeps them inclusive, so a row
     * modified exactly at upper still matches.
     */
    public Filter_Selector mModifiedBetween(@NonNull java.util.Date lower,
                                            @NonNull java.util.Date upper) {
        return whereBetween(schema.mModified,
            BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public Filter_Selector mModifiedEq(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Selector mModifiedGe(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            ">=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Selector mModifiedGt(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            ">", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * No value is bound: the operator text starts with a space and is appended straight after the
     * column, giving a NULL test; mModified is the only column in this selector with such checks.
     */
    public Filter_Selector mModifiedIsNotNull() {
        return where(schema.mModified,
            " IS NOT NULL");
    }

    public Filter_Selector mModifiedIsNull() {
        return where(schema.mModified,
            " IS NULL");
    }

    public Filter_Selector mModifiedLe(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<=", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Selector mModifiedLt(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Selector mModifiedNotEq(@NonNull java.util.Date modified) {
        return where(schema.mModified,
            "<>", BuiltInSerializers.serializeDate(modified));
    }

    public Filter_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Filter_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * mRemoteIdIn("a", "b") keeps rows whose remoteId is exactly one of those strings; unlike Like
     * and Glob below, no wildcards apply.
     */
    public Filter_Selector mRemoteIdIn(@NonNull Collection<String> remoteIds) {
        return in(false, schema.mRemoteId,
            remoteIds);
    }

    public final Filter_Selector mRemoteIdIn(@NonNull String... remoteId) {
        return mRemoteIdIn(Arrays.asList(remoteId));
    }

    public Filter_Selector mRemoteIdNotIn(@NonNull Collection<String> remoteIds) {
        return in(true, schema.mRemoteId,
            remoteIds);
    }

    public final Filter_Selector mRemoteIdNotIn(@NonNull String... remoteId) {
        return mRemoteIdNotIn(Arrays.asList(remoteId));
    }

    public Filter_Selector mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "=", remoteId);
    }

    /**
     * Ge, Gt, Le and Lt on remoteId compare strings rather than numbers.
     */
    public Filter_Selector mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            ">=", remoteId);
    }

    /**
     * GLOB uses * and ? wildcards and matches case-sensitively, whereas LIKE below uses % and _
     * and in SQLite ignores ASCII case by default; mRemoteIdGlob("ab*") keeps "abc" but not "ABC".
     */
    public Filter_Selector mRemoteIdGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "GLOB", remoteId);
    }

    public Filter_Selector mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            ">", remoteId);
    }

    public Filter_Selector mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<=", remoteId);
    }

    public Filter_Selector mRemoteIdLike(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "LIKE", remoteId);
    }

    public Filter_Selector mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<", remoteId);
    }

    public Filter_Selector mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "<>", remoteId);
    }

    /**
     * NOT GLOB and NOT LIKE invert those matches; a row whose remoteId is NULL passes neither
     * form, because a comparison with NULL is never true.
     */
    public Filter_Selector mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "NOT GLOB", remoteId);
    }

    public Filter_Selector mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId,
            "NOT LIKE", remoteId);
    }

    public Filter_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Filter_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM runs over the rows the current conditions keep; its result is read with getLong
        // directly rather than through the column's getFromCursor as in max and min.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it;
            // over zero rows SUM yields NULL, which becomes a null return instead of 0. Values 3,
            // 5 and 10 give 18.
            cursor.moveToFirst();
            return cursor.isNull(0)
                ? null
                : cursor.getLong(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The value is read through schema.mLastInsert.getFromCursor, so the column's own
            // conversion applies; over values 3, 5 and 10 this returns 10, and null when no row
            // matches.
            return cursor.isNull(0)
                ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // Same pattern as max: values 3, 5 and 10 give 3, and no matching rows give null.
            return cursor.isNull(0)
                ? null
                : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read as a Double because SQLite computes AVG as a real: values 3, 5 and 10 give 6.0,
            // and no rows give null.
            return cursor.isNull(0)
                ? null
                : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
}
