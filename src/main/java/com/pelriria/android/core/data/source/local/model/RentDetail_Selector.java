package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds SELECT queries over RentDetail rows, naming columns through the schema it holds so
 * conditions, ordering and aggregates stay tied to the same table definition.
 */
public class RentDetail_Selector extends RxSelector<RentDetail, RentDetail_Selector> {
    final RentDetail_Schema schema;

    public RentDetail_Selector(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the builder's state together with its schema; clone() relies on this so a copy can be
     * extended without changing the original.
     */
    public RentDetail_Selector(RentDetail_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RentDetail_Selector clone() {
        return new RentDetail_Selector(this);
    }

    @Override
    @NonNull
    public RentDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Starts a selector from a relation, taking that relation's schema so both refer to the same
     * columns.
     */
    public RentDetail_Selector(RentDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param x RentDetail.mId
     */
    public RentDetail_Selector mIdBetween(long x, long y) {
        // SQL BETWEEN includes both ends, so x is the lower and y the upper bound; mIdBetween(3,
        // 5) matches ids 3, 4 and 5, while x greater than y matches nothing.
        return whereBetween(schema.mId, x, y);
    }

    /**
     * Adds an {@code =} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param values RentDetail.mId
     */
    public RentDetail_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; the NOT IN methods pass true to the same call.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param values RentDetail.mId
     */
    public final RentDetail_Selector mIdIn(@NonNull Long ... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so this form behaves the
        // same as the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code <=} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an {@code <} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Adds an {@code <>} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param value RentDetail.mId
     */
    public RentDetail_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param values RentDetail.mId
     */
    public RentDetail_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     *
     * @param values RentDetail.mId
     */
    public final RentDetail_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code ORDER BY .. ASC} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     */
    public RentDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Adds an {@code ORDER BY .. DESC} condition with {@code RentDetail.mId} for selecting RentDetail objects.
     */
    public RentDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Computes {@code MIN()} of {@code RentDetail.mLastInsert} over the selected RentDetail objects.
     * 
     * @return The minimum value of the {@code mLastInsert} field. 
     */
    @Nullable
    public Long minByMLastInsert() {
        // An aggregate with no GROUP BY yields exactly one row, even when no row is selected, so
        // moving to the first row always lands on a result.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN is NULL when no row is selected, so null is returned instead of a default
            // number; other values are read through the column so they convert the way the field
            // does.
            return cursor.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Adds an {@code =} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Adds an {@code >=} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Adds an {@code >} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param value RentDetail.mLastInsert
     */
    public RentDetail_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param values RentDetail.mLastInsert
     */
    public RentDetail_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code IN} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param values RentDetail.mLastInsert
     */
    public final RentDetail_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Computes {@code AVG()} of {@code RentDetail.mLastInsert} over the selected RentDetail objects.
     * 
     * @return The avg value of the {@code mLastInsert} field. Null when all values of the {@code mLastInsert} are null. 
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG gives a fractional result, so it is read as a double; values 1 and 2 average to
            // 1.5, which a long read would cut to 1.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Computes {@code MAX()} of {@code RentDetail.mLastInsert} over the selected RentDetail objects.
     * 
     * @return The maximum value of the {@code mLastInsert} field. 
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Same null rule as the minimum: no selected row, or only NULL values, gives null.
            return cursor.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Computes {@code SUM()} of {@code RentDetail.mLastInsert} over the selected RentDetail objects.
     * 
     * @return The sum value of the {@code mLastInsert} field. Null when all values of the {@code mLastInsert} are null. 
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The SUM of integer values is read as a long; it is null only when no non-NULL value
            // is summed.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Adds a {@code <} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Adds a {@code <=} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Adds a {@code <>} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds a {@code BETWEEN} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector mLastInsertBetween(long x, long y) {
        // Bounds are inclusive, as with mIdBetween.
        return whereBetween(schema.mLastInsert, x, y);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param values RentDetail.mLastInsert
     */
    public RentDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Adds a {@code NOT IN} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     *
     * @param values RentDetail.mLastInsert
     */
    public final RentDetail_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an {@code ORDER BY .. ASC} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds an {@code ORDER BY .. DESC} condition with {@code RentDetail.mLastInsert} for selecting RentDetail objects.
     */
    public RentDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
