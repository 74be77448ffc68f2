/*
 * Builds and runs queries over CarAndEquipment rows on Orma's Rx selector base. Filter methods add
 * WHERE clauses on the mId and mLastInsert columns, and order methods add ORDER BY terms on the
 * same two columns. Aggregate methods run AVG, SUM, MIN or MAX over mId1, mId2 or mLastInsert and
 * read back a single value. Every column reference comes from the schema in the final field, which
 * each constructor fills directly, from another selector or from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarAndEquipment_Selector extends RxSelector<CarAndEquipment, CarAndEquipment_Selector> {
    /**
     * Column metadata that every filter, order and aggregate method reads; it is set once per
     * instance and shared by reference with copies made by clone().
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Selector(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(): the base class copies the query state, and the schema
     * reference is taken from the source instead of being rebuilt.
     */
    public CarAndEquipment_Selector(CarAndEquipment_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    @NonNull
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

    @Override
    public CarAndEquipment_Selector clone() {
        return new CarAndEquipment_Selector(this);
    }

    /**
     * Runs SELECT AVG(mId1) under the current conditions. An aggregate query yields one row even
     * when nothing matches, so moveToFirst lands on it, and SQL AVG over an empty set is NULL,
     * which becomes null here. Example: matching values 2 and 5 give 3.5. The finally block closes
     * the cursor even if reading throws.
     */
    @Nullable
    public Double avgByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same pattern for mId2; the value is read as a double because an average need not be whole.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Averages mLastInsert over the matching rows, or returns null when none match.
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

    /**
     * The bounds go to whereBetween in the given order, and SQL BETWEEN is inclusive:
     * mIdBetween(3, 7) keeps ids 3 through 7, while mIdBetween(7, 3) matches nothing.
     */
    public CarAndEquipment_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarAndEquipment_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarAndEquipment_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarAndEquipment_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false gives IN; the NotIn variants pass true for NOT IN over the same collection.
     */
    public CarAndEquipment_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form that wraps the arguments in a list view and delegates, so both overloads build
     * the same clause.
     */
    public final CarAndEquipment_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarAndEquipment_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarAndEquipment_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * <> is SQL's not-equal operator.
     */
    public CarAndEquipment_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarAndEquipment_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarAndEquipment_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public CarAndEquipment_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarAndEquipment_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarAndEquipment_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarAndEquipment_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarAndEquipment_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarAndEquipment_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Unlike the AVG and SUM readers, this decodes the MAX value through the column's own
     * getFromCursor with the connection. Example: values 2 and 5 give 5; no matching rows give
     * null.
     */
    @Nullable
    public Long maxByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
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

    /**
     * Uses MIN with the same decoding: values 2 and 5 give 2, and an empty match gives null.
     */
    @Nullable
    public Long minByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId1.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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

    /**
     * Adds an ascending ORDER BY term built from the mId column.
     */
    public CarAndEquipment_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarAndEquipment_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarAndEquipment_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarAndEquipment_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Reads SUM(mId1) with getLong; SQL SUM over no rows is NULL, so the result is null rather
     * than 0. Example: values 2 and 5 give 7.
     */
    @Nullable
    public Long sumByMId1() {
        Cursor cursor = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same SUM handling for mLastInsert.
     */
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

    /**
     * Builds a selector from a relation and takes the relation's schema, so both address the same
     * table definition.
     */
    public CarAndEquipment_Selector(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
