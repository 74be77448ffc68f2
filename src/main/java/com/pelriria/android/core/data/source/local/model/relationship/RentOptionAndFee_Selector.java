/*
 * Builds and runs queries over the RentOptionAndFee table on top of RxSelector, using the column
 * definitions of the schema it holds. Condition methods on __id and __last_insert add a WHERE test
 * through the base class and return the selector, so calls chain. Ordering methods add ORDER BY
 * terms the same way. Aggregate methods run the query built so far with one SQL function over a
 * column, read the value back and close the cursor each time. model1 and model2 have aggregates
 * here but no condition or order methods.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentOptionAndFee_Selector extends RxSelector<RentOptionAndFee, RentOptionAndFee_Selector> {

    /**
     * Column definitions used by every condition, order and aggregate method; the copy
     * constructors take it from the source selector or relation.
     */
    final RentOptionAndFee_Schema schema;

    @NonNull
    @Override
    public RentOptionAndFee_Schema getSchema() {
        return schema;
    }

    public RentOptionAndFee_Selector(RxOrmaConnection conn, RentOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The varargs form wraps the ids in a list and delegates to the collection form.
     */
    public final RentOptionAndFee_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentOptionAndFee_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag gives an IN test; the NotIn forms pass true for NOT IN.
        return in(false, schema.mId, mId);
    }

    public final RentOptionAndFee_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RentOptionAndFee_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentOptionAndFee_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        // Same varargs-to-list step for __last_insert values.
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentOptionAndFee_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentOptionAndFee_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public RentOptionAndFee_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public RentOptionAndFee_Selector clone() {
        // Returns a new selector built by the copy constructor, which reuses this selector's
        // schema.
        return new RentOptionAndFee_Selector(this);
    }

    public RentOptionAndFee_Selector(RentOptionAndFee_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    public RentOptionAndFee_Selector(RentOptionAndFee_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds are passed to whereBetween as given; for example, mIdBetween(10, 20) restricts
     * __id to that range.
     */
    public RentOptionAndFee_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentOptionAndFee_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentOptionAndFee_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentOptionAndFee_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentOptionAndFee_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentOptionAndFee_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentOptionAndFee_Selector mIdNotEq(long value) {
        // <> is SQL's not-equal operator.
        return where(schema.mId, "<>", value);
    }

    @Nullable
    public Double avgByMId1() {
        // Runs the current query with AVG over model1. AVG ignores NULLs and yields NULL when
        // there are no values, which is returned as null rather than 0.
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // Same as avgByMId1, but over model2.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public RentOptionAndFee_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentOptionAndFee_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentOptionAndFee_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentOptionAndFee_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentOptionAndFee_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentOptionAndFee_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentOptionAndFee_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Nullable
    public Long maxByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            // MAX returns a stored model1 value, so it is read with the column's own
            // getFromCursor; NULL means no non-null value matched.
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // __last_insert is NOT NULL, so a null result here means the query matched no rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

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

    public RentOptionAndFee_Selector orderByMIdAsc() {
        // Ascending order on __id; the Desc form uses orderInDescending instead.
        return orderBy(schema.mId.orderInAscending());
    }

    public RentOptionAndFee_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentOptionAndFee_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentOptionAndFee_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            // The SUM of integer values is read as a long. SUM yields NULL when no non-null value
            // is summed, and that is returned here as null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Reads the total with getLong, unlike the max and min forms, which go through the
        // column's getFromCursor.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
