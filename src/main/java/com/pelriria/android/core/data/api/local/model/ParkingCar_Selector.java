/*
 * Builds filtered, sorted reads of the ParkingCar table on top of RxSelector, using the column
 * definitions held in ParkingCar_Schema. Condition methods add a comparison on __id or
 * __last_insert through where, in or whereBetween, and they return the result so calls can be
 * chained. The orderBy methods set the sort direction. The aggregate methods run one MIN, MAX, AVG
 * or SUM over __last_insert under the conditions gathered so far, then read back a single value
 * from the cursor.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Selector
        extends RxSelector<ParkingCar, ParkingCar_Selector> {

    /**
     * Schema whose column definitions every condition and aggregate below refers to.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Selector(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; it takes the schema from the old selector.
     */
    public ParkingCar_Selector(ParkingCar_Selector oldSelector) {
        super(oldSelector);
        schema = oldSelector.getSchema();
    }

    /**
     * Starts from a relation and takes that relation's schema.
     */
    public ParkingCar_Selector(ParkingCar_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    @Override
    public  ParkingCar_Selector clone() {
        return new  ParkingCar_Selector(this);
    }

    public ParkingCar_Selector mIdEq(long mId) {
        // Adds __id = mId; the other comparison methods differ only in the operator string passed
        // to where.
        return where(schema.mId, "=", mId);
    }

    public ParkingCar_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingCar_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingCar_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingCar_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingCar_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * @see #mIdIn(java.lang.Long...)
     */
    public ParkingCar_Selector mIdIn(@NonNull Collection<Long> mId) {
        // false requests the IN form; the NotIn methods pass true for the negated form.
        return in(false, schema.mId, mId);
    }

    /**
     * @see #mIdIn(java.util.Collection)
     */
    public final ParkingCar_Selector mIdIn(@NonNull Long... mId) {
        // The varargs array is wrapped as a list and handed to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * @see #mIdNotIn(java.lang.Long...)
     */
    public ParkingCar_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * @see #mIdNotIn(java.util.Collection)
     */
    public final ParkingCar_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingCar_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingCar_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingCar_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long minByMLastInsert() {
        // Selects MIN(__last_insert) as the only column and reads it from the first row of the
        // cursor.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // SQL MIN yields NULL when no row matches, so the result here is null rather than 0.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally, so the cursor is released even if reading it throws.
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

    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG is read as a double because the mean of longs can be fractional, e.g. 1 and 2
            // give 1.5.
            return cursor.isNull(0) ? null : Double.valueOf(cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read with getLong directly instead of through the column's reader; when no
            // row matches the result is null.
            return cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    public ParkingCar_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingCar_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingCar_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingCar_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingCar_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingCar_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * @see #mLastInsertIn(java.lang.Long...)
     */
    public ParkingCar_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * @see #mLastInsertIn(java.util.Collection)
     */
    public final ParkingCar_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * @see #mLastInsertNotIn(java.lang.Long...)
     */
    public ParkingCar_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * @see #mLastInsertNotIn(java.util.Collection)
     */
    public final ParkingCar_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public ParkingCar_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingCar_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingCar_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
