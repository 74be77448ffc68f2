/*
 * Builds a read query over ParkingAndTerms rows, which hold a string mId1, a numeric mId and mId2,
 * and a numeric mLastInsert. Filter and ordering methods pass a column from the shared schema, an
 * operator and a value to the inherited where, in, whereBetween and orderBy methods, then return
 * what those give back, so calls can be chained. The aggregate methods instead run the query at
 * once with one computed column and read a single value from the cursor. Filters must therefore be
 * added before an aggregate is called if they are to shape its result.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingAndTerms_Selector extends RxSelector<ParkingAndTerms, ParkingAndTerms_Selector> {
    /**
     * Column descriptors read by every filter, ordering and aggregate method; each constructor
     * sets it once, and getSchema returns it.
     */
    final ParkingAndTerms_Schema schema;

    /**
     * Starts a selector directly on a connection, with the schema passed in rather than taken from
     * a relation.
     */
    public ParkingAndTerms_Selector(RxOrmaConnection conn, ParkingAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Runs AVG over mId2 under the current conditions and reads the result as a double, since an
     * average of whole numbers can be fractional: rows holding 2 and 3 give 2.5. With no matching
     * rows, or only NULL values, SQL yields NULL, so the method returns null rather than 0.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate over the whole selection yields one row, so the first row holds the
            // result; the boolean that moveToFirst returns is not used.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading column 0 throws.
            cursor.close();
        }
    }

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
     * in(false, …) restricts mId1 to the given values, and the NotIn form passes true for NOT IN;
     * mId and mLastInsert use the same pattern below.
     */
    public ParkingAndTerms_Selector mId1In(@NonNull Collection<String> value) {
        return in(false, schema.mId1, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates, so mId1In("a", "b")
     * behaves like passing a two-element collection.
     */
    public final ParkingAndTerms_Selector mId1In(@NonNull String... value) {
        return mId1In(Arrays.asList(value));
    }

    public ParkingAndTerms_Selector mId1NotIn(@NonNull Collection<String> value) {
        return in(true, schema.mId1, value);
    }

    public final ParkingAndTerms_Selector mId1NotIn(@NonNull String... value) {
        return mId1NotIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Selector mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final ParkingAndTerms_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Selector mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final ParkingAndTerms_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final ParkingAndTerms_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public ParkingAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final ParkingAndTerms_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * Unlike the AVG and SUM readers, MAX and MIN hand the cursor to the column's own
     * getFromCursor, so the value comes back as the column's Long type. An empty selection still
     * gives NULL, and therefore null.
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
     * A SUM over integers stays whole, so it is read with getLong. With no matching rows, SQL's
     * SUM yields NULL, which becomes null rather than 0.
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
     * Starts a selector from a relation and takes the schema from that relation.
     */
    public ParkingAndTerms_Selector(ParkingAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public ParkingAndTerms_Selector(ParkingAndTerms_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Returns a new selector built through the copy constructor, which takes its schema from this
     * one.
     */
    @Override
    public ParkingAndTerms_Selector clone() {
        return new ParkingAndTerms_Selector(this);
    }

    public ParkingAndTerms_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    /**
     * No value is passed because IS NOT NULL and IS NULL take no operand.
     */
    public ParkingAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTerms_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * In SQLite, GLOB matches case-sensitively with the * and ? wildcards, so mId1Glob("ab*")
     * matches ab12 but not AB12. NOT GLOB below keeps the rows that fail the pattern.
     */
    public ParkingAndTerms_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public ParkingAndTerms_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public ParkingAndTerms_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public ParkingAndTerms_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * LIKE uses the % and _ wildcards and in SQLite ignores ASCII case by default, so
     * mId1Like("ab%") also matches AB12.
     */
    public ParkingAndTerms_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public ParkingAndTerms_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public ParkingAndTerms_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public ParkingAndTerms_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(3, 5) keeps ids 3, 4 and 5; if start is greater
     * than end, no row matches.
     */
    public ParkingAndTerms_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public ParkingAndTerms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingAndTerms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingAndTerms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingAndTerms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingAndTerms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingAndTerms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingAndTerms_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public ParkingAndTerms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingAndTerms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingAndTerms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingAndTerms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingAndTerms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingAndTerms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Passes the schema column's ascending or descending term to the inherited orderBy; mId2 has
     * no ordering or filter methods here, only aggregates.
     */
    public ParkingAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
