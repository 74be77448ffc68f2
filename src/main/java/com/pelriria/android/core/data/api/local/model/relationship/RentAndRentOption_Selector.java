/*
 * Builds typed queries over the RentAndRentOption table on top of RxSelector. Each filter or
 * ordering method passes one column from the held schema, an operator and a value to the inherited
 * where, whereBetween, in or orderBy, and returns a selector so calls can be chained. The
 * aggregate methods instead run their query at once, read the single result cell and close the
 * cursor. Every method takes its column definitions from the schema, which comes from the
 * constructor argument, another selector or a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * A typesafe SQL statement builder class of {@link RentAndRentOption}.
 */
public class RentAndRentOption_Selector
        extends RxSelector<RentAndRentOption, RentAndRentOption_Selector> {

    /**
     * Source of the column definitions every method uses. It is set once in each constructor and
     * carried over by the copy constructors.
     */
    final RentAndRentOption_Schema schema;

    public RentAndRentOption_Selector(RxOrmaConnection conn, RentAndRentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor; the new selector shares the same schema object.
     */
    public RentAndRentOption_Selector(RentAndRentOption_Selector other) {
        super(other);
        schema = other.getSchema();
    }

    public RentAndRentOption_Selector(final RentAndRentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public RentAndRentOption_Selector clone() {
        // clone goes through the copy constructor, so the new selector keeps this schema.
        return new RentAndRentOption_Selector(this);
    }

    @Override
    @NonNull
    public RentAndRentOption_Schema getSchema() {
        return schema;
    }

    public RentAndRentOption_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM runs at once instead of being added to the chain. SQLite returns NULL when no row
        // has a value, which comes back as null here. Example: values 2 and 5 give 7.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // An aggregate query yields one row, so only the first row is read. The finally block
            // closes the cursor on every path, including the early null return.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    public RentAndRentOption_Selector mLastInsertLt(long value) {
        // Each comparison method adds one condition on __last_insert and returns the selector, so
        // further filters or orderings can follow.
        return where(schema.mLastInsert, "<", value);
    }

    public RentAndRentOption_Selector mLastInsertBetween(long left, long right) {
        // Example: mLastInsertBetween(1, 3) keeps rows whose value is 1, 2 or 3, because SQL
        // BETWEEN includes both ends.
        return whereBetween(schema.mLastInsert, left, right);
    }

    public RentAndRentOption_Selector mLastInsertNotIn(@NonNull Collection<Long> in) {
        // Passing true makes this a NOT IN test; mLastInsertIn passes false for the same column.
        return in(true, schema.mLastInsert,in);
    }

    public RentAndRentOption_Selector mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                // MAX and MIN read their result back through the column definition, while SUM
                // reads the cell with getLong directly. Either way the result is a Long.
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    public RentAndRentOption_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public RentAndRentOption_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public RentAndRentOption_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public RentAndRentOption_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public final RentAndRentOption_Selector mLastInsertNotIn(@NonNull Long... in) {
        // The varargs overloads wrap their arguments with Arrays.asList and pass them to the
        // Collection versions.
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public final RentAndRentOption_Selector mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public RentAndRentOption_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG is read as a Double because an average of integers can be fractional. Example:
        // values 3 and 4 give 3.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    public RentAndRentOption_Selector orderByMId1Asc() {
        return orderBy(schema.mId1.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMId1Desc() {
        return orderBy(schema.mId1.orderInDescending());
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default. The Glob
     * methods use * and ? and are case-sensitive.
     */
    public RentAndRentOption_Selector mId1Like(@NonNull String value) {
        return where(schema.mId1, "LIKE", value);
    }

    public RentAndRentOption_Selector mId1IsNull() {
        // This uses the two-argument where, so no value is supplied. The operator text carries its
        // own leading space.
        return where(schema.mId1, " IS NULL");
    }

    public RentAndRentOption_Selector mId1NotIn(@NonNull Collection<String> in) {
        return in(true, schema.mId1,in);
    }

    public RentAndRentOption_Selector mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndRentOption_Selector mId1Glob(@NonNull String value) {
        return where(schema.mId1, "GLOB", value);
    }

    public RentAndRentOption_Selector mId1NotLike(@NonNull String value) {
        return where(schema.mId1, "NOT LIKE", value);
    }

    public RentAndRentOption_Selector mId1Lt(@NonNull String value) {
        // By default SQLite compares text byte by byte, so for example 'B' sorts before 'a'.
        return where(schema.mId1, "<", value);
    }

    public RentAndRentOption_Selector mId1NotGlob(@NonNull String value) {
        return where(schema.mId1, "NOT GLOB", value);
    }

    public RentAndRentOption_Selector mId1NotEq(@NonNull String value) {
        return where(schema.mId1, "<>", value);
    }

    public RentAndRentOption_Selector mId1Le(@NonNull String value) {
        return where(schema.mId1, "<=", value);
    }

    public RentAndRentOption_Selector mId1Eq(@NonNull String value) {
        return where(schema.mId1, "=", value);
    }

    public final RentAndRentOption_Selector mId1NotIn(@NonNull String... in) {
        return mId1NotIn(Arrays.asList(in));
    }

    public final RentAndRentOption_Selector mId1In(@NonNull String... in) {
        return mId1In(Arrays.asList(in));
    }

    public RentAndRentOption_Selector mId1Ge(@NonNull String value) {
        return where(schema.mId1, ">=", value);
    }

    public RentAndRentOption_Selector mId1In(@NonNull Collection<String> in) {
        return in(false, schema.mId1, in);
    }

    public RentAndRentOption_Selector mId1Gt(@NonNull String value) {
        return where(schema.mId1, ">", value);
    }

    @Nullable
    public Long sumByMId2() {
        // Same pattern as the __last_insert aggregates. SQLite skips rows where model2 is NULL,
        // and if every row is NULL the result is null.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getLong(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return cursor.getDouble(0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMId2() {
        // MAX and MIN on model2 go through the column definition's getFromCursor, after the null
        // check has already handled an empty result.
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mId2.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMId2() {
        Cursor cursor = executeWithColumns(schema.mId2.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            } else {
                return schema.mId2.getFromCursor(conn, cursor, 0);
            }
        } finally {
            cursor.close();
        }
    }

    public RentAndRentOption_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public RentAndRentOption_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RentAndRentOption_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public RentAndRentOption_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public RentAndRentOption_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public RentAndRentOption_Selector mIdBetween(long left, long right) {
        // Same inclusive range as mLastInsertBetween, applied to the primary key.
        return whereBetween(schema.mId, left, right);
    }

    public final RentAndRentOption_Selector mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public RentAndRentOption_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public final RentAndRentOption_Selector mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public RentAndRentOption_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public RentAndRentOption_Selector mIdNotIn(@NonNull Collection<Long> in) {
        // true makes this a NOT IN test on __id; mIdIn passes false.
        return in(true, schema.mId,in);
    }

    public RentAndRentOption_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public RentAndRentOption_Selector mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

}
