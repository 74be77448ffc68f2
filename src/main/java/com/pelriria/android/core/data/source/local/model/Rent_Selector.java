/*
 * Builds filtered, ordered queries over stored Rent rows and runs aggregate queries on them, on
 * top of the Orma RxSelector base class. Filter methods map one column of the Rent_Schema held in
 * schema to an SQL comparison, range, set, pattern or null test, and return a Rent_Selector, so
 * calls chain, as in selector.mStatusEq(s).orderByMIdDesc(). Date arguments pass through
 * BuiltInSerializers before they reach the query, and Appointment arguments are reduced to their
 * id. The min, max, avg and sum methods run a single-column query with the conditions built so
 * far, and close the cursor before they return.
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

public class Rent_Selector extends RxSelector<Rent, Rent_Selector> {

    /**
     * Column descriptors used by every filter, ordering and aggregate method. Each constructor
     * sets this field once, and a clone reuses the same schema reference rather than building a
     * new one.
     */
    final Rent_Schema schema;

    /**
     * Starts a selector directly from a connection and an explicit schema.
     */
    public Rent_Selector(RxOrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so a selector derived from a relation queries the same
     * columns as that relation.
     */
    public Rent_Selector(Rent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The base-class constructor receives the source selector, and the schema reference is taken
     * from it through getSchema.
     */
    public Rent_Selector(Rent_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Rent_Selector clone() {
        return new Rent_Selector(this);
    }

    @NonNull
    @Override
    public Rent_Schema getSchema() {
        return schema;
    }

    /**
     * Compares the stored mFrom value with a raw id. The Appointment overload below passes
     * value.getId() to the same comparison, so mFromEq(a) and mFromEq(a.getId()) build the same
     * condition.
     */
    public Rent_Selector mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    public Rent_Selector mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * Filters on fields of the linked Appointment instead of on the stored id. A fresh
     * Appointment_AssociationCondition is built from this selector's connection and the
     * association schema of mFrom, and subq adds conditions to it. The condition that subq returns
     * is then appended to this selector. subq must return a non-null condition, because appendTo
     * is called on its result directly.
     */
    public Rent_Selector mFrom(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition>
                    subq
    ) {
        return subq.apply(new Appointment_AssociationCondition(
                getConnection(), schema.mFrom.associationSchema))
                   .appendTo(this);
    }

    /**
     * A null test binds no value. It matches rows whose mFrom column holds SQL NULL, which means
     * rows with no linked id.
     */
    public Rent_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Rent_Selector mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Each method in this family passes the column, a literal SQL operator and the value to where.
     * Only the operator string differs between the methods.
     */
    public Rent_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Rent_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Rent_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Rent_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Rent_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Rent_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Under SQL BETWEEN both bounds are included. For example, mIdBetween(5, 9) keeps the ids 5,
     * 6, 7, 8 and 9.
     */
    public Rent_Selector mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * The boolean passed to in selects the set test: false builds IN, and true builds NOT IN, as
     * the paired mIdNotIn shows.
     */
    public Rent_Selector mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates. For example,
     * mIdIn(1L, 2L, 3L) builds the same condition as mIdIn(Arrays.asList(1L, 2L, 3L)). Passing a
     * null array makes Arrays.asList throw.
     */
    public final Rent_Selector mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Rent_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Rent_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert is compared as a plain long with no conversion, unlike the Date-based mModified
     * methods below.
     */
    public Rent_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Rent_Selector mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Rent_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Rent_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Rent_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Rent_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Rent_Selector mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    public Rent_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Rent_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Rent_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Rent_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The Date is converted with serializeDate before it is bound, so the query compares values in
     * the column's stored long form rather than Date objects.
     */
    public Rent_Selector mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Rent_Selector mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Rent_Selector mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public Rent_Selector mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Rent_Selector mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Rent_Selector mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Each bound is serialized on its own before whereBetween receives both. Neither bound is
     * checked against the other.
     */
    public Rent_Selector mModifiedBetween(
            @NonNull java.util.Date lowerBound,
            @NonNull java.util.Date upperBound
    ) {
        return whereBetween(schema.mModified,
                BuiltInSerializers.serializeDate(lowerBound),
                BuiltInSerializers.serializeDate(upperBound));
    }

    /**
     * The anonymous Function1 is applied to each Date in the collection, so every element is
     * serialized to a Long before it is bound into the IN list.
     */
    public Rent_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Rent_Selector mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Rent_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Rent_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Matches rows whose mModified column is SQL NULL.
     */
    public Rent_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Rent_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Rent_Selector mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Rent_Selector mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * Strings are compared as SQLite text, which under the default binary collation goes character
     * by character. So "10" sorts before "9", and mRemoteIdGt("10") matches "9".
     */
    public Rent_Selector mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Rent_Selector mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public Rent_Selector mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Rent_Selector mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Rent_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Rent_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Rent_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Rent_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /**
     * SQLite LIKE treats % and _ as wildcards and ignores ASCII case by default. So
     * mRemoteIdLike("ab%") matches ids that begin with "ab" or "AB".
     */
    public Rent_Selector mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Rent_Selector mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * SQLite GLOB uses * and ? as wildcards and is case-sensitive. So mRemoteIdGlob("ab*") matches
     * "abc" but not "ABC".
     */
    public Rent_Selector mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Rent_Selector mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    /**
     * mStatus has the same text comparison, set and pattern family as mRemoteId. It also has null
     * tests, which mRemoteId lacks here.
     */
    public Rent_Selector mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Rent_Selector mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Rent_Selector mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Rent_Selector mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Rent_Selector mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Rent_Selector mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Rent_Selector mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Rent_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Rent_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Rent_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Rent_Selector mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Rent_Selector mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    public Rent_Selector mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Rent_Selector mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    /**
     * Matches rows whose mStatus column is SQL NULL.
     */
    public Rent_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Rent_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * mTo mirrors the mFrom methods on its own column. The Appointment overload again binds
     * getId().
     */
    public Rent_Selector mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    public Rent_Selector mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * Works like the mFrom subquery, but builds the condition from the association schema of mTo.
     * The added conditions therefore apply to the Appointment reached through mTo, not the one
     * reached through mFrom.
     */
    public Rent_Selector mTo(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition>
                    subq
    ) {
        return subq.apply(new Appointment_AssociationCondition(
                getConnection(), schema.mTo.associationSchema))
                   .appendTo(this);
    }

    public Rent_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Rent_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Each ordering method passes the column's ascending or descending ordering term to orderBy.
     */
    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    @SuppressWarnings("unchecked")
    public Rent_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    /**
     * buildCallExpr wraps the column in MIN(...), and executeWithColumns runs it under the current
     * conditions. An aggregate without grouping yields one row, so moveToFirst lands on it. When
     * no rows match, MIN is SQL NULL and the method returns null rather than 0. Otherwise the
     * value is read through the column's own getFromCursor and cast to Long.
     */
    @Nullable
    public Long minByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : (Long)schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            // Closing in finally releases the cursor even when reading the value throws.
            c.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        // Same flow as minByMLastInsert, with MAX. It also returns null when no rows match.
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : (Long)schema.mLastInsert.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * The average is read with getDouble, because the mean of longs can be fractional. For
     * example, the values 3 and 4 give 3.5.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * The sum is read directly with getLong. SQLite SUM over zero rows is NULL, so the result is
     * null instead of 0.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor c = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getLong(0);
        } finally {
            c.close();
        }
    }

    /**
     * Same pattern for the mV column. The MIN value is read through mV's getFromCursor and cast to
     * Integer, and the method returns null when no rows match.
     */
    @Nullable
    public Integer minByMV() {
        final Cursor c = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : (Integer)schema.mV.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        final Cursor c = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : (Integer)schema.mV.getFromCursor(conn, c, 0);
        } finally {
            c.close();
        }
    }

    /**
     * The average is returned as a Double even though mV is read as an Integer elsewhere. For
     * example, the values 1 and 2 give 1.5.
     */
    @Nullable
    public Double avgByMV() {
        final Cursor c = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getDouble(0);
        } finally {
            c.close();
        }
    }

    /**
     * The sum is returned as a Long, because a total of Integer values can exceed the int range.
     * For example, 2,000,000,000 + 2,000,000,000 = 4,000,000,000 fits in a long but not in an int.
     */
    @Nullable
    public Long sumByMV() {
        final Cursor c = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            c.moveToFirst();
            return c.isNull(0) ? null
                    : c.getLong(0);
        } finally {
            c.close();
        }
    }

}
