/*
 * Builds filtered, ordered and aggregated queries over stored ParkingAndCancellationPolicy rows,
 * on top of the Orma reactive selector. Filter methods turn a column of the schema held here, a
 * SQL operator and values into a condition, and return a selector of this type so that calls can
 * be chained. The aggregate methods run the query with the conditions gathered so far, read the
 * single value and close the cursor. The copy constructors and clone keep the same schema object,
 * so a copy describes the same table.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for {@link ParkingAndCancellationPolicy}.
 */
public class ParkingAndCancellationPolicy_Selector extends RxSelector<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Selector> {
    /**
     * Column descriptions every filter, ordering and aggregate reads; set once in each constructor
     * and never changed afterwards.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    public ParkingAndCancellationPolicy_Selector(RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    public ParkingAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> vararg) {
        // The first argument of in() picks IN (false) or NOT IN (true); the NotIn methods below
        // pass true for the same columns.
        return in(false, schema.mId1, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mId1In(@NonNull String... vararg) {
        // The varargs form wraps the array with Arrays.asList, a fixed-size view, and hands it to
        // the Collection overload, so both forms build the same condition.
        return mId1In(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> vararg) {
        return in(false, schema.mId, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mIdIn(@NonNull Long... vararg) {
        return mIdIn(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> vararg) {
        return in(false, schema.mLastInsert, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... vararg) {
        return mLastInsertIn(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> vararg) {
        return in(true, schema.mId1, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mId1NotIn(@NonNull String... vararg) {
        return mId1NotIn(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> vararg) {
        return in(true, schema.mId, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... vararg) {
        return mIdNotIn(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> vararg) {
        return in(true, schema.mLastInsert, vararg);
    }

    public final ParkingAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... vararg) {
        return mLastInsertNotIn(Arrays.asList(vararg));
    }

    public ParkingAndCancellationPolicy_Selector mId1Eq(@NonNull String rhs) {
        return where(schema.mId1, "=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdEq(long rhs) {
        return where(schema.mId, "=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertEq(long rhs) {
        return where(schema.mLastInsert, "=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1Ge(@NonNull String rhs) {
        // On this String column the comparison follows SQLite text ordering, not numeric order.
        return where(schema.mId1, ">=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1Gt(@NonNull String rhs) {
        return where(schema.mId1, ">", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndCancellationPolicy_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndCancellationPolicy_Selector mId1Le(@NonNull String rhs) {
        return where(schema.mId1, "<=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1Like(@NonNull String rhs) {
        // In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default, so "ab%"
        // also matches "ABc".
        return where(schema.mId1, "LIKE", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1Glob(@NonNull String rhs) {
        // GLOB uses * and ? as wildcards and is case-sensitive, so "ab*" matches "abc" but not
        // "ABc".
        return where(schema.mId1, "GLOB", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1Lt(@NonNull String rhs) {
        return where(schema.mId1, "<", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1NotEq(@NonNull String rhs) {
        return where(schema.mId1, "<>", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdNotEq(long rhs) {
        return where(schema.mId, "<>", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertNotEq(long rhs) {
        return where(schema.mLastInsert, "<>", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1NotLike(@NonNull String rhs) {
        // Rows whose mId1 is NULL match neither LIKE nor NOT LIKE in SQL, so they drop out here as
        // well.
        return where(schema.mId1, "NOT LIKE", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mId1NotGlob(@NonNull String rhs) {
        return where(schema.mId1, "NOT GLOB", rhs);
    }

    public ParkingAndCancellationPolicy_Selector mIdBetween(long lhs, long rhs) {
        // SQL BETWEEN includes both ends, so (5, 10) matches ids 5 through 10; if lhs is greater
        // than rhs, no row matches.
        return whereBetween(schema.mId, lhs, rhs);
    }

    public ParkingAndCancellationPolicy_Selector mLastInsertBetween(long lhs, long rhs) {
        return whereBetween(schema.mLastInsert, lhs, rhs);
    }

    public ParkingAndCancellationPolicy_Selector orderByMId1Asc() {
        // Sorts by mId1 as text, so the same text-ordering rules as the comparison filters apply.
        return orderBy(schema.mId1.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ParkingAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public ParkingAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ParkingAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long maxByMId2() {

        // Runs a query whose only column is MAX(mId2), limited by the conditions added so far; the
        // aggregate always yields exactly one row, so moveToFirst lands on it.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX over zero matching rows gives SQL NULL, which is returned as null rather than 0;
            // otherwise the column's own cursor reader turns the value into a Long.
            return !c.isNull(0) ? schema.mId2.getFromCursor(conn, c, 0) : null;
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {

        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // Same one-row read as maxByMId2, using the mLastInsert column and its reader.
            return !c.isNull(0) ? schema.mLastInsert.getFromCursor(conn, c, 0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMId2() {

        // MIN follows the same path as MAX, so an empty match also gives null here.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? schema.mId2.getFromCursor(conn, c, 0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {

        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return !c.isNull(0) ? schema.mLastInsert.getFromCursor(conn, c, 0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMId2() {

        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Unlike MAX and MIN, the value is read with getLong directly instead of the column
            // reader; SUM over no rows is NULL, so callers get null rather than 0.
            return !c.isNull(0) ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMId2() {

        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // AVG yields a real number, so it is read as a Double: for values 1 and 2 the result
            // is 1.5, not 1.
            return !c.isNull(0) ? c.getDouble(0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {

        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // Returns the sum of mLastInsert over the matching rows, or null when no row matches.
            return !c.isNull(0) ? c.getLong(0) : null;
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {

        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // Returns the mean of mLastInsert over the matching rows as a Double, or null when no
            // row matches.
            return !c.isNull(0) ? c.getDouble(0) : null;
        } finally {
            c.close();
        }
    }



// copy constructors

    public ParkingAndCancellationPolicy_Selector(ParkingAndCancellationPolicy_Selector selector) {
        // The superclass copies the query state of the source; the schema is taken from the source
        // so the copy keeps reading the same columns.
        super(selector);
        schema = selector.getSchema();
    }

    public ParkingAndCancellationPolicy_Selector(ParkingAndCancellationPolicy_Relation relation) {
        super(relation);
        // Lets a relation be narrowed through this selector's filter methods; the schema comes
        // from the relation itself.
        schema = relation.getSchema();
    }

    @Override
    public ParkingAndCancellationPolicy_Selector clone() {
        // Copies through the copy constructor, so a cloned selector can be changed further while
        // sharing the same schema.
        return new ParkingAndCancellationPolicy_Selector(this);
    }
}
