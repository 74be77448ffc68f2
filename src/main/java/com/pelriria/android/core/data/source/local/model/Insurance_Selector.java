/*
 * Builds and runs read queries over the Insurance table on top of Orma's RxSelector. Condition
 * methods on the id and last-insert columns narrow the query, order methods sort it, and aggregate
 * methods run AVG, MAX, MIN or SUM over the rows those conditions leave. Each condition helper
 * passes a column from the shared schema to the base class and returns this selector type, so
 * calls chain. Aggregates read the single result row and close their cursor before returning.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Insurance_Selector extends RxSelector<Insurance, Insurance_Selector> {
    /**
     * Source of every column object used below; it comes from the caller, from the copied selector
     * or from the relation, so all three constructors leave it set.
     */
    final Insurance_Schema schema;

    public Insurance_Selector(final RxOrmaConnection conn, final Insurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(); the base class receives the old selector so its query state
     * carries over, and the schema object is shared rather than rebuilt.
     */
    public Insurance_Selector(final Insurance_Selector old) {
        super(old);
        schema = old.getSchema();
    }

    @Override
    public Insurance_Selector clone() {
        return new Insurance_Selector(this);
    }

    public Insurance_Selector(final Insurance_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Insurance_Schema getSchema() {
        return schema;
    }

    /**
     * Read with getDouble rather than the column's own getter because an average can be
     * fractional, e.g. values 1 and 2 give 1.5. SQL AVG over no rows yields NULL, which comes back
     * as null, not 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate query without GROUP BY returns exactly one row, so moving to it is
            // enough; the finally block closes the cursor even if reading throws.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        final Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The boolean passed to in() picks IN (false) or NOT IN (true); the varargs overloads only
     * wrap their arguments with Arrays.asList and forward here.
     */
    public Insurance_Selector mIdIn(@NonNull final Collection<Long> set) {
        return in(false, schema.mId, set);
    }

    public final Insurance_Selector mIdIn(@NonNull final Long... set) {
        return mIdIn(Arrays.asList(set));
    }

    public Insurance_Selector mIdNotIn(@NonNull final Collection<Long> set) {
        return in(true, schema.mId, set);
    }

    public final Insurance_Selector mIdNotIn(@NonNull final Long... set) {
        return mIdNotIn(Arrays.asList(set));
    }

    public Insurance_Selector mLastInsertIn(@NonNull final Collection<Long> set) {
        return in(false, schema.mLastInsert, set);
    }

    public final Insurance_Selector mLastInsertIn(@NonNull final Long... set) {
        return mLastInsertIn(Arrays.asList(set));
    }

    public Insurance_Selector mLastInsertNotIn(@NonNull final Collection<Long> set) {
        return in(true, schema.mLastInsert, set);
    }

    public final Insurance_Selector mLastInsertNotIn(@NonNull final Long... set) {
        return mLastInsertNotIn(Arrays.asList(set));
    }

    /**
     * MAX keeps the column's type, so the value is decoded through the schema column's
     * getFromCursor and returned as Long; null when no rows match.
     */
    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same as the other extremes, but the quantity column decodes to Integer.
     */
    @Nullable
    public Integer maxByMQuantity() {
        final Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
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
    public Integer minByMQuantity() {
        final Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong for both columns, so the quantity total is a Long even though
     * single quantities are Integer; e.g. two rows of 2,000,000,000 give 4,000,000,000, which fits
     * a Long but not an Integer. No matching rows gives null.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        final Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Both bounds are included, as in SQL BETWEEN; a lower bound above the upper one matches
     * nothing.
     */
    public Insurance_Selector mIdBetween(final long lower, final long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Insurance_Selector mIdEq(final long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Selector mIdGe(final long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Selector mIdGt(final long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Selector mIdLe(final long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Selector mIdLt(final long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is the SQL not-equal operator.
     */
    public Insurance_Selector mIdNotEq(final long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Insurance_Selector mLastInsertBetween(final long lower, final long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Insurance_Selector mLastInsertEq(final long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Selector mLastInsertGe(final long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Selector mLastInsertGt(final long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Selector mLastInsertLe(final long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Selector mLastInsertLt(final long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Selector mLastInsertNotEq(final long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Ordering exists only for the id and last-insert columns; quantity can be aggregated but not
     * filtered or sorted through this class.
     */
    public Insurance_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Insurance_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Insurance_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Insurance_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
