/*
 * Builds and runs queries against the Geometry table on an RxOrmaConnection. It adds typed
 * conditions and orderings for the __id and __last_insert columns on top of the inherited where,
 * in, whereBetween and orderBy calls. Each condition method hands a ColumnDef from the shared
 * schema to the base class and returns that result for chaining. The aggregate methods instead run
 * right away: each selects one computed column over the current conditions and reads it from a
 * cursor that is closed before the method returns.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Geometry_Selector extends com.github.gfx.android.orma.rx.RxSelector<Geometry, Geometry_Selector> {

    /* package */ final Geometry_Schema schema;
    /**
     * The schema supplies every ColumnDef the conditions refer to; the copy constructors pass the
     * same object on.
     */
    public Geometry_Selector(com.github.gfx.android.orma.rx.RxOrmaConnection conn, Geometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Geometry_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MAX over the rows the current conditions select; SQL returns NULL for an empty set,
        // which becomes a null result rather than 0.
        final android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // The aggregate query yields a single row, so moveToFirst lands on it; the finally
            // block closes the cursor even if reading throws.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
         final android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        final android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a raw long rather than through the ColumnDef, since a sum is not a
            // stored column value.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final android.database.Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a Double because the mean can be fractional; for example, values 1
            // and 2 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public Geometry_Selector mIdNotIn(@NonNull java.util.Collection<Long> items) {
        // true selects the negated form, __id NOT IN (items); mIdIn passes false for IN.
        return in(true, schema.mId, items);
    }

    public final Geometry_Selector mIdNotIn(@NonNull Long... items) {
        // The varargs overloads wrap the array with Arrays.asList and delegate to the Collection
        // form.
        return mIdNotIn(java.util.Arrays.asList(items));
    }

    public Geometry_Selector mIdIn(@NonNull java.util.Collection<Long> items) {
        return in(false, schema.mId, items);
    }

    public final Geometry_Selector mIdIn(@NonNull Long... items) {
        return mIdIn(java.util.Arrays.asList(items));
    }

    public Geometry_Selector mLastInsertNotIn(@NonNull java.util.Collection<Long> items) {
        return in(true, schema.mLastInsert, items);
    }

    public final Geometry_Selector mLastInsertNotIn(@NonNull Long... items) {
        return mLastInsertNotIn(java.util.Arrays.asList(items));
    }

    public Geometry_Selector mLastInsertIn(@NonNull java.util.Collection<Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public final Geometry_Selector mLastInsertIn(@NonNull Long... items) {
        return mLastInsertIn(java.util.Arrays.asList(items));
    }

    public Geometry_Selector(Geometry_Selector another) {
        super(another);
        // The copy keeps the same schema object as the source.
        this.schema = another.getSchema();
    }

    // this method doesn't change the state of this QuerySet
    @Override
    public Geometry_Selector clone() {
        return new Geometry_Selector(this);
    }

    /**
     * Lets a query begun as a Geometry_Relation continue as a selector, using that relation's
     * schema.
     */
    public Geometry_Selector(Geometry_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }

    public Geometry_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Geometry_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Geometry_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Geometry_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Geometry_Selector mIdEq(long value) {
        // Each comparison passes its operator text and value to where; for example, mIdGt(5)
        // filters to __id > 5.
        return where(schema.mId, "=", value);
    }

    public Geometry_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Geometry_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Geometry_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Geometry_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Geometry_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Geometry_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public Geometry_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Geometry_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Geometry_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Geometry_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Geometry_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Geometry_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Geometry_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

}
