/*
 * Builds and runs queries over Check rows with the Orma RxSelector base class. Condition methods
 * pass a column from the shared schema field, an operator and a value to the base class's where,
 * whereBetween or in, and return what that call returns, so conditions can be chained. Ordering
 * methods pass that column's ascending or descending term to orderBy. Aggregate methods run at
 * once: executeWithColumns applies the conditions set so far with one aggregate column, and the
 * method reads the single value before closing the cursor.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

public class Check_Selector extends RxSelector<Check, Check_Selector> {

    /**
     * Column source for every condition, ordering and aggregate; each of the three constructors
     * sets it from its argument, from the source selector's getSchema, or from the relation's
     * getSchema.
     */
    final Check_Schema schema;

    public Check_Selector(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMFuel(){
        // buildCallExpr wraps the fuel column in AVG(...). SQL aggregates without GROUP BY give
        // one row even when no row matches, so moveToFirst lands on it, and AVG over no rows is
        // NULL, which becomes null here.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // The average is read with getDouble, not the column's own reader, because it can be
            // fractional: fuel values 1.0 and 2.0 give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Runs whether the read succeeds or throws, so the cursor is closed on every path.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert(){
        // Averages the long column into a Double, since the mean of whole numbers need not be
        // whole: 10 and 11 give 10.5, which a Long could not hold.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public Check_Selector clone(){
        // Builds the copy through the copy constructor below, which hands the source to the base
        // class and reuses the same schema object.
        return new Check_Selector(this);
    }

    public Check_Selector(Check_Selector src) {
        super(src);
        this.schema = src.getSchema();
    }

    public Check_Selector mIdIn(@NonNull Collection<Long> values) {
            // The only difference between each In method and its NotIn twin is the first argument
            // to in: false here, true in the NotIn form.
            return in(false, schema.mId, values);
    }

    public final Check_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list; an explicit null array makes
        // it throw a NullPointerException before any condition is added.
        return mIdIn(Arrays.asList(values));
    }

    public Check_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Check_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Check_Selector mLastInsertIn(@NonNull Collection<Long> values) {
            return in(false, schema.mLastInsert, values);
    }

    public final Check_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Check_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Check_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Check_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date is turned into a Long by serializeDate before it enters the IN list, the same
        // conversion the single-value mModified comparisons below use.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Check_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Check_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        // Same conversion as mModifiedIn, with the negated list test.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date x) {
                return BuiltInSerializers.serializeDate(x);
            }
        });
    }

    public final Check_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Check_Selector mRemoteIdIn(@NonNull Collection<String> values) {
            return in(false, schema.mRemoteId, values);
    }

    public final Check_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Check_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Check_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Check_Selector mStatusIn(@NonNull Collection<String> values) {
            return in(false, schema.mStatus, values);
    }

    public final Check_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Check_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Check_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Check_Selector mTypeIn(@NonNull Collection<String> values) {
            return in(false, schema.mType, values);
    }

    public final Check_Selector mTypeIn(@NonNull String... values) {
        return mTypeIn(Arrays.asList(values));
    }

    public Check_Selector mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mType, values);
    }

    public final Check_Selector mTypeNotIn(@NonNull String... values) {
        return mTypeNotIn(Arrays.asList(values));
    }

    @Nullable
    public Float maxByMFuel(){
        // Unlike AVG and SUM, MAX keeps the column's own type, so the value is read with the fuel
        // column's getFromCursor on the base class connection and comes back as a Float.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // A NULL result, for no matching rows or only NULL values, returns null rather than
            // being passed to the column reader.
            return cursor.isNull(0) ? null : schema.mFuel.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert(){
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Same as maxByMFuel, but the column reader gives a Long.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Float minByMFuel(){
        // MIN works like maxByMFuel; with no matching rows the result is null, not zero.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mFuel.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert(){
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMFuel(){
        // SUM over no matching rows is NULL in SQL, so this returns null rather than 0.0; callers
        // that want a total must handle that case.
        Cursor cursor = executeWithColumns(schema.mFuel.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // Read as a Double, wider than the Float that maxByMFuel and minByMFuel return for the
            // same column.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert(){
        // Sums the long column into a Long: values 5 and 7 give 12.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // getLong reads the sum; a NULL result for an empty match is caught by isNull first,
            // because getLong alone would not tell NULL from 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    public Check_Selector(Check_Relation relation) {
        // Takes its schema from the relation, so conditions built here use the same column objects
        // as that relation.
        super(relation);
        this.schema = relation.getSchema();
    }

    public Check_Selector mIdBetween(long lower, long upper) {
        // SQL BETWEEN includes both bounds: lower 3 and upper 5 match ids 3, 4 and 5; a lower
        // bound above the upper one matches nothing.
        return whereBetween(schema.mId, lower, upper);
    }

    public Check_Selector mIdEq(long value) {
        // Each comparison method differs only in the operator string given to where along with the
        // value.
        return where(schema.mId, "=", value);
    }

    public Check_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Check_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Check_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Check_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Check_Selector mIdNotEq(long value) {
        // "<>" is SQL's not-equal; rows whose column is NULL match neither Eq nor NotEq, because a
        // comparison with NULL is not true.
        return where(schema.mId, "<>", value);
    }

    public Check_Selector mLastInsertBetween(long lower, long upper) {
        // Inclusive on both ends, like mIdBetween.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    public Check_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Check_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Check_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Check_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Check_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Check_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Check_Selector mModifiedBetween(@NonNull Date lower, @NonNull Date upper) {
        // Both Dates go through serializeDate so the range is compared in the same Long form as
        // the other mModified conditions.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
    }

    public Check_Selector mModifiedEq(@NonNull Date value) {
        // Equality on the serialized Long, so two Dates match only if serializeDate gives the same
        // number for both.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mModifiedIsNotNull() {
        // Uses the two-argument where with a whole predicate and no bound value; only mModified,
        // mStatus and mType have these null tests, mId and mLastInsert do not.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Check_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Check_Selector mRemoteIdEq(@NonNull String value) {
        // String comparisons follow the database's collation for the column; Ge, Gt, Le and Lt
        // order strings rather than numbers, so "10" sorts before "9".
        return where(schema.mRemoteId, "=", value);
    }

    public Check_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Check_Selector mRemoteIdGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE below.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Check_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Check_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Check_Selector mRemoteIdLike(@NonNull String value) {
        // LIKE uses % and _ as wildcards and in SQLite by default ignores case for ASCII letters,
        // so "ab%" also matches "AB1".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Check_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Check_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Check_Selector mRemoteIdNotGlob(@NonNull String value) {
        // Negated GLOB; as with NotEq, rows with a NULL value match neither this nor
        // mRemoteIdGlob.
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Check_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public Check_Selector mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Check_Selector mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Check_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Check_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Check_Selector mStatusIsNotNull() {
        // Null tests exist for mStatus, so a missing status can be selected directly, which Eq
        // cannot do.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Check_Selector mStatusLike(@NonNull String value) {
        // Same LIKE rules as mRemoteIdLike.
        return where(schema.mStatus, "LIKE", value);
    }

    public Check_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Check_Selector mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Check_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Check_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Check_Selector mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }

    public Check_Selector mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }

    public Check_Selector mTypeGlob(@NonNull String value) {
        return where(schema.mType, "GLOB", value);
    }

    public Check_Selector mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }

    public Check_Selector mTypeIsNotNull() {
        // Matches rows with a missing type, which no Eq, Like or Glob condition can select.
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Selector mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Selector mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }

    public Check_Selector mTypeLike(@NonNull String value) {
        return where(schema.mType, "LIKE", value);
    }

    public Check_Selector mTypeLt(@NonNull String value) {
        return where(schema.mType, "<", value);
    }

    public Check_Selector mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }

    public Check_Selector mTypeNotGlob(@NonNull String value) {
        return where(schema.mType, "NOT GLOB", value);
    }

    public Check_Selector mTypeNotLike(@NonNull String value) {
        return where(schema.mType, "NOT LIKE", value);
    }

    public Check_Selector orderByMIdAsc() {
        // Passes the term from the column's orderInAscending to the base class orderBy; the Desc
        // methods pass orderInDescending instead.
        return orderBy(schema.mId.orderInAscending());
    }

    public Check_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Check_Selector orderByMLastInsertAsc() {
        // Orders by the long column numerically, unlike the string columns, whose order follows
        // their collation.
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Check_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Check_Selector orderByMModifiedAsc() {
        // Orders by the stored serialized value of the Date column.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Check_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Check_Selector orderByMRemoteIdAsc() {
        // String order, so remote ids sort by character, not by any numeric part.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Check_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Check_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Check_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Check_Selector orderByMTypeAsc() {
        return orderBy(schema.mType.orderInAscending());
    }

    public Check_Selector orderByMTypeDesc() {
        return orderBy(schema.mType.orderInDescending());
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
        // Returns the field itself; the copy constructor calls this on its source to share the
        // same schema.
        return schema;
    }
}
