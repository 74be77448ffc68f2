/*
 * Builds and runs SELECT queries on ParkingRating through Orma's reactive selector, adding filters
 * and orderings on __id and __last_insert plus aggregate queries on __last_insert and score. Each
 * aggregate method asks executeWithColumns for a single AVG, SUM, MAX or MIN expression, reads the
 * first row, and closes the cursor in a finally block even when reading throws. A selector can be
 * made from the connection and schema, copied from another selector, or built from a
 * ParkingRating_Relation, taking that relation's schema.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingRating_Selector
        extends RxSelector<ParkingRating, ParkingRating_Selector> {
    /**
     * Source of column definitions for every filter, order and aggregate; copies and selectors
     * built from a relation take it from the source.
     */
    final ParkingRating_Schema schema;

    public ParkingRating_Selector(RxOrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * AVG yields a floating value even over an integer column, so this returns Double: rows with
     * __last_insert 10 and 15 give 12.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor =
                executeWithColumns(schema.mLastInsert
                                           .buildCallExpr(
                                                   "AVG"));
        try {
            // An aggregate without grouping returns exactly one row, so moveToFirst's result is
            // not checked; the value is NULL when no rows match, giving null here.
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SQL AVG skips NULL scores: scores 3.0, NULL and 5.0 average to 4.0, while all-NULL scores or
     * no rows give null.
     */
    @Nullable
    public Double avgByMScore() {
        Cursor cursor =
                executeWithColumns(schema.mScore
                                           .buildCallExpr(
                                                   "AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Filters mirror those on ParkingRating_Relation; BETWEEN is inclusive at both ends.
     */
    public ParkingRating_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingRating_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingRating_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingRating_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in(false, ...) builds IN and in(true, ...) NOT IN; the varargs overloads forward through
     * Arrays.asList.
     */
    public ParkingRating_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingRating_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingRating_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingRating_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingRating_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingRating_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingRating_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Same operators on __last_insert, which the schema indexes.
     */
    public ParkingRating_Selector mLastInsertBetween(long mLastInsertA,
                                                     long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingRating_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ParkingRating_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingRating_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingRating_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingRating_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * MAX and MIN decode through the column's getFromCursor rather than reading the cursor
     * directly, so their result type follows the column definition.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor =
                executeWithColumns(schema.mLastInsert
                                           .buildCallExpr(
                                                   "MAX"));
        try {
            cursor.moveToFirst();
            // Returns null when no rows match, since MAX over zero rows is NULL.
            if (cursor.isNull(0))
                return null;
            return schema.mLastInsert
                    .getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * NULL scores are ignored by MAX, e.g. 2.5, NULL and 4.0 give 4.0.
     */
    @Nullable
    public Double maxByMScore() {
        Cursor cursor =
                executeWithColumns(schema.mScore
                                           .buildCallExpr(
                                                   "MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return schema.mScore
                    .getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same pattern as maxByMLastInsert, using MIN.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor =
                executeWithColumns(schema.mLastInsert
                                           .buildCallExpr(
                                                   "MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return schema.mLastInsert
                    .getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMScore() {
        Cursor cursor =
                executeWithColumns(schema.mScore
                                           .buildCallExpr(
                                                   "MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return schema.mScore
                    .getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Orderings exist only for __id and __last_insert.
     */
    public ParkingRating_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingRating_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingRating_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingRating_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SQLite SUM over integers is an integer, read with getLong: 10 and 15 give 25, and no rows
     * give null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor =
                executeWithColumns(schema.mLastInsert
                                           .buildCallExpr(
                                                   "SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Score sum is read as a double; NULL scores add nothing, and rows whose scores are all NULL
     * give null.
     */
    @Nullable
    public Double sumByMScore() {
        Cursor cursor =
                executeWithColumns(schema.mScore
                                           .buildCallExpr(
                                                   "SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0))
                return null;
            return cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor used by clone, keeping the same schema.
     */
    public ParkingRating_Selector(ParkingRating_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public ParkingRating_Selector clone() {
        return new ParkingRating_Selector(this);
    }

    /**
     * Builds a selector from a relation; ParkingRating_Relation.selector() calls this constructor
     * with itself.
     */
    public ParkingRating_Selector(ParkingRating_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
