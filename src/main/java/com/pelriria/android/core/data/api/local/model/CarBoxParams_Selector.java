package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for CarBoxParams rows. Each condition or ordering method returns the selector so
 * calls can be chained, and the schema supplies the column objects they refer to.
 */
public class CarBoxParams_Selector extends RxSelector<CarBoxParams, CarBoxParams_Selector> {
    final CarBoxParams_Schema schema;

    /**
     * Starts a selector on the given connection. The schema passed here is the one every condition
     * in this class reads its columns from.
     */
    public CarBoxParams_Selector(RxOrmaConnection conn, CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone(). The schema comes from the source selector, so the copy
     * targets the same table and columns.
     */
    public CarBoxParams_Selector(CarBoxParams_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation, taking the relation's schema so both describe the same
     * table.
     */
    public CarBoxParams_Selector(CarBoxParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public CarBoxParams_Selector clone() {
        // The copy carries over whatever state the superclass copy constructor takes from this
        // selector.
        return new CarBoxParams_Selector(this);
    }

    @Override
    @NonNull
    public CarBoxParams_Schema getSchema() {
        // Always returns the schema fixed at construction. It is final and never reassigned.
        return schema;
    }

    /**
     * To specify `id BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the selector
     */
    public CarBoxParams_Selector mIdBetween(long a, long b) {
        // SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. If a is
        // greater than b, no rows match.
        return whereBetween(schema.mId, a, b);
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdEq(long v) {
        // The primitive is boxed to Long before being handed over as the compared value.
        return where(schema.mId, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdGe(long v) {
        return where(schema.mId, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdGt(long v) {
        return where(schema.mId, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Selector mIdIn(@NonNull Collection<Long> values) {
        // false produces IN. The NotIn variants pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * similar with mIdIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the selector
     */
    public final CarBoxParams_Selector mIdIn(@NonNull Long... longs) {
        // Arrays.asList wraps the varargs array as a fixed-size list. A null array makes it throw
        // NullPointerException.
        return mIdIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdLe(long v) {
        return where(schema.mId, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdLt(long v) {
        return where(schema.mId, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>id</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mIdNotEq(long v) {
        // SQL "<>" is not-equal. A row whose column is NULL satisfies neither "=" nor "<>".
        return where(schema.mId, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Selector mIdNotIn(@NonNull Collection<Long> values) {
        // true turns the same membership test into NOT IN.
        return in(true, schema.mId, values);
    }

    /**
     * similar with mIdNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the selector
     */
    public final CarBoxParams_Selector mIdNotIn(@NonNull Long... longs) {
        return mIdNotIn(Arrays.asList(longs));
    }

    /**
     * To specify `__last_insert BETWEEN a AND b`.
     *
     * @param a low boundary
     * @param b high boundary
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertBetween(long a, long b) {
        // Same inclusive BETWEEN as mIdBetween, applied to the __last_insert column.
        return whereBetween(schema.mLastInsert, a, b);
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", Long.valueOf(v));
    }

    /**
     * Joins condition for the column.
     *
     * @param values the values to be matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertIn(Collection)
     *
     * @param longs The values to be matched.
     * @return the selector
     */
    public final CarBoxParams_Selector mLastInsertIn(@NonNull Long... longs) {
        return mLastInsertIn(Arrays.asList(longs));
    }

    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", Long.valueOf(v));
    }
    /**
     *
     * @param v a <b>__last_insert</b> column value in Long.
     * @return the selector
     */
    public CarBoxParams_Selector mLastInsertNotEq(long v) {
        // As with mIdNotEq, rows with a NULL __last_insert do not match.
        return where(schema.mLastInsert, "<>", Long.valueOf(v));
    }

    /**
     * Inverse-joins condition for the column.
     *
     * @param values the values to be NOT matched
     * @return the builder itself
     * @throws NullPointerException if {@code values == null}
     */
    public CarBoxParams_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * similar with mLastInsertNotIn(Collection)
     *
     * @param longs A variant length arguments.
     * @return the selector
     */
    public final CarBoxParams_Selector mLastInsertNotIn(@NonNull Long... longs) {
        return mLastInsertNotIn(Arrays.asList(longs));
    }

    public CarBoxParams_Selector orderByMIdAsc() {
        // Ordering uses the column's own ascending term. The Desc variants use the descending one.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarBoxParams_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarBoxParams_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarBoxParams_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * To calculate average value of <b>__last_insert</b>, using `AVG()` function.
     *
     * @return The average value.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG yields a real value even over integer columns, so it is read as a double. For
        // example, values 1 and 2 give 1.5. With no matching rows AVG is NULL, which is returned
        // as null.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always yields exactly one row, so the result of
            // moveToFirst is not checked.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor on both the return path and an exception
            // path.
            cursor.close();
        }
    }


    /**
     * To get MAX value of <b>__last_insert</b>, using `MAX()` function.
     *
     * @return The value.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX over no matching rows is NULL and returns null. Otherwise the value is read through
        // the column's own cursor reader, so it is converted the same way as a normal column read.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * To get MIN value of <b>__last_insert</b>, using `MIN()` function.
     *
     * @return The value.
     */
    @Nullable
    public Long minByMLastInsert() {
        // Same as maxByMLastInsert but with MIN. It returns null when no rows match.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * To calculate sum value of <b>__last_insert</b>, using `SUM()` function.
     *
     * @return The sum value.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows gives NULL rather than 0, so callers get null and not zero. A
        // non-null sum of the integer column is read as a long.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
