/*
 * Builds read queries over SpotHistory rows on an Rx Orma connection. Filter methods add
 * conditions on the mId and mLastInsert columns, order methods add sort terms, and the aggregate
 * methods run a single MIN, MAX, SUM or AVG query over the filtered rows. Filter and order methods
 * return a SpotHistory_Selector, so calls chain. Conditions added earlier in the chain therefore
 * limit which rows an aggregate sees. The schema field supplies the column objects that every
 * condition, sort term and aggregate uses.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class SpotHistory_Selector extends RxSelector<SpotHistory, SpotHistory_Selector> {

    /**
     * Column definitions for SpotHistory; conditions, orderings and aggregates take their columns
     * from here instead of naming them as strings.
     */
    final SpotHistory_Schema schema;

    public SpotHistory_Selector(RxOrmaConnection conn, SpotHistory_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone relies on; the superclass copies the query state and the schema
     * is read from the source instance.
     */
    public SpotHistory_Selector(SpotHistory_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts a selector from a relation and adopts the relation's schema, so both refer to the
     * same column objects.
     */
    public SpotHistory_Selector(SpotHistory_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @NonNull
    @Override
    public SpotHistory_Schema getSchema() {
        return schema;
    }

    @Override
    public SpotHistory_Selector clone() {
        return new SpotHistory_Selector(this);
    }

    /**
     * Adds an equality condition on mId; the comparison methods after it differ only in the SQL
     * operator string passed to where.
     */
    public SpotHistory_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public SpotHistory_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public SpotHistory_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public SpotHistory_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public SpotHistory_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public SpotHistory_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Both bounds go to whereBetween in the order given; bounds 3 and 7 match ids 3 through 7,
     * while 7 and 3 match nothing under SQL BETWEEN.
     */
    public SpotHistory_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Passes false as the negation flag, giving IN; the NotIn variants pass true, giving NOT IN.
     */
    public SpotHistory_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the collection overload, so both
     * forms build the same condition.
     */
    public final SpotHistory_Selector mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final SpotHistory_Selector mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The same comparisons as for mId, applied to the mLastInsert column.
     */
    public SpotHistory_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public SpotHistory_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public SpotHistory_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final SpotHistory_Selector mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public SpotHistory_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final SpotHistory_Selector mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an ascending sort term on mId; the Desc variants use orderInDescending on the same
     * column.
     */
    public SpotHistory_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public SpotHistory_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public SpotHistory_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public SpotHistory_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Runs a query whose only result column is MAX(mLastInsert), evaluated over the rows this
        // selector's conditions match.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate query without grouping returns exactly one row, so the boolean result
            // of moveToFirst is not checked.
            cursor.moveToFirst();
            // SQL MAX gives NULL when no rows match, and that case is returned as null. Otherwise
            // the value is decoded through the column object and returned as a Long.
            return cursor.isNull(0) ? null : (schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (schema.mLastInsert.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The sum is read directly with getLong rather than through the column decoder. For
            // rows with mLastInsert 10 and 20 it returns 30, and it returns null when no rows
            // match.
            return cursor.isNull(0) ? null : (long) (cursor.getLong(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG yields a floating-point value, so it is read as a double: rows with 10 and 21
            // give 15.5, not an integer.
            return cursor.isNull(0) ? null : (cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLatitude() {
        final Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Latitude aggregates follow the same pattern: AVG and SUM are read with getDouble,
            // while MIN and MAX decode through the column object.
            return cursor.isNull(0) ? null : (cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLatitude() {
        final Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (schema.mLatitude.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLatitude() {
        final Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (schema.mLatitude.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLatitude() {
        final Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The latitude sum is read as a double; for example, 1.5 and 2.25 give 3.75, and no
            // matching rows gives null.
            return cursor.isNull(0) ? null : (cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLongitude() {
        final Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Longitude aggregates mirror the latitude ones. Each runs its own query and closes
            // its own cursor, so asking for the min and the max takes two round trips.
            return cursor.isNull(0) ? null : (cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMLongitude() {
        final Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (schema.mLongitude.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMLongitude() {
        final Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (schema.mLongitude.getFromCursor(conn, cursor, 0));
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMLongitude() {
        final Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : (cursor.getDouble(0));
        } finally {
            cursor.close();
        }
    }
}
