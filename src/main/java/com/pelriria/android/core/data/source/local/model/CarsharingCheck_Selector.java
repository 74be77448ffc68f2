package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** Selector for CarsharingCheck_Relation. */
public class CarsharingCheck_Selector extends RxSelector<CarsharingCheck, CarsharingCheck_Selector> {

    /**
     * All conditions, orderings and aggregates below read their columns from this schema,
     * including its alias.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_Selector(RxOrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingCheck_Selector(CarsharingCheck_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Used by CarsharingCheck_Relation.selector(). The schema, and with it the alias, comes from
     * that relation.
     */
    public CarsharingCheck_Selector(CarsharingCheck_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarsharingCheck_Selector clone() {
        return new CarsharingCheck_Selector(this);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // The true flag makes this NOT IN, and mIdIn passes false.
        return in(true, schema.mId, values);
    }

    /**
     * @param values {@code mId NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Selector mIdBetween(long value, long lessThanOrEqual) {
        // Inclusive on both ends, so (3, 5) selects ids 3, 4 and 5.
        return whereBetween(schema.mId, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mId = value}
     * @return this
     */
    public CarsharingCheck_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * @param value {@code mId >= value}
     * @return this
     */
    public CarsharingCheck_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * @param value {@code mId > value}
     * @return this
     */
    public CarsharingCheck_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * @param value {@code mId <= value}
     * @return this
     */
    public CarsharingCheck_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * @param value {@code mId < value}
     * @return this
     */
    public CarsharingCheck_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public CarsharingCheck_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * @param values {@code mId IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mId != value}
     * @return this
     */
    public CarsharingCheck_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert NOT IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * @param value lower bound (inclusive)
     * @param lessThanOrEqual upper bound (inclusive)
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertBetween(long value, long lessThanOrEqual) {
        return whereBetween(schema.mLastInsert, value, lessThanOrEqual);
    }

    /**
     * @param value {@code mLastInsert = value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * @param value {@code mLastInsert >= value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * @param value {@code mLastInsert > value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * @param value {@code mLastInsert <= value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * @param value {@code mLastInsert < value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * @param values {@code mLastInsert IN (values...)}
     * @return this
     */
    public final CarsharingCheck_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * @param value {@code mLastInsert != value}
     * @return this
     */
    public CarsharingCheck_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Order in ascending by mId
     * @return this
     */
    public CarsharingCheck_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Order in descending by mId
     * @return this
     */
    public CarsharingCheck_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Order in ascending by mLastInsert
     * @return this
     */
    public CarsharingCheck_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Order in descending by mLastInsert
     * @return this
     */
    public CarsharingCheck_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Get the maximum value in mLastInsert.
     * @return The maximum value in mLastInsert.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // Requests a single result column, MAX(`__last_insert`), under this selector's conditions.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate without grouping yields one row even when nothing matches. In that case
            // the value is SQL NULL, which is returned as null rather than 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            // Closes the cursor even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Get the minimum value in mLastInsert.
     * @return The minimum value in mLastInsert.
     */
    @Nullable
    public Long minByMLastInsert() {
        // Like maxByMLastInsert. When no rows match, the result is null, not 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Get the sum value in mLastInsert.
     * @return The sum value in mLastInsert.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SQLite's SUM of no rows is NULL, so this returns null. Rows holding 2 and 3 give 5.
            // An integer sum that leaves the 64-bit range makes SQLite report an overflow error
            // instead of wrapping.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Get the average value in mLastInsert.
     * @return The average value in mLastInsert.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double. Rows holding 2 and 3 give 2.5, where reading as a long
            // would have cut it to 2. No matching rows give null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }
}
