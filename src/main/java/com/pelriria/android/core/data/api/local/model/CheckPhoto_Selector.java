/*
 * Builds and runs filtered, ordered SELECT queries over CheckPhoto rows, using the Orma Rx
 * selector base class. Each filter method takes one column from the schema field, turns it into a
 * WHERE condition through the inherited where, in or whereBetween helpers, and returns the
 * selector typed as CheckPhoto_Selector, so calls chain. The orderBy methods add sort terms the
 * same way. The aggregate methods end a chain: each runs the accumulated query with one AVG, MAX,
 * MIN or SUM expression, reads column 0 of the first row, turns SQL NULL into a Java null and
 * closes the cursor. Filters and ordering must therefore be added before an aggregate is called,
 * because executeWithColumns runs the query at that moment.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * SELECT builder for CheckPhoto rows
 */
public class CheckPhoto_Selector
        extends RxSelector < CheckPhoto, CheckPhoto_Selector >
{
    /**
     * Every filter, sort term and aggregate below takes its column from this schema. It is set
     * once in a constructor and never reassigned.
     */
    final CheckPhoto_Schema schema;


    /**
     * Binds a new selector to the given connection, using the schema the caller passes in rather
     * than one it looks up itself.
     */
    public CheckPhoto_Selector(RxOrmaConnection conn, CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Used by clone(). The base constructor receives that, and the schema is read through
     * that.getSchema(), so both selectors share the same schema object.
     */
    public CheckPhoto_Selector(CheckPhoto_Selector that) {
        super(that);
        schema = that.getSchema();
    }


    /**
     * Builds the copy through the copy constructor, so the clone gets both the base state passed
     * to super(that) and the same schema.
     */
    @Override
    public CheckPhoto_Selector clone() {
        return new CheckPhoto_Selector(this);
    }


    /**
     * Creates a selector from a relation on the same table, taking the relation's schema so the
     * column definitions match.
     */
    public CheckPhoto_Selector(CheckPhoto_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }


    /**
     * Returns the field itself. The return type is narrowed from the base class to
     * CheckPhoto_Schema, so callers reach column definitions without a cast.
     */
    @NonNull
    @Override
    public CheckPhoto_Schema getSchema() {
        return schema;
    }

    /**
     * Each Eq/Ge/Gt/Le/Lt/NotEq method passes the column, an SQL operator and the value to the
     * inherited where; NotEq uses the SQL form "<>". String columns compare in SQLite text order,
     * so under the default collation mCheckIdGe("b") matches "b" and "ba" but not "a".
     */
    public CheckPhoto_Selector mCheckIdEq(@NonNull String mCheckId) {
        return where(schema.mCheckId, "=", mCheckId);
    }

    public CheckPhoto_Selector mCheckIdGe(@NonNull String mCheckId) {
        return where(schema.mCheckId, ">=", mCheckId);
    }

    /**
     * GLOB is SQLite's case-sensitive match with * and ? as wildcards: mCheckIdGlob("A*") matches
     * "Abc" but not "abc".
     */
    public CheckPhoto_Selector mCheckIdGlob(@NonNull String pattern) {
        return where(schema.mCheckId, "GLOB", pattern);
    }

    public CheckPhoto_Selector mCheckIdGt(@NonNull String mCheckId) {
        return where(schema.mCheckId, ">", mCheckId);
    }

    /**
     * The boolean given to in chooses the negated form. False here gives IN; true in the NotIn
     * variants gives NOT IN over the same column and values.
     */
    public CheckPhoto_Selector mCheckIdIn(@NonNull Collection < String > values) {
        return in(false, schema.mCheckId, values);
    }

    /**
     * Varargs overload that wraps the array with Arrays.asList and hands it to the Collection
     * overload, so both forms build the same condition.
     */
    public final CheckPhoto_Selector mCheckIdIn(@NonNull String... values) {
        return mCheckIdIn(Arrays.asList(values));
    }

    /**
     * The two-argument where adds an operator with no bound value. The leading space keeps " IS
     * NOT NULL" apart from the column name it follows. Only the two string columns, mCheckId and
     * mTag, have IS NULL tests here.
     */
    public CheckPhoto_Selector mCheckIdIsNotNull() {
        return where(schema.mCheckId, " IS NOT NULL");
    }

    public CheckPhoto_Selector mCheckIdIsNull() {
        return where(schema.mCheckId, " IS NULL");
    }

    public CheckPhoto_Selector mCheckIdLe(@NonNull String mCheckId) {
        return where(schema.mCheckId, "<=", mCheckId);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite, ignores case for ASCII letters, so
     * mCheckIdLike("ab%") matches both "abc" and "ABC". Use the Glob variant when case must match.
     */
    public CheckPhoto_Selector mCheckIdLike(@NonNull String pattern) {
        return where(schema.mCheckId, "LIKE", pattern);
    }

    public CheckPhoto_Selector mCheckIdLt(@NonNull String mCheckId) {
        return where(schema.mCheckId, "<", mCheckId);
    }

    public CheckPhoto_Selector mCheckIdNotEq(@NonNull String mCheckId) {
        return where(schema.mCheckId, "<>", mCheckId);
    }

    public CheckPhoto_Selector mCheckIdNotGlob(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT GLOB", pattern);
    }

    /**
     * NOT IN with ("a", "b") keeps rows whose check id is neither value. Rows with a NULL check id
     * are also left out, because NOT IN against NULL gives NULL rather than true.
     */
    public CheckPhoto_Selector mCheckIdNotIn(@NonNull Collection < String > values) {
        return in(true, schema.mCheckId, values);
    }

    public final CheckPhoto_Selector mCheckIdNotIn(@NonNull String... values) {
        return mCheckIdNotIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mCheckIdNotLike(@NonNull String pattern) {
        return where(schema.mCheckId, "NOT LIKE", pattern);
    }

    /**
     * whereBetween becomes SQL BETWEEN, which includes both ends. mFailureCountBetween(1, 3)
     * matches 1, 2 and 3, while (3, 1) matches nothing because the lower bound must come first.
     */
    public CheckPhoto_Selector mFailureCountBetween(int mFailureCountA, int mFailureCountB) {
        return whereBetween(schema.mFailureCount, mFailureCountA, mFailureCountB);
    }

    /**
     * Numeric filters take a primitive int or long, so unlike the string filters they cannot be
     * given null, and this selector has no IS NULL test for numeric columns.
     */
    public CheckPhoto_Selector mFailureCountEq(int mFailureCount) {
        return where(schema.mFailureCount, "=", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountGe(int mFailureCount) {
        return where(schema.mFailureCount, ">=", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountGt(int mFailureCount) {
        return where(schema.mFailureCount, ">", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountIn(@NonNull Collection < Integer > values) {
        return in(false, schema.mFailureCount, values);
    }

    public final CheckPhoto_Selector mFailureCountIn(@NonNull Integer... values) {
        return mFailureCountIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mFailureCountLe(int mFailureCount) {
        return where(schema.mFailureCount, "<=", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountLt(int mFailureCount) {
        return where(schema.mFailureCount, "<", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountNotEq(int mFailureCount) {
        return where(schema.mFailureCount, "<>", mFailureCount);
    }

    public CheckPhoto_Selector mFailureCountNotIn(@NonNull Collection < Integer > values) {
        return in(true, schema.mFailureCount, values);
    }

    public final CheckPhoto_Selector mFailureCountNotIn(@NonNull Integer... values) {
        return mFailureCountNotIn(Arrays.asList(values));
    }

    /**
     * For a range with one exclusive end, chain Ge/Gt with Le/Lt instead of Between. For example,
     * mIdGe(10).mIdLt(20) covers 10 through 19, since Orma joins successive where conditions with
     * AND.
     */
    public CheckPhoto_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckPhoto_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckPhoto_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckPhoto_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckPhoto_Selector mIdIn(@NonNull Collection < Long > values) {
        return in(false, schema.mId, values);
    }

    public final CheckPhoto_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckPhoto_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckPhoto_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CheckPhoto_Selector mIdNotIn(@NonNull Collection < Long > values) {
        return in(true, schema.mId, values);
    }

    public final CheckPhoto_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId set, all on long values, including the inclusive
     * Between.
     */
    public CheckPhoto_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CheckPhoto_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertIn(@NonNull Collection < Long > values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CheckPhoto_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckPhoto_Selector mLastInsertNotIn(@NonNull Collection < Long > values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CheckPhoto_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * mStatus is compared as an int. Between, In and NotIn behave as they do for mFailureCount.
     */
    public CheckPhoto_Selector mStatusBetween(int mStatusA, int mStatusB) {
        return whereBetween(schema.mStatus, mStatusA, mStatusB);
    }

    public CheckPhoto_Selector mStatusEq(int mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public CheckPhoto_Selector mStatusGe(int mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public CheckPhoto_Selector mStatusGt(int mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public CheckPhoto_Selector mStatusIn(@NonNull Collection < Integer > values) {
        return in(false, schema.mStatus, values);
    }

    public final CheckPhoto_Selector mStatusIn(@NonNull Integer... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mStatusLe(int mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public CheckPhoto_Selector mStatusLt(int mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public CheckPhoto_Selector mStatusNotEq(int mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public CheckPhoto_Selector mStatusNotIn(@NonNull Collection < Integer > values) {
        return in(true, schema.mStatus, values);
    }

    public final CheckPhoto_Selector mStatusNotIn(@NonNull Integer... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * The mTag filters mirror the mCheckId set one for one, with the same string operators and the
     * same collation-based ordering.
     */
    public CheckPhoto_Selector mTagEq(@NonNull String mTag) {
        return where(schema.mTag, "=", mTag);
    }

    public CheckPhoto_Selector mTagGe(@NonNull String mTag) {
        return where(schema.mTag, ">=", mTag);
    }

    public CheckPhoto_Selector mTagGlob(@NonNull String pattern) {
        return where(schema.mTag, "GLOB", pattern);
    }

    public CheckPhoto_Selector mTagGt(@NonNull String mTag) {
        return where(schema.mTag, ">", mTag);
    }

    public CheckPhoto_Selector mTagIn(@NonNull Collection < String > values) {
        return in(false, schema.mTag, values);
    }

    public final CheckPhoto_Selector mTagIn(@NonNull String... values) {
        return mTagIn(Arrays.asList(values));
    }

    public CheckPhoto_Selector mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    public CheckPhoto_Selector mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    public CheckPhoto_Selector mTagLe(@NonNull String mTag) {
        return where(schema.mTag, "<=", mTag);
    }

    public CheckPhoto_Selector mTagLike(@NonNull String pattern) {
        return where(schema.mTag, "LIKE", pattern);
    }

    public CheckPhoto_Selector mTagLt(@NonNull String mTag) {
        return where(schema.mTag, "<", mTag);
    }

    public CheckPhoto_Selector mTagNotEq(@NonNull String mTag) {
        return where(schema.mTag, "<>", mTag);
    }

    public CheckPhoto_Selector mTagNotGlob(@NonNull String pattern) {
        return where(schema.mTag, "NOT GLOB", pattern);
    }

    public CheckPhoto_Selector mTagNotIn(@NonNull Collection < String > values) {
        return in(true, schema.mTag, values);
    }

    public final CheckPhoto_Selector mTagNotIn(@NonNull String... values) {
        return mTagNotIn(Arrays.asList(values));
    }

    /**
     * A row with a NULL tag matches neither mTagLike nor mTagNotLike, since NULL LIKE gives NULL.
     * Rows like that are reached only through mTagIsNull().
     */
    public CheckPhoto_Selector mTagNotLike(@NonNull String pattern) {
        return where(schema.mTag, "NOT LIKE", pattern);
    }

    /**
     * Reads the result with getDouble rather than the column's own reader, because the mean of an
     * int column can be a fraction: failure counts 1 and 2 average to 1.5.
     */
    @Nullable
    public Double avgByMFailureCount() {
        // buildCallExpr forms the named SQL function call on the column. executeWithColumns runs
        // the current conditions with that expression as the only result column, which is why
        // index 0 is read.
        final Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("AVG"));
        try {
            // An aggregate with no grouping returns a row even when no rows match, so the first
            // row holds the answer.
            cursor.moveToFirst();
            // Over zero matching rows, AVG gives SQL NULL. That comes back as a Java null, not
            // 0.0, so callers must handle null.
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMStatus() {
        final Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * mTime has aggregates in this selector but no filter or sort methods.
     */
    @Nullable
    public Double avgByMTime() {
        final Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * MAX and MIN read through the column's getFromCursor, so the result keeps the column's Java
     * type (Integer here, Long for the long columns) instead of the Double used for averages.
     */
    @Nullable
    public Integer maxByMFailureCount() {
        final Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Null means no rows matched, or every matching value was NULL. Zero is a real maximum
            // and is returned as 0.
            return cursor.isNull(0)
                    ? null
                    : schema.mFailureCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMStatus() {
        final Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mStatus.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMTime() {
        final Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mTime.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * MIN mirrors MAX. Over failure counts 0, 2 and 5, this returns 0 and maxByMFailureCount
     * returns 5.
     */
    @Nullable
    public Integer minByMFailureCount() {
        final Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mFailureCount.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMStatus() {
        final Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mStatus.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMTime() {
        final Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : schema.mTime.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Each orderBy method hands one column's ascending or descending term to the inherited
     * orderBy. SQL leaves the order of rows with equal keys unspecified unless another sort term
     * is added.
     */
    public CheckPhoto_Selector orderByMCheckIdAsc() {
        return orderBy(schema.mCheckId.orderInAscending());
    }

    public CheckPhoto_Selector orderByMCheckIdDesc() {
        return orderBy(schema.mCheckId.orderInDescending());
    }

    public CheckPhoto_Selector orderByMFailureCountAsc() {
        return orderBy(schema.mFailureCount.orderInAscending());
    }

    public CheckPhoto_Selector orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }

    public CheckPhoto_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckPhoto_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckPhoto_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckPhoto_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CheckPhoto_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public CheckPhoto_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    /**
     * mTag is text, so this ordering follows the same string comparison the Ge/Lt filters use.
     */
    public CheckPhoto_Selector orderByMTagAsc() {
        return orderBy(schema.mTag.orderInAscending());
    }

    public CheckPhoto_Selector orderByMTagDesc() {
        return orderBy(schema.mTag.orderInDescending());
    }

    /**
     * SUM is returned as a Long, read with getLong, even for int columns such as mFailureCount, so
     * totals beyond the int range still fit.
     */
    @Nullable
    public Long sumByMFailureCount() {
        final Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // As with the other aggregates, no matching rows gives null rather than 0, and a
            // caller who wants zero must supply it.
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMStatus() {
        final Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * mTime is summed as raw long values through the same pattern: with matching values 100 and
     * 250, the result is 350.
     */
    @Nullable
    public Long sumByMTime() {
        final Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }
}
