/*
 * Builds and runs queries over the RideAndTerms table through Orma's Rx-enabled selector. Each
 * condition or ordering method passes a column definition from the shared schema to the base class
 * and returns the selector, so calls can be chained before the query runs. The aggregate methods
 * run at once: each selects a single AVG, MAX, MIN or SUM expression over the rows the current
 * conditions match, reads the one result row and closes the cursor. The schema carries the table
 * alias, so conditions built here use qualified column names.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_Selector
        extends RxSelector<RideAndTerms, RideAndTerms_Selector> {

    /**
     * Supplies the column definitions every condition refers to; it comes from the caller, from a
     * relation or from another selector.
     */
    final RideAndTerms_Schema schema;

    public RideAndTerms_Selector(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation so conditions use the same table and alias.
     */
    public RideAndTerms_Selector(RideAndTerms_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone; the schema is shared, not rebuilt.
     */
    public RideAndTerms_Selector(RideAndTerms_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Nullable
    public Double avgByMId2() {
        // AVG always yields a floating value, so it is read as Double; with no matching rows or
        // only NULL values SQLite returns NULL, which becomes null here.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY always returns exactly one row, so moving to the first
            // row is enough.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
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

    public RideAndTerms_Selector mId1Eq(@NonNull String mId1) {
        // Each comparison adds a WHERE condition with the value bound as an argument; several
        // calls are combined with the base class's default joining.
        return where(schema.mId1, "=", mId1);
    }

    public RideAndTerms_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB uses Unix-style wildcards and is case-sensitive, unlike LIKE below, which SQLite
     * matches without regard to ASCII case.
     */
    public RideAndTerms_Selector mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RideAndTerms_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public RideAndTerms_Selector mId1In(@NonNull Collection<String> mId1) {
        return in(false, schema.mId1, mId1);
    }

    /**
     * Varargs form wraps the values in a list and hands them to the Collection form.
     */
    public final RideAndTerms_Selector mId1In(@NonNull String... mId1) {
        return mId1In(Arrays.asList(mId1));
    }

    public RideAndTerms_Selector mId1IsNotNull() {
        // Binds no value; the operator text begins with a space and is added directly after the
        // column name.
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndTerms_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    public RideAndTerms_Selector mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RideAndTerms_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RideAndTerms_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RideAndTerms_Selector mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RideAndTerms_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        // Passing true to in produces NOT IN; SQLite's NOT IN does not match rows whose `model1`
        // is NULL.
        return in(true, schema.mId1, mId1);
    }

    public final RideAndTerms_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    public RideAndTerms_Selector mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(5, 9) matches ids 5, 6, 7, 8 and 9.
     */
    public RideAndTerms_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Takes a primitive long because the primary key is never null.
     */
    public RideAndTerms_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RideAndTerms_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RideAndTerms_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RideAndTerms_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public final RideAndTerms_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public RideAndTerms_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RideAndTerms_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RideAndTerms_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RideAndTerms_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final RideAndTerms_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to `__last_insert`.
     */
    public RideAndTerms_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RideAndTerms_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final RideAndTerms_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public RideAndTerms_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RideAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final RideAndTerms_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX keeps the column's own type, so it is read through the column definition; an
            // empty match gives NULL and returns null.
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
        // MIN works like maxByMId2, returning null when no row has a `model2` value.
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
     * Each ordering call adds a sort term; earlier calls take precedence over later ones in the
     * resulting ORDER BY.
     */
    public RideAndTerms_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RideAndTerms_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RideAndTerms_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RideAndTerms_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RideAndTerms_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RideAndTerms_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMId2() {
        // SUM over integer values returns an integer read with getLong; with no non-NULL values
        // SQLite returns NULL, giving null.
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
        // Same as sumByMId2, but `__last_insert` is NOT NULL, so null here means no row matched.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Override
    public RideAndTerms_Selector clone() {
        // Builds the copy through the copy constructor, so the clone keeps this selector's schema
        // and alias.
        return new RideAndTerms_Selector(this);
    }

    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }
}
