package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for ParkingDetail rows. Each condition method adds a filter to this same builder
 * and returns it, so calls can be chained.
 */
public class ParkingDetail_Selector extends RxSelector<ParkingDetail, ParkingDetail_Selector> {
    final ParkingDetail_Schema schema;

    public ParkingDetail_Selector(RxOrmaConnection conn, ParkingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * @param mId in the where condition
     * @return this
     */
    public ParkingDetail_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingDetail_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingDetail_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingDetail_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingDetail_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingDetail_Selector mIdBetween(long a, long b) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5. When a is
        // greater than b, no row matches.
        return whereBetween(schema.mId, a, b);
    }

    public ParkingDetail_Selector mIdIn(@NonNull Collection<Long> mIdList) {
        // The false flag builds IN; mIdNotIn passes true to build NOT IN over the same list.
        return in(false, schema.mId, mIdList);
    }

    public final ParkingDetail_Selector mIdIn(@NonNull Long ... mIdList) {
        // Arrays.asList wraps the varargs array and hands it to the collection overload.
        return mIdIn(Arrays.asList(mIdList));
    }

    public ParkingDetail_Selector mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final ParkingDetail_Selector mIdNotIn(@NonNull Long ... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * @param mLastInsert in the where condition
     * @return this
     */
    public ParkingDetail_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingDetail_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingDetail_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingDetail_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingDetail_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingDetail_Selector mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public ParkingDetail_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingDetail_Selector mLastInsertIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public ParkingDetail_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingDetail_Selector mLastInsertNotIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * @return the requested minimum value or null if no matching rows exist.
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN over zero matching rows still returns one row, holding SQL NULL. That is why
        // moveToFirst is not checked and the NULL test maps the no-row case to null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closed in finally so the cursor is released even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * @return the requested maximum value or null if no matching rows exist.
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

    /**
     * @return the requested average value or null if no matching rows exist.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a double although the column holds longs; for values 1 and 2 it returns
        // 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return the requested sum value or null if no matching rows exist.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM over zero matching rows is NULL rather than 0, so this returns null, not 0L.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * @return this
     */
    public ParkingDetail_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy used by clone. The schema is taken from the source through getSchema, which returns the
     * field set when the source was built.
     */
    public ParkingDetail_Selector(ParkingDetail_Selector that) {
        super(that);
        this.schema = (ParkingDetail_Schema)that.getSchema();
    }

    @Override
    public ParkingDetail_Selector clone() {
        return new ParkingDetail_Selector(this);
    }


    /**
     * Builds a selector over an existing relation and reuses that relation's schema, so both refer
     * to the same table description.
     */
    public ParkingDetail_Selector(ParkingDetail_Relation relation) {
        super(relation);
        this.schema = (ParkingDetail_Schema)relation.getSchema();
    }

}
