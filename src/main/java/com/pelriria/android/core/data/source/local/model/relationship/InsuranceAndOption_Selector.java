/*
 * Builds and runs SELECT queries over the InsuranceAndOption table through Orma's RxSelector.
 * Condition and ordering methods work on `__id` and `__last_insert`, and aggregate methods run
 * AVG, MAX, MIN or SUM over `model1`, `model2` or `__last_insert` under the conditions gathered so
 * far. Every method takes its columns from the schema field, which the copy and relation
 * constructors take from their source. Aggregates return a value at once, while the condition
 * methods return a selector so calls can be chained.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceAndOption_Selector extends RxSelector<InsuranceAndOption, InsuranceAndOption_Selector> {
    /**
     * Column definitions used to build every condition and aggregate; they come from the
     * constructor argument, the copied selector or the relation.
     */
    final InsuranceAndOption_Schema schema;

    public InsuranceAndOption_Selector(RxOrmaConnection conn, InsuranceAndOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId1() {
        // executeWithColumns runs a one-column query of AVG(`model1`) under the current
        // conditions. SQL AVG returns NULL when no non-null value matches, and that comes back
        // here as null. The finally block closes the cursor on both paths.
        Cursor c = executeWithColumns(schema.mId1.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // Same as avgByMId1, over `model2`.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same as avgByMId1, over `__last_insert`.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }
    /** `InsuranceAndOption`.`__id` を使った In 条件. */
    public InsuranceAndOption_Selector mIdIn(@NonNull Collection<Long> values) {
        // false selects IN; the NOT IN variant below passes true with the same column.
        return in(false, schema.mId, values);
    }

    /** `InsuranceAndOption`.`__id` を使った NOT IN 条件. */
    public InsuranceAndOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /** `InsuranceAndOption`.`__last_insert` を使った In 条件. */
    public InsuranceAndOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /** `InsuranceAndOption`.`__last_insert` を使った NOT IN 条件. */
    public InsuranceAndOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Nullable
    public Long maxByMId1() {
        Cursor c = executeWithColumns(schema.mId1.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            // MAX of an empty or all-null set is NULL and is returned as null. Otherwise the value
            // is converted by the column's own getFromCursor, unlike AVG and SUM, which read the
            // cursor directly.
            return c.isNull(0) ? null : schema.mId1.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : schema.mId2.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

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

    @Nullable
    public Long minByMId1() {
        Cursor c = executeWithColumns(schema.mId1.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN follows the same NULL and conversion rules as the MAX methods.
            return c.isNull(0) ? null : schema.mId1.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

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

    @Nullable
    public Long sumByMId1() {
        Cursor c = executeWithColumns(schema.mId1.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            // The SUM is read as a long. When no non-null values match, SQL SUM returns NULL, so
            // this returns null rather than 0.
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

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

    @NonNull
    @Override
    public InsuranceAndOption_Schema getSchema() {
        return schema;
    }

    /**
     * clone builds a new selector through this constructor, so the copy keeps the same schema
     * object.
     */
    public InsuranceAndOption_Selector(InsuranceAndOption_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public InsuranceAndOption_Selector clone() {
        return new InsuranceAndOption_Selector(this);
    }

    /**
     * Starts a selector from a relation and reuses the relation's schema.
     */
    public InsuranceAndOption_Selector(InsuranceAndOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The condition methods for `__id` and `__last_insert` pass the schema column, an SQL operator
     * string and the value to where; `<>` is the SQL not-equal operator.
     */
    public InsuranceAndOption_Selector mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }

    public InsuranceAndOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public InsuranceAndOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public InsuranceAndOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public InsuranceAndOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public InsuranceAndOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public InsuranceAndOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public InsuranceAndOption_Selector mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public InsuranceAndOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public InsuranceAndOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public InsuranceAndOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public InsuranceAndOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public InsuranceAndOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public InsuranceAndOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Ordering terms are built from the schema column's orderInAscending or orderInDescending
     * expression.
     */
    public InsuranceAndOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public InsuranceAndOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public InsuranceAndOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public InsuranceAndOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * The varargs forms wrap their values with Arrays.asList and delegate to the Collection
     * overloads, so both forms end in the same in call.
     */
    public final InsuranceAndOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final InsuranceAndOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
