/*
 * Builds SELECT queries over Offer rows and runs aggregate reads on them. Each filter or ordering
 * method passes a column from the shared schema and an operator or value to the RxSelector base
 * class, then returns its result so calls can be chained. Date filters turn their arguments into
 * the Long form before comparing, so the SQL stays numeric. The aggregate methods run the query
 * built so far with one computed column and read row 0 of the cursor. The copy and relation
 * constructors reuse the source's schema, so every derived selector reads the same column
 * definitions.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class Offer_Selector extends RxSelector<Offer, Offer_Selector> {

    /**
     * Column definitions that every filter, ordering and aggregate method reads. Each constructor
     * assigns it exactly once.
     */
    final Offer_Schema schema;

    /**
     * Starts a selector with no conditions on the given connection. The schema must be the Offer
     * schema, because every method below indexes its columns.
     */
    public Offer_Selector(RxOrmaConnection conn, Offer_Schema schema) {
        super(conn);
              this.schema = schema;
    }

    @Override
    @NonNull
    public Offer_Schema getSchema() {
        return schema;
    }

    @Override
    public Offer_Selector clone() {
        // Goes through the copy constructor, which hands this selector to the base class and
        // reuses its schema object.
        return new Offer_Selector(this);
    }

    public Offer_Selector(Offer_Selector other) {
        super(other);
              this.schema = other.getSchema();
    }

    /**
     * Takes the relation's schema, so the selector works on the same columns as the relation it
     * came from.
     */
    public Offer_Selector(Offer_Relation relation) {
        super(relation);
              this.schema = relation.getSchema();
    }

    /**
     * Gives the column and both bounds to whereBetween unchanged. Like every filter here, it
     * returns what the base call returns, so further filters can be chained.
     */
    public Offer_Selector mIdBetween(long value0, long value1) {
        return whereBetween(schema.mId, value0, value1);
    }
    public Offer_Selector mIdEq(long value) {
        // Each comparison method differs only in the operator text it passes to where. For
        // example, mIdGe(5) and mIdLt(10) chained together pass ">=" with 5 and then "<" with 10.
        return where(schema.mId, "=", value);
    }
    public Offer_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    public Offer_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    public Offer_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    public Offer_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    public Offer_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    /**
     * The varargs form wraps the array with Arrays.asList and hands it to the Collection overload,
     * so both forms follow one path. For example, mIdIn(1L, 2L) becomes in(false, mId, [1, 2]).
     */
    public final Offer_Selector mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }
    public Offer_Selector mIdIn(@NonNull Collection<Long> values) {
        // The first argument to in chooses the negated form. It is false here and true in
        // mIdNotIn, and nothing else differs between the two.
        return in(false, schema.mId, values);
    }
    public final Offer_Selector mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }
    public Offer_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    /**
     * Passes the column's ascending order term to orderBy.
     */
    public Offer_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public Offer_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Same operator set as mId, applied to the mLastInsert long column.
     */
    public Offer_Selector mLastInsertBetween(long value0, long value1) {
        return whereBetween(schema.mLastInsert, value0, value1);
    }
    public Offer_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    public Offer_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    public Offer_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    public Offer_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    public Offer_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    public Offer_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    public final Offer_Selector mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }
    public Offer_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final Offer_Selector mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }
    public Offer_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    /**
     * Sorts on mLastInsert, the same column the aggregate methods at the end of the class read.
     */
    public Offer_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public Offer_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Dates go through BuiltInSerializers.serializeDate to the Long form the column holds, so every comparison
     * is numeric on that Long.
     */
    public Offer_Selector mModifiedBetween(@NonNull java.util.Date value0, @NonNull java.util.Date value1) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(value0), BuiltInSerializers.serializeDate(value1));
    }
    public Offer_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }
    /**
     * The operator text carries its own leading space and no value is bound. In this class only
     * mModified has null tests.
     */
    public Offer_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }
    public Offer_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }
    public Offer_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }
    public Offer_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }
    public final Offer_Selector mModifiedIn(@NonNull java.util.Date... value) {
        return mModifiedIn(Arrays.asList(value));
    }
    public Offer_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The Function1 turns each Date into its Long form before the list reaches in, so the IN
        // values have the same type as the stored column.
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public final Offer_Selector mModifiedNotIn(@NonNull java.util.Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
    }
    public Offer_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }
    public Offer_Selector orderByMModifiedAsc() {
        // Ordering on mModified is numeric, because the column holds the Long form of each date.
        return orderBy(schema.mModified.orderInAscending());
    }
    public Offer_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * String comparisons on mRemoteId compare text values rather than numbers.
     */
    public Offer_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }
    public Offer_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }
    public Offer_Selector mRemoteIdGlob(@NonNull String value) {
        // GLOB takes a SQLite pattern with * and ? and is case-sensitive. LIKE at mRemoteIdLike
        // uses % and _ and, by SQLite default, ignores ASCII case.
        return where(schema.mRemoteId, "GLOB", value);
    }
    public Offer_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }
    public Offer_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }
    public Offer_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }
    public Offer_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }
    public Offer_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }
    /**
     * Negated GLOB: it keeps the rows whose mRemoteId does not match the pattern.
     */
    public Offer_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }
    public Offer_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }
    public final Offer_Selector mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
    }
    /**
     * Same in path as mIdIn, with String values.
     */
    public Offer_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }
    public final Offer_Selector mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
    }
    public Offer_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }
    public Offer_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }
    public Offer_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Runs the current conditions with MAX over mLastInsert as the only column. A NULL in column
     * 0, for example when no rows match, becomes a null return. Otherwise the column decodes the
     * value with getFromCursor.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            // The return value of moveToFirst is ignored. In SQLite an aggregate without GROUP BY
            // returns exactly one row, even when no rows match.
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Same steps as maxByMLastInsert, with MIN in place of MAX.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SUM reads the raw long with getLong instead of decoding through the column. For example,
        // rows 10 and 20 give 30, and no matching rows give null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        // AVG gives a Double even over long values. For example, rows 10 and 25 give 17.5, and no
        // matching rows give null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

}
