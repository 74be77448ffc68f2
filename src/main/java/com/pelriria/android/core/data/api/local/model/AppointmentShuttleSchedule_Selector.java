/*
 * Builds and runs read queries on the AppointmentShuttleSchedule table through the RxSelector base
 * class. It holds the schema whose ColumnDefs every condition, ordering and aggregate refers to.
 * Conditions exist only for __id and __last_insert; each adds one WHERE term and returns the
 * selector, so calls chain, as in mLastInsertGt(10).orderByMIdAsc(). The aggregate methods run a
 * one-column query at once and close its cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

// @formatter:off
/**
 * Orma selector class for {@link com.pelriria.android.core.data.api.local.model.AppointmentShuttleSchedule}.
 */
public class AppointmentShuttleSchedule_Selector extends RxSelector<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Selector> {
    /**
     * Schema used to resolve columns; the copy and relation constructors take it from their
     * source, so a selector built from another keeps the same table and alias.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Selector(RxOrmaConnection conn, AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentShuttleSchedule_Selector(AppointmentShuttleSchedule_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Starts from a relation and takes that relation's schema.
     */
    public AppointmentShuttleSchedule_Selector(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public AppointmentShuttleSchedule_Selector clone() {
        return new AppointmentShuttleSchedule_Selector(this);
    }

    @Override
    @NonNull
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    /**
     * Each comparison passes the operator text with the schema's column and returns the selector
     * for chaining.
     */
    public AppointmentShuttleSchedule_Selector mIdEq(long __id) {
        return where(schema.mId, "=", __id);
    }

    public AppointmentShuttleSchedule_Selector mIdNotEq(long __id) {
        return where(schema.mId, "<>", __id);
    }

    public AppointmentShuttleSchedule_Selector mIdGt(long __id) {
        return where(schema.mId, ">", __id);
    }

    public AppointmentShuttleSchedule_Selector mIdGe(long __id) {
        return where(schema.mId, ">=", __id);
    }

    public AppointmentShuttleSchedule_Selector mIdLt(long __id) {
        return where(schema.mId, "<", __id);
    }

    public AppointmentShuttleSchedule_Selector mIdLe(long __id) {
        return where(schema.mId, "<=", __id);
    }

    /**
     * The boolean passed to in is false here and true in the NotIn variants; that flag is the only
     * difference between them.
     */
    public AppointmentShuttleSchedule_Selector mIdIn(@NonNull Collection<Long> __id) {
        return in(false, schema.mId, __id);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the collection
     * overload.
     */
    public final AppointmentShuttleSchedule_Selector mIdIn(@NonNull Long... __id) {
        return mIdIn(Arrays.asList(__id));
    }

    public AppointmentShuttleSchedule_Selector mIdNotIn(@NonNull Collection<Long> __id) {
        return in(true, schema.mId, __id);
    }

    public final AppointmentShuttleSchedule_Selector mIdNotIn(@NonNull Long... __id) {
        return mIdNotIn(Arrays.asList(__id));
    }

    /**
     * The bounds are passed on in the given order, A first and B second.
     */
    public AppointmentShuttleSchedule_Selector mIdBetween(long __idA, long __idB) {
        return whereBetween(schema.mId, __idA, __idB);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertEq(long __last_insert) {
        return where(schema.mLastInsert, "=", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertNotEq(long __last_insert) {
        return where(schema.mLastInsert, "<>", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertGt(long __last_insert) {
        return where(schema.mLastInsert, ">", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertGe(long __last_insert) {
        return where(schema.mLastInsert, ">=", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertLt(long __last_insert) {
        return where(schema.mLastInsert, "<", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertLe(long __last_insert) {
        return where(schema.mLastInsert, "<=", __last_insert);
    }

    public AppointmentShuttleSchedule_Selector mLastInsertIn(@NonNull Collection<Long> __last_insert) {
        return in(false, schema.mLastInsert, __last_insert);
    }

    public final AppointmentShuttleSchedule_Selector mLastInsertIn(@NonNull Long... __last_insert) {
        return mLastInsertIn(Arrays.asList(__last_insert));
    }

    public AppointmentShuttleSchedule_Selector mLastInsertNotIn(@NonNull Collection<Long> __last_insert) {
        return in(true, schema.mLastInsert, __last_insert);
    }

    public final AppointmentShuttleSchedule_Selector mLastInsertNotIn(@NonNull Long... __last_insert) {
        return mLastInsertNotIn(Arrays.asList(__last_insert));
    }

    public AppointmentShuttleSchedule_Selector mLastInsertBetween(long __last_insertA, long __last_insertB) {
        return whereBetween(schema.mLastInsert, __last_insertA, __last_insertB);
    }

    /**
     * Each ordering method adds the column's ascending or descending order term and returns the
     * selector.
     */
    public AppointmentShuttleSchedule_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AppointmentShuttleSchedule_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AppointmentShuttleSchedule_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AppointmentShuttleSchedule_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double because an average of longs can be fractional, e.g. rows with 1
        // and 2 give 1.5; when no row matches SQL returns NULL, which comes back as null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The aggregate query yields a single row, and moveToFirst positions on it.
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // Closed in finally, so the cursor is released even when reading throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN is read through the column's getFromCursor, which returns the long stored in the
            // cell.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX is read the same way as MIN, and a NULL result (no matching rows) comes back as
            // null.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM of integers is read directly as a long; with no matching rows it is NULL and
            // null is returned.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }
}
