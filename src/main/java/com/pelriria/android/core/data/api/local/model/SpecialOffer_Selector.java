/*
 * Builds SELECT queries on the SpecialOffer table and computes MIN, MAX, AVG and SUM over
 * __last_insert and percentage. Condition and ordering methods pass a column from the shared
 * SpecialOffer_Schema to the inherited where, in, whereBetween and orderBy helpers, so calls chain
 * into one query. Each aggregate runs executeWithColumns with one call expression on the column,
 * reads column 0 of the first row, and closes the cursor in a finally block. A selector comes from
 * a connection and schema, from another selector, or from a SpecialOffer_Relation, and keeps the
 * schema it is given.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * @brief Auto-generated from {@link SpecialOffer}
 */
public class SpecialOffer_Selector extends RxSelector<SpecialOffer, SpecialOffer_Selector> {

    /**
     * Source of the column definitions for conditions, ordering and aggregate expressions; copies
     * share it.
     */
    final SpecialOffer_Schema schema;

    public SpecialOffer_Selector(RxOrmaConnection conn, SpecialOffer_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public SpecialOffer_Selector(SpecialOffer_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Used by SpecialOffer_Relation.selector(), which reload also calls; it takes the relation's
     * schema.
     */
    public SpecialOffer_Selector(SpecialOffer_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public SpecialOffer_Schema getSchema() {
        return schema;
    }

    /**
     * Copies through the selector constructor, keeping the same schema object.
     */
    @Override
    public SpecialOffer_Selector clone() {
        return new SpecialOffer_Selector(this);
    }

    /**
     * The operator goes in as SQL text; mLastInsertGt(100) adds a condition that __last_insert is
     * above 100.
     */
    public SpecialOffer_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpecialOffer_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public SpecialOffer_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpecialOffer_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpecialOffer_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpecialOffer_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * false selects IN; mLastInsertNotIn passes true for NOT IN.
     */
    public SpecialOffer_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the Collection overload.
     */
    public final SpecialOffer_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public SpecialOffer_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final SpecialOffer_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public SpecialOffer_Selector mLastInsertBetween(final long lower, final long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }


    public SpecialOffer_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpecialOffer_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Returns {@code min(__last_insert)} as a {@code Long}.
     *
     * @return long value, null if the result is empty
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            // An aggregate without GROUP BY returns exactly one row even when nothing matches, so
            // moveToFirst always lands on a row.
            cursor.moveToFirst();
            // MIN over no rows is SQL NULL, which becomes a Java null. __last_insert is NOT NULL,
            // so an empty match is the only case that yields null.
            if (cursor.isNull(0)) {
                return null;
            } else {
                // A non-null result is decoded by the column's own reader, giving a Long.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code max(__last_insert)} as a {@code Long}.
     *
     * @return long value, null if the result is empty
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code avg(__last_insert)} as a {@code Double}.
     *
     * @return double value, null if the result is empty
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // SQLite's AVG returns a floating-point value even over integers, so getDouble is
                // used instead of the column reader; values 1 and 2 give 1.5.
                return cursor.getDouble(0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code sum(__last_insert)} as a {@code Long}.
     *
     * @return long value, null if the result is empty
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // SUM over integers stays an integer and is read with getLong. If the sum exceeds
                // the long range, SQLite raises an integer overflow error instead of returning a
                // value.
                return cursor.getLong(0);
            }
        } finally { cursor.close(); }
    }
    /**
     * Returns {@code min(percentage)} as a {@code Double}.
     *
     * @return Double value, null if the result is empty
     */
    @Nullable
    public Double minByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MIN and MAX skip NULL percentages, so null comes back when no row matches or
                // when every matching percentage is NULL.
                return schema.mPercentage.getFromCursor(conn, cursor, 0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code max(percentage)} as a {@code Double}.
     *
     * @return Double value, null if the result is empty
     */
    @Nullable
    public Double maxByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mPercentage.getFromCursor(conn, cursor, 0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code avg(percentage)} as a {@code Double}.
     *
     * @return double value, null if the result is empty
     */
    @Nullable
    public Double avgByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Rows with a NULL percentage are left out of both the total and the count: 10.0,
                // NULL and 20.0 average to 15.0.
                return cursor.getDouble(0);
            }
        } finally { cursor.close(); }
    }

    /**
     * Returns {@code sum(percentage)} as a {@code Double}.
     *
     * @return Double value, null if the result is empty
     */
    @Nullable
    public Double sumByMPercentage() {
        Cursor cursor = executeWithColumns(schema.mPercentage.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // SUM over REAL values is REAL, hence getDouble; it is null when no matching row
                // has a percentage.
                return cursor.getDouble(0);
            }
        } finally { cursor.close(); }
    }
    /**
     * Primary-key comparisons work like the __last_insert ones; mIdEq is what reload uses to fetch
     * one row.
     */
    public SpecialOffer_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpecialOffer_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public SpecialOffer_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public SpecialOffer_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpecialOffer_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpecialOffer_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * false selects IN; mIdNotIn passes true for NOT IN.
     */
    public SpecialOffer_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public final SpecialOffer_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public SpecialOffer_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final SpecialOffer_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Both bounds go to whereBetween in the order given, lower first.
     */
    public SpecialOffer_Selector mIdBetween(final long lower, final long upper) {
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * Orders by the primary key using the column's ascending term; orderByMIdDesc uses the
     * descending one.
     */
    public SpecialOffer_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpecialOffer_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

}
