/*
 * Builds SELECT queries over the RideAndTerms table through Orma's Rx selector. Callers chain
 * filter methods on mId, mId1 and mLastInsert, plus sort methods; each call records a clause in
 * the builder and returns the selector. The query or one of the aggregate helpers then runs. Each
 * aggregate runs a single-column query such as AVG or SUM over whatever conditions were chained
 * before it, reads the one result row and closes the cursor. Every filter, sort and aggregate
 * takes its column definition from the schema field, so all three constructors must set it; the
 * copy and relation constructors take it from their source.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class RideAndTerms_Selector extends RxSelector<RideAndTerms, RideAndTerms_Selector> {
    final RideAndTerms_Schema schema;

    public RideAndTerms_Selector(RxOrmaConnection conn, RideAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMId2() {
        // The query returns one row holding AVG over mId2 for the rows matching the chained
        // conditions; for values 2 and 4 it yields 3.0. SQL AVG over no rows, or over only NULLs,
        // gives NULL, which the isNull check turns into a null return.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Same pattern as avgByMId2 but averaging mLastInsert; the result is null when no matching
        // row has a value.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * in(false, ...) adds an IN clause over mId1 with the given strings; the NotIn variant passes
     * true to negate it.
     */
    public RideAndTerms_Selector mId1In(@NonNull Collection<String> literal) {
        return in(false, schema.mId1, literal);
    }

    public RideAndTerms_Selector mId1NotIn(@NonNull Collection<String> literal) {
        return in(true, schema.mId1, literal);
    }

    public RideAndTerms_Selector mIdIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mId, literal);
    }

    public RideAndTerms_Selector mIdNotIn(@NonNull Collection<Long> literal) {
        return in(true, schema.mId, literal);
    }

    public RideAndTerms_Selector mLastInsertIn(@NonNull Collection<Long> literal) {
        return in(false, schema.mLastInsert, literal);
    }

    public RideAndTerms_Selector mLastInsertNotIn(@NonNull Collection<Long> literal) {
        return in(true, schema.mLastInsert, literal);
    }

    @Nullable
    public Long maxByMId2() {
        // Unlike the averages, the value is read back through the column's own getFromCursor
        // conversion, so it keeps the column's Long type; the result is null when no rows match.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        // MIN mirrors MAX: for mId2 values 7, 3 and 9 it returns 3, and null when nothing matches.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mId2.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMId2() {
        // Reads the SUM directly as a long; for values 2, 4 and 5 it returns 11, and null when no
        // rows match. SQLite fails with an integer overflow error if the integer total leaves the
        // long range.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @NonNull
    @Override
    public RideAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * Arrays.asList wraps the varargs array as a fixed-size list and delegates to the collection
     * overload, so mId1In("a", "b") builds the same clause as passing a collection of "a" and "b".
     */
    public final RideAndTerms_Selector mId1In(@NonNull String... literals) {
        return mId1In(Arrays.asList(literals));
    }

    public final RideAndTerms_Selector mId1NotIn(@NonNull String... literals) {
        return mId1NotIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Selector mIdIn(@NonNull Long... literals) {
        return mIdIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Selector mIdNotIn(@NonNull Long... literals) {
        return mIdNotIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Selector mLastInsertIn(@NonNull Long... literals) {
        return mLastInsertIn(Arrays.asList(literals));
    }

    public final RideAndTerms_Selector mLastInsertNotIn(@NonNull Long... literals) {
        return mLastInsertNotIn(Arrays.asList(literals));
    }

    /**
     * Copy constructor behind clone; super(query) takes the query's builder state, and the schema
     * comes from the source so the copy uses the same column definitions.
     */
    public RideAndTerms_Selector(RideAndTerms_Selector query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public RideAndTerms_Selector clone() {
        return new RideAndTerms_Selector(this);
    }

    /**
     * Starts a selector from a relation; the schema is taken from the relation so both use the
     * same column definitions.
     */
    public RideAndTerms_Selector(RideAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public RideAndTerms_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public RideAndTerms_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards, so "a*" matches "abc" but not "Abc";
     * LIKE below uses % and _ and ignores ASCII case.
     */
    public RideAndTerms_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RideAndTerms_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    public RideAndTerms_Selector mId1IsNotNull() {
        // The operator string is appended straight after the column name, which is why it starts
        // with a space and takes no value.
        return where(schema.mId1, " IS NOT NULL");
    }

    public RideAndTerms_Selector mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RideAndTerms_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RideAndTerms_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RideAndTerms_Selector mId1Lt(@NonNull String value) {
        return where(schema.mId1, "<", value);
    }

    /**
     * <> is SQL inequality. Rows whose mId1 is NULL never match this or any other comparison,
     * since a comparison with NULL is not true; use mId1IsNull for those rows.
     */
    public RideAndTerms_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RideAndTerms_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RideAndTerms_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5, while a start greater than
     * the end matches nothing.
     */
    public RideAndTerms_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public RideAndTerms_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RideAndTerms_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RideAndTerms_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RideAndTerms_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public RideAndTerms_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RideAndTerms_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public RideAndTerms_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public RideAndTerms_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RideAndTerms_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RideAndTerms_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public RideAndTerms_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public RideAndTerms_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public RideAndTerms_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Each orderBy call adds a sort term after those from earlier calls, so orderByMIdAsc()
     * followed by orderByMId1Desc() sorts by mId first and by mId1 only among equal ids.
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
}
