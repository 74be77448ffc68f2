/*
 * Builds filtered and ordered SELECT queries over the RentAndRentOption table on top of Orma's Rx
 * selector base. Each condition or ordering method passes a column definition from the held schema
 * to an inherited where, in, whereBetween or orderBy helper, and returns a
 * RentAndRentOption_Selector so that calls can be chained. The aggregate methods run one SQL
 * function over a column under the conditions built so far, read the single result row and close
 * the cursor. Copies made through clone, or built from a relation, carry the schema forward.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RentAndRentOption_Selector extends RxSelector<RentAndRentOption, RentAndRentOption_Selector> {
    /**
     * Source of every column definition used below, including any table alias.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_Selector(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the other selector; clone relies on this.
     */
    public RentAndRentOption_Selector(RentAndRentOption_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Takes the schema from the relation so both use the same columns and alias.
     */
    public RentAndRentOption_Selector(RentAndRentOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    @Override
    public RentAndRentOption_Selector clone() {
        return new RentAndRentOption_Selector(this);
    }

    /**
     * The varargs form wraps the values in a list and delegates to the Collection overload.
     */
    public final RentAndRentOption_Selector mId1In(@NonNull String... values) {
        return mId1In(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mId1In(@NonNull Collection<String> values) {
        // The first argument false produces IN; the NotIn variants pass true to produce NOT IN.
        return in(false, schema.mId1, values);
    }

    public final RentAndRentOption_Selector mId1NotIn(@NonNull String... values) {
        return mId1NotIn(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndRentOption_Selector mId1Eq(@NonNull String value) {
        // The operator string is passed as given, with value as its operand.
        return where(schema.mId1, "=", value);
    }

    public RentAndRentOption_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RentAndRentOption_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndRentOption_Selector mId1IsNull() {
        // Uses the where form without a value, because IS NULL takes no operand; the operator text
        // starts with a space.
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndRentOption_Selector mId1Like(@NonNull String value) {
        // In SQLite, LIKE matches with % and _ and ignores ASCII case, while GLOB below uses * and
        // ? and is case-sensitive.
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndRentOption_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndRentOption_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndRentOption_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    /**
     * Filters on __id take a primitive long, matching its NOT NULL primary key.
     */
    public RentAndRentOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RentAndRentOption_Selector mIdBetween(long minValue, long maxValue) {
        // SQL BETWEEN includes both bounds; for example, 2 and 5 matches the ids 2, 3, 4 and 5.
        return whereBetween(schema.mId, minValue, maxValue);
    }

    public final RentAndRentOption_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final RentAndRentOption_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RentAndRentOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RentAndRentOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RentAndRentOption_Selector mLastInsertBetween(long minValue, long maxValue) {
        return whereBetween(schema.mLastInsert, minValue, maxValue);
    }

    public final RentAndRentOption_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final RentAndRentOption_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public RentAndRentOption_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RentAndRentOption_Selector orderByMId1Asc() {
        // Sorts on model1 through the ordering term built by its column definition.
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    public RentAndRentOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndRentOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Double avgByMLastInsert() {
        // The aggregate query yields exactly one row. AVG over no matching rows is NULL, so the
        // method then returns null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally, so the cursor is released even if reading fails.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        // SQLite's AVG skips NULL model2 values, so only rows that have a model2 count toward the
        // mean.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM over no matching rows is NULL in SQLite, which gives null here; otherwise the total
        // is read as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        // NULL model2 values are skipped, and the result is null when every matching value is
        // NULL.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Converted through the column definition's getFromCursor, the same path used when
            // reading a row.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX ignores NULLs, so null comes back only when no matching row has a model2.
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
            // As with MAX, the value goes through the column definition, and an empty match gives
            // null.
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
            // Same conversion as maxByMId2; the result is null when no matching row has a model2.
            return cursor.isNull(0) ? null : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
}
