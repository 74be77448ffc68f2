/*
 * Builds queries against the `ParkingAndParkingOption` table through Orma's Rx selector. Condition
 * methods add WHERE terms on the schema's column definitions and return the selector type, so
 * calls can be chained. Ordering methods add ORDER BY terms in the same style. The aggregate
 * methods run a query at once over the current conditions and return one value, closing their
 * cursor even when reading fails. Every column reference goes through the held schema, so an
 * aliased schema produces alias-qualified SQL.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class ParkingAndParkingOption_Selector extends RxSelector<ParkingAndParkingOption, ParkingAndParkingOption_Selector> {

    /**
     * Source of the column definitions used by every condition, and of the alias they carry;
     * copies and relation-based selectors take it from their source.
     */
    @NonNull
    final ParkingAndParkingOption_Schema schema;

    public ParkingAndParkingOption_Selector(@NonNull RxOrmaConnection conn, @NonNull ParkingAndParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingAndParkingOption_Schema getSchema() {
        return schema;

    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdEq(long value) {
        // The value is passed as a bound argument, not pasted into the SQL text.
        return where(schema.mId, "=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends; for example, (2, 4) matches ids 2, 3 and 4, while a
        // start above the end matches nothing.
        return whereBetween(schema.mId, start, end);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdIn(@NonNull Collection<Long> in) {
        // The first argument chooses IN (false) or NOT IN (true); the collection's elements become
        // the list values.
        return in(false, schema.mId, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mIdIn(@NonNull Long... in) {
        // The varargs form wraps the array with `Arrays.asList` and delegates to the collection
        // overload.
        return mIdIn(Arrays.asList(in));
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    @Nullable
    public Long sumByMLastInsert() {

        // Without GROUP BY, an aggregate always returns exactly one row, so `moveToFirst` lands on
        // it. SUM over no matching rows is NULL and is returned as null; for example, rows 3 and 5
        // give 8.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {

        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            // MIN and MAX are decoded through the column's own `getFromCursor`, the same
            // conversion used for normal rows; an empty match is NULL and yields null.
            return c.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, c, 0);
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
    public Double avgByMLastInsert() {

        // AVG yields a floating value, hence `Double`; for example, rows 1 and 2 give 1.5, and no
        // rows give null.
        Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }


    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Eq(@NonNull String value) {
        // Text is compared with SQLite's default ordering. Null is not accepted here because "=
        // NULL" never matches; use `mId1IsNull` for that case.
        return where(schema.mId1, "=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Like(@NonNull String pattern) {
        // In SQLite, LIKE uses `%` and `_` wildcards and ignores case for ASCII letters by
        // default, while GLOB below uses `*` and `?` and is case-sensitive.
        return where(schema.mId1, "LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1IsNull() {
        // Takes no value, so nothing is bound; the operator text carries its own leading space.
        return where(schema.mId1, " IS NULL");
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1In(@NonNull Collection<String> in) {
        return in(false, schema.mId1, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mId1In(@NonNull String... in) {
        return mId1In(Arrays.asList(in));
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector mId1NotIn(@NonNull Collection<String> in) {
        return in(true, schema.mId1, in);
    }

    @CheckResult
    @NonNull
    public final ParkingAndParkingOption_Selector mId1NotIn(@NonNull String... in) {
        return mId1NotIn(Arrays.asList(in));
    }

    @Nullable
    public Long sumByMId2() {

        // Aggregates over the nullable `model2` skip NULL values, so if every matching row is NULL
        // the result is null as well.
        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getLong(0);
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
    public Double avgByMId2() {

        Cursor c = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    @Override
    @CheckResult
    @NonNull
    public ParkingAndParkingOption_Selector clone() {
        // Returns an independent selector built by the copy constructor, which reuses this
        // selector's schema and alias.
        return new ParkingAndParkingOption_Selector(this);

    }

    public ParkingAndParkingOption_Selector(@NonNull ParkingAndParkingOption_Selector other) {
        // The superclass copies the query state from `other`; the schema is taken from it so the
        // copy targets the same table alias.
        super(other);
        schema = other.getSchema();
    }

    public ParkingAndParkingOption_Selector(@NonNull ParkingAndParkingOption_Relation relation) {
        // Starts a selector over the same connection and conditions as the relation, sharing its
        // schema.
        super(relation);
        schema = relation.getSchema();
    }
}
