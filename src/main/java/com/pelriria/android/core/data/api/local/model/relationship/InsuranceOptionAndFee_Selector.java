/*
 * Builds read queries over the InsuranceOptionAndFee table on the reactive Orma connection. The
 * filter and order methods each add one clause and return a selector of the same type, so calls
 * chain. The aggregate methods run a one-column query at once and read its single result row.
 * Filters and ordering exist for mId and mLastInsert, and aggregates exist for mId1, mId2 and
 * mLastInsert. The schema field supplies every column object and is carried over by both copy
 * constructors, so a clone or a selector built from a relation queries the same columns.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/** Selector for {@link com.pelriria.android.core.data.api.local.model.relationship.InsuranceOptionAndFee} */
public class InsuranceOptionAndFee_Selector extends RxSelector<InsuranceOptionAndFee, InsuranceOptionAndFee_Selector> {
    /**
     * Column definitions used by every clause this selector builds. The field is final, so it is
     * fixed at construction and is taken from the source object in the other two constructors.
     */
    final InsuranceOptionAndFee_Schema schema;

    
    /**
     * Starts a selector on the given connection. The schema must describe the
     * InsuranceOptionAndFee table, because every column reference is taken from it.
     */
    public InsuranceOptionAndFee_Selector(RxOrmaConnection conn, InsuranceOptionAndFee_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Runs AVG over mId1 for the rows the current conditions match and returns the mean as a
     * Double. For example, values 1, 2 and 4 give about 2.33. SQL AVG yields NULL when there is
     * nothing to average, and that becomes null here. The finally block closes the cursor even if
     * reading the value throws.
     */
    @Nullable
    public Double avgByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same pattern as avgByMId1 on mId2: it returns null when no value is averaged and
     * the mean as a double otherwise.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The average comes back as a double even though the column is read as a long elsewhere, so
     * values 10 and 11 give 10.5.
     */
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

    /**
     * The range is inclusive on both ends, as in SQL BETWEEN: mIdBetween(3, 5) matches 3, 4 and 5.
     * The lower bound must come first, because mIdBetween(5, 3) matches nothing.
     */
    public InsuranceOptionAndFee_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public InsuranceOptionAndFee_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOptionAndFee_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOptionAndFee_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in builds an IN clause; mIdNotIn passes true to build NOT IN over the same
     * column.
     */
    public InsuranceOptionAndFee_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * This varargs form wraps the array as a list and delegates, so mIdIn(1L, 2L) behaves like
     * mIdIn(Arrays.asList(1L, 2L)).
     */
    public final InsuranceOptionAndFee_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public InsuranceOptionAndFee_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Uses the SQL not-equal operator <>.
     */
    public InsuranceOptionAndFee_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOptionAndFee_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final InsuranceOptionAndFee_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Applies the same inclusive range rule as mIdBetween to mLastInsert, so the low bound goes
     * first.
     */
    public InsuranceOptionAndFee_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public InsuranceOptionAndFee_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public InsuranceOptionAndFee_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOptionAndFee_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final InsuranceOptionAndFee_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Unlike the average and sum methods, min and max decode the value through the column's own
     * getFromCursor, so it comes back in the column's Java type. A NULL result, as when no row
     * matches, becomes null.
     */
    @Nullable
    public Long maxByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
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
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Computes MIN over mId1; for example, values 4, 1 and 7 give 1. The cursor is read and closed
     * the same way as in maxByMId1.
     */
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

    /**
     * Orders by mId ascending and returns the selector, so it chains with the filter methods.
     */
    public InsuranceOptionAndFee_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public InsuranceOptionAndFee_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public InsuranceOptionAndFee_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public InsuranceOptionAndFee_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Computes SUM over mId1 and reads it with getLong, so the total stays integral: values 2, 3
     * and 5 give 10. SQL SUM over no rows is NULL, which is returned as null rather than 0.
     */
    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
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

    /**
     * Sums mLastInsert with the same null-on-no-rows rule as sumByMId1.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * The copy constructors read the schema through this method rather than through the field.
     */
    @NonNull
    @Override
    public InsuranceOptionAndFee_Schema getSchema() {
        return schema;
    }
    /**
     * @return a cloned selector
     */
    @Override
    public InsuranceOptionAndFee_Selector clone() {
        // Delegates to the copy constructor, so the clone keeps this selector's schema and
        // whatever state the base copy constructor carries.
        return new InsuranceOptionAndFee_Selector(this);
    }

    /**
     * Constructs a selector from another selector.
     *
     * @param that  another selector
     */
    public InsuranceOptionAndFee_Selector(InsuranceOptionAndFee_Selector that) {
        // The base class copies its state first, and then the schema is taken from the source
        // through getSchema.
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Constructs a selector from the given relation
     */
    public InsuranceOptionAndFee_Selector(InsuranceOptionAndFee_Relation relation) {
        // Lets the base class initialise from the relation and reuses the relation's schema, so
        // the selector targets the same table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
