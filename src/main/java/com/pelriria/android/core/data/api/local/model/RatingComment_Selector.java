/*
 * Builds queries over RatingComment rows on an Rx Orma connection. It offers typed filters and
 * orderings on `__last_insert` and `__id`, and aggregates on `__last_insert` and note. Each filter
 * or ordering method passes the matching ColumnDef from the held schema to a base-class helper and
 * returns this selector type, so calls can be chained. Each aggregate runs a query with one result
 * column, reads the first row and closes the cursor in a finally block. The schema reference is
 * kept through clone and both copy constructors, so column names stay the same across derived
 * selectors.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RatingComment_Selector extends RxSelector<RatingComment, RatingComment_Selector> {

    /**
     * Source of every ColumnDef used here. It comes from the constructor argument, from another
     * selector, or from a relation.
     */
    final RatingComment_Schema schema;

    public RatingComment_Selector(RxOrmaConnection conn, RatingComment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the schema from the other selector, so any alias in it carries over.
     */
    public RatingComment_Selector(RatingComment_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    public RatingComment_Selector(RatingComment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RatingComment_Selector clone() {
        // Goes through the copy constructor, which keeps the same schema instance.
        return new RatingComment_Selector(this);
    }

    /**
     * Orderings for {@code __last_insert}
     */
    public RatingComment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RatingComment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * {@code SELECT SUM(__last_insert) FROM RatingComment}
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SQL SUM over zero rows, or over only NULL values, returns NULL, and the isNull check
        // turns that into a Java null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code SELECT MAX(__last_insert) FROM RatingComment}
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX of an empty set is NULL. Otherwise the value is read through
            // mLastInsert.getFromCursor, the same path used for normal row reads.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code SELECT MIN(__last_insert) FROM RatingComment}
     */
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

    /**
     * {@code SELECT AVG(__last_insert) FROM RatingComment}
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read with getDouble because AVG gives a fractional result. For example, values 4 and
            // 5 give 4.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code __last_insert = ?}
     */
    public RatingComment_Selector mLastInsertEq(long mLastInsert) {
        // Adds an equality condition against the given long; the five methods after it differ only
        // in the operator string.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code __last_insert <> ?}
     */
    public RatingComment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code __last_insert > ?}
     */
    public RatingComment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code __last_insert >= ?}
     */
    public RatingComment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code __last_insert < ?}
     */
    public RatingComment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code __last_insert <= ?}
     */
    public RatingComment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code __last_insert BETWEEN ? AND ?}
     */
    public RatingComment_Selector mLastInsertBetween(long minInclusive, long maxInclusive) {
        // BETWEEN includes both ends, so the bounds 5 and 7 match 5, 6 and 7.
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    /**
     * {@code __last_insert IN (?)}
     */
    public RatingComment_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        // The first argument false gives IN; the NotIn variants pass true for NOT IN.
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    /**
     * {@code __last_insert IN (?)}
     */
    @SuppressWarnings("unchecked")
    public final RatingComment_Selector mLastInsertIn(@NonNull Long... mLastInsertList) {
        // The varargs form wraps the values with Arrays.asList and delegates to the Collection
        // overload.
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    /**
     * {@code __last_insert NOT IN (?)}
     */
    public RatingComment_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    /**
     * {@code __last_insert NOT IN (?)}
     */
    @SuppressWarnings("unchecked")
    public final RatingComment_Selector mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * Orderings for {@code __id}
     */
    public RatingComment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RatingComment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * {@code __id = ?}
     */
    public RatingComment_Selector mIdEq(long mId) {
        // Equality on the primary key, usually matching at most one row.
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code __id <> ?}
     */
    public RatingComment_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code __id > ?}
     */
    public RatingComment_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code __id >= ?}
     */
    public RatingComment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code __id < ?}
     */
    public RatingComment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code __id <= ?}
     */
    public RatingComment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code __id BETWEEN ? AND ?}
     */
    public RatingComment_Selector mIdBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    /**
     * {@code __id IN (?)}
     */
    public RatingComment_Selector mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * {@code __id IN (?)}
     */
    @SuppressWarnings("unchecked")
    public final RatingComment_Selector mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    /**
     * {@code __id NOT IN (?)}
     */
    public RatingComment_Selector mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    /**
     * {@code __id NOT IN (?)}
     */
    @SuppressWarnings("unchecked")
    public final RatingComment_Selector mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * {@code SELECT SUM(note)}
     */
    @Nullable
    public Long sumByMNote() {
        // Returns a Long even though note is an Integer, because a sum of many ints can go beyond
        // int range; it is read with getLong. Rows with a NULL note are skipped by SUM.
        Cursor cursor = executeWithColumns(schema.mNote.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code SELECT MAX(note)}
     */
    @Nullable
    public Integer maxByMNote() {
        Cursor cursor = executeWithColumns(schema.mNote.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Read through mNote.getFromCursor, so the result is an Integer like a single note
            // value.
            return cursor.isNull(0) ? null : schema.mNote.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code SELECT MIN(note)}
     */
    @Nullable
    public Integer minByMNote() {
        Cursor cursor = executeWithColumns(schema.mNote.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mNote.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * {@code SELECT AVG(note)}
     */
    @Nullable
    public Double avgByMNote() {
        Cursor cursor = executeWithColumns(schema.mNote.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG skips NULL notes and gives a fractional result. For example, notes 3 and 4 give
            // 3.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public RatingComment_Schema getSchema() {
        // Read by the copy constructor, so a copied selector keeps the same schema.
        return schema;
    }
}
