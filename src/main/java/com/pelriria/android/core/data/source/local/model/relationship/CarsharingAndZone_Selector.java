/*
 * Builds filtered, ordered queries over the CarsharingAndZone table on top of Orma's RxSelector,
 * using the column definitions held in a CarsharingAndZone_Schema. Each filter method hands one
 * column, an SQL operator and a value to the inherited where, in or whereBetween. It returns the
 * selector typed as CarsharingAndZone_Selector, so calls chain. Filters cover model1 (mId1), __id
 * (mId) and __last_insert (mLastInsert). The aggregate methods cover model2 (mId2) and
 * __last_insert; each runs one query through executeWithColumns and closes its cursor before
 * returning.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingAndZone_Selector extends RxSelector<CarsharingAndZone, CarsharingAndZone_Selector> {
    /**
     * Holds the column definitions that every condition and ordering refers to; copies take it
     * from their source's getSchema, so they use the same columns.
     */
    final CarsharingAndZone_Schema schema;

    public CarsharingAndZone_Selector(RxOrmaConnection conn, CarsharingAndZone_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarsharingAndZone_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public CarsharingAndZone_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    /**
     * Comparisons on the TEXT column model1 are string comparisons under SQLite's default
     * collation, so "10" sorts before "9".
     */
    public CarsharingAndZone_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public CarsharingAndZone_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public CarsharingAndZone_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public CarsharingAndZone_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive. LIKE below uses % and _ and in SQLite
     * ignores ASCII case by default.
     */
    public CarsharingAndZone_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public CarsharingAndZone_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public CarsharingAndZone_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public CarsharingAndZone_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * No value is bound; the operator text itself completes the condition.
     */
    public CarsharingAndZone_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public CarsharingAndZone_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Passes false as the first argument of in; mId1NotIn passes true for the same column and
     * values.
     */
    public CarsharingAndZone_Selector mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    public CarsharingAndZone_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both build the same condition.
     */
    public final CarsharingAndZone_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public final CarsharingAndZone_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * __id filters take a primitive long, matching the primary key column, which is read without a
     * NULL check.
     */
    public CarsharingAndZone_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingAndZone_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingAndZone_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingAndZone_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingAndZone_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingAndZone_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Passes both bounds to whereBetween on __id, so mIdBetween(10, 20) narrows the selection to
     * ids between 10 and 20.
     */
    public CarsharingAndZone_Selector mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    public CarsharingAndZone_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingAndZone_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingAndZone_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarsharingAndZone_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Same operator set as the __id filters, applied to the indexed __last_insert column.
     */
    public CarsharingAndZone_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingAndZone_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingAndZone_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingAndZone_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingAndZone_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingAndZone_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingAndZone_Selector mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    public CarsharingAndZone_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingAndZone_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingAndZone_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarsharingAndZone_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @NonNull
    public CarsharingAndZone_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Override
    @NonNull
    public CarsharingAndZone_Selector clone() {
        // Returns a new selector built from this one by the copy constructor below.
        return new CarsharingAndZone_Selector(this);
    }

    /**
     * Reuses the source selector's schema, so the copy refers to the same column definitions.
     */
    public CarsharingAndZone_Selector(CarsharingAndZone_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a selector from a CarsharingAndZone_Relation, reusing the relation's schema.
     */
    public CarsharingAndZone_Selector(CarsharingAndZone_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public CarsharingAndZone_Schema getSchema() {
        return schema;
    }

    /**
     * Asks executeWithColumns for a single column, AVG over model2. AVG returns NULL when there
     * are no non-null values, which comes back as null. Otherwise it returns a double, so model2
     * values 1 and 2 give 1.5.
     */
    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(
                schema.mId2.buildCallExpr("AVG")
        );
        try {
            // An ungrouped aggregate returns one row, so moveToFirst lands on it; only its value
            // in column 0 can be NULL.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(
                schema.mId2.buildCallExpr("MAX")
        );
        try {
            cursor.moveToFirst();
            // MAX and MIN read the value through the column's getFromCursor, so the result has the
            // column's boxed Long type.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(
                schema.mId2.buildCallExpr("MIN")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read with getLong. SQLite returns NULL for SUM when there are no non-null values,
     * which maps to null here, not 0.
     */
    @Nullable
    public Long sumByMId2() {
        Cursor cursor = executeWithColumns(
                schema.mId2.buildCallExpr("SUM")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Same AVG pattern on __last_insert. That column is NOT NULL, so null comes back only when no
     * rows are aggregated.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("AVG")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("MAX")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("MIN")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * An integer SUM in SQLite raises an overflow error instead of wrapping when the total exceeds
     * the signed 64-bit range.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("SUM")
        );
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
