/*
 * Builds and runs read queries over RentAndInsurance rows on Orma's Rx selector base. Condition
 * methods on mId1, mId and mLastInsert each pass a column from the shared schema to the base
 * class's where, whereBetween or in helpers and return the selector, so calls chain. The orderBy
 * methods add sort terms the same way. The aggregate methods run one SELECT of AVG, SUM, MAX or
 * MIN over mId2 or mLastInsert under the conditions added so far, read the single result row and
 * close the cursor. The schema is set in every constructor and never reassigned.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentAndInsurance_Selector extends RxSelector<RentAndInsurance, RentAndInsurance_Selector> {

    /**
     * Supplies the column descriptors that every condition, ordering and aggregate here uses. It
     * is final, so each of the three constructors must assign it.
     */
    final RentAndInsurance_Schema schema;

    public RentAndInsurance_Selector(RxOrmaConnection conn, RentAndInsurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public RentAndInsurance_Schema getSchema() {
                return schema;
                                                    }
    /**
     * An aggregate without GROUP BY yields exactly one row even when nothing matches, so
     * moveToFirst always finds a row. SQLite's AVG is NULL over zero non-NULL values, and that
     * becomes a null return. The value is read as a double because AVG is fractional: mId2 values
     * 3 and 4 give 3.5. Rows whose mId2 is NULL are ignored by the aggregate.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        // The finally block closes the cursor on both the normal and the exception path, and every
        // aggregate below follows this shape.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Works like avgByMId2 but over mLastInsert: values 10 and 11 give 10.5, and the result is
     * null when no row matches.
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
     * Passing false to in builds an IN condition, and the NotIn variants pass true for NOT IN.
     * mId1In("a", "b") matches rows whose mId1 is a or b.
     */
    public RentAndInsurance_Selector mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates, so both overloads
     * build the same condition.
     */
    public final RentAndInsurance_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * Rows whose mId1 is NULL match neither IN nor NOT IN, because a NULL compared in SQL is never
     * true.
     */
    public RentAndInsurance_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public final RentAndInsurance_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * The condition is built the same way on the Long mId column: mIdIn(1L, 2L) matches ids 1 and
     * 2.
     */
    public RentAndInsurance_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RentAndInsurance_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RentAndInsurance_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RentAndInsurance_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * The condition is built the same way on mLastInsert; the NotIn pair below negates it with
     * true.
     */
    public RentAndInsurance_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RentAndInsurance_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RentAndInsurance_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RentAndInsurance_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Unlike AVG and SUM, MAX and MIN return a stored value, so it is decoded through the column's
     * getFromCursor rather than read raw. mId2 values 3 and 4 give 4, and an empty match gives
     * null.
     */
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
     * Decodes the value the same way as maxByMId2: mId2 values 3 and 4 give 3.
     */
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
     * In SQLite, SUM over zero non-NULL values is NULL rather than 0, hence the null return.
     * Integer inputs 3 and 4 give 7, read with getLong. If an integer sum overflows 64 bits,
     * SQLite raises an error instead of wrapping.
     */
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
     * Same as sumByMId2, over mLastInsert.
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
     * This is the copy constructor behind clone. It hands orig to the base class and takes the
     * schema from orig.getSchema().
     */
    public RentAndInsurance_Selector(RentAndInsurance_Selector orig) {
        super(orig);
        schema = orig.getSchema();
    }

    @Override
    public RentAndInsurance_Selector clone() {
        return new RentAndInsurance_Selector(this);
    }

    /**
     * Starts a selector from a relation and reuses that relation's schema.
     */
    public RentAndInsurance_Selector(RentAndInsurance_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each comparison method adds one WHERE test of mId1 against the given value using the shown
     * operator.
     */
    public RentAndInsurance_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndInsurance_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB matches case-sensitively with the * and ? wildcards, whereas LIKE is case-insensitive
     * for ASCII letters and uses % and _. mId1Glob("R*") matches "Rent" but not "rent".
     */
    public RentAndInsurance_Selector mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public RentAndInsurance_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * IS NULL and IS NOT NULL take no value. Use them to test for NULL, because mId1Eq compares
     * with = and never matches NULL.
     */
    public RentAndInsurance_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndInsurance_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndInsurance_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RentAndInsurance_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public RentAndInsurance_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * The <> operator also skips rows whose mId1 is NULL, not only those equal to the value.
     */
    public RentAndInsurance_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndInsurance_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public RentAndInsurance_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * BETWEEN is inclusive at both ends: mIdBetween(2, 5) matches 2, 3, 4 and 5, and a start
     * greater than end matches nothing.
     */
    public RentAndInsurance_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RentAndInsurance_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndInsurance_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndInsurance_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndInsurance_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndInsurance_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndInsurance_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Inclusive like mIdBetween: mLastInsertBetween(10, 10) matches only rows equal to 10.
     */
    public RentAndInsurance_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RentAndInsurance_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndInsurance_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndInsurance_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndInsurance_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndInsurance_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndInsurance_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    
    /**
     * Ascending and descending variants differ only in the ordering term that the schema column
     * builds before it goes to orderBy.
     */
    public RentAndInsurance_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndInsurance_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndInsurance_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndInsurance_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndInsurance_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndInsurance_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

                
}
