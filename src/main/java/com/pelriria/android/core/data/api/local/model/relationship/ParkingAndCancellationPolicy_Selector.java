/*
 * Builds chained conditions and orderings over the ParkingAndCancellationPolicy table and runs
 * single-value aggregate queries on it. Each condition or ordering method passes a column from the
 * held schema to the inherited where, in, whereBetween or orderBy, and returns a selector so calls
 * can be chained before results are fetched. The aggregate methods instead execute at once through
 * executeWithColumns, read the one result row and close the cursor in a finally block. The copy
 * and relation constructors carry the schema over to the new selector.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndCancellationPolicy_Selector extends RxSelector<ParkingAndCancellationPolicy, ParkingAndCancellationPolicy_Selector> {
    /**
     * Supplies the ColumnDefs used by every condition, ordering and aggregate here. getSchema
     * returns it.
     */
    final ParkingAndCancellationPolicy_Schema schema;

    public ParkingAndCancellationPolicy_Selector(RxOrmaConnection conn, ParkingAndCancellationPolicy_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SELECT AVG(model2) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Double avgByMId2() {
        // An aggregate without GROUP BY yields exactly one row, so moveToFirst has a row to land
        // on. The finally block closes the cursor even if reading it throws.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            // In SQLite, AVG over no non-null values is NULL, which is returned here as null.
            // Otherwise the result is a real number, e.g. model2 values 1 and 2 give 1.5.
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * SELECT AVG(__last_insert) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * WHERE model1 GLOB ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Glob(@NonNull String mId1) {
        // GLOB is case-sensitive and uses * and ? as wildcards, e.g. A* matches values starting
        // with a capital A.
        return where(schema.mId1, "GLOB", mId1);
    }

    /**
     * WHERE model1 NOT GLOB ?
     */
    public ParkingAndCancellationPolicy_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * WHERE model1 = ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    /**
     * WHERE model1 &lt;&gt; ?
     */
    public ParkingAndCancellationPolicy_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    /**
     * WHERE model1 &lt; ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    /**
     * WHERE model1 &lt;= ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * WHERE model1 &gt; ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * WHERE model1 &gt;= ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * WHERE model1 IN (?)
     */
    public ParkingAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> mId1) {
        // Passing false selects IN, while the NOT IN overloads pass true.
        return in(false, schema.mId1, mId1);
    }

    /**
     * WHERE model1 IN (?)
     */
    public final ParkingAndCancellationPolicy_Selector mId1In(@NonNull String... mId1) {
        // The varargs overload wraps its array in a list and delegates, so both forms build the
        // same condition.
        return mId1In(Arrays.asList(mId1));
    }

    /**
     * WHERE model1 NOT IN (?)
     */
    public ParkingAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> mId1) {
        return in(true, schema.mId1, mId1);
    }

    /**
     * WHERE model1 NOT IN (?)
     */
    public final ParkingAndCancellationPolicy_Selector mId1NotIn(@NonNull String... mId1) {
        return mId1NotIn(Arrays.asList(mId1));
    }

    /**
     * WHERE model1 LIKE ?
     */
    public ParkingAndCancellationPolicy_Selector mId1Like(@NonNull String mId1) {
        // LIKE uses % and _ as wildcards and, by SQLite's default, ignores case for ASCII letters.
        return where(schema.mId1, "LIKE", mId1);
    }

    /**
     * WHERE model1 NOT LIKE ?
     */
    public ParkingAndCancellationPolicy_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * WHERE model1 IS NULL
     */
    public ParkingAndCancellationPolicy_Selector mId1IsNull() {
        // Takes no argument. The operator text, with its leading space, follows the column name.
        return where(schema.mId1, " IS NULL");
    }

    /**
     * WHERE model1 IS NOT NULL
     */
    public ParkingAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * ORDER BY model1 ASC
     */
    public ParkingAndCancellationPolicy_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * ORDER BY model1 DESC
     */
    public ParkingAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * SELECT MAX(model2) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Long maxByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX and MIN read the value back through the column's own getFromCursor, giving a
            // Long. A NULL result, as over an empty table, is returned as null.
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * SELECT MIN(model2) FROM ParkingAndCancellationPolicy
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
     * SELECT SUM(model2) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Long sumByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // SUM is read with getLong. SQLite returns NULL when there are no non-null values,
            // e.g. on an empty table, and that comes back as null rather than 0.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * WHERE __id BETWEEN ? AND ?
     */
    public ParkingAndCancellationPolicy_Selector mIdBetween(long begin, long end) {
        // BETWEEN includes both ends: begin 3 and end 5 match __id 3, 4 and 5. A begin greater
        // than end matches nothing.
        return whereBetween(schema.mId, begin, end);
    }

    /**
     * WHERE __id = ?
     */
    public ParkingAndCancellationPolicy_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * WHERE __id <> ?
     */
    public ParkingAndCancellationPolicy_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * WHERE __id < ?
     */
    public ParkingAndCancellationPolicy_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * WHERE __id <= ?
     */
    public ParkingAndCancellationPolicy_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * WHERE __id > ?
     */
    public ParkingAndCancellationPolicy_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * WHERE __id >= ?
     */
    public ParkingAndCancellationPolicy_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * WHERE __id IN (?, ?, ?, ...)
     */
    public ParkingAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * WHERE __id IN (?, ?, ?, ...)
     */
    public final ParkingAndCancellationPolicy_Selector mIdIn(@NonNull Long... mId) {
        // The boxed Long varargs are wrapped as a list and passed to the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * WHERE __id NOT IN (?, ?, ?, ...)
     */
    public ParkingAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * WHERE __id NOT IN (?, ?, ?, ...)
     */
    public final ParkingAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * ORDER BY __id ASC
     */
    public ParkingAndCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * ORDER BY __id DESC
     */
    public ParkingAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * WHERE __last_insert BETWEEN ? AND ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertBetween(long begin, long end) {
        // The same inclusive range as mIdBetween, applied to __last_insert.
        return whereBetween(schema.mLastInsert, begin, end);
    }

    /**
     * WHERE __last_insert = ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * WHERE __last_insert <> ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * WHERE __last_insert < ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * WHERE __last_insert <= ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * WHERE __last_insert > ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * WHERE __last_insert >= ?
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * WHERE __last_insert IN (?, ?, ?, ...)
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * WHERE __last_insert IN (?, ?, ?, ...)
     */
    public final ParkingAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * WHERE __last_insert NOT IN (?, ?, ?, ...)
     */
    public ParkingAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * WHERE __last_insert NOT IN (?, ?, ?, ...)
     */
    public final ParkingAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * SELECT MAX(__last_insert) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // Follows the same pattern as maxByMId2: one result row, with NULL mapped to null and
            // any other value read through the column definition.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * SELECT MIN(__last_insert) FROM ParkingAndCancellationPolicy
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
     * SELECT SUM(__last_insert) FROM ParkingAndCancellationPolicy
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // __last_insert is NOT NULL, so the sum is null only when no row is counted. For
            // example, rows with 0, 0 and 5 give 5.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * ORDER BY __last_insert ASC
     */
    public ParkingAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * ORDER BY __last_insert DESC
     */
    public ParkingAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Copies the base selector's state from the source and takes its schema object, so both
     * selectors use the same column definitions.
     */
    public ParkingAndCancellationPolicy_Selector(ParkingAndCancellationPolicy_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @NonNull
    @Override
    public ParkingAndCancellationPolicy_Selector clone() {
        // Builds the copy through the copy constructor, which carries the same schema.
        return new ParkingAndCancellationPolicy_Selector(this);
    }

    public ParkingAndCancellationPolicy_Selector(ParkingAndCancellationPolicy_Relation relation) {
        super(relation);
        // Takes the schema from the relation, so a selector made from a relation uses the
        // relation's column definitions.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public ParkingAndCancellationPolicy_Schema getSchema() {
        return schema;
    }
}
