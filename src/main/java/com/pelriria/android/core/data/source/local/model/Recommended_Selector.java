package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

/**
 * Orma generated class to help build a SELECT query on {@link Recommended}.
 */
@SuppressWarnings("unchecked")
public class Recommended_Selector extends RxSelector<Recommended, Recommended_Selector> {
    /**
     * The column definitions every condition and ordering in this selector refers to; each
     * constructor sets it once.
     */
    final Recommended_Schema schema;

    public Recommended_Selector(RxOrmaConnection conn, Recommended_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Recommended_Selector(Recommended_Selector selector) {
        super(selector);
        // The copy takes its schema from the source selector, so both refer to the same column
        // definitions.
        this.schema = selector.getSchema();
    }

    public Recommended_Selector(Recommended_Relation relation) {
        super(relation);
        // A selector built from a relation takes that relation's schema.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Recommended_Schema getSchema() {
        return schema;
    }

    @Override
    public Recommended_Selector clone() {
        // Goes through the copy constructor, so the clone has the source's schema.
        return new Recommended_Selector(this);
    }


    // mCountry mapped by `Recommended.mCountry`


    /**
     * Add a WHERE "mCountry = ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryEq(@NonNull String value) {
        return where(schema.mCountry, "=", value);
    }


    /**
     * Add a WHERE "mCountry &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryNotEq(@NonNull String value) {
        return where(schema.mCountry, "<>", value);
    }


    /**
     * Add a WHERE "mCountry &lt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryLt(@NonNull String value) {
        // String comparisons follow the column's collation. Under SQLite's default binary
        // collation uppercase letters sort before lowercase, so "Z" is less than "a".
        return where(schema.mCountry, "<", value);
    }


    /**
     * Add a WHERE "mCountry &gt;= ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryGe(@NonNull String value) {
        return where(schema.mCountry, ">=", value);
    }


    /**
     * Add a WHERE "mCountry &lt;= ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryLe(@NonNull String value) {
        return where(schema.mCountry, "<=", value);
    }


    /**
     * Add a WHERE "mCountry &gt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryGt(@NonNull String value) {
        return where(schema.mCountry, ">", value);
    }


    /**
     * Add a WHERE "mCountry IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryIn(@NonNull final Collection<String> values) {
        // The first argument of in() selects negation: false builds IN, true builds NOT IN.
        return in(false, schema.mCountry, values);
    }


    /**
     * Add a WHERE "mCountry NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mCountry, values);
    }

    /**
     * Add a WHERE "mCountry IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mCountryIn(@NonNull final String... values) {
        // The varargs form wraps the arguments with Arrays.asList. A null array throws
        // NullPointerException before any clause is added.
        return mCountryIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mCountry NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mCountryNotIn(@NonNull final String... values) {
        return mCountryNotIn(Arrays.asList(values));
    }


    /**
     * Add a WHERE "mCountry LIKE ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryLike(@NonNull String pattern) {
        // In a LIKE pattern "%" matches any run of characters and "_" exactly one. SQLite compares
        // ASCII letters case-insensitively here, so "fr%" also matches "FR".
        return where(schema.mCountry, "LIKE", pattern);
    }

    /**
     * Add a WHERE "mCountry NOT LIKE ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryNotLike(@NonNull String pattern) {
        // NOT LIKE uses the same wildcards and case rule as mCountryLike, and a NULL mCountry
        // matches neither.
        return where(schema.mCountry, "NOT LIKE", pattern);
    }

    /**
     * Add a WHERE "mCountry GLOB ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryGlob(@NonNull String pattern) {
        // In a GLOB pattern "*" matches any run and "?" one character, and the match is
        // case-sensitive: "fr*" does not match "FR".
        return where(schema.mCountry, "GLOB", pattern);
    }

    /**
     * Add a WHERE "mCountry NOT GLOB ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mCountryNotGlob(@NonNull String pattern) {
        return where(schema.mCountry, "NOT GLOB", pattern);
    }



    /**
     * Add a ORDER BY "mCountry ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMCountryAsc() {
        // SQLite sorts NULL before every value, so any row with a NULL mCountry comes first in
        // ascending order.
        return orderBy(schema.mCountry.orderInAscending());
    }

    /**
     * Add a ORDER BY "mCountry DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMCountryDesc() {
        return orderBy(schema.mCountry.orderInDescending());
    }


    // mEnabled mapped by `Recommended.mEnabled`


    /**
     * Add a WHERE "mEnabled IS NULL" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledIsNull() {
        // No value is bound here, and the operator text, leading space included, is passed as
        // given. This is the only way to match rows whose mEnabled is NULL, since "=" and "<>"
        // never match NULL in SQL.
        return where(schema.mEnabled, " IS NULL");
    }

    /**
     * Add a WHERE "mEnabled IS NOT NULL" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledIsNotNull() {
        // Matches rows holding either true or false in mEnabled.
        return where(schema.mEnabled, " IS NOT NULL");
    }

    /**
     * Add a WHERE "mEnabled = ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledEq(@NonNull Boolean value) {
        // Rows whose mEnabled is NULL match neither mEnabledEq(true) nor mEnabledEq(false).
        // Combine with mEnabledIsNull() to include them.
        return where(schema.mEnabled, "=", value);
    }


    /**
     * Add a WHERE "mEnabled &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledNotEq(@NonNull Boolean value) {
        // A NULL mEnabled does not count as different from the value, so mEnabledNotEq(true)
        // leaves out NULL rows as well as true ones.
        return where(schema.mEnabled, "<>", value);
    }


    /**
     * Add a WHERE "mEnabled &lt; ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledLt(@NonNull Boolean value) {
        return where(schema.mEnabled, "<", value);
    }


    /**
     * Add a WHERE "mEnabled &gt;= ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledGe(@NonNull Boolean value) {
        return where(schema.mEnabled, ">=", value);
    }


    /**
     * Add a WHERE "mEnabled &lt;= ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledLe(@NonNull Boolean value) {
        return where(schema.mEnabled, "<=", value);
    }


    /**
     * Add a WHERE "mEnabled &gt; ?" clause to fetch some rows.
     *
     * @param value a Boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledGt(@NonNull Boolean value) {
        return where(schema.mEnabled, ">", value);
    }


    /**
     * Add a WHERE "mEnabled IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledIn(@NonNull final Collection<Boolean> values) {
        return in(false, schema.mEnabled, values);
    }


    /**
     * Add a WHERE "mEnabled NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mEnabledNotIn(@NonNull final Collection<Boolean> values) {
        // NOT IN is not true for a NULL column value either, so rows with a NULL mEnabled are left
        // out here too.
        return in(true, schema.mEnabled, values);
    }

    /**
     * Add a WHERE "mEnabled IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mEnabledIn(@NonNull final Boolean... values) {
        // Arrays.asList wraps the array as a list. A null array throws NullPointerException, and a
        // call with no arguments passes an empty collection.
        return mEnabledIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mEnabled NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mEnabledNotIn(@NonNull final Boolean... values) {
        return mEnabledNotIn(Arrays.asList(values));
    }


    /**
     * Add a ORDER BY "mEnabled ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMEnabledAsc() {
        // SQLite treats NULL as smaller than any value, so rows with a NULL mEnabled come first
        // here and last in mEnabledDesc order.
        return orderBy(schema.mEnabled.orderInAscending());
    }

    /**
     * Add a ORDER BY "mEnabled DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMEnabledDesc() {
        return orderBy(schema.mEnabled.orderInDescending());
    }


    // mId mapped by `Recommended.mId`


    /**
     * Add a WHERE "mId = ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }


    /**
     * Add a WHERE "mId &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    /**
     * Add a WHERE "mId &lt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }


    /**
     * Add a WHERE "mId &gt;= ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }


    /**
     * Add a WHERE "mId &lt;= ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }


    /**
     * Add a WHERE "mId &gt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }


    /**
     * Add a WHERE "mId BETWEEN start AND end" clause to fetch some rows.
     *
     * @param start start of the range
     * @param end   end of the range
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdBetween(long start, long end) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5. A start greater than
        // the end matches no row.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Add a WHERE "mId IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }


    /**
     * Add a WHERE "mId NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add a WHERE "mId IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mId NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }



    /**
     * Add a ORDER BY "mId ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add a ORDER BY "mId DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }


    // mLastInsert mapped by `Recommended.mLastInsert`


    /**
     * Add a WHERE "mLastInsert = ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }


    /**
     * Add a WHERE "mLastInsert &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    /**
     * Add a WHERE "mLastInsert &lt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }


    /**
     * Add a WHERE "mLastInsert &gt;= ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    /**
     * Add a WHERE "mLastInsert &lt;= ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }


    /**
     * Add a WHERE "mLastInsert &gt; ?" clause to fetch some rows.
     *
     * @param value a long
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }


    /**
     * Add a WHERE "mLastInsert BETWEEN start AND end" clause to fetch some rows.
     *
     * @param start start of the range
     * @param end   end of the range
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertBetween(long start, long end) {
        // Inclusive at both ends, as in mIdBetween; the bounds are not swapped when start exceeds
        // end.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * Add a WHERE "mLastInsert IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }


    /**
     * Add a WHERE "mLastInsert NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add a WHERE "mLastInsert IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mLastInsert NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }



    /**
     * Add a ORDER BY "mLastInsert ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add a ORDER BY "mLastInsert DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }



    /**
     * Execute the query and return MIN(mLastInsert) over the selected rows.
     *
     * @return the minimum, or null if it is NULL
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            // An aggregate query without GROUP BY returns exactly one row even when no row
            // matches. So this move lands on that row, and with no matching rows, or only NULLs in
            // the column, the value there is NULL.
            cursor.moveToFirst();
            // The NULL check comes first because the Cursor contract leaves a numeric getter's
            // result on NULL unspecified. MIN keeps the column's type, so the value is read
            // through the column's own cursor reader rather than a raw getter.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }


    /**
     * Execute the query and return MAX(mLastInsert) over the selected rows.
     *
     * @return the maximum, or null if it is NULL
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // As in minByMLastInsert, NULL here means no matching row or only NULL values, and is
            // returned as null rather than read as a number.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Execute the query and return SUM(mLastInsert) over the selected rows.
     *
     * @return the sum, or null if it is NULL
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a raw long, not through the column reader. With no matching rows
            // SQLite's SUM yields NULL, not 0, so null comes back. If the integer total leaves the
            // 64-bit range, SQLite raises an integer overflow error instead of wrapping.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Execute the query and return AVG(mLastInsert) over the selected rows.
     *
     * @return the average, or null if it is NULL
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // SQLite's AVG always yields a floating value, so it is read as a double: rows holding
            // 10 and 15 give 12.5. NULL entries count toward neither the total nor the row count.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    // mOneWay mapped by `Recommended.mOneWay`


    /**
     * Add a WHERE "mOneWay = ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayEq(boolean value) {
        // mOneWay takes a primitive boolean, so unlike mEnabled there is no null value to pass and
        // no IS NULL filter.
        return where(schema.mOneWay, "=", value);
    }


    /**
     * Add a WHERE "mOneWay &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayNotEq(boolean value) {
        return where(schema.mOneWay, "<>", value);
    }


    /**
     * Add a WHERE "mOneWay &lt; ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayLt(boolean value) {
        return where(schema.mOneWay, "<", value);
    }


    /**
     * Add a WHERE "mOneWay &gt;= ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayGe(boolean value) {
        return where(schema.mOneWay, ">=", value);
    }


    /**
     * Add a WHERE "mOneWay &lt;= ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayLe(boolean value) {
        return where(schema.mOneWay, "<=", value);
    }


    /**
     * Add a WHERE "mOneWay &gt; ?" clause to fetch some rows.
     *
     * @param value a boolean
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayGt(boolean value) {
        return where(schema.mOneWay, ">", value);
    }




    /**
     * Add a WHERE "mOneWay IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayIn(@NonNull final Collection<Boolean> values) {
        return in(false, schema.mOneWay, values);
    }


    /**
     * Add a WHERE "mOneWay NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mOneWayNotIn(@NonNull final Collection<Boolean> values) {
        return in(true, schema.mOneWay, values);
    }

    /**
     * Add a WHERE "mOneWay IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mOneWayIn(@NonNull final Boolean... values) {
        return mOneWayIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mOneWay NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mOneWayNotIn(@NonNull final Boolean... values) {
        return mOneWayNotIn(Arrays.asList(values));
    }


    /**
     * Add a ORDER BY "mOneWay ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMOneWayAsc() {
        return orderBy(schema.mOneWay.orderInAscending());
    }

    /**
     * Add a ORDER BY "mOneWay DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMOneWayDesc() {
        return orderBy(schema.mOneWay.orderInDescending());
    }




    // mOrder mapped by `Recommended.mOrder`


    /**
     * Add a WHERE "mOrder = ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderEq(int value) {
        return where(schema.mOrder, "=", value);
    }


    /**
     * Add a WHERE "mOrder &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderNotEq(int value) {
        return where(schema.mOrder, "<>", value);
    }


    /**
     * Add a WHERE "mOrder &lt; ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderLt(int value) {
        return where(schema.mOrder, "<", value);
    }


    /**
     * Add a WHERE "mOrder &gt;= ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderGe(int value) {
        return where(schema.mOrder, ">=", value);
    }


    /**
     * Add a WHERE "mOrder &lt;= ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderLe(int value) {
        return where(schema.mOrder, "<=", value);
    }


    /**
     * Add a WHERE "mOrder &gt; ?" clause to fetch some rows.
     *
     * @param value a int
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderGt(int value) {
        return where(schema.mOrder, ">", value);
    }


    /**
     * Add a WHERE "mOrder BETWEEN start AND end" clause to fetch some rows.
     *
     * @param start start of the range
     * @param end   end of the range
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderBetween(int start, int end) {
        // Inclusive at both ends: mOrderBetween(1, 3) matches 1, 2 and 3, while mOrderBetween(3,
        // 1) matches nothing.
        return whereBetween(schema.mOrder, start, end);
    }

    /**
     * Add a WHERE "mOrder IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderIn(@NonNull final Collection<Integer> values) {
        return in(false, schema.mOrder, values);
    }


    /**
     * Add a WHERE "mOrder NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mOrderNotIn(@NonNull final Collection<Integer> values) {
        return in(true, schema.mOrder, values);
    }

    /**
     * Add a WHERE "mOrder IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mOrderIn(@NonNull final Integer... values) {
        return mOrderIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mOrder NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mOrderNotIn(@NonNull final Integer... values) {
        return mOrderNotIn(Arrays.asList(values));
    }



    /**
     * Add a ORDER BY "mOrder ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMOrderAsc() {
        return orderBy(schema.mOrder.orderInAscending());
    }

    /**
     * Add a ORDER BY "mOrder DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMOrderDesc() {
        return orderBy(schema.mOrder.orderInDescending());
    }



    /**
     * Execute the query and return MIN(mOrder) over the selected rows.
     *
     * @return the minimum, or null if it is NULL
     */
    @Nullable
    public Integer minByMOrder() {
        Cursor cursor = executeWithColumns(schema.mOrder.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN of an int column keeps its type, so the column reader turns it back into an
            // Integer; NULL means no matching row or only NULLs.
            return cursor.isNull(0) ? null : schema.mOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Execute the query and return MAX(mOrder) over the selected rows.
     *
     * @return the maximum, or null if it is NULL
     */
    @Nullable
    public Integer maxByMOrder() {
        Cursor cursor = executeWithColumns(schema.mOrder.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Same NULL handling as minByMOrder.
            return cursor.isNull(0) ? null : schema.mOrder.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Execute the query and return SUM(mOrder) over the selected rows.
     *
     * @return the sum, or null if it is NULL
     */
    @Nullable
    public Long sumByMOrder() {
        Cursor cursor = executeWithColumns(schema.mOrder.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The int column's total is read as a long, so it can pass the int range: two rows of
            // 2000000000 give 4000000000 intact.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }


    /**
     * Execute the query and return AVG(mOrder) over the selected rows.
     *
     * @return the average, or null if it is NULL
     */
    @Nullable
    public Double avgByMOrder() {
        Cursor cursor = executeWithColumns(schema.mOrder.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // AVG of integers is still fractional: rows holding 1 and 2 give 1.5, not 1.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }


    // mType mapped by `Recommended.mType`


    /**
     * Add a WHERE "mType = ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeEq(@NonNull String value) {
        return where(schema.mType, "=", value);
    }


    /**
     * Add a WHERE "mType &lt;&gt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeNotEq(@NonNull String value) {
        return where(schema.mType, "<>", value);
    }


    /**
     * Add a WHERE "mType &lt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeLt(@NonNull String value) {
        // Compared under the column's collation, as for mCountryLt, not by Java's
        // String.compareTo.
        return where(schema.mType, "<", value);
    }


    /**
     * Add a WHERE "mType &gt;= ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeGe(@NonNull String value) {
        return where(schema.mType, ">=", value);
    }


    /**
     * Add a WHERE "mType &lt;= ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeLe(@NonNull String value) {
        return where(schema.mType, "<=", value);
    }


    /**
     * Add a WHERE "mType &gt; ?" clause to fetch some rows.
     *
     * @param value a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeGt(@NonNull String value) {
        return where(schema.mType, ">", value);
    }


    /**
     * Add a WHERE "mType IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeIn(@NonNull final Collection<String> values) {
        return in(false, schema.mType, values);
    }


    /**
     * Add a WHERE "mType NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mType, values);
    }

    /**
     * Add a WHERE "mType IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mTypeIn(@NonNull final String... values) {
        return mTypeIn(Arrays.asList(values));
    }

    /**
     * Add a WHERE "mType NOT IN (?)" clause to fetch some rows.
     *
     * @param values values to be matched
     * @return this
     */
    @NonNull
    public final Recommended_Selector mTypeNotIn(@NonNull final String... values) {
        return mTypeNotIn(Arrays.asList(values));
    }


    /**
     * Add a WHERE "mType LIKE ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeLike(@NonNull String pattern) {
        // "%" and "_" act as wildcards and ASCII case is ignored, as in mCountryLike.
        return where(schema.mType, "LIKE", pattern);
    }

    /**
     * Add a WHERE "mType NOT LIKE ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeNotLike(@NonNull String pattern) {
        return where(schema.mType, "NOT LIKE", pattern);
    }

    /**
     * Add a WHERE "mType GLOB ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeGlob(@NonNull String pattern) {
        // "*" and "?" act as wildcards and case matters, as in mCountryGlob.
        return where(schema.mType, "GLOB", pattern);
    }

    /**
     * Add a WHERE "mType NOT GLOB ?" clause to fetch some rows.
     *
     * @param pattern a String
     * @return this
     */
    @NonNull
    public Recommended_Selector mTypeNotGlob(@NonNull String pattern) {
        return where(schema.mType, "NOT GLOB", pattern);
    }



    /**
     * Add a ORDER BY "mType ASC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMTypeAsc() {
        return orderBy(schema.mType.orderInAscending());
    }

    /**
     * Add a ORDER BY "mType DESC" clause to fetch some rows.
     *
     * @return this
     */
    @NonNull
    public Recommended_Selector orderByMTypeDesc() {
        return orderBy(schema.mType.orderInDescending());
    }
}
