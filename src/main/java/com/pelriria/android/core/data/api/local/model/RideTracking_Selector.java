/*
 * Builds query conditions, orderings and aggregate lookups over the RideTracking table on an
 * Rx-backed Orma connection. Each condition or ordering method passes a column from the shared
 * schema field to an inherited helper (in, where, whereBetween or orderBy) and gets back a
 * RideTracking_Selector, so calls can be chained before the query runs. The aggregate methods run
 * a one-column MAX, MIN, SUM or AVG over mLastInsert, latitude or longitude, read the first row,
 * and close the cursor in a finally block. A selector is built from a connection plus schema, from
 * a relation, or from another selector.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument is this class itself, so builder methods inherited from RxSelector
 * return RideTracking_Selector rather than the base type, and chaining keeps the column-specific
 * methods available.
 */
public class RideTracking_Selector extends RxSelector<RideTracking, RideTracking_Selector> {

    /**
     * Column descriptors used by every condition, ordering and aggregate below; each constructor
     * sets it once and final keeps it from being reassigned.
     */
    final RideTracking_Schema schema;

    public RideTracking_Selector(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RideTracking_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs form wraps the values with Arrays.asList and hands them to the Collection
     * overload, so both forms build the same IN condition.
     */
    final public RideTracking_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Passing false to in gives IN; the NotIn overloads pass true to get NOT IN on the same
     * column.
     */
    public RideTracking_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    final public RideTracking_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public RideTracking_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Each comparison passes its SQL operator text and the value to where; for example
     * mLastInsertGe(100) adds a >= test on schema.mLastInsert with 100 as the value.
     */
    public RideTracking_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    public RideTracking_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    public RideTracking_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public RideTracking_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public RideTracking_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public RideTracking_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    /**
     * The two bounds go to whereBetween in the order they are given.
     */
    public RideTracking_Selector mLastInsertBetween(long mLastInsert0, long mLastInsert1) {
        return whereBetween(schema.mLastInsert, mLastInsert0, mLastInsert1);
    }

    /**
     * There is no value to bind, so where gets only the column and the operator text, which
     * carries the whole test.
     */
    public RideTracking_Selector rideIdIsNull() {
        return where(schema.rideId, " IS NULL");
    }

    public RideTracking_Selector rideIdIsNotNull() {
        return where(schema.rideId, " IS NOT NULL");
    }

    final public RideTracking_Selector rideIdIn(@NonNull String... rideId) {
        return rideIdIn(Arrays.asList(rideId));
    }

    public RideTracking_Selector rideIdIn(@NonNull Collection<String> rideId) {
        return in(false, schema.rideId, rideId);
    }

    final public RideTracking_Selector rideIdNotIn(@NonNull String... rideId) {
        return rideIdNotIn(Arrays.asList(rideId));
    }

    public RideTracking_Selector rideIdNotIn(@NonNull Collection<String> rideId) {
        return in(true, schema.rideId, rideId);
    }

    /**
     * The ordering comparisons on this text column follow SQLite string comparison, not numeric
     * order; under the default comparison "10" sorts before "9".
     */
    public RideTracking_Selector rideIdEq(@NonNull String rideId) {
        return where(schema.rideId, "=", rideId);
    }
    public RideTracking_Selector rideIdNotEq(@NonNull String rideId) {
        return where(schema.rideId, "<>", rideId);
    }
    public RideTracking_Selector rideIdLt(@NonNull String rideId) {
        return where(schema.rideId, "<", rideId);
    }
    public RideTracking_Selector rideIdLe(@NonNull String rideId) {
        return where(schema.rideId, "<=", rideId);
    }
    public RideTracking_Selector rideIdGt(@NonNull String rideId) {
        return where(schema.rideId, ">", rideId);
    }
    public RideTracking_Selector rideIdGe(@NonNull String rideId) {
        return where(schema.rideId, ">=", rideId);
    }
    /**
     * LIKE uses % and _ as wildcards and ignores ASCII case in SQLite, whereas the GLOB pair below
     * uses * and ? and is case-sensitive.
     */
    public RideTracking_Selector rideIdLike(@NonNull String pattern) {
        return where(schema.rideId, "LIKE", pattern);
    }
    public RideTracking_Selector rideIdNotLike(@NonNull String pattern) {
        return where(schema.rideId, "NOT LIKE", pattern);
    }
    public RideTracking_Selector rideIdGlob(@NonNull String pattern) {
        return where(schema.rideId, "GLOB", pattern);
    }
    public RideTracking_Selector rideIdNotGlob(@NonNull String pattern) {
        return where(schema.rideId, "NOT GLOB", pattern);
    }

    /**
     * The same IN and NOT IN pattern as for the other columns, applied to mId.
     */
    final public RideTracking_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RideTracking_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    final public RideTracking_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public RideTracking_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public RideTracking_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    public RideTracking_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public RideTracking_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public RideTracking_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public RideTracking_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public RideTracking_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public RideTracking_Selector mIdBetween(long mId0, long mId1) {
        return whereBetween(schema.mId, mId0, mId1);
    }

    /**
     * The ascending or descending term comes from the column descriptor and is handed to orderBy.
     */
    public RideTracking_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public RideTracking_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it. MAX
        // over zero matching rows, or over rows where the column is NULL, gives SQL NULL, which
        // this method returns as null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // MAX and MIN keep the column's own type, so the value is read through the column
                // descriptor rather than with a raw cursor getter.
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        } finally {
            // Closing in finally releases the cursor on the null path, on the value path, and when
            // reading throws.
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // SUM over an integer column is read with getLong; if the total passes the 64-bit
                // range, SQLite raises an integer overflow error instead of wrapping around.
                return c.getLong(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // AVG always yields a floating value in SQLite, so the result is a Double even for
                // the integer mLastInsert column; for example, the values 1 and 2 average to 1.5.
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double maxByLatitude() {
        Cursor c = executeWithColumns(schema.latitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.latitude.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double minByLatitude() {
        Cursor c = executeWithColumns(schema.latitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.latitude.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double sumByLatitude() {
        Cursor c = executeWithColumns(schema.latitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // The latitude column holds doubles, so the sum is read with getDouble; for
                // example, 10.5 and 20.25 sum to 30.75.
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByLatitude() {
        Cursor c = executeWithColumns(schema.latitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double maxByLongitude() {
        Cursor c = executeWithColumns(schema.longitude.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                // Read through the longitude descriptor, like the latitude MAX and MIN above.
                return schema.longitude.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double minByLongitude() {
        Cursor c = executeWithColumns(schema.longitude.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return schema.longitude.getFromCursor(conn, c, 0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double sumByLongitude() {
        Cursor c = executeWithColumns(schema.longitude.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByLongitude() {
        Cursor c = executeWithColumns(schema.longitude.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            if (c.isNull(0)) {
                return null;
            } else {
                return c.getDouble(0);
            }
        } finally {
            c.close();
        }
    }

    /**
     * Orders rows by mLastInsert, using the same descriptor-supplied terms as the mId ordering.
     */
    public RideTracking_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public RideTracking_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public RideTracking_Selector orderByRideIdAsc() {
        return orderBy(schema.rideId.orderInAscending());
    }
    public RideTracking_Selector orderByRideIdDesc() {
        return orderBy(schema.rideId.orderInDescending());
    }

    /**
     * Similar to {@link RideTracking_Selector#RideTracking_Selector(RideTracking_Relation)}.
     */
    public RideTracking_Selector(RideTracking_Selector that) {
        // The superclass receives the source selector, and the schema reference is taken from it,
        // so both selectors point at the same column descriptors.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public RideTracking_Selector clone() {
        // Goes through the copy constructor, so the clone uses the same schema object as this
        // selector.
        return new RideTracking_Selector(this);
    }

    public RideTracking_Selector(RideTracking_Relation relation) {
        // Starts from a relation and takes the relation's schema, so conditions added here refer
        // to the same columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
