package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query builder for the CarsharingAndZone table. Each condition method adds a WHERE term on one
 * column and returns a selector for chaining. The aggregate methods run their query at once and
 * return a single value.
 */
public class CarsharingAndZone_Selector extends RxSelector<CarsharingAndZone, CarsharingAndZone_Selector> {
    /**
     * Column descriptors behind every condition, ordering and aggregate below. Each constructor
     * sets this once.
     */
    final CarsharingAndZone_Schema schema;

    public CarsharingAndZone_Selector(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * AVG(`model2`) SELECT method.
     */
    @Nullable
    public Double avgByMId2() {
        // An aggregate with no GROUP BY always yields exactly one row, so moveToFirst cannot miss.
        // With zero matching rows, or only NULL values, that row holds NULL and the method returns
        // null. AVG is read as a double, so values 1 and 2 give 1.5.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            // The cursor is closed in finally, so it is released even when reading the value
            // throws.
            c.close();
        }
    }

    /**
     * AVG(`__last_insert`) SELECT method.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Same one-row rule as avgByMId2: null when no row matches.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * `model1` = ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1Eq(@NonNull String mId1) {
        // `=` never matches rows whose `model1` is NULL; use mId1IsNull for those.
        return where(schema.mId1, "=", mId1);
    }

    /**
     * `model1` &gt;= ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1Ge(@NonNull String mId1) {
        // This is a text comparison, so ordering is by characters, not numbers: "10" sorts before
        // "9".
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * `model1` GLOB ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Selector mId1Glob(@NonNull String mId1) {
        // GLOB uses * and ? wildcards and, unlike LIKE, is case-sensitive.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * `model1` &gt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * `model1` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public CarsharingAndZone_Selector mId1In(@NonNull Collection<String> id1) {
        return in(false, schema.mId1, id1);
    }

    /**
     * `model1` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public final CarsharingAndZone_Selector mId1In(@NonNull String... id1) {
        // The varargs form wraps the array in a fixed-size list and delegates, so both overloads
        // build the same condition.
        return mId1In(Arrays.asList(id1));
    }

    /**
     * `model1` IS NOT NULL WHERE condition.
     */
    public CarsharingAndZone_Selector mId1IsNotNull() {
        // The operator text carries its own leading space and binds no value.
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * `model1` IS NULL WHERE condition.
     */
    public CarsharingAndZone_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    /**
     * `model1` &lt;= ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * `model1` LIKE ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Selector mId1Like(@NonNull String mId1) {
        // LIKE uses % and _ wildcards and, in SQLite, ignores case only for ASCII letters.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * `model1` &lt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * `model1` &lt;&gt; ? WHERE condition.
     *
     * @param mId1 A value for `model1`.
     */
    public CarsharingAndZone_Selector mId1NotEq(@NonNull String mId1) {
        // A row whose `model1` is NULL matches neither this nor mId1Eq, because any comparison
        // with NULL is unknown.
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * `model1` NOT GLOB ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * `model1` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public CarsharingAndZone_Selector mId1NotIn(@NonNull Collection<String> id1) {
        return in(true, schema.mId1, id1);
    }

    /**
     * `model1` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id1 A list of `model1`.
     */
    public final CarsharingAndZone_Selector mId1NotIn(@NonNull String... id1) {
        return mId1NotIn(Arrays.asList(id1));
    }

    /**
     * `model1` NOT LIKE ? WHERE condition.
     *
     * @param mId1 A pattern for `model1`.
     */
    public CarsharingAndZone_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * mId BETWEEN ? AND ? WHERE condition.
     */
    public CarsharingAndZone_Selector mIdBetween(long mIdA, long mIdB) {
        // BETWEEN is inclusive at both ends, so 3 and 5 keep ids 3, 4 and 5. If mIdA is greater
        // than mIdB, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * mId = ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * mId &gt;= ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * mId &gt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * mId IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public CarsharingAndZone_Selector mIdIn(@NonNull Collection<Long> id) {
        return in(false, schema.mId, id);
    }

    /**
     * mId IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public final CarsharingAndZone_Selector mIdIn(@NonNull Long... id) {
        return mIdIn(Arrays.asList(id));
    }

    /**
     * mId &lt;= ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId &lt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * mId &lt;&gt; ? WHERE condition.
     *
     * @param mId A value for mId.
     */
    public CarsharingAndZone_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * mId NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public CarsharingAndZone_Selector mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    /**
     * mId NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param id A list of mId values.
     */
    public final CarsharingAndZone_Selector mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    /**
     * `__last_insert` BETWEEN ? AND ? WHERE condition.
     */
    public CarsharingAndZone_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Same inclusive rule as mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * `__last_insert` = ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * `__last_insert` &gt;= ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * `__last_insert` &gt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * `__last_insert` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertIn(@NonNull Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    /**
     * `__last_insert` IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public final CarsharingAndZone_Selector mLastInsertIn(@NonNull Long... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    /**
     * `__last_insert` &lt;= ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * `__last_insert` &lt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * `__last_insert` &lt;&gt; ? WHERE condition.
     *
     * @param mLastInsert A value for `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * `__last_insert` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public CarsharingAndZone_Selector mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    /**
     * `__last_insert` NOT IN (?, ?, ?, ...) WHERE condition.
     *
     * @param lastInsert A list of `__last_insert`.
     */
    public final CarsharingAndZone_Selector mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    /**
     * MAX(`model2`) SELECT method.
     *
     * @return The maximum value of `model2`, or null if there is none
     */
    @Nullable
    public Long maxByMId2() {
        // MIN and MAX read through the column's own cursor reader, so the result comes back in the
        // column's Java type. AVG and SUM read the raw number instead.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * MAX(`__last_insert`) SELECT method.
     *
     * @return The maximum value of `__last_insert`, or null if there is none
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * MIN(`model2`) SELECT method.
     *
     * @return The minimum value of `model2`, or null if there is none
     */
    @Nullable
    public Long minByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * MIN(`__last_insert`) SELECT method.
     *
     * @return The minimum value of `__last_insert`, or null if there is none
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * `model1` ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * `model1` DESC ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * mId ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * mId DESC ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * `__last_insert` ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * `__last_insert` DESC ORDER BY clause.
     */
    public CarsharingAndZone_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * SUM(`model2`) SELECT method.
     */
    @Nullable
    public Long sumByMId2() {
        // SUM over integers stays an integer. If the total leaves the long range, SQLite raises an
        // integer overflow error instead of wrapping, and finally still closes the cursor. With no
        // matching rows the result is NULL, so the method returns null, not 0.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * SUM(`__last_insert`) SELECT method.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Override
    @NonNull
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone(). The copy shares the same schema instance as the source.
     */
    public CarsharingAndZone_Selector(CarsharingAndZone_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarsharingAndZone_Selector clone() {
        return new CarsharingAndZone_Selector(this);
    }

    /**
     * Starts from a relation and takes that relation's schema, so the conditions refer to the same
     * table.
     */
    public CarsharingAndZone_Selector(CarsharingAndZone_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
