/*
 * Builds SELECT queries on ReportLog through a fluent chain inherited from RxSelector: each
 * condition or ordering method adds to the query and returns the selector so calls can be chained.
 * Conditions and orderings use the column definitions held in the schema field, which every
 * constructor sets, either from a relation, from a connection plus schema, or copied from another
 * selector. The four aggregate methods run a query for MAX, MIN, AVG or SUM of __last_insert over
 * the selected rows and read the single result cell.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_Selector extends RxSelector<ReportLog, ReportLog_Selector> {

    /**
     * Supplies the column definitions for every condition, ordering and aggregate below.
     */
    final ReportLog_Schema schema;

    public ReportLog_Selector(ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ReportLog_Selector clone() {
        // Delegates to the copy constructor, so the clone keeps the same schema.
        return new ReportLog_Selector(this);
    }

    public ReportLog_Selector(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ReportLog_Selector(ReportLog_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    public ReportLog_Schema getSchema() {
        return schema;
    }

    /**
     * These conditions compare the primary key with one value, using the SQL operator given as the
     * second argument.
     */
    public ReportLog_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ReportLog_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ReportLog_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ReportLog_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ReportLog_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ReportLog_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Both bounds are passed to whereBetween; a and b are given in that order.
     */
    public ReportLog_Selector mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * The varargs form wraps the values in a list and calls the Collection form. The first
     * argument to in is false for IN and true for NOT IN.
     */
    public final ReportLog_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ReportLog_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * Sorting by __id.
     */
    public ReportLog_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ReportLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    /**
     * The same comparisons, applied to the indexed __last_insert column.
     */
    public ReportLog_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ReportLog_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ReportLog_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ReportLog_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ReportLog_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ReportLog_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ReportLog_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public final ReportLog_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ReportLog_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ReportLog_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


    public ReportLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ReportLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // The finally block closes the cursor even if reading throws. When no rows match, SQL MAX
        // yields NULL, so null is returned instead of a number.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same as the maximum, with MIN; null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Read as a double because an average need not be whole; for values 1 and 2 the result is
        // 1.5. Null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // Read directly as a long instead of through the column definition; null when no rows
        // match, since SQL SUM of no rows is NULL.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

}
