/*
 * Builds filtered and ordered queries over ChargeStation rows on top of RxSelector. Each condition
 * or ordering method adds one term on a column taken from the shared schema and returns the
 * selector type, so calls can be chained. Conditions on modified pass each Date through
 * BuiltInSerializers.s, the same call the schema uses when writing that column, so they compare
 * against the stored form. The aggregate methods on __last_insert run a one-column query at once
 * and close its cursor before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class ChargeStation_Selector extends RxSelector<ChargeStation, ChargeStation_Selector> {
    /**
     * Supplies the ColumnDef for every condition, so the column names and alias used in the query
     * come from this schema instance.
     */
    final ChargeStation_Schema schema;

    public ChargeStation_Selector(RxOrmaConnection conn, ChargeStation_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    @Override
    public ChargeStation_Selector clone() {
        // Copies through the copy constructor, so the clone keeps the same schema.
        return new ChargeStation_Selector(this);
    }

    public ChargeStation_Selector(ChargeStation_Selector other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Takes its schema from the relation, so conditions use the relation's columns.
     */
    public ChargeStation_Selector(ChargeStation_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The first argument to in() selects IN when false and NOT IN when true. The same pattern
     * holds for every In/NotIn pair below.
     */
    public ChargeStation_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public ChargeStation_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The varargs form wraps the values in a list and delegates to the Collection overload.
     */
    public final ChargeStation_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final ChargeStation_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds the condition __id = value. The Gt/Ge/Lt/Le siblings differ only in the operator string
     * passed to where().
     */
    public ChargeStation_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ChargeStation_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ChargeStation_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ChargeStation_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ChargeStation_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ChargeStation_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Adds an ordering term on __id.
     */
    public ChargeStation_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public ChargeStation_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Passes both bounds as given, so the caller supplies them low first.
     */
    public ChargeStation_Selector mIdBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mId, valueFrom, valueTo);
    }

    public ChargeStation_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public ChargeStation_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ChargeStation_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final ChargeStation_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ChargeStation_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ChargeStation_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ChargeStation_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ChargeStation_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ChargeStation_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ChargeStation_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ChargeStation_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public ChargeStation_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs SELECT AVG(__last_insert) over the current conditions. An aggregate query with no GROUP
     * BY returns exactly one row, so moveToFirst always lands on it. AVG is NULL when no rows
     * match, and that case comes back as null instead of 0.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    public ChargeStation_Selector mLastInsertBetween(long valueFrom, long valueTo) {
        return whereBetween(schema.mLastInsert, valueFrom, valueTo);
    }

    /**
     * Same as the average, but it reads a Long. SUM over no rows is NULL, so this returns null
     * rather than 0.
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

    @Nullable
    public Long maxByMLastInsert() {
        // The result is decoded through the column's own getFromCursor, so it comes back in the
        // same type as a normal read of __last_insert.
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
        // Mirrors the maximum with MIN, and returns null when no rows match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    public ChargeStation_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public ChargeStation_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final ChargeStation_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final ChargeStation_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * remoteId holds TEXT, so the ordering comparisons below compare strings, not numbers.
     */
    public ChargeStation_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public ChargeStation_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public ChargeStation_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public ChargeStation_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public ChargeStation_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public ChargeStation_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * In SQL LIKE, % matches any run of characters and _ matches a single character. SQLite
     * applies it case-insensitively for ASCII letters by default.
     */
    public ChargeStation_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public ChargeStation_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and, unlike LIKE, is case-sensitive.
     */
    public ChargeStation_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public ChargeStation_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public ChargeStation_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public ChargeStation_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public ChargeStation_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date in the collection goes through the converter first, so the IN list holds the
        // stored INTEGER form and not the Date objects.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public ChargeStation_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    public final ChargeStation_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final ChargeStation_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * The condition string carries no argument. modified is nullable, so this and IS NOT NULL are
     * the only ways here to match rows without a date.
     */
    public ChargeStation_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * The Date is converted before binding, so the comparison runs against the stored INTEGER
     * values.
     */
    public ChargeStation_Selector mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public ChargeStation_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public ChargeStation_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Both bounds are converted the same way as in the Eq to Le conditions before the range is
     * applied.
     */
    public ChargeStation_Selector mModifiedBetween(@NonNull Date valueFrom, @NonNull Date valueTo) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.s(valueFrom), com.github.gfx.android.orma.BuiltInSerializers.s(valueTo));
    }
}
