/*
 * Builds filtered and ordered queries over stored AndroidApp rows, and runs single-value
 * aggregates over them, on top of Orma's RxSelector. Every method takes its column descriptors
 * from the schema field, which each constructor fills: directly, from another selector, or from a
 * relation. Condition and ordering methods pass a column, an operator and a value to the inherited
 * where, whereBetween, in or orderBy and return that call's result, so calls can be chained before
 * the query runs. Aggregate methods instead run a one-column query at once and close its cursor
 * before returning.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * The selector for {@link AndroidApp}.
 */
public class AndroidApp_Selector
        extends RxSelector<AndroidApp, AndroidApp_Selector> {


    /**
     * Supplies the column descriptors (mId, mLastInsert, mModified, mRemoteId, mVersion) that
     * every method uses. It is final, so a selector keeps the schema it was built with, and the
     * copy constructors carry it across.
     */
    final
    AndroidApp_Schema schema;

    /**
     * Main constructor: conn goes to the superclass, which executes the queries, and schema
     * supplies the columns.
     */
    public AndroidApp_Selector(RxOrmaConnection conn, AndroidApp_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs AVG over mLastInsert under the selector's current conditions. The result cursor has
        // a single row with a single column.
        Cursor cursor = executeWithColumns(schema.
                mLastInsert.
                buildCallExpr("AVG"));

        try {
            // Positions the cursor on that single row. The boolean result is not checked.
            cursor.moveToFirst();

            // SQL AVG gives NULL when no row matches, and that is returned as null. Otherwise the
            // value is read as a double, so the average of 3 and 4 comes back as 3.5 and is not
            // truncated to the column's integer type.
            return cursor.isNull(0) ? null :
                    cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMVersion() {
        // Same steps as avgByMLastInsert, applied to mVersion.
        Cursor cursor = executeWithColumns(schema.
                mVersion.
                buildCallExpr("AVG"));

        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null :
                    cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Unlike AVG and SUM, MAX is decoded through the column's own getFromCursor, so the result
        // has the column's type: Long here and Integer for mVersion.
        Cursor cursor = executeWithColumns(schema.
                mLastInsert.
                buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();

            // Over an empty selection SQL MAX gives NULL, and that comes back as null, never 0. An
            // empty table therefore can't be mistaken for a real maximum of 0.
            return cursor.isNull(0) ? null :
                    schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMVersion() {
        // Same shape as maxByMLastInsert, but mVersion's getFromCursor yields an Integer.
        Cursor cursor = executeWithColumns(schema.
                mVersion.
                buildCallExpr("MAX"));

        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null :
                    schema.mVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // MIN mirrors maxByMLastInsert, with the same null result when no row matches.
        Cursor cursor = executeWithColumns(schema.
                mLastInsert.
                buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null :
                    schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMVersion() {
        // MIN over mVersion, decoded to Integer the same way as maxByMVersion.
        Cursor cursor = executeWithColumns(schema.
                mVersion.
                buildCallExpr("MIN"));

        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null :
                    schema.mVersion.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read with getLong and does not go through the column decoder.
        Cursor cursor = executeWithColumns(schema.
                mLastInsert.
                buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();

            // SQL SUM gives NULL, not 0, over no rows, so an empty selection yields null.
            return cursor.isNull(0) ? null :
                    cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMVersion() {
        // Returns Long even though mVersion's min and max return Integer. Two rows of
        // 2,000,000,000 sum to 4,000,000,000, which fits in a long but not in an int.
        Cursor cursor = executeWithColumns(schema.
                mVersion.
                buildCallExpr("SUM"));

        try {
            cursor.moveToFirst();

            return cursor.isNull(0) ? null :
                    cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Overrides the inherited accessor. The copy constructors read the schema from their source
     * through it.
     */
    @NonNull
    @Override
    public AndroidApp_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the superclass copies the query state from that, and the schema is shared.
     */
    public AndroidApp_Selector(AndroidApp_Selector that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Builds a selector from a relation, taking the relation's schema so that both address the
     * same columns.
     */
    public AndroidApp_Selector(AndroidApp_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone keeps this selector's schema.
     */
    @Override
    public AndroidApp_Selector clone() {
        return new AndroidApp_Selector(this);
    }

    /**
     * Both bounds are passed in the order given, mIdA first.
     */
    public AndroidApp_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AndroidApp_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AndroidApp_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AndroidApp_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN. The NotIn variants pass true to the same inherited in.
     */
    public AndroidApp_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates to the Collection
     * overload. The same pattern repeats for every In and NotIn pair below.
     */
    public final AndroidApp_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public AndroidApp_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AndroidApp_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AndroidApp_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public AndroidApp_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final AndroidApp_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public AndroidApp_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AndroidApp_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final AndroidApp_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public AndroidApp_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AndroidApp_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final AndroidApp_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Each Date is converted to a Long by BuiltInSerializers.s before it reaches the query, so
     * both bounds are compared in the column's stored form.
     */
    public AndroidApp_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public AndroidApp_Selector mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Selector mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Selector mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * A collection can't be converted in one call, so this Function1 maps each Date to its Long as
     * in builds the value list.
     */
    public AndroidApp_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date arg) {
                return BuiltInSerializers.s(arg);
            }
        });
    }

    public final AndroidApp_Selector mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * No value is bound here; the operator string alone forms the test. Only mModified has IS NULL
     * and IS NOT NULL forms in this class.
     */
    public AndroidApp_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public AndroidApp_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public AndroidApp_Selector mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Selector mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public AndroidApp_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Same conversion as mModifiedIn, but the true flag makes it NOT IN.
     */
    public AndroidApp_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date arg) {
                return BuiltInSerializers.s(arg);
            }
        });
    }

    public final AndroidApp_Selector mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * mRemoteId conditions bind a String, so Ge, Gt, Le and Lt compare as text: "10" sorts before
     * "9".
     */
    public AndroidApp_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * In SQLite, GLOB matches with * and ? and is case-sensitive.
     */
    public AndroidApp_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final AndroidApp_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public AndroidApp_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In SQLite, LIKE uses % and _ and, by default, ignores case for ASCII letters.
     */
    public AndroidApp_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * NOT GLOB and NOT LIKE take the same pattern syntax as their positive forms, with the match
     * inverted.
     */
    public AndroidApp_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public AndroidApp_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final AndroidApp_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public AndroidApp_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Each orderBy call passes the column's ascending or descending term to the inherited orderBy.
     * Chaining several of them sorts by each in turn.
     */
    public AndroidApp_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public AndroidApp_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public AndroidApp_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public AndroidApp_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * mModified sorts by its stored Long value, the same form the Date conditions above compare
     * against.
     */
    public AndroidApp_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public AndroidApp_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public AndroidApp_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public AndroidApp_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }


}
