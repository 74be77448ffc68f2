/*
 * Runs read queries over the User table with the same filters and orderings as User_Relation, plus
 * four aggregates over the mLastInsert column. Filter and order methods serialize Dates first,
 * then pass the column handle from schema, an operator and the value to the inherited where, in,
 * whereBetween or orderBy, returning this selector type so calls chain. Each aggregate builds a
 * MAX, MIN, SUM or AVG expression on that column and runs it with executeWithColumns. It reads the
 * single result row from the Cursor, closes the Cursor in a finally block, and returns null when
 * SQL yields NULL.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class User_Selector extends RxSelector<User, User_Selector> {
    /**
     * Column handles. Every constructor sets it, either from the schema argument, from the copied
     * selector, or from the source relation.
     */
    final User_Schema schema;

    public User_Selector(@NonNull RxOrmaConnection conn, @NonNull User_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public User_Selector(@NonNull User_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    /**
     * User_Relation.selector() and reload build selectors through this constructor, so the
     * selector starts from the relation it came from.
     */
    public User_Selector(@NonNull User_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, which carries the schema over.
     */
    @Override
    public User_Selector clone() {
        return new User_Selector(this);
    }

    @NonNull
    @Override
    public User_Schema getSchema() {
        return schema;
    }

    public User_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public User_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    /**
     * The array is wrapped with Arrays.asList and passed to the Collection overload, so the
     * varargs and Collection forms build the same condition.
     */
    public final User_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The Date is serialized before the comparison, as in User_Relation, so a raw Date never
     * reaches the query.
     */
    public User_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public User_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public User_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * A true flag gives the NOT IN test and false gives IN, as used by each NotIn and In pair
     * here.
     */
    public User_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public User_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public User_Selector mIdBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public User_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * IS NULL takes no operand, so only the operator string, with its leading space, is passed.
     */
    public User_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * LIKE matches with % and _ wildcards and, in SQLite, ignores ASCII case.
     */
    public User_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public User_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public User_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public User_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * The Function1 converts every Date in the collection with serializeDate, so the IN list holds
     * the same Long form the column stores.
     */
    public User_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final User_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Each bound is serialized on its own and passed in argument order, so the earlier Date goes
     * first.
     */
    public User_Selector mModifiedBetween(@NonNull java.util.Date lowerValue, @NonNull java.util.Date upperValue) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.serializeDate(lowerValue), com.github.gfx.android.orma.BuiltInSerializers.serializeDate(upperValue));
    }

    public final User_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final User_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public User_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    /**
     * NOT GLOB uses * and ? wildcards and is case-sensitive in SQLite.
     */
    public User_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public User_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public User_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public User_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public User_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public User_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public User_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public User_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Returns the largest mLastInsert among the rows the current conditions select, decoded with
     * the column's own getFromCursor. For example, rows holding 3 and 5 give 5. With no matching
     * row, MAX yields NULL and this returns null.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // An aggregate query without GROUP BY returns one row even when nothing matches, so
            // moveToFirst lands on that row and column 0 holds the result or NULL.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading column 0 throws.
            cursor.close();
        }
    }

    public User_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Reads the mean with getDouble, so the result need not be whole. For example, rows holding 3
     * and 4 give 3.5. With no matching row, AVG is NULL and this returns null.
     */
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

    public final User_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public User_Selector mLastInsertBetween(long lowerValue, long upperValue) {
        return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    public User_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public User_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * Reads the total with getLong rather than the column's getFromCursor. For example, rows
     * holding 3 and 5 give 8. SUM over no rows is NULL in SQLite, so an empty selection returns
     * null, not 0.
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

    public final User_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public User_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.serializeDate(value));
    }

    public User_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final User_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public User_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    /**
     * IS NOT NULL also takes no operand, so only the operator string is passed.
     */
    public User_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public final User_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Works like maxByMLastInsert but with MIN. For example, rows holding 3 and 5 give 3, and no
     * matching row gives null.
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
     * Each ordering method wraps the column's ascending or descending term in orderBy and returns
     * this selector, so it chains with the filters.
     */
    public User_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public User_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public User_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public User_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public User_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public User_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public User_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public User_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public User_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public User_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public User_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public User_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public User_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
}
