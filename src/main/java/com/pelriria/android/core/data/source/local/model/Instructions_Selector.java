/*
 * Builds filtered, ordered and aggregate queries over the Instructions table on top of Orma's
 * RxSelector. Each condition method passes a schema column, an SQL operator and a value to the
 * inherited where, in or whereBetween helper, then returns the selector so calls can be chained
 * before the query runs. The four aggregate methods run a one-column query built from the column's
 * SQL function call and read the first row of the cursor it returns. The schema given at
 * construction is what getSchema hands to every builder, and the copy and relation constructors
 * carry it over.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Instructions_Selector extends RxSelector<Instructions, Instructions_Selector> {
    
    /**
     * Column definitions for the table; every condition, ordering and aggregate in this class
     * reads its column from here through getSchema.
     */
    final Instructions_Schema schema;

    
    public Instructions_Selector(RxOrmaConnection conn, Instructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    @Override
    @NonNull
    public Instructions_Schema getSchema() {
        return schema;
    }

    public Instructions_Selector mIdEq(long value) {
        return where(getSchema().mId, "=", value);
    }

    public Instructions_Selector mIdNotEq(long value) {
        return where(getSchema().mId, "<>", value);
    }

    public Instructions_Selector mIdLt(long value) {
        return where(getSchema().mId, "<", value);
    }

    public Instructions_Selector mIdLe(long value) {
        return where(getSchema().mId, "<=", value);
    }

    public Instructions_Selector mIdGt(long value) {
        return where(getSchema().mId, ">", value);
    }

    public Instructions_Selector mIdGe(long value) {
        return where(getSchema().mId, ">=", value);
    }

    /**
     * A false first argument to in means a plain IN test and true negates it, so mIdNotIn shares
     * this same path; the collection must not be null.
     */
    public Instructions_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, getSchema().mId, values);
    }

    public Instructions_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, getSchema().mId, values);
    }

    /**
     * The varargs form wraps the array in a list view and hands it to the collection overload, so
     * both forms build the same condition.
     */
    public final Instructions_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Instructions_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive at both ends as SQL BETWEEN is, so start 3 and end 5 matches ids 3, 4 and 5.
     */
    public Instructions_Selector mIdBetween(long start, long end) {
        return this.whereBetween(getSchema().mId, start, end);
    }

    public Instructions_Selector orderByMIdAsc() {
        return orderBy(getSchema().mId.orderInAscending());
    }

    public Instructions_Selector orderByMIdDesc() {
        return orderBy(getSchema().mId.orderInDescending());
    }
    public Instructions_Selector mLastInsertEq(long value) {
        return where(getSchema().mLastInsert, "=", value);
    }

    public Instructions_Selector mLastInsertNotEq(long value) {
        return where(getSchema().mLastInsert, "<>", value);
    }

    public Instructions_Selector mLastInsertLt(long value) {
        return where(getSchema().mLastInsert, "<", value);
    }

    public Instructions_Selector mLastInsertLe(long value) {
        return where(getSchema().mLastInsert, "<=", value);
    }

    public Instructions_Selector mLastInsertGt(long value) {
        return where(getSchema().mLastInsert, ">", value);
    }

    public Instructions_Selector mLastInsertGe(long value) {
        return where(getSchema().mLastInsert, ">=", value);
    }

    public Instructions_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, getSchema().mLastInsert, values);
    }

    public Instructions_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, getSchema().mLastInsert, values);
    }

    public final Instructions_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Instructions_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Instructions_Selector mLastInsertBetween(long start, long end) {
        return this.whereBetween(getSchema().mLastInsert, start, end);
    }

    public Instructions_Selector orderByMLastInsertAsc() {
        return orderBy(getSchema().mLastInsert.orderInAscending());
    }

    public Instructions_Selector orderByMLastInsertDesc() {
        return orderBy(getSchema().mLastInsert.orderInDescending());
    }
    /**
     * Returns a double because SQL AVG yields a real value even over an integer column; for stored
     * values 3 and 5 the result is 4.0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // try-with-resources closes the cursor on every path, including the early null return.
        try (Cursor cursor = executeWithColumns(
                getSchema().mLastInsert.buildCallExpr("AVG"))) {
            cursor.moveToFirst();
            // An aggregate over zero matching rows yields SQL NULL, which is reported as null
            // rather than 0.
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        try (Cursor cursor = executeWithColumns(
                getSchema().mLastInsert.buildCallExpr("MAX"))) {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // Decodes through the column's own cursor reader instead of a raw getLong, so the
                // value is read the same way as a loaded row.
                return getSchema().mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        try (Cursor cursor = executeWithColumns(
                getSchema().mLastInsert.buildCallExpr("MIN"))) {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return getSchema().mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
    }

    /**
     * Reads the total with a plain getLong; stored values 3 and 5 give 8, and no matching rows
     * give null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        try (Cursor cursor = executeWithColumns(
                getSchema().mLastInsert.buildCallExpr("SUM"))) {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        }
    }
    
    /**
     * Copy constructor behind clone; the schema reference is reused from the source selector.
     */
    public Instructions_Selector(final Instructions_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    
    @Override
    public Instructions_Selector clone() {
        return new Instructions_Selector(this);
    }

    
    /**
     * Starts a selector from a relation and takes that relation's schema.
     */
    public Instructions_Selector(final Instructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


}
