/*
 * Builds read queries over the City table with Orma's RxSelector. Each filter method adds a WHERE
 * condition on one of mId, mLastInsert, mModified or mRemoteId and returns the selector, so calls
 * chain, while the orderBy methods set the sort. Date arguments are converted to the column's
 * stored Long form before any comparison. The four aggregate methods run the query at once through
 * executeWithColumns and read a single value from the returned Cursor. The schema field, set by
 * all three constructors, supplies the column objects every method uses.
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

public class City_Selector extends RxSelector<City, City_Selector> {
    /**
     * Column metadata shared by every filter, order and aggregate method; getSchema returns this
     * same reference, and the copy constructor takes it from the source instead of building
     * another.
     */
    final City_Schema schema;

    public City_Selector(RxOrmaConnection conn, City_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument to in() is the negation flag: false here and true in mIdNotIn, which is
     * the only difference between the two.
     */
    public City_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array, so mIdIn(1L, 2L) behaves as mIdIn(Arrays.asList(1L,
     * 2L)).
     */
    public final City_Selector mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public City_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final City_Selector mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Runs AVG over mLastInsert for the matched rows and returns a Double, because an average of
     * whole numbers can be fractional: rows holding 1 and 2 give 1.5. SQL aggregates yield NULL
     * when no row matches, and that becomes null here.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        // An aggregate without GROUP BY returns exactly one row, so moveToFirst lands on it; the
        // finally block closes the cursor even if reading throws.
        try {
            cursor.moveToFirst();
            return cursor.isNull(0)
                    ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    public City_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final City_Selector mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public City_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final City_Selector mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Unlike avg and sum, the value is read through the column's own getFromCursor, so it comes
     * back as the column's Long; for rows 4, 9 and 7 the result is 9, and null when nothing
     * matches.
     */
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

    /**
     * Same shape as maxByMLastInsert but with MIN, so rows 4, 9 and 7 give 4.
     */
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

    public City_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // The mapper turns each Date into the Long from BuiltInSerializers.serializeDate, and the IN list is
        // built from those Longs, not from the Date objects.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Negated form of mModifiedIn with the same Date-to-Long mapping, keeping rows whose stored
     * modified value is not in the list.
     */
    public City_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Varargs forms pass through the Collection overloads, so the serializeDate mapping applies to
     * them too.
     */
    public final City_Selector mModifiedIn(@NonNull final Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final City_Selector mModifiedNotIn(@NonNull final Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public City_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final City_Selector mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public City_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final City_Selector mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * SUM is read with getLong, so whole-number totals stay exact: 4, 9 and 7 give 20. With no
     * matching rows SQL SUM is NULL and the method returns null, not 0.
     */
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

    @Override
    @NonNull
    public City_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); the superclass copies the query state, and the copy shares
     * the source's schema reference.
     */
    public City_Selector(City_Selector query) {
        super(query);
        schema = query.getSchema();
    }

    @Override
    public City_Selector clone() {
        return new City_Selector(this);
    }

    /**
     * Builds a selector from a relation, handing the relation to the superclass and reusing its
     * schema.
     */
    public City_Selector(City_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public City_Selector mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public City_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public City_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public City_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public City_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public City_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public City_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public City_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public City_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public City_Selector mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public City_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public City_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public City_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public City_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public City_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public City_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public City_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public City_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public City_Selector mModifiedBetween(@NonNull Date left, @NonNull Date right) {
        // Both bounds are converted with BuiltInSerializers.serializeDate, as the other modified filters do,
        // and the range is inclusive at each end.
        return whereBetween(schema.mModified,
                BuiltInSerializers.serializeDate(left),
                BuiltInSerializers.serializeDate(right));
    }

    /**
     * A row matches only when its stored modified value equals serializeDate(value) exactly.
     */
    public City_Selector mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public City_Selector mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public City_Selector mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Takes no value, since the operator text completes the condition; = cannot find NULL rows
     * because in SQL NULL never equals anything.
     */
    public City_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public City_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public City_Selector mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public City_Selector mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public City_Selector mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public City_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public City_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public City_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public City_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB is case-sensitive and uses * and ? as wildcards, while LIKE below uses % and _ and by
     * default ignores ASCII case; "ab*" under GLOB matches abc but not ABC.
     */
    public City_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public City_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public City_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public City_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public City_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public City_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Negated patterns keep rows that fail the pattern, but a row whose remoteId is NULL matches
     * neither the plain nor the negated form.
     */
    public City_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public City_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public City_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public City_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }
}
