/*
 * Builds and runs read queries on ParkingOption rows. Filter methods add conditions on the mId and
 * mLastInsert columns and ordering methods add sort keys; each returns a ParkingOption_Selector,
 * so calls can be chained before a terminal call runs the query. The aggregate methods run MAX,
 * MIN, AVG or SUM over one numeric column under whatever conditions are already set, and read a
 * single value back. Instances come from a connection plus schema, from a ParkingOption_Relation
 * through its selector(), or as a copy of another selector.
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
 * Passing itself as the second type argument makes the inherited where, whereBetween, in and
 * orderBy return this type, so chained calls need no casts.
 */
public class ParkingOption_Selector extends RxSelector<ParkingOption, ParkingOption_Selector>{

    /**
     * Supplies the column objects (mId, mLastInsert, mCommission, mQuantity and others) that every
     * filter, ordering and aggregate here refers to; the copy constructors take it from their
     * source so a copy targets the same table.
     */
    final ParkingOption_Schema schema;

    public ParkingOption_Selector(RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Selector mIdBetween(long mIdA, long mIdB) {
        // Both bounds go to whereBetween in the order given, as in mIdBetween(5, 10).
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code "mId = value"} clause.
     */
    public ParkingOption_Selector mIdEq(long mId) {
        // ParkingOption_Relation uses this clause through selector().mIdEq(id).value() to read a
        // row back after an update and in reload.
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code "mId >= value"} clause.
     */
    public ParkingOption_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code "mId > value"} clause.
     */
    public ParkingOption_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public final ParkingOption_Selector mIdIn(@NonNull Long... mId) {
        // The varargs array is wrapped with Arrays.asList and handed to the Collection overload,
        // so both forms build the same clause; a null array throws a NullPointerException in
        // Arrays.asList before any clause is added.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public ParkingOption_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The false flag makes in() build a plain IN test; the NOT IN variants pass true to the
        // same call.
        return in(false, schema.mId, mId);
    }
    
    /**
     * Adds a {@code "mId LE value"} clause.
     */
    public ParkingOption_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code "mId LT value"} clause.
     */
    public ParkingOption_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code "mId <> value"} clause.
     */
    public ParkingOption_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        // Same call as mIdIn with the flag set to true, which negates the membership test.
        return in(true, schema.mId, mId);
    }
    
    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same pattern as mIdBetween, applied to the mLastInsert column.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code "mLastInsert = value"} clause.
     */
    public ParkingOption_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert >= value"} clause.
     */
    public ParkingOption_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert > value"} clause.
     */
    public ParkingOption_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public final ParkingOption_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public ParkingOption_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Adds a {@code "mLastInsert LE value"} clause.
     */
    public ParkingOption_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert LT value"} clause.
     */
    public ParkingOption_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert <> value"} clause.
     */
    public ParkingOption_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    
    /**
     * Orders by {@code mId} ascending.
     */
    public ParkingOption_Selector orderByMIdAsc() {
        // The ordering object comes from the column itself, so renaming the column in the schema
        // carries over to the ORDER BY term.
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Orders by {@code mId} descending.
     */
    public ParkingOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    /**
     * Adds {@code "ORDER BY __last_insert ASC"}.
     */
    public ParkingOption_Selector orderByMLastInsertAsc() {
        // Orders on the `__last_insert` column that ParkingOption_Relation fills from
        // getLastInsert() on every upsert.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds {@code "ORDER BY __last_insert DESC"}.
     */
    public ParkingOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    
    /**
     * Returns the largest commission among the rows matched so far, or null when none match or
     * every matching value is NULL.
     */
    @Nullable
    public Integer maxByMCommission() {
        // Runs the query with only the MAX(...) expression as its result column, so index 0 below
        // is that value.
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MAX"));
        try {
            // The boolean result is ignored because an aggregate without GROUP BY yields exactly
            // one row, even when no rows match.
            cursor.moveToFirst();
            // SQL aggregates give NULL over an empty set, which the isNull check turns into a Java
            // null; otherwise the column's own getFromCursor decodes the value as an Integer.
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * Same pattern as maxByMCommission, typed Long because mLastInsert is a long column.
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
    public Integer maxByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Mirrors maxByMCommission with MIN; for commissions 2, 5 and 7 it returns 2.
     */
    @Nullable
    public Integer minByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mCommission.getFromCursor(conn, cursor, 0);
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

    @Nullable
    public Integer minByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMaxQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mMinQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mQuantity.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the result with getDouble rather than the column decoder, because an average of
     * integers can be fractional: for commissions 2, 3 and 5 it returns about 3.33.
     */
    @Nullable
    public Double avgByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Averages the long mLastInsert values; large values lose precision once they are held as a
     * double.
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

    @Nullable
    public Double avgByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the result with getLong instead of the Integer decoder, so a total can exceed the
     * range of int: for commissions 2, 3 and 5 it returns 9, and with no matching rows it returns
     * null rather than 0.
     */
    @Nullable
    public Long sumByMCommission() {
        Cursor cursor = executeWithColumns(schema.mCommission.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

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

    @Nullable
    public Long sumByMMaxQuantity() {
        Cursor cursor = executeWithColumns(schema.mMaxQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMMinQuantity() {
        Cursor cursor = executeWithColumns(schema.mMinQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMQuantity() {
        Cursor cursor = executeWithColumns(schema.mQuantity.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }
    
    /**
     * Gives a separate selector, so conditions added to the copy are kept apart from this one's.
     */
    @NonNull
    @Override
    public ParkingOption_Selector clone() {
        return new ParkingOption_Selector(this);
    }

    /**
     * Used by clone(); the schema is copied from the source, and the connection and conditions are
     * left to the superclass constructor.
     */
    public ParkingOption_Selector(ParkingOption_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * ParkingOption_Relation.selector() calls this constructor, so a selector starts from the
     * relation it was made from and takes that relation's schema.
     */
    public ParkingOption_Selector(ParkingOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
