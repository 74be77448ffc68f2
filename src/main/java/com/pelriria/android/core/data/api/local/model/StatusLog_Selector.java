/*
 * Builds SELECT queries over StatusLog rows on Orma's Rx selector. Each condition method adds a
 * WHERE term on mId or mLastInsert, and each order method adds an ORDER BY term; both return the
 * selector so calls can be chained. The aggregate methods instead run the query at once. They
 * select a single AVG, MAX, MIN or SUM expression over mLastInsert, read it from the first row,
 * and close the cursor. Every method takes its column objects from the shared schema field, and
 * the copy and relation constructors carry that field over.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("LineLength")
public class StatusLog_Selector extends RxSelector<StatusLog, StatusLog_Selector> {

    /**
     * Column definitions for StatusLog; every condition, ordering and aggregate below takes its
     * column objects from here.
     */
    final StatusLog_Schema schema;

    public StatusLog_Selector(RxOrmaConnection conn, StatusLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The average is taken over mLastInsert for the rows that match the conditions added so
        // far, and is read as a double although the column is long: values 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY yields one row even when no row matches; the value is
            // then SQL NULL, and the method returns null for it, not 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    public StatusLog_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both bounds, so mIdBetween(3, 5) matches 3, 4 and 5, and a first
        // bound above the second matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public StatusLog_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public StatusLog_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public StatusLog_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public StatusLog_Selector mIdIn(@NonNull Collection<Long> values) {
        // The first argument false builds an IN list of the given values; the NotIn variants pass
        // true to negate it.
        return in(false, schema.mId, values);
    }

    public final StatusLog_Selector mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array in a list and delegates, so both overloads build the
        // same condition.
        return mIdIn(Arrays.asList(values));
    }

    public StatusLog_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public StatusLog_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public StatusLog_Selector mIdNotEq(long mId) {
        // SQL's <> operator means not equal.
        return where(schema.mId, "<>", mId);
    }

    public StatusLog_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final StatusLog_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public StatusLog_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public StatusLog_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public StatusLog_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public StatusLog_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public StatusLog_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final StatusLog_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public StatusLog_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public StatusLog_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public StatusLog_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public StatusLog_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final StatusLog_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN read the value through the column's own getFromCursor, whereas avg and
            // sum read it raw with getDouble and getLong.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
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

    public StatusLog_Selector orderByMIdAsc() {
        // Each order method adds one term to the ORDER BY clause.
        return orderBy(schema.mId.orderInAscending());
    }

    public StatusLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public StatusLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public StatusLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a long, so with no matching rows the result is null rather than 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public StatusLog_Schema getSchema() {
        return schema;
    }

    public StatusLog_Selector(StatusLog_Selector that) {
        // The base class takes the other selector's state, and the schema is reused; clone()
        // relies on this constructor.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public StatusLog_Selector clone() {
        return new StatusLog_Selector(this);
    }

    public StatusLog_Selector(StatusLog_Relation relation) {
        // Starts from the relation's state and takes its schema, so the selector targets the same
        // table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
