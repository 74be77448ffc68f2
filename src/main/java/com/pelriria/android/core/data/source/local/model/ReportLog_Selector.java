/*
 * Builds SELECT queries over ReportLog rows in a fluent style. Each filter or ordering method adds
 * a term through the inherited where, whereBetween, in or orderBy and returns the selector for
 * chaining. Filters exist only for `__id` and `__last_insert`, both taken as long. The four
 * aggregate methods run a single-column MAX, MIN, AVG or SUM over `__last_insert` under the
 * conditions added so far, then read one value from the result.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ReportLog_Selector extends RxSelector<ReportLog, ReportLog_Selector> {

    /**
     * Supplies the ColumnDef objects that every filter, ordering and aggregate method passes on.
     */
    final ReportLog_Schema schema;

    public ReportLog_Selector(RxOrmaConnection conn, ReportLog_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the copy takes over the source's schema object rather than a
     * new one.
     */
    public ReportLog_Selector(ReportLog_Selector queryBuilder) {
        super(queryBuilder);
        this.schema = queryBuilder.getSchema();
    }

    public ReportLog_Selector(ReportLog_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ReportLog_Schema getSchema() {
        return schema;
    }

    @Override
    public ReportLog_Selector clone() {
        return new ReportLog_Selector(this);
    }

    public ReportLog_Selector mIdBetween(long first, long last) {
        return whereBetween(schema.mId, first, last);
    }

    /**
     * "<>" is SQL's not-equal operator; the neighbouring comparison methods differ only in the
     * operator string.
     */
    public ReportLog_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ReportLog_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ReportLog_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ReportLog_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ReportLog_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ReportLog_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ReportLog_Selector mLastInsertBetween(long first, long last) {
        return whereBetween(schema.mLastInsert, first, last);
    }

    public ReportLog_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ReportLog_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ReportLog_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ReportLog_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ReportLog_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ReportLog_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * The first argument to in is true in the NotIn methods and false in the In methods, and that
     * flag is the only difference within each pair.
     */
    public ReportLog_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and forwards it to the Collection
     * overload.
     */
    public final ReportLog_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ReportLog_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final ReportLog_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ReportLog_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ReportLog_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ReportLog_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ReportLog_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }


    /**
     * Passes the column's descending order term to orderBy; the Asc variants pass the ascending
     * term instead.
     */
    public ReportLog_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ReportLog_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ReportLog_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public ReportLog_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Runs MAX over `__last_insert` under the current conditions. An ungrouped SQL aggregate
     * returns one row holding NULL when nothing matches, so moveToFirst lands on a row and that
     * case returns null. Otherwise the value is decoded through the column's getFromCursor, and
     * the finally block closes the cursor on every path.
     */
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
     * AVG yields a real number, so it is read with getDouble rather than through the column; for
     * stored values 1 and 2 the result is 1.5.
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
     * SUM of the INTEGER column is read as a long; when no row matches, the result is NULL, so
     * this returns null rather than 0.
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

}
