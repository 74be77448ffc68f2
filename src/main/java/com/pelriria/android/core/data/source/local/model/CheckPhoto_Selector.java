/*
 * Builds and runs queries over CheckPhoto rows on top of Orma's RxSelector. Filter methods pass a
 * column from the shared schema field, an SQL operator and a value to the inherited where, in or
 * whereBetween helpers, and return a CheckPhoto_Selector so conditions can be chained. The orderBy
 * methods add sort terms the same way. The aggregate methods run a one-column query wrapping a
 * column in AVG, MAX, MIN or SUM and read the single result row from a cursor that they close
 * themselves. Three constructors (from a connection, from a relation, or from another selector)
 * set the schema that every other method reads columns from.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class CheckPhoto_Selector extends RxSelector<CheckPhoto, CheckPhoto_Selector> {
    /**
     * Column definitions used by every filter, sort and aggregate method; each of the three
     * constructors assigns it, and because it is final, it can only be set there.
     */
    final CheckPhoto_Schema schema;

    /**
     * Starts a selector straight from a connection; the caller supplies the schema, which is
     * stored as given.
     */
    public CheckPhoto_Selector(RxOrmaConnection connection, CheckPhoto_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    
    /**
     * Returns the stored schema; the copy constructor reads a source selector's schema through
     * this method.
     */
    @NonNull
    @Override
    public CheckPhoto_Schema getSchema() {
        return schema;
    }
    
    /**
     * SQL AVG yields a floating value even over integer columns, so two rows with counts 1 and 2
     * give 1.5 rather than 1. With no matching rows, or only NULL values, AVG gives NULL and this
     * returns null.
     */
    @Nullable
    public Double avgByMFailureCount() {
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("AVG"));
        try {
            // An aggregate with no GROUP BY yields exactly one row, so the result of moveToFirst
            // is not checked before reading column 0.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMStatus() {
        Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Double avgByMTime() {
        Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * The false flag builds an IN condition; the matching NotIn method passes true for NOT IN. The
     * collection's elements become the listed values.
     */
    public CheckPhoto_Selector mCheckIdIn(@NonNull Collection<String> arg) {
        return in(false, schema.mCheckId, arg);
    }
    
    /**
     * Varargs form wraps the array with Arrays.asList, which is a fixed-size view and not a copy,
     * then defers to the collection form.
     */
    public final CheckPhoto_Selector mCheckIdIn(@NonNull String... args) {
        return mCheckIdIn(Arrays.asList(args));
    }
    
    /**
     * Rows whose check id is NULL do not satisfy NOT IN in SQL, so they are left out along with
     * the listed values.
     */
    public CheckPhoto_Selector mCheckIdNotIn(@NonNull Collection<String> arg) {
        return in(true, schema.mCheckId, arg);
    }
    
    public final CheckPhoto_Selector mCheckIdNotIn(@NonNull String... args) {
        return mCheckIdNotIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mFailureCountIn(@NonNull Collection<Integer> arg) {
        return in(false, schema.mFailureCount, arg);
    }
    
    public final CheckPhoto_Selector mFailureCountIn(@NonNull Integer... args) {
        return mFailureCountIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mFailureCountNotIn(@NonNull Collection<Integer> arg) {
        return in(true, schema.mFailureCount, arg);
    }
    
    public final CheckPhoto_Selector mFailureCountNotIn(@NonNull Integer... args) {
        return mFailureCountNotIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mIdIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mId, arg);
    }
    
    public final CheckPhoto_Selector mIdIn(@NonNull Long... args) {
        return mIdIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mIdNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mId, arg);
    }
    
    public final CheckPhoto_Selector mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mLastInsertIn(@NonNull Collection<Long> arg) {
        return in(false, schema.mLastInsert, arg);
    }
    
    public final CheckPhoto_Selector mLastInsertIn(@NonNull Long... args) {
        return mLastInsertIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mLastInsertNotIn(@NonNull Collection<Long> arg) {
        return in(true, schema.mLastInsert, arg);
    }
    
    public final CheckPhoto_Selector mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mStatusIn(@NonNull Collection<Integer> arg) {
        return in(false, schema.mStatus, arg);
    }
    
    public final CheckPhoto_Selector mStatusIn(@NonNull Integer... args) {
        return mStatusIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mStatusNotIn(@NonNull Collection<Integer> arg) {
        return in(true, schema.mStatus, arg);
    }
    
    public final CheckPhoto_Selector mStatusNotIn(@NonNull Integer... args) {
        return mStatusNotIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mTagIn(@NonNull Collection<String> arg) {
        return in(false, schema.mTag, arg);
    }
    
    public final CheckPhoto_Selector mTagIn(@NonNull String... args) {
        return mTagIn(Arrays.asList(args));
    }
    
    public CheckPhoto_Selector mTagNotIn(@NonNull Collection<String> arg) {
        return in(true, schema.mTag, arg);
    }
    
    public final CheckPhoto_Selector mTagNotIn(@NonNull String... args) {
        return mTagNotIn(Arrays.asList(args));
    }
    
    /**
     * Unlike AVG and SUM, MAX and MIN read the value through the column's getFromCursor, so the
     * result keeps the column's own Java type, here Integer. With no matching rows, MAX gives NULL
     * and this returns null.
     */
    @Nullable
    public Integer maxByMFailureCount() {
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mFailureCount.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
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
     * Same single-row pattern as the other MAX methods; for rows with status 2, 5 and 3, this
     * returns 5.
     */
    @Nullable
    public Integer maxByMStatus() {
        Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mStatus.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long maxByMTime() {
        Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Returns the smallest matching value; with failure counts 4, 0 and 7 this yields 0, and with
     * no matching rows, null.
     */
    @Nullable
    public Integer minByMFailureCount() {
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mFailureCount.getFromCursor(conn, cursor, 0);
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
    public Integer minByMStatus() {
        Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mStatus.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long minByMTime() {
        Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mTime.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * The sum is read as a Long through getLong even though the column is read as Integer
     * elsewhere, because a total can pass the int range: two rows of 2,000,000,000 sum to
     * 4,000,000,000, above Integer.MAX_VALUE (2,147,483,647). SQL SUM over no rows is NULL, so
     * this returns null then, not 0.
     */
    @Nullable
    public Long sumByMFailureCount() {
        Cursor cursor = executeWithColumns(schema.mFailureCount.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    /**
     * Follows the same null-on-empty rule as the other SUM methods; the value is read with
     * getLong.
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
    public Long sumByMStatus() {
        Cursor cursor = executeWithColumns(schema.mStatus.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    
    @Nullable
    public Long sumByMTime() {
        Cursor cursor = executeWithColumns(schema.mTime.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
    

    /**
     * Builds a selector from a relation and takes its schema from that relation.
     */
    public CheckPhoto_Selector(CheckPhoto_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    public CheckPhoto_Selector mCheckIdEq(@NonNull String arg) {
        return where(schema.mCheckId, "=", arg);
    }

    /**
     * String comparisons order values by the column's collation, so with SQLite's default binary
     * collation "b" is greater than or equal to "abc".
     */
    public CheckPhoto_Selector mCheckIdGe(@NonNull String arg) {
        return where(schema.mCheckId, ">=", arg);
    }

    /**
     * GLOB matches with * and ? wildcards and is case-sensitive in SQLite, while LIKE uses % and _
     * and ignores ASCII case by default.
     */
    public CheckPhoto_Selector mCheckIdGlob(@NonNull String arg) {
        return where(schema.mCheckId, "GLOB", arg);
    }

    public CheckPhoto_Selector mCheckIdGt(@NonNull String arg) {
        return where(schema.mCheckId, ">", arg);
    }

    /**
     * This where form binds no value; the operator text starts with its own space and is the whole
     * condition after the column.
     */
    public CheckPhoto_Selector mCheckIdIsNotNull() {
        return where(schema.mCheckId, " IS NOT NULL");
    }

    public CheckPhoto_Selector mCheckIdIsNull() {
        return where(schema.mCheckId, " IS NULL");
    }

    public CheckPhoto_Selector mCheckIdLe(@NonNull String arg) {
        return where(schema.mCheckId, "<=", arg);
    }

    public CheckPhoto_Selector mCheckIdLike(@NonNull String arg) {
        return where(schema.mCheckId, "LIKE", arg);
    }

    public CheckPhoto_Selector mCheckIdLt(@NonNull String arg) {
        return where(schema.mCheckId, "<", arg);
    }

    /**
     * A <> comparison with a NULL column is unknown in SQL, so rows with a NULL check id are not
     * returned here; mCheckIdIsNull selects those.
     */
    public CheckPhoto_Selector mCheckIdNotEq(@NonNull String arg) {
        return where(schema.mCheckId, "<>", arg);
    }

    /**
     * NOT GLOB keeps the case-sensitive wildcard rules of GLOB, so pattern "A*" excludes "Abc" but
     * keeps "abc".
     */
    public CheckPhoto_Selector mCheckIdNotGlob(@NonNull String arg) {
        return where(schema.mCheckId, "NOT GLOB", arg);
    }

    public CheckPhoto_Selector mCheckIdNotLike(@NonNull String arg) {
        return where(schema.mCheckId, "NOT LIKE", arg);
    }

    /**
     * SQL BETWEEN includes both bounds, so (1, 3) matches failure counts 1, 2 and 3; if begin is
     * greater than end, no row matches, since the bounds are not swapped.
     */
    public CheckPhoto_Selector mFailureCountBetween(int begin, int end) {
        return whereBetween(schema.mFailureCount, begin, end);
    }

    public CheckPhoto_Selector mFailureCountEq(int arg) {
        return where(schema.mFailureCount, "=", arg);
    }

    public CheckPhoto_Selector mFailureCountGe(int arg) {
        return where(schema.mFailureCount, ">=", arg);
    }

    public CheckPhoto_Selector mFailureCountGt(int arg) {
        return where(schema.mFailureCount, ">", arg);
    }

    public CheckPhoto_Selector mFailureCountLe(int arg) {
        return where(schema.mFailureCount, "<=", arg);
    }

    public CheckPhoto_Selector mFailureCountLt(int arg) {
        return where(schema.mFailureCount, "<", arg);
    }

    public CheckPhoto_Selector mFailureCountNotEq(int arg) {
        return where(schema.mFailureCount, "<>", arg);
    }

    /**
     * Inclusive on both ends like the other BETWEEN filters; (10, 10) behaves like mIdEq(10).
     */
    public CheckPhoto_Selector mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public CheckPhoto_Selector mIdEq(long arg) {
        return where(schema.mId, "=", arg);
    }

    public CheckPhoto_Selector mIdGe(long arg) {
        return where(schema.mId, ">=", arg);
    }

    public CheckPhoto_Selector mIdGt(long arg) {
        return where(schema.mId, ">", arg);
    }

    public CheckPhoto_Selector mIdLe(long arg) {
        return where(schema.mId, "<=", arg);
    }

    public CheckPhoto_Selector mIdLt(long arg) {
        return where(schema.mId, "<", arg);
    }

    public CheckPhoto_Selector mIdNotEq(long arg) {
        return where(schema.mId, "<>", arg);
    }

    /**
     * Both limits are included, so a row whose value equals begin or end is returned.
     */
    public CheckPhoto_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public CheckPhoto_Selector mLastInsertEq(long arg) {
        return where(schema.mLastInsert, "=", arg);
    }

    public CheckPhoto_Selector mLastInsertGe(long arg) {
        return where(schema.mLastInsert, ">=", arg);
    }

    public CheckPhoto_Selector mLastInsertGt(long arg) {
        return where(schema.mLastInsert, ">", arg);
    }

    public CheckPhoto_Selector mLastInsertLe(long arg) {
        return where(schema.mLastInsert, "<=", arg);
    }

    public CheckPhoto_Selector mLastInsertLt(long arg) {
        return where(schema.mLastInsert, "<", arg);
    }

    public CheckPhoto_Selector mLastInsertNotEq(long arg) {
        return where(schema.mLastInsert, "<>", arg);
    }

    /**
     * Inclusive range on the status column; (0, 0) selects only rows whose status equals 0.
     */
    public CheckPhoto_Selector mStatusBetween(int begin, int end) {
        return whereBetween(schema.mStatus, begin, end);
    }

    public CheckPhoto_Selector mStatusEq(int arg) {
        return where(schema.mStatus, "=", arg);
    }

    public CheckPhoto_Selector mStatusGe(int arg) {
        return where(schema.mStatus, ">=", arg);
    }

    public CheckPhoto_Selector mStatusGt(int arg) {
        return where(schema.mStatus, ">", arg);
    }

    public CheckPhoto_Selector mStatusLe(int arg) {
        return where(schema.mStatus, "<=", arg);
    }

    public CheckPhoto_Selector mStatusLt(int arg) {
        return where(schema.mStatus, "<", arg);
    }

    /**
     * Rows whose status is NULL fail the <> test as well, because any comparison with NULL is
     * unknown in SQL.
     */
    public CheckPhoto_Selector mStatusNotEq(int arg) {
        return where(schema.mStatus, "<>", arg);
    }

    public CheckPhoto_Selector mTagEq(@NonNull String arg) {
        return where(schema.mTag, "=", arg);
    }

    public CheckPhoto_Selector mTagGe(@NonNull String arg) {
        return where(schema.mTag, ">=", arg);
    }

    public CheckPhoto_Selector mTagGlob(@NonNull String arg) {
        return where(schema.mTag, "GLOB", arg);
    }

    public CheckPhoto_Selector mTagGt(@NonNull String arg) {
        return where(schema.mTag, ">", arg);
    }

    /**
     * Selects rows whose tag has a value; together with mTagIsNull it covers the rows that string
     * comparisons on tag leave out.
     */
    public CheckPhoto_Selector mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    public CheckPhoto_Selector mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    public CheckPhoto_Selector mTagLe(@NonNull String arg) {
        return where(schema.mTag, "<=", arg);
    }

    /**
     * LIKE treats % as any run of characters and _ as one character, so "ab%" matches "ab" and
     * "abc" but not "xab".
     */
    public CheckPhoto_Selector mTagLike(@NonNull String arg) {
        return where(schema.mTag, "LIKE", arg);
    }

    public CheckPhoto_Selector mTagLt(@NonNull String arg) {
        return where(schema.mTag, "<", arg);
    }

    /**
     * Excludes rows whose tag is NULL too, not only rows with the given tag.
     */
    public CheckPhoto_Selector mTagNotEq(@NonNull String arg) {
        return where(schema.mTag, "<>", arg);
    }

    /**
     * Rows with a NULL tag are not returned by NOT GLOB either, since the match result is NULL
     * rather than false.
     */
    public CheckPhoto_Selector mTagNotGlob(@NonNull String arg) {
        return where(schema.mTag, "NOT GLOB", arg);
    }

    public CheckPhoto_Selector mTagNotLike(@NonNull String arg) {
        return where(schema.mTag, "NOT LIKE", arg);
    }

    /**
     * SQLite sorts NULL before every other value in ascending order, so rows with no check id come
     * first here and last in the descending form.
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

    /**
     * Puts the highest failure counts first; ties keep whatever order the database returns unless
     * another orderBy term is added.
     */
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

    public CheckPhoto_Selector orderByMTagAsc() {
        return orderBy(schema.mTag.orderInAscending());
    }

    public CheckPhoto_Selector orderByMTagDesc() {
        return orderBy(schema.mTag.orderInDescending());
    }

    /**
     * Delegates to the copy constructor rather than Object.clone, so the final schema field is
     * assigned in a constructor.
     */
    @Override
    public CheckPhoto_Selector clone() {
        return new CheckPhoto_Selector(this);
    }

    /**
     * Copies the query state through the parent's copy constructor and takes the schema from the
     * source selector via getSchema.
     */
    public CheckPhoto_Selector(CheckPhoto_Selector copy) {
        super(copy);
        schema = copy.getSchema();
    }
}
