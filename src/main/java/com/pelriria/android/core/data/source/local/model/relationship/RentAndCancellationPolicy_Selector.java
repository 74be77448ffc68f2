/*
 * Builds and runs read queries over the RentAndCancellationPolicy table through Orma's RxSelector.
 * Each condition method passes a column from the schema field and an SQL operator to the inherited
 * where, in or whereBetween and returns the selector, so calls chain and each one adds to the
 * query's WHERE clause. The orderBy methods add sort keys in the same chained way. The aggregate
 * methods run the query built so far with a single computed column and read one value from the
 * cursor. The schema field is set by each constructor and supplies the columns for the condition,
 * ordering and aggregate methods.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentAndCancellationPolicy_Selector extends RxSelector<RentAndCancellationPolicy, RentAndCancellationPolicy_Selector> {

    /**
     * Column descriptors for the condition, ordering and aggregate methods; being final, it stays
     * the schema the selector was built with.
     */
    final RentAndCancellationPolicy_Schema schema;

    /**
     * Starts a query on the given connection with no conditions; conn is held by the parent and is
     * later passed to getFromCursor in the min and max methods.
     */
    public RentAndCancellationPolicy_Selector(RxOrmaConnection conn, RentAndCancellationPolicy_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Aggregate function: {@code average(model2)}
     */
    @Nullable
    public Double avgByMId2() {
        // Runs the current query with AVG(model2) as its sole column. SQLite returns exactly one
        // row for an aggregate without GROUP BY, even over no rows, so moveToFirst has a row to
        // land on.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG over no rows, or over only NULLs, is NULL and gives null here; otherwise it is a
            // real number, for example values 1 and 2 give 1.5, read with getDouble.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }

    }

    /**
     * Aggregate function: {@code average(__last_insert)}
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Same pattern as avgByMId2, over the __last_insert column.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Adds model1 IN (values); the false flag selects IN rather than NOT IN.
     */
    public RentAndCancellationPolicy_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list and hands it to the Collection
     * overload, so both forms behave the same.
     */
    public final RentAndCancellationPolicy_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    /**
     * The true flag negates the test to NOT IN; in SQL, a row whose model1 is NULL matches neither
     * IN nor NOT IN.
     */
    public RentAndCancellationPolicy_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public final RentAndCancellationPolicy_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    /**
     * Same IN filter on the mId column, taking Long values.
     */
    public RentAndCancellationPolicy_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final RentAndCancellationPolicy_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final RentAndCancellationPolicy_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Aggregate function: {@code max(model2)}
     */
    @Nullable
    public Long maxByMId2() {
        // MAX keeps the column's own type, so the value is read through the column's getFromCursor
        // instead of a raw getLong; MAX over no rows is NULL, which gives null.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Aggregate function: {@code max(__last_insert)}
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

    /**
     * Aggregate function: {@code min(model2)}
     */
    @Nullable
    public Long minByMId2() {
        // Mirror of maxByMId2 using MIN: over model2 values 4, 9 and 7 it returns 4.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Aggregate function: {@code min(__last_insert)}
     */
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
     * Aggregate function: {@code sum(model2)}
     */
    @Nullable
    public Long sumByMId2() {
        // SUM skips NULLs and is read with getLong, so 2, 3 and NULL give 5, while no rows or only
        // NULLs give SQL NULL and hence null; SQLite raises an integer overflow error if the total
        // leaves the 64-bit range.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }

    }

    /**
     * Aggregate function: {@code sum(__last_insert)}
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
     * Exposes the column set, which the copying constructor reads from the selector it copies.
     */
    @Override
    @NonNull
    public RentAndCancellationPolicy_Schema getSchema() {
        return schema;
    }

    /**
     * Builds a selector from another one through the parent's copying constructor and reuses that
     * selector's schema object.
     */
    public RentAndCancellationPolicy_Selector(RentAndCancellationPolicy_Selector another) {
        super(another);

        this.schema = another.getSchema();
    }

    /**
     * Returns a new selector built by the copying constructor above, rather than this instance.
     */
    @Override
    public RentAndCancellationPolicy_Selector clone() {
        return new RentAndCancellationPolicy_Selector(this);
    }

    /**
     * Starts from a relation: the parent constructor takes it, and the schema comes from the
     * relation's getSchema.
     */
    public RentAndCancellationPolicy_Selector(RentAndCancellationPolicy_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    /**
     * Each String comparison passes model1, an SQL operator and the value to where; SQLite
     * compares text by the column's collation, which by default is byte order, so "B" sorts before
     * "a".
     */
    public RentAndCancellationPolicy_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RentAndCancellationPolicy_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards, so "R*" matches "Rent" but not "rent".
     */
    public RentAndCancellationPolicy_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndCancellationPolicy_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    /**
     * This operator takes no value, so where receives only the column and the operator text.
     */
    public RentAndCancellationPolicy_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndCancellationPolicy_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndCancellationPolicy_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, by default ignores case for ASCII letters, so
     * "r%" matches "Rent".
     */
    public RentAndCancellationPolicy_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndCancellationPolicy_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * <> is SQL not-equal; rows whose model1 is NULL match neither this nor mId1Eq.
     */
    public RentAndCancellationPolicy_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndCancellationPolicy_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndCancellationPolicy_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(3, 5) keeps 3, 4 and 5; if min is greater than
     * max, nothing matches.
     */
    public RentAndCancellationPolicy_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public RentAndCancellationPolicy_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndCancellationPolicy_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndCancellationPolicy_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndCancellationPolicy_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndCancellationPolicy_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndCancellationPolicy_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Inclusive range on __last_insert, working the same way as mIdBetween.
     */
    public RentAndCancellationPolicy_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public RentAndCancellationPolicy_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndCancellationPolicy_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndCancellationPolicy_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndCancellationPolicy_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndCancellationPolicy_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndCancellationPolicy_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Adds the ORDER BY model1 in the ascending order to the query.
     */
    public RentAndCancellationPolicy_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    /**
     * Adds the ORDER BY model1 in the descending order to the query.
     */
    public RentAndCancellationPolicy_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndCancellationPolicy_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndCancellationPolicy_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Adds the ORDER BY __last_insert in the ascending order to the query.
     */
    public RentAndCancellationPolicy_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Adds the ORDER BY __last_insert in the descending order to the query.
     */
    public RentAndCancellationPolicy_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
