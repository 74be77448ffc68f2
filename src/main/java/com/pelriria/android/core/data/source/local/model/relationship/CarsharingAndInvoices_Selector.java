/*
 * Builds and runs SELECT queries over the CarsharingAndInvoices table through Orma's RxSelector.
 * Each condition or ordering method adds to the query with where, in, whereBetween or orderBy and
 * returns the selector type, so calls can be chained. The aggregate methods then run the
 * accumulated query with one AVG, MAX, MIN or SUM expression over model2 or __last_insert and
 * return a single value. Conditions cover model1, __id and __last_insert, while model2 has only
 * aggregates. Column definitions come from the schema field, which each constructor takes from a
 * relation, another selector or an explicit argument.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndInvoices_Selector extends RxSelector<CarsharingAndInvoices, CarsharingAndInvoices_Selector> {

    /**
     * Source of the ColumnDef objects every condition, ordering and aggregate method refers to.
     */
    final CarsharingAndInvoices_Schema schema;

    public CarsharingAndInvoices_Selector(CarsharingAndInvoices_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone. It takes the schema from the given selector.
     */
    public CarsharingAndInvoices_Selector(CarsharingAndInvoices_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    public CarsharingAndInvoices_Selector(RxOrmaConnection conn, CarsharingAndInvoices_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public CarsharingAndInvoices_Selector clone() {
        // Creates the copy through the copy constructor rather than Object.clone.
        return new CarsharingAndInvoices_Selector(this);
    }

    public CarsharingAndInvoices_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public CarsharingAndInvoices_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * The value is bound as an argument. To match NULL use mId1IsNull, since "= NULL" never
     * matches in SQL.
     */
    public CarsharingAndInvoices_Selector mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public CarsharingAndInvoices_Selector mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public CarsharingAndInvoices_Selector mId1IsNull() {
        // The operator text starts with a space and takes no argument, so the condition reads as
        // the column followed by IS NULL.
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndInvoices_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public CarsharingAndInvoices_Selector mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    public CarsharingAndInvoices_Selector mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    public CarsharingAndInvoices_Selector mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public CarsharingAndInvoices_Selector mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * In SQLite, LIKE uses % and _ wildcards and ignores ASCII case.
     */
    public CarsharingAndInvoices_Selector mId1Like(@NonNull String mId1) {
        return where(schema.mId1, "LIKE", mId1);
    }

    public CarsharingAndInvoices_Selector mId1NotLike(@NonNull String mId1) {
        return where(schema.mId1, "NOT LIKE", mId1);
    }

    /**
     * GLOB uses * and ? wildcards and is case-sensitive, unlike LIKE.
     */
    public CarsharingAndInvoices_Selector mId1Glob(@NonNull String mId1) {
        return where(schema.mId1, "GLOB", mId1);
    }

    public CarsharingAndInvoices_Selector mId1NotGlob(@NonNull String mId1) {
        return where(schema.mId1, "NOT GLOB", mId1);
    }

    /**
     * The first argument to in chooses IN (false) or NOT IN (true); mId1NotIn passes true.
     */
    public CarsharingAndInvoices_Selector mId1In(@NonNull Collection<String> objects) {
        return in(false, schema.mId1, objects);
    }

    /**
     * Varargs form that wraps the values with Arrays.asList and delegates to the collection
     * overload.
     */
    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mId1In(@NonNull String... objects) {
        return mId1In(Arrays.asList(objects));
    }

    public CarsharingAndInvoices_Selector mId1NotIn(@NonNull Collection<String> objects) {
        return in(true, schema.mId1, objects);
    }

    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mId1NotIn(@NonNull String... objects) {
        return mId1NotIn(Arrays.asList(objects));
    }

    public CarsharingAndInvoices_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingAndInvoices_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingAndInvoices_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingAndInvoices_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingAndInvoices_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarsharingAndInvoices_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingAndInvoices_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarsharingAndInvoices_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * SQL BETWEEN includes both ends, so min 1 and max 3 matches ids 1, 2 and 3.
     */
    public CarsharingAndInvoices_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingAndInvoices_Selector mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarsharingAndInvoices_Selector mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public CarsharingAndInvoices_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingAndInvoices_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingAndInvoices_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingAndInvoices_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingAndInvoices_Selector mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarsharingAndInvoices_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    @SuppressWarnings("unchecked")
    public final CarsharingAndInvoices_Selector mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /***** Aggregation methods *****/

    @Nullable
    public Double avgByMId2() {
        // An aggregate query without grouping yields one row, so moveToFirst lands on it. AVG is
        // NULL when no rows match or every model2 is NULL, and then null is returned.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        // MAX keeps the column's type, so the value is read back through the column's own
        // getFromCursor as a Long.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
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
    public Long sumByMId2() {
        // SUM is NULL, not 0, when no rows match, so callers get null. SQLite raises an integer
        // overflow error if the total leaves the 64-bit range.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // __last_insert is NOT NULL in the table, so this AVG is null only when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Read through the column's getFromCursor, as with the model2 maximum. It is null only
        // when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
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
    public Long sumByMLastInsert() {
        // Returns the total as a Long, or null when the query matches no rows.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
