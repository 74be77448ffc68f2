/*
 * Builds read queries over Paper rows through the Orma Rx selector base class, with filter and
 * ordering helpers for the mId and mLastInsert columns and aggregate reads over mLastInsert. Each
 * condition method hands its column from the shared schema to the base class's where,
 * whereBetween, in or orderBy and returns that call's result, so calls chain. The aggregate
 * methods run one query with a single computed column and read only its first row.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;

public class Paper_Selector extends RxSelector<Paper, Paper_Selector> {
    /**
     * Supplies the column descriptors for mId and mLastInsert; every filter, ordering and
     * aggregate method below reads its column from here, so it must be set by each constructor.
     */
    final Paper_Schema schema;

    public Paper_Selector(RxOrmaConnection conn, Paper_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies the other selector through the base class and reuses its schema object instead of
     * taking a new one.
     */
    public Paper_Selector(Paper_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Paper_Selector clone() {
        // Goes through the copy constructor, so the clone carries the same schema reference as
        // this selector.
        return new Paper_Selector(this);
    }

    /**
     * Starts a selector from a relation and takes the relation's schema.
     */
    public Paper_Selector(Paper_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public Paper_Selector mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    /**
     * The leading true tells the base in() to negate the membership test; mIdIn passes false for
     * the plain IN form.
     */
    public Paper_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Wraps the varargs in a fixed-size list and delegates to the collection overload, so both
     * forms build the same condition.
     */
    public final Paper_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(java.util.Arrays.asList(value));
    }

    public Paper_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final Paper_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(java.util.Arrays.asList(value));
    }

    /**
     * Adds an ordering term on mId through the base orderBy; the Desc variant differs only in
     * direction.
     */
    public Paper_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Paper_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Paper_Selector mIdEq(long value) {
        // Each comparison helper passes its SQL operator text ("=", ">=", ">", "<=", "<", "<>")
        // with the value to the base where().
        return where(schema.mId, "=", value);
    }

    public Paper_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Paper_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Paper_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Paper_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Paper_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * The mLastInsert helpers mirror the mId ones, with the same operators, IN/NOT IN flag and
     * ordering.
     */
    public Paper_Selector mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public Paper_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final Paper_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(java.util.Arrays.asList(value));
    }

    public Paper_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final Paper_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(java.util.Arrays.asList(value));
    }

    public Paper_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Paper_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Paper_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Paper_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Paper_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Paper_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Paper_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Paper_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @Override
    @NonNull
    public Paper_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs the query with MAX over mLastInsert as its only column; current conditions still
        // apply.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // A SQL aggregate over zero matching rows yields NULL, which is returned as null;
            // otherwise the column's own reader converts the value.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Read as a double because an average can be fractional: values 1 and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read straight as a long rather than through the column reader used by MAX and MIN.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
