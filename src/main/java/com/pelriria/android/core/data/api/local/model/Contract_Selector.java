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

/**
 * Typed query builder for Contract rows: each condition, ordering or aggregate method works on the
 * columns in Contract_Schema and returns a Contract_Selector, so calls can be chained.
 */
public class Contract_Selector extends RxSelector<Contract, Contract_Selector> {

    /**
     * Column descriptors used by every condition below; all three constructors set it, so it is
     * never left unset after construction.
     */
    final Contract_Schema schema;

    public Contract_Selector(RxOrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Taking the schema from the relation keeps the selector's columns in step with the relation
     * it was derived from.
     */
    public Contract_Selector(Contract_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Contract_Selector clone() {
        return new Contract_Selector(this);
    }

    /**
     * copy constructor
     *
     * <p>Used by clone()</p>
     *
     * @param that a clone source
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public Contract_Selector(Contract_Selector that) {
        // Existing conditions and ordering are carried over by the superclass copy; only the
        // schema reference is set here.
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Contract_Schema getSchema() {
        return schema;
    }

    /**
     * Returns the average of mLastInsert as a double value.
     * Returns null if there are no entries.
     */
    @Nullable
    public Double avgByMLastInsert() {
        // An aggregate with no GROUP BY always yields exactly one row, even when no Contract
        // matches; the empty case arrives as a NULL value, not as an empty cursor.
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // The single aggregate row is always present, so the return value of moveToFirst is
            // not checked.
            cursor.moveToFirst();
            // AVG returns NULL both for zero rows and when every mLastInsert is NULL; it is read
            // as a double because the mean of whole numbers can be fractional, e.g. values 1 and 2
            // give 1.5.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            // Closed in finally so the cursor is released even if reading the value throws.
            cursor.close();
        }
    }

    /**
     * Returns the average of mV as a double value.
     * Returns null if there are no entries.
     */
    @Nullable
    public Double avgByMV() {
        Cursor cursor = executeWithColumns(
                schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Same rule as avgByMLastInsert: NULL for no rows or all-NULL mV, otherwise a double,
            // e.g. mV values 3, 4 and 4 give 3.666...
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends a condition on the referenced mFrom entity.
     */
    public Contract_Selector mFrom(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block receives a fresh condition over the Appointment schema and must return the
        // condition to apply; returning null fails at appendTo.
        Appointment_AssociationCondition cond = block.apply(
                new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema));
        // Merges the association condition into this selector, so mFrom is compared against
        // Appointment rows that meet the block's criteria.
        return cond.appendTo(this);
    }

    /** mFrom = ? */
    public Contract_Selector mFromEq(@NonNull Appointment mFrom) {
        // Compares against the appointment's id; the Appointment object itself is not stored, so
        // an appointment whose id does not match any stored mFrom matches nothing.
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /** mFrom = ? (by the referenced id) */
    public Contract_Selector mFromEq(long mFromMId) {
        // Lets callers filter by the referenced id without loading the Appointment.
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * Appends "IS NOT NULL" statement which compares mFrom.
     *
     * @see #mFromIsNull()
     */
    public Contract_Selector mFromIsNotNull() {
        // The leading space keeps the operator apart from the column name, since this text is
        // appended directly after the column with no bound value.
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Appends "IS NULL" statement which compares mFrom.
     *
     * @see #mFromIsNotNull()
     */
    public Contract_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /** mId BETWEEN ? AND ? */
    public Contract_Selector mIdBetween(long mIdA, long mIdB) {
        // Inclusive on both ends and order-sensitive: mIdBetween(3, 5) matches 3, 4 and 5, while
        // mIdBetween(5, 3) matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /** mId = ? */
    public Contract_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** mId >= ? */
    public Contract_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /** mId > ? */
    public Contract_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /** mId IN ? */
    public Contract_Selector mIdIn(@NonNull Collection<Long> values) {
        // The false flag produces IN; the NOT IN variants pass true with the same column and
        // values.
        return in(false, schema.mId, values);
    }

    /**
     * mId IN (?, ?, ...)
     *
     * @see #mIdIn(Collection)
     */
    public final Contract_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the array without copying, so the varargs and Collection forms build
        // the same condition.
        return mIdIn(Arrays.asList(values));
    }

    /** mId <= ? */
    public Contract_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /** mId < ? */
    public Contract_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /** mId <> ? */
    public Contract_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /** mId NOT IN ? */
    public Contract_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * mId NOT IN (?, ?, ...)
     *
     * @see #mIdNotIn(Collection)
     */
    public final Contract_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /** mLastInsert BETWEEN ? AND ? */
    public Contract_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /** mLastInsert = ? */
    public Contract_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /** mLastInsert >= ? */
    public Contract_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /** mLastInsert > ? */
    public Contract_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /** mLastInsert IN ? */
    public Contract_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * mLastInsert IN (?, ?, ...)
     *
     * @see #mLastInsertIn(Collection)
     */
    public final Contract_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /** mLastInsert <= ? */
    public Contract_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /** mLastInsert < ? */
    public Contract_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /** mLastInsert <> ? */
    public Contract_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /** mLastInsert NOT IN ? */
    public Contract_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * mLastInsert NOT IN (?, ?, ...)
     *
     * @see #mLastInsertNotIn(Collection)
     */
    public final Contract_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /** mModified BETWEEN ? AND ? */
    public Contract_Selector mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        // Dates are turned into the column's stored long form before binding, so the comparison
        // runs on serialized values, not on Date objects; a Date argument must not be null.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /** mModified = ? */
    public Contract_Selector mModifiedEq(@NonNull Date mModified) {
        // Every mModified comparison binds the serialized long so it lines up with how the column
        // stores dates.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    /** mModified >= ? */
    public Contract_Selector mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    /** mModified > ? */
    public Contract_Selector mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /** mModified IN ? */
    public Contract_Selector mModifiedIn(@NonNull Collection<Date> values) {
        // Each Date in the collection goes through the same serializer as the single-value
        // methods; without this mapping the bound values would not match the stored form.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * mModified IN (?, ?, ...)
     *
     * @see #mModifiedIn(Collection)
     */
    public final Contract_Selector mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Appends "IS NOT NULL" statement which compares mModified.
     *
     * @see #mModifiedIsNull()
     */
    public Contract_Selector mModifiedIsNotNull() {
        // A NULL mModified matches neither IS NOT NULL nor any comparison; only mModifiedIsNull
        // selects it.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Appends "IS NULL" statement which compares mModified.
     *
     * @see #mModifiedIsNotNull()
     */
    public Contract_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /** mModified <= ? */
    public Contract_Selector mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    /** mModified < ? */
    public Contract_Selector mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    /** mModified <> ? */
    public Contract_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /** mModified NOT IN ? */
    public Contract_Selector mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * mModified NOT IN (?, ?, ...)
     *
     * @see #mModifiedNotIn(Collection)
     */
    public final Contract_Selector mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /** mRemoteId = ? */
    public Contract_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /** mRemoteId >= ? */
    public Contract_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /** mRemoteId glob ? */
    public Contract_Selector mRemoteIdGlob(@NonNull String pattern) {
        // GLOB is case-sensitive and uses * and ? wildcards, e.g. "AB*" matches "ABC" but not
        // "abc".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /** mRemoteId > ? */
    public Contract_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /** mRemoteId IN ? */
    public Contract_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    /**
     * mRemoteId IN (?, ?, ...)
     *
     * @see #mRemoteIdIn(Collection)
     */
    public final Contract_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    /** mRemoteId <= ? */
    public Contract_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /** mRemoteId like ? */
    public Contract_Selector mRemoteIdLike(@NonNull String pattern) {
        // LIKE uses % and _ wildcards and ignores case for ASCII letters, e.g. "ab%" matches
        // "ABC".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /** mRemoteId < ? */
    public Contract_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /** mRemoteId <> ? */
    public Contract_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /** mRemoteId not glob ? */
    public Contract_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        // NOT GLOB and NOT LIKE, like the other comparisons, do not match rows whose column is
        // NULL.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /** mRemoteId NOT IN ? */
    public Contract_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    /**
     * mRemoteId NOT IN (?, ?, ...)
     *
     * @see #mRemoteIdNotIn(Collection)
     */
    public final Contract_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    /** mRemoteId not like ? */
    public Contract_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /** mStatus = ? */
    public Contract_Selector mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    /** mStatus >= ? */
    public Contract_Selector mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    /** mStatus glob ? */
    public Contract_Selector mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    /** mStatus > ? */
    public Contract_Selector mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    /** mStatus IN ? */
    public Contract_Selector mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * mStatus IN (?, ?, ...)
     *
     * @see #mStatusIn(Collection)
     */
    public final Contract_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Appends "IS NOT NULL" statement which compares mStatus.
     *
     * @see #mStatusIsNull()
     */
    public Contract_Selector mStatusIsNotNull() {
        // The same leading-space rule as mFromIsNotNull applies to every IS NULL and IS NOT NULL
        // string.
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Appends "IS NULL" statement which compares mStatus.
     *
     * @see #mStatusIsNotNull()
     */
    public Contract_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /** mStatus <= ? */
    public Contract_Selector mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /** mStatus like ? */
    public Contract_Selector mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    /** mStatus < ? */
    public Contract_Selector mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    /** mStatus <> ? */
    public Contract_Selector mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /** mStatus not glob ? */
    public Contract_Selector mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /** mStatus NOT IN ? */
    public Contract_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    /**
     * mStatus NOT IN (?, ?, ...)
     *
     * @see #mStatusNotIn(Collection)
     */
    public final Contract_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /** mStatus not like ? */
    public Contract_Selector mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Appends a condition on the referenced mTo entity.
     */
    public Contract_Selector mTo(
            @NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        Appointment_AssociationCondition cond = block.apply(
                new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema));
        return cond.appendTo(this);
    }

    /** mTo = ? */
    public Contract_Selector mToEq(@NonNull Appointment mTo) {
        // Same rule as mFromEq: only the appointment's id is compared.
        return where(schema.mTo, "=", mTo.getId());
    }

    /** mTo = ? (by the referenced id) */
    public Contract_Selector mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Appends "IS NOT NULL" statement which compares mTo.
     *
     * @see #mToIsNull()
     */
    public Contract_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Appends "IS NULL" statement which compares mTo.
     *
     * @see #mToIsNotNull()
     */
    public Contract_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Returns the maximum of mLastInsert, or null if there are no entries.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX is read back through the column's own cursor reader, so the result keeps the
            // column's Long type instead of the raw double used by the AVG methods.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(
                    conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the maximum of mV, or null if there are no entries.
     */
    @Nullable
    public Integer maxByMV() {
        Cursor cursor = executeWithColumns(
                schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // mV is read through its column reader and returned as Integer, matching the column
            // type; NULL still means no rows or only NULL values.
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(
                    conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the minimum of mLastInsert, or null if there are no entries.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // MIN follows the same rules as MAX: one aggregate row, NULL for an empty or all-NULL
            // set, typed through the column reader.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(
                    conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the minimum of mV, or null if there are no entries.
     */
    @Nullable
    public Integer minByMV() {
        Cursor cursor = executeWithColumns(
                schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(
                    conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMFromAsc() {
        // Each orderBy call adds a sort term for one column; for a nullable column such as mFrom,
        // SQLite puts NULLs first in ascending order.
        return orderBy(schema.mFrom.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    /** Appends {@code ORDER BY} statement. */
    public Contract_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    /**
     * Returns the sum of mLastInsert as a long value, or null if there are no entries.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(
                schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM is read as a long; SQLite raises an integer overflow error instead of wrapping
            // when an integer total exceeds the 64-bit range, and the error surfaces from the
            // query.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the sum of mV as a long value, or null if there are no entries.
     */
    @Nullable
    public Long sumByMV() {
        Cursor cursor = executeWithColumns(
                schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // The same rules as sumByMLastInsert apply: NULL when no row has a non-NULL mV,
            // otherwise the integer total.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
