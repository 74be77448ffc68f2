/*
 * Builds SELECT queries over stored Spot rows on top of Orma's RxSelector. The filter methods on
 * mId and mLastInsert each add a condition on a column taken from the shared Spot_Schema, and the
 * order methods add sort terms; both return a Spot_Selector so calls chain. The aggregate methods
 * run one MAX, MIN, AVG or SUM expression under whatever conditions the selector holds at that
 * point. They read the single result cell and return null when SQL gives NULL. The copy
 * constructors and clone carry the same schema instance forward, so a copied selector targets the
 * same table.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class Spot_Selector extends RxSelector<Spot, Spot_Selector> {
    /**
     * Column definitions used by every condition, ordering and aggregate below; the copy
     * constructors reuse this same instance rather than building a new one.
     */
    final Spot_Schema schema;

    public Spot_Selector(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Hands both bounds to whereBetween for the mId column, with the begin value first and the end
     * value second.
     */
    public Spot_Selector mIdBetween(long mIdBegin, long mIdEnd) {
        return whereBetween(schema.mId, mIdBegin, mIdEnd);
    }

    public Spot_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Spot_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Spot_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Spot_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Spot_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Spot_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The first argument to in chooses the operator: false builds IN over the given ids, and the
     * NotIn methods below pass true to build NOT IN.
     */
    public Spot_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the collection overload, so
     * mIdIn(1L, 2L) and mIdIn(Arrays.asList(1L, 2L)) add the same condition.
     */
    public final Spot_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Spot_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Spot_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same shape as the mId conditions, but on the mLastInsert column.
     */
    public Spot_Selector mLastInsertBetween(long mLastInsertBegin, long mLastInsertEnd) {
        return whereBetween(schema.mLastInsert, mLastInsertBegin, mLastInsertEnd);
    }

    public Spot_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Spot_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Spot_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Spot_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Spot_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Spot_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Spot_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Spot_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Spot_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * The order methods pass the column's ascending or descending term to orderBy, so results come
     * back sorted by that column.
     */
    public Spot_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Spot_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Spot_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Spot_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs SELECT MAX(column) under the current conditions. An aggregate without GROUP BY
        // always yields exactly one row, so moveToFirst lands on it even when no Spot matches.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX over zero matching rows gives NULL, which comes back as null; otherwise
            // getFromCursor turns the cell into the column's own Long type.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Double maxByMLatitude() {
        // Same pattern as maxByMLastInsert, applied to the latitude column and converted to
        // Double.
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double maxByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN uses the same single-row read; null again means no matching row or no non-NULL value
        // to compare.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double minByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double minByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // The average is read straight as a double rather than through getFromCursor, because
            // the mean of whole numbers can be fractional: mLastInsert values 1 and 2 average to
            // 1.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM over no matching rows yields NULL, so an empty match returns null rather than 0;
            // a non-empty sum of the long column is read with getLong.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double sumByMLatitude() {
        Cursor c = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Latitude sums are read as double, so fractional parts are kept.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double sumByMLongitude() {
        Cursor c = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Override
    @NonNull
    public Spot_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: super(query) takes over the source's query state, and the schema is read
     * back from the source so both point at the same table.
     */
    public Spot_Selector(Spot_Selector query) {
        super(query);
        this.schema = query.getSchema();
    }

    @Override
    public Spot_Selector clone() {
        // Delegates to the copy constructor, so the clone keeps this selector's conditions and
        // schema.
        return new Spot_Selector(this);
    }

    public Spot_Selector(Spot_Relation relation) {
        // Starts a selector from a Spot_Relation and takes the schema from that relation.
        super(relation);
        this.schema = relation.getSchema();
    }
}
