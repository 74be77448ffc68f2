/*
 * Builds and runs queries over Country rows on top of Orma's Rx selector base. Each filter method
 * adds one condition on a single column (mCca2, mId, mLastInsert, mModified or mRemoteId) through
 * the inherited where, in or whereBetween helpers and returns a Country_Selector, so calls can be
 * chained. Each orderBy method adds a sort term the same way. Column references come from the
 * Country_Schema in the schema field, which all three constructors set and getSchema returns. Date
 * arguments for mModified are turned into Long values with BuiltInSerializers before they reach
 * the query. The aggregate methods run the conditions collected so far with one aggregate column,
 * read a single value, and return null when SQL yields NULL.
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
import java.util.Date;

@SuppressWarnings("unchecked")
public class Country_Selector extends RxSelector<Country, Country_Selector> {

    /**
     * Column definitions used by every filter, order and aggregate method; it is final and set
     * once in each constructor, so a selector never switches schemas.
     */
    final Country_Schema schema;

    public Country_Selector(RxOrmaConnection conn,
                            Country_Schema schema) {
        // The connection goes to the base class; the aggregate methods later reach it through
        // executeWithColumns and through conn when decoding values.
        super(conn);
        this.schema = schema;
    }

    /**
     * Get the avg(mLastInsert) in the current query.
     * @return avg(mLastInsert) in a double value.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Runs the current conditions with AVG over mLastInsert as the only selected column; an
        // aggregate with no GROUP BY yields exactly one row, so moveToFirst lands on it even when
        // nothing matches.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG over zero matching rows, or over only NULL values, is SQL NULL, so the method
            // returns null; otherwise averaging 10 and 15 gives 12.5, which is read as a double
            // rather than decoded through the column's Long type.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closing in finally releases the cursor even if reading the value throws.
            cursor.close();
        }
    }

    public Country_Selector mCca2Eq(@NonNull String mCca2) {
        return where(schema.mCca2, "=", mCca2);
    }

    public Country_Selector mCca2Ge(@NonNull String mCca2) {
        return where(schema.mCca2, ">=", mCca2);
    }

    /**
     * In SQLite, GLOB is case-sensitive and uses * and ? wildcards, so mCca2Glob("F*") matches
     * "FR" but not "fr"; LIKE uses % and _ and ignores ASCII case by default.
     */
    public Country_Selector mCca2Glob(@NonNull String pattern) {
        return where(schema.mCca2, "GLOB", pattern);
    }

    public Country_Selector mCca2Gt(@NonNull String mCca2) {
        return where(schema.mCca2, ">", mCca2);
    }

    /**
     * The false flag gives the IN form and true gives NOT IN; the String... overload wraps its
     * arguments with Arrays.asList and delegates here, so changing this method changes both.
     */
    public Country_Selector mCca2In(@NonNull Collection<String> values) {
        return in(false, schema.mCca2, values);
    }

    public final Country_Selector mCca2In(@NonNull String... values) {
        return mCca2In(Arrays.asList(values));
    }

    /**
     * Null checks take no value; the operator text is the whole condition that follows the column.
     */
    public Country_Selector mCca2IsNotNull() {
        return where(schema.mCca2, " IS NOT NULL");
    }

    public Country_Selector mCca2IsNull() {
        return where(schema.mCca2, " IS NULL");
    }

    public Country_Selector mCca2Le(@NonNull String mCca2) {
        return where(schema.mCca2, "<=", mCca2);
    }

    public Country_Selector mCca2Like(@NonNull String pattern) {
        return where(schema.mCca2, "LIKE", pattern);
    }

    public Country_Selector mCca2Lt(@NonNull String mCca2) {
        return where(schema.mCca2, "<", mCca2);
    }

    public Country_Selector mCca2NotEq(@NonNull String mCca2) {
        return where(schema.mCca2, "<>", mCca2);
    }

    public Country_Selector mCca2NotGlob(@NonNull String pattern) {
        return where(schema.mCca2, "NOT GLOB", pattern);
    }

    public Country_Selector mCca2NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mCca2, values);
    }

    public final Country_Selector mCca2NotIn(@NonNull String... values) {
        return mCca2NotIn(Arrays.asList(values));
    }

    public Country_Selector mCca2NotLike(@NonNull String pattern) {
        return where(schema.mCca2, "NOT LIKE", pattern);
    }

    /**
     * Both ends of the range match, so mIdBetween(3, 7) keeps ids 3 through 7; with the bounds
     * reversed, as in (7, 3), no row matches.
     */
    public Country_Selector mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Country_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Country_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Country_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Country_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Each Long... overload passes its arguments as a fixed-size list view to the Collection
     * version.
     */
    public final Country_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Country_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Country_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Country_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Country_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Country_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Country_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Country_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Country_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Country_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Country_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Country_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Country_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Country_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Country_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Country_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Country_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both Dates pass through BuiltInSerializers.s, so the range is compared on the Long values
     * the mModified column holds, not on Date objects.
     */
    public Country_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Country_Selector mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Country_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Country_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 maps each Date through the same serializer as the single-value filters, so a
     * Date given here matches exactly the rows mModifiedEq would match with it.
     */
    public Country_Selector mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {

            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Country_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Among the columns here, only mCca2 and mModified have null checks.
     */
    public Country_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Country_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Country_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Country_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Country_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Country_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        // Same mapping as mModifiedIn, with the true flag giving the NOT IN form.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {

            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Country_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * The mRemoteId filters mirror the mCca2 ones, including the GLOB and LIKE pattern rules.
     */
    public Country_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Country_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Country_Selector mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Country_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Country_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Country_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Country_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Country_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Country_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Country_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Country_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Country_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Country_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Country_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Get the max mLastInsert value in the current query.
     * @return the max mLastInsert value in a long value.
     */
    @Nullable
    public Long maxByMLastInsert() {
        // MAX is decoded through the column's own getFromCursor with the connection, unlike the
        // average, so the value comes back as the column's Long; with no matching rows it is NULL
        // and the method returns null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Get the min mLastInsert value in the current query.
     * @return the min mLastInsert value in a long value.
     */
    @Nullable
    public Long minByMLastInsert() {
        // MIN works the same way as MAX; for mLastInsert values 5, 9 and 2 it returns 2.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Each order method adds one sort term built from the schema column in ascending or descending
     * form.
     */
    public Country_Selector orderByMCca2Asc() {
        return orderBy(schema.mCca2.orderInAscending());
    }

    public Country_Selector orderByMCca2Desc() {
        return orderBy(schema.mCca2.orderInDescending());
    }

    public Country_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Country_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Country_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Country_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Country_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Country_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Country_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Country_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Get the sum of mLastInsert in the current query.
     * @return the sum of mLastInsert in a long value.
     */
    @Nullable
    public Long sumByMLastInsert() {
        // SUM is read directly as a long; over values 5, 9 and 2 it returns 16, and over zero
        // matching rows SQL gives NULL, so the result is null rather than 0.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the same schema instance this selector was built with; the copy constructor reads it
     * from here.
     */
    @Override
    @NonNull
    public Country_Schema getSchema() {
        return schema;
    }

    public Country_Selector(Country_Selector that) {
        // The source selector goes to the base class, then the schema reference is shared rather
        // than copied.
        super(that);
        schema = that.getSchema();
    }

    @Override
    public Country_Selector clone() {
        // Built through the copy constructor, so the clone has the same schema object as this
        // selector.
        return new Country_Selector(this);
    }

    @SuppressWarnings("RestrictedApi")
    public Country_Selector(Country_Relation relation) {
        // Takes the schema from the relation, so a selector created from it filters the same
        // Country columns.
        super(relation);
        this.schema = relation.getSchema();
    }
}
