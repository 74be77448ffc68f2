package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder over Address rows. Each condition or ordering method returns the builder typed as
 * Address_Selector, so calls chain without casts.
 */
public class Address_Selector extends RxSelector<Address, Address_Selector> {
    final Address_Schema schema;

    public Address_Selector(RxOrmaConnection conn, Address_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SELECT AVG(__last_insert) FROM Address
     *
     * @return an average value. It will be null iff the column is empty.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read with getDouble rather than through the column, because the average of whole
        // numbers can be fractional: 1 and 2 give 1.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY yields exactly one row even on an empty table, so
            // moveToFirst always lands on a row. Emptiness shows up only as NULL in column 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * SELECT AVG(latitude) FROM Address
     *
     * @return an average value. It will be null iff the column is empty.
     */
    @Nullable
    public Double avgByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT AVG(longitude) FROM Address
     *
     * @return an average value. It will be null iff the column is empty.
     */
    @Nullable
    public Double avgByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * IN clause in SQL.
     *
     * @param lies a list of ids
     */
    @NonNull
    public Address_Selector mIdIn(@NonNull Collection<Long> lies) {
        // The first argument picks the operator: false gives IN, true gives NOT IN.
        return in(false, schema.mId, lies);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Address_Selector mIdIn(@NonNull Long ...lies) {
        // The varargs array is wrapped as a list, so calling with no ids passes an empty
        // collection.
        return mIdIn(Arrays.asList(lies));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param lies a list of ids
     */
    @NonNull
    public Address_Selector mIdNotIn(@NonNull Collection<Long> lies) {
        return in(true, schema.mId, lies);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Address_Selector mIdNotIn(@NonNull Long ...lies) {
        return mIdNotIn(Arrays.asList(lies));
    }


    /**
     * IN clause in SQL.
     *
     * @param lies a list of mLastInserts
     */
    @NonNull
    public Address_Selector mLastInsertIn(@NonNull Collection<Long> lies) {
        return in(false, schema.mLastInsert, lies);
    }

    /**
     * IN clause in SQL
     */
    @NonNull
    public final Address_Selector mLastInsertIn(@NonNull Long ...lies) {
        return mLastInsertIn(Arrays.asList(lies));
    }

    /**
     * NOT IN clause in SQL.
     *
     * @param lies a list of mLastInserts
     */
    @NonNull
    public Address_Selector mLastInsertNotIn(@NonNull Collection<Long> lies) {
        return in(true, schema.mLastInsert, lies);
    }

    /**
     * NOT IN clause in SQL
     */
    @NonNull
    public final Address_Selector mLastInsertNotIn(@NonNull Long ...lies) {
        return mLastInsertNotIn(Arrays.asList(lies));
    }


    /**
     * SELECT MAX(__last_insert) FROM Address
     *
     * @return null iff the column is empty; otherwise, the maximum value
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX and MIN go through getFromCursor so the result keeps the column's own type: Long
        // here, Double for latitude and longitude.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT MAX(latitude) FROM Address
     *
     * @return null iff the column is empty; otherwise, the maximum value
     */
    @Nullable
    public Double maxByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT MAX(longitude) FROM Address
     *
     * @return null iff the column is empty; otherwise, the maximum value
     */
    @Nullable
    public Double maxByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT MIN(__last_insert) FROM Address
     *
     * @return null iff the column is empty; otherwise, the minimum value
     */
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
     * SELECT MIN(latitude) FROM Address
     *
     * @return null iff the column is empty; otherwise, the minimum value
     */
    @Nullable
    public Double minByMLatitude() {
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLatitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT MIN(longitude) FROM Address
     *
     * @return null iff the column is empty; otherwise, the minimum value
     */
    @Nullable
    public Double minByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLongitude.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT SUM(__last_insert) FROM Address
     *
     * @return null iff the column is empty, otherwise the sum of values
     */
    @Nullable
    public Long sumByMLastInsert() {
        // A SUM of whole numbers has no fraction, so unlike AVG it is read as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT SUM(latitude) FROM Address
     *
     * @return null iff the column is empty, otherwise the sum of values
     */
    @Nullable
    public Double sumByMLatitude() {
        // Coordinates are fractional, so their SUM is read as a double.
        Cursor cursor = executeWithColumns(schema.mLatitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SELECT SUM(longitude) FROM Address
     *
     * @return null iff the column is empty, otherwise the sum of values
     */
    @Nullable
    public Double sumByMLongitude() {
        Cursor cursor = executeWithColumns(schema.mLongitude.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public Address_Schema getSchema() {
        return schema;
    }

    @Override
    public Address_Selector clone() {
        // Goes through the copy constructor so the clone carries the same final schema.
        return new Address_Selector(this);
    }

    /**
     * The schema field is final and set only here, so it is taken from the source selector.
     */
    public Address_Selector(Address_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * The schema comes from the relation, so the selector targets the same table.
     */
    public Address_Selector(Address_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Bounds pass through in the given order. Under SQL BETWEEN, mIdBetween(3, 5) matches 3, 4 and
     * 5, and mIdBetween(5, 3) matches nothing.
     */
    public Address_Selector mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    public Address_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Address_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Address_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Address_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Address_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Address_Selector mIdNotEq(long value) {
        // In SQL, NULL <> x is not true, so a row whose column is NULL matches neither Eq nor
        // NotEq.
        return where(schema.mId, "<>", value);
    }

    /**
     * Both bounds are inclusive. Swapped bounds select no rows.
     */
    public Address_Selector mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public Address_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Address_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Address_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Address_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Address_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Address_Selector mLastInsertNotEq(long value) {
        // Same NULL rule as mIdNotEq: rows with a NULL __last_insert are excluded.
        return where(schema.mLastInsert, "<>", value);
    }

    public Address_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Address_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Address_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Address_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
