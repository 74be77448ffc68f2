/*
 * Builds read queries over the InsuranceOption table on top of the Orma Rx selector base class.
 * The condition methods each add one test on the mId or mLastInsert column and return the builder,
 * so calls chain. The order methods add sort terms on those two columns. The aggregate methods run
 * the query built so far with a single MIN, MAX, AVG or SUM column and read back one value, so
 * conditions must be chained before the aggregate call to limit the rows it covers. The schema
 * field, set by every constructor, supplies the column objects that all of these methods use.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_Selector extends RxSelector<InsuranceOption, InsuranceOption_Selector> {
    /**
     * Column definitions for the table. The field is final and comes either from the caller or
     * from the object being copied, and it is never replaced afterwards.
     */
    final InsuranceOption_Schema schema;

    /**
     * Starts a selector on the given connection. The base class keeps conn, and the aggregate
     * methods below pass that same conn to getFromCursor when converting a result.
     */
    public InsuranceOption_Selector(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds the condition mId = value. The five methods after it differ only in the SQL operator,
     * where <> means not equal.
     */
    public InsuranceOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public InsuranceOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public InsuranceOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public InsuranceOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public InsuranceOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public InsuranceOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Passes min and max to whereBetween in that order, as a range test on mId.
     */
    public InsuranceOption_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * The boolean false selects IN. The NotIn variants pass true, which gives NOT IN on the same
     * column.
     */
    public InsuranceOption_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * This varargs form wraps the array with Arrays.asList and defers to the Collection overload,
     * so both forms build the same condition. It is final, so a subclass cannot make the two forms
     * diverge.
     */
    public final InsuranceOption_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public InsuranceOption_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final InsuranceOption_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * mLastInsert gets the same set of comparison, range and membership conditions as mId.
     */
    public InsuranceOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public InsuranceOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public InsuranceOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public InsuranceOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public InsuranceOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public InsuranceOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public InsuranceOption_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public InsuranceOption_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final InsuranceOption_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public InsuranceOption_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final InsuranceOption_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Runs the current query with MIN(mLastInsert) as its only column and reads column 0 of the
     * result row. A SQL aggregate gives NULL when no row matches or when every value is NULL, and
     * this method returns that as a Java null. Any other value is converted by the column's own
     * getFromCursor.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            // An aggregate query without grouping always yields one row, even when no rows match,
            // so the result of moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing the cursor in finally releases it even when reading the value throws.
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
     * AVG is read with getDouble instead of through the column, because the average of integer
     * values can be fractional: values 1 and 2 give 1.5.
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
     * SUM is read as a Long instead of through the column. For the Integer columns below, this
     * also keeps totals that go past the int range: two rows of 2147483647 sum to 4294967294.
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
     * MIN and MAX of mQuantity come back as Integer through the column's conversion. For rows with
     * quantities 2, 3 and 4, the four quantity aggregates give 2, 4, 3.0 and 9.
     */
    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mMinQuantity repeats the same four aggregates, with a null result when no row matches or
     * every value is NULL.
     */
    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mMaxQuantity follows the same pattern: MIN and MAX are converted by the column, AVG is read
     * as a Double and SUM as a Long.
     */
    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * mCommission has the same four aggregates. Filtering by commission itself is not offered
     * here, so any filter on these aggregates has to use mId or mLastInsert.
     */
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the schema instance the constructors stored. The copy constructors read it from
     * their source object to fill their own field.
     */
    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor. The base class copies its part from other, and the schema reference is
     * shared rather than duplicated.
     */
    public InsuranceOption_Selector(InsuranceOption_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public InsuranceOption_Selector clone() {
        return new InsuranceOption_Selector(this);
    }

    /**
     * Builds a selector from a relation on the same table, taking the relation's schema.
     */
    public InsuranceOption_Selector(InsuranceOption_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Adds an ascending sort on mId. Of the columns here, only mId and mLastInsert have order
     * methods.
     */
    public InsuranceOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public InsuranceOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public InsuranceOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public InsuranceOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
