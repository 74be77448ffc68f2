/*
 * Builds and runs queries on the ParkingAndTerms table through Orma's RxSelector, taking every
 * column definition from a shared ParkingAndTerms_Schema. Condition and ordering methods return
 * the result of where, in, whereBetween or orderBy, so calls can be chained before execution. The
 * aggregate methods instead run at once, selecting a single computed column, and close their
 * cursor in a finally block. clone and the two copy constructors carry the schema over, so a
 * derived selector keeps the same table and alias.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector of {@link ParkingAndTerms}.
 */
@SuppressWarnings("unchecked")
public class ParkingAndTerms_Selector
        extends
        RxSelector<ParkingAndTerms, ParkingAndTerms_Selector> {

    /**
     * Supplies the column definitions; their qualified names include the alias when the schema has
     * one.
     */
    final ParkingAndTerms_Schema schema;

    public ParkingAndTerms_Selector(RxOrmaConnection conn, ParkingAndTerms_Schema s) {
        super(conn);
        this.schema = s;
    }

    @Override
    @NonNull
    public ParkingAndTerms_Schema getSchema() {
        return schema;
    }

    // selectors and aggregate functions

    @Nullable
    public Double avgByMId2() {
        // SQLite's AVG gives NULL when there are no non-null model2 values, for example on an
        // empty table, so the isNull check returns null rather than a number.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY always produces exactly one row, so the unchecked
            // moveToFirst lands on it.
            c.moveToFirst();
            return (c.isNull(0)) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return (c.isNull(0)) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    public ParkingAndTerms_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public ParkingAndTerms_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public ParkingAndTerms_Selector mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive and uses * and ?; the LIKE methods below use % and _ and ignore
        // ASCII case.
        return where(schema.mId1, "GLOB", mId1);
    }

    public ParkingAndTerms_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * The varargs form wraps the array as a list and delegates, so both overloads build the same
     * IN condition.
     */
    public final ParkingAndTerms_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public ParkingAndTerms_Selector mId1In(@NonNull Collection<String> mId1) {
        // The boolean passed to in chooses IN (false) or NOT IN (true); the NotIn methods differ
        // only in this flag.
        return in(false, schema.mId1, mId1);
    }

    public ParkingAndTerms_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public ParkingAndTerms_Selector mId1IsNull() {
        // In SQL, "= NULL" never matches, so null model1 values can only be selected with IS NULL;
        // the Eq methods take non-null values.
        return where(schema.mId1, " IS NULL");
    }

    public ParkingAndTerms_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public ParkingAndTerms_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public ParkingAndTerms_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public ParkingAndTerms_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public ParkingAndTerms_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    public final ParkingAndTerms_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public ParkingAndTerms_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    public ParkingAndTerms_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * BETWEEN includes both ends, and the parameters here are the lower and upper bounds, not
     * columns. For example, mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public ParkingAndTerms_Selector mIdBetween(long mId1, long mId2) {
        return whereBetween(schema.mId, mId1, mId2);
    }

    public ParkingAndTerms_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingAndTerms_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingAndTerms_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final ParkingAndTerms_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public ParkingAndTerms_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public ParkingAndTerms_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingAndTerms_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingAndTerms_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final ParkingAndTerms_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public ParkingAndTerms_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Same inclusive range test on __last_insert; (10, 10) matches only the value 10.
     */
    public ParkingAndTerms_Selector mLastInsertBetween(long mId1, long mId2) {
        return whereBetween(schema.mLastInsert, mId1, mId2);
    }

    public ParkingAndTerms_Selector mLastInsertEq(long mId) {
        return where(schema.mLastInsert, "=", mId);
    }

    public ParkingAndTerms_Selector mLastInsertGe(long mId) {
        return where(schema.mLastInsert, ">=", mId);
    }

    public ParkingAndTerms_Selector mLastInsertGt(long mId) {
        return where(schema.mLastInsert, ">", mId);
    }

    public final ParkingAndTerms_Selector mLastInsertIn(@NonNull Long... mId) {
        return mLastInsertIn(Arrays.asList(mId));
    }

    public ParkingAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mLastInsert, mId);
    }

    public ParkingAndTerms_Selector mLastInsertLe(long mId) {
        return where(schema.mLastInsert, "<=", mId);
    }

    public ParkingAndTerms_Selector mLastInsertLt(long mId) {
        return where(schema.mLastInsert, "<", mId);
    }

    public ParkingAndTerms_Selector mLastInsertNotEq(long mId) {
        return where(schema.mLastInsert, "<>", mId);
    }

    public final ParkingAndTerms_Selector mLastInsertNotIn(@NonNull Long... mId) {
        return mLastInsertNotIn(Arrays.asList(mId));
    }

    public ParkingAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mLastInsert, mId);
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // The non-null value is read through the column's own getFromCursor, so it is
            // converted just as model2 is when rows are loaded. MAX over no values gives NULL.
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
        // MIN ignores null model2 values and returns null only when every row is null or there are
        // no rows.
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
     * Ordering methods exist only for model1, __id and __last_insert; model2 has none.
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

    @Nullable
    public Long sumByMId2() {
        // SUM of an INTEGER column stays an integer in SQLite, so it is read with getLong. It is
        // NULL when no non-null values exist.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return (c.isNull(0)) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return (c.isNull(0)) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Override
    public ParkingAndTerms_Selector clone() {
        // Goes through the copy constructor so that the clone shares this selector's schema.
        return new ParkingAndTerms_Selector(this);
    }

    /**
     * super copies the selector state, and the schema comes from the source so its alias carries
     * over.
     */
    public ParkingAndTerms_Selector(ParkingAndTerms_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation using the relation's own schema, keeping the same table
     * and alias.
     */
    public ParkingAndTerms_Selector(ParkingAndTerms_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
