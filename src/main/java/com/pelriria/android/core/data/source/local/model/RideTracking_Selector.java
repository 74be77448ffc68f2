/*
 * Builds read queries over RideTracking rows by chaining typed filter and ordering calls, then
 * runs single-value aggregate queries over the result. Each filter method passes a column from the
 * shared schema, plus an operator or a list of values, to the inherited where, in, whereBetween or
 * orderBy call, and returns what that call gives back so that calls can chain. The aggregate
 * methods call executeWithColumns with a MAX, MIN, AVG or SUM expression built from the column.
 * They read the first column of the first row, turn SQL NULL into a Java null and close the cursor
 * in a finally block. The schema field is set by each of the three constructors and returned by
 * getSchema.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The type parameters bind the base selector to RideTracking rows and to this class, so the
 * inherited chaining methods return RideTracking_Selector rather than a base type.
 */
public class RideTracking_Selector extends RxSelector<RideTracking, RideTracking_Selector> {
    /**
     * Every column descriptor used below comes from this schema; the field is final and each
     * constructor assigns it exactly once.
     */
    final RideTracking_Schema schema;

    public RideTracking_Selector(RxOrmaConnection conn, RideTracking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Passing false builds an IN test, while rideIdNotIn passes true to the same call to negate
     * it.
     */
    public RideTracking_Selector rideIdIn(@NonNull Collection<String> values) {
        return in(false, this.schema.rideId, values);
    }

    /**
     * The varargs form only wraps the array with Arrays.asList, so any change to the Collection
     * overload also changes this one.
     */
    public final RideTracking_Selector rideIdIn(@NonNull String... values) {
        return rideIdIn(Arrays.asList(values));
    }

    public RideTracking_Selector rideIdNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.rideId, values);
    }

    public final RideTracking_Selector rideIdNotIn(@NonNull String... values) {
        return rideIdNotIn(Arrays.asList(values));
    }

    public RideTracking_Selector rideIdEq(@NonNull String value) {
        return where(this.schema.rideId, "=", value);
    }

    public RideTracking_Selector rideIdNotEq(@NonNull String value) {
        return where(this.schema.rideId, "<>", value);
    }

    public RideTracking_Selector rideIdGt(@NonNull String value) {
        return where(this.schema.rideId, ">", value);
    }

    public RideTracking_Selector rideIdGe(@NonNull String value) {
        return where(this.schema.rideId, ">=", value);
    }

    public RideTracking_Selector rideIdLt(@NonNull String value) {
        return where(this.schema.rideId, "<", value);
    }

    public RideTracking_Selector rideIdLe(@NonNull String value) {
        return where(this.schema.rideId, "<=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards, so "ab*" matches "abc" but not "ABC";
     * LIKE below uses % and _ and ignores ASCII case by default.
     */
    public RideTracking_Selector rideIdGlob(@NonNull String value) {
        return where(this.schema.rideId, "GLOB", value);
    }

    public RideTracking_Selector rideIdNotGlob(@NonNull String value) {
        return where(this.schema.rideId, "NOT GLOB", value);
    }

    public RideTracking_Selector rideIdLike(@NonNull String value) {
        return where(this.schema.rideId, "LIKE", value);
    }

    public RideTracking_Selector rideIdNotLike(@NonNull String value) {
        return where(this.schema.rideId, "NOT LIKE", value);
    }

    /**
     * No value is bound here, because the two-argument where carries the whole NULL test in its
     * operator text; an = comparison against NULL never matches in SQL.
     */
    public RideTracking_Selector rideIdIsNull() {
        return where(this.schema.rideId, " IS NULL");
    }

    public RideTracking_Selector rideIdIsNotNull() {
        return where(this.schema.rideId, " IS NOT NULL");
    }

    public RideTracking_Selector orderByRideIdAsc() {
        return orderBy(this.schema.rideId.orderInAscending());
    }

    public RideTracking_Selector orderByRideIdDesc() {
        return orderBy(this.schema.rideId.orderInDescending());
    }

    public RideTracking_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mId, values);
    }

    public final RideTracking_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RideTracking_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final RideTracking_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long and boxes it with Long.valueOf, so a null id cannot be passed, unlike
     * the String-based rideId filters above.
     */
    public RideTracking_Selector mIdEq(long value) {
        return where(this.schema.mId, "=", Long.valueOf(value));
    }

    public RideTracking_Selector mIdNotEq(long value) {
        return where(this.schema.mId, "<>", Long.valueOf(value));
    }

    public RideTracking_Selector mIdGt(long value) {
        return where(this.schema.mId, ">", Long.valueOf(value));
    }

    public RideTracking_Selector mIdGe(long value) {
        return where(this.schema.mId, ">=", Long.valueOf(value));
    }

    public RideTracking_Selector mIdLt(long value) {
        return where(this.schema.mId, "<", Long.valueOf(value));
    }

    public RideTracking_Selector mIdLe(long value) {
        return where(this.schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a minimum
     * above the maximum matches nothing.
     */
    public RideTracking_Selector mIdBetween(long minValue, long maxValue) {
        return whereBetween(this.schema.mId, Long.valueOf(minValue), Long.valueOf(maxValue));
    }

    public RideTracking_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public RideTracking_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public RideTracking_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final RideTracking_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RideTracking_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final RideTracking_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns null when no row passes the filters, because SQL MAX over no rows yields NULL;
     * otherwise the value is read back through the column's own getFromCursor.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate query without GROUP BY returns exactly one row, so moving to the first
            // row is enough even when the filters match nothing.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            // This runs on the early null return as well as on the normal return, so the method
            // leaves no cursor open on any return path.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG yields a real value in SQL, so the result is read with getDouble as a Double rather than
     * as a Long: the values 1 and 2 average to 1.5, which a long read would cut to 1.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            Double d = null;
            if (!cursor.isNull(0)) {
                d = Double.valueOf(cursor.getDouble(0));
            }
            return d;
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM over whole numbers stays a whole number, so the result is read with getLong; unlike max
     * and min, this reads the raw cursor value instead of going through getFromCursor.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = Long.valueOf(cursor.getLong(0));
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    public RideTracking_Selector mLastInsertEq(long value) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertNotEq(long value) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertGt(long value) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertGe(long value) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertLt(long value) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertLe(long value) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(value));
    }

    public RideTracking_Selector mLastInsertBetween(long minValue, long maxValue) {
        return whereBetween(this.schema.mLastInsert, Long.valueOf(minValue), Long.valueOf(maxValue));
    }

    public RideTracking_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public RideTracking_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    /**
     * Follows the same pattern as maxByMLastInsert, except that the latitude column's
     * getFromCursor returns a Double.
     */
    @Nullable
    public Double maxByLatitude() {
        Cursor cursor = executeWithColumns(this.schema.latitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double d = this.schema.latitude.getFromCursor(this.conn, cursor, 0);
            return d;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByLatitude() {
        Cursor cursor = executeWithColumns(this.schema.latitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double d = this.schema.latitude.getFromCursor(this.conn, cursor, 0);
            return d;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByLatitude() {
        Cursor cursor = executeWithColumns(this.schema.latitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            Double d = null;
            if (!cursor.isNull(0)) {
                d = Double.valueOf(cursor.getDouble(0));
            }
            return d;
        } finally {
            cursor.close();
        }
    }

    /**
     * The sum is read with getDouble rather than getLong so that fractional parts survive: 1.5 and
     * 2.25 sum to 3.75.
     */
    @Nullable
    public Double sumByLatitude() {
        Cursor cursor = executeWithColumns(this.schema.latitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            Double d = null;
            if (!cursor.isNull(0)) {
                d = Double.valueOf(cursor.getDouble(0));
            }
            return d;
        } finally {
            cursor.close();
        }
    }

    /**
     * The longitude aggregates mirror the latitude ones, and each call runs its own query on its
     * own cursor.
     */
    @Nullable
    public Double maxByLongitude() {
        Cursor cursor = executeWithColumns(this.schema.longitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double d = this.schema.longitude.getFromCursor(this.conn, cursor, 0);
            return d;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByLongitude() {
        Cursor cursor = executeWithColumns(this.schema.longitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double d = this.schema.longitude.getFromCursor(this.conn, cursor, 0);
            return d;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByLongitude() {
        Cursor cursor = executeWithColumns(this.schema.longitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            Double d = null;
            if (!cursor.isNull(0)) {
                d = Double.valueOf(cursor.getDouble(0));
            }
            return d;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByLongitude() {
        Cursor cursor = executeWithColumns(this.schema.longitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            Double d = null;
            if (!cursor.isNull(0)) {
                d = Double.valueOf(cursor.getDouble(0));
            }
            return d;
        } finally {
            cursor.close();
        }
    }

    @Override
    @NonNull
    public RideTracking_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone; it hands the source to the base constructor and reads the
     * schema through the source's getSchema.
     */
    public RideTracking_Selector(RideTracking_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * Builds the copy through a constructor instead of Object.clone so that the final schema field
     * is assigned in a constructor.
     */
    @Override
    public RideTracking_Selector clone() {
        return new RideTracking_Selector(this);
    }

    /**
     * Builds a selector from a relation and takes the schema from that relation.
     */
    public RideTracking_Selector(RideTracking_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
