/*
 * Builds filtered, ordered queries over Rent rows and runs aggregate queries over the rows they
 * match, on top of Orma's RxSelector. Each condition method passes one column from the shared
 * Rent_Schema, an operator and a value to the base class's where, in, whereBetween or orderBy
 * helpers, and returns a Rent_Selector so calls can be chained. Date values are turned into longs
 * by BuiltInSerializers.s before they are bound, so date columns are compared by that serialized
 * number. The aggregate methods run a one-column query through executeWithColumns, read the first
 * row, map SQL NULL to a Java null, and close the cursor in finally.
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

public class Rent_Selector extends RxSelector<Rent, Rent_Selector> {

    /**
     * Column definitions that every condition, ordering and aggregate reads; each of the three
     * constructors sets it exactly once.
     */
    final Rent_Schema schema;

    public Rent_Selector(RxOrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The block is given a new Appointment_AssociationCondition built on the mFrom association's
     * schema, and it must return a condition. Whatever it returns is what appendTo merges into
     * this selector, so returning a different condition object decides which filter is applied.
     */
    public Rent_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), this.schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Only the appointment's id is used, so any Appointment whose getId matches selects the same
     * rows as mFromEq(long).
     */
    public Rent_Selector mFromEq(@NonNull Appointment mFrom) {
        return where(this.schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Arrays.asList wraps the varargs array and the call goes to the Collection overload, so both
     * forms build the same IN clause.
     */
    public final Rent_Selector mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * The first argument of in chooses the form: false gives IN, true gives NOT IN, as in mIdNotIn
     * below.
     */
    public Rent_Selector mIdIn(@NonNull Collection<Long> mId) {
        return in(false, this.schema.mId, mId);
    }

    public final Rent_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Rent_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, this.schema.mId, mId);
    }

    public final Rent_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Rent_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, this.schema.mLastInsert, mLastInsert);
    }

    public final Rent_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Rent_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, this.schema.mLastInsert, mLastInsert);
    }

    public final Rent_Selector mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Each Date passes through the Function1 before it is bound, so the list is compared in the
     * same serialized long form that mModifiedEq and the other single-date conditions use.
     */
    public Rent_Selector mModifiedIn(@NonNull Collection<Date> mModified) {
        return in(false, this.schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Rent_Selector mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public Rent_Selector mModifiedNotIn(@NonNull Collection<Date> mModified) {
        return in(true, this.schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Rent_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Strings are bound as they are, with no conversion step, unlike the Date overloads above.
     */
    public Rent_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, this.schema.mRemoteId, mRemoteId);
    }

    public final Rent_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Rent_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, this.schema.mRemoteId, mRemoteId);
    }

    public final Rent_Selector mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Rent_Selector mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, this.schema.mStatus, mStatus);
    }

    public final Rent_Selector mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Rent_Selector mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, this.schema.mStatus, mStatus);
    }

    /**
     * Same pattern as mFrom, but the block's condition is built on the mTo association's schema.
     */
    public Rent_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), this.schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Rent_Selector mToEq(@NonNull Appointment mTo) {
        return where(this.schema.mTo, "=", mTo.getId());
    }

    /**
     * Copy constructor: the base class copies the query state from that, and the schema is read
     * back through getSchema.
     */
    public Rent_Selector(Rent_Selector that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    @NonNull
    public Rent_Schema getSchema() {
        return this.schema;
    }

    /**
     * Compares against a raw id, so no Appointment object is needed; for an appointment with id 7
     * this matches the same rows as mFromEq(appointment).
     */
    public Rent_Selector mFromEq(long mFromMId) {
        return where(this.schema.mFrom, "=", Long.valueOf(mFromMId));
    }

    /**
     * No value is bound here; the operator string carries its own leading space so it follows the
     * column name directly.
     */
    public Rent_Selector mFromIsNotNull() {
        return where(this.schema.mFrom, " IS NOT NULL");
    }

    public Rent_Selector mFromIsNull() {
        return where(this.schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5, and a start
     * above the end, such as (5, 3), matches no rows.
     */
    public Rent_Selector mIdBetween(long start, long end) {
        return whereBetween(this.schema.mId, Long.valueOf(start), Long.valueOf(end));
    }

    public Rent_Selector mIdEq(long mId) {
        return where(this.schema.mId, "=", Long.valueOf(mId));
    }

    /**
     * Ge, Gt, Le and Lt map to >=, >, <= and <, and NotEq uses <>; each binds the boxed long as
     * the compared value.
     */
    public Rent_Selector mIdGe(long mId) {
        return where(this.schema.mId, ">=", Long.valueOf(mId));
    }

    public Rent_Selector mIdGt(long mId) {
        return where(this.schema.mId, ">", Long.valueOf(mId));
    }

    public Rent_Selector mIdLe(long mId) {
        return where(this.schema.mId, "<=", Long.valueOf(mId));
    }

    public Rent_Selector mIdLt(long mId) {
        return where(this.schema.mId, "<", Long.valueOf(mId));
    }

    public Rent_Selector mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", Long.valueOf(mId));
    }

    public Rent_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(this.schema.mLastInsert, Long.valueOf(start), Long.valueOf(end));
    }

    public Rent_Selector mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", Long.valueOf(mLastInsert));
    }

    public Rent_Selector mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", Long.valueOf(mLastInsert));
    }

    public Rent_Selector mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", Long.valueOf(mLastInsert));
    }

    public Rent_Selector mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", Long.valueOf(mLastInsert));
    }

    public Rent_Selector mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", Long.valueOf(mLastInsert));
    }

    public Rent_Selector mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", Long.valueOf(mLastInsert));
    }

    /**
     * Both dates are serialized before BETWEEN, so the range is inclusive on the serialized
     * values, and passing the later date as start yields no rows.
     */
    public Rent_Selector mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        return whereBetween(this.schema.mModified, BuiltInSerializers.s(start), BuiltInSerializers.s(end));
    }

    public Rent_Selector mModifiedEq(@NonNull Date mModified) {
        return where(this.schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Rent_Selector mModifiedGe(@NonNull Date mModified) {
        return where(this.schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Rent_Selector mModifiedGt(@NonNull Date mModified) {
        return where(this.schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Rent_Selector mModifiedIsNotNull() {
        return where(this.schema.mModified, " IS NOT NULL");
    }

    public Rent_Selector mModifiedIsNull() {
        return where(this.schema.mModified, " IS NULL");
    }

    public Rent_Selector mModifiedLe(@NonNull Date mModified) {
        return where(this.schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Rent_Selector mModifiedLt(@NonNull Date mModified) {
        return where(this.schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Rent_Selector mModifiedNotEq(@NonNull Date mModified) {
        return where(this.schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Text comparisons follow the column's collation; under SQLite's default binary collation, "B"
     * sorts before "a", so mRemoteIdLt("a") also matches "B".
     */
    public Rent_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "=", mRemoteId);
    }

    public Rent_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, so "R*" matches "R12" but not
     * "r12".
     */
    public Rent_Selector mRemoteIdGlob(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "GLOB", pattern);
    }

    public Rent_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, ">", mRemoteId);
    }

    public Rent_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, so "r%" matches
     * both "R12" and "r12".
     */
    public Rent_Selector mRemoteIdLike(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "LIKE", pattern);
    }

    public Rent_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<", mRemoteId);
    }

    public Rent_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<>", mRemoteId);
    }

    public Rent_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Rent_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(this.schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Rent_Selector mStatusEq(@NonNull String mStatus) {
        return where(this.schema.mStatus, "=", mStatus);
    }

    public Rent_Selector mStatusGe(@NonNull String mStatus) {
        return where(this.schema.mStatus, ">=", mStatus);
    }

    public Rent_Selector mStatusGlob(@NonNull String pattern) {
        return where(this.schema.mStatus, "GLOB", pattern);
    }

    public Rent_Selector mStatusGt(@NonNull String mStatus) {
        return where(this.schema.mStatus, ">", mStatus);
    }

    /**
     * A NULL status fails every value comparison above, including <>, so rows whose status is NULL
     * are reachable only through this method or mStatusIsNull.
     */
    public Rent_Selector mStatusIsNotNull() {
        return where(this.schema.mStatus, " IS NOT NULL");
    }

    public Rent_Selector mStatusIsNull() {
        return where(this.schema.mStatus, " IS NULL");
    }

    public Rent_Selector mStatusLe(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<=", mStatus);
    }

    public Rent_Selector mStatusLike(@NonNull String pattern) {
        return where(this.schema.mStatus, "LIKE", pattern);
    }

    public Rent_Selector mStatusLt(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<", mStatus);
    }

    public Rent_Selector mStatusNotEq(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<>", mStatus);
    }

    public Rent_Selector mStatusNotGlob(@NonNull String pattern) {
        return where(this.schema.mStatus, "NOT GLOB", pattern);
    }

    public Rent_Selector mStatusNotLike(@NonNull String pattern) {
        return where(this.schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Raw-id form of mToEq, mirroring mFromEq(long).
     */
    public Rent_Selector mToEq(long mToMId) {
        return where(this.schema.mTo, "=", Long.valueOf(mToMId));
    }

    public Rent_Selector mToIsNotNull() {
        return where(this.schema.mTo, " IS NOT NULL");
    }

    public Rent_Selector mToIsNull() {
        return where(this.schema.mTo, " IS NULL");
    }

    /**
     * MAX over the rows matched by the current conditions. An aggregate query returns one row even
     * when nothing matches, so moveToFirst lands on it and the NULL check turns the empty case
     * into a null result.
     */
    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            // The value is read through the column's own getFromCursor with the connection, so it
            // comes back as the column's Long type.
            Long valueOf = this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same pattern as maxByMLastInsert, applied to the mV column and returning an Integer.
     */
    @Nullable
    public Integer maxByMV() {
        Cursor cursor = executeWithColumns(this.schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Integer valueOf = this.schema.mV.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * MIN of mLastInsert; NULL values are skipped by SQL MIN, and null is returned only when no
     * non-NULL value is matched.
     */
    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = this.schema.mLastInsert.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        Cursor cursor = executeWithColumns(this.schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Integer valueOf = this.schema.mV.getFromCursor(this.conn, cursor, 0);
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an ascending sort term on mFrom; the paired Desc method adds the same term in
     * descending order.
     */
    public Rent_Selector orderByMFromAsc() {
        return orderBy(this.schema.mFrom.orderInAscending());
    }

    public Rent_Selector orderByMFromDesc() {
        return orderBy(this.schema.mFrom.orderInDescending());
    }

    public Rent_Selector orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public Rent_Selector orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public Rent_Selector orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Rent_Selector orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    public Rent_Selector orderByMModifiedAsc() {
        return orderBy(this.schema.mModified.orderInAscending());
    }

    public Rent_Selector orderByMModifiedDesc() {
        return orderBy(this.schema.mModified.orderInDescending());
    }

    public Rent_Selector orderByMRemoteIdAsc() {
        return orderBy(this.schema.mRemoteId.orderInAscending());
    }

    public Rent_Selector orderByMRemoteIdDesc() {
        return orderBy(this.schema.mRemoteId.orderInDescending());
    }

    public Rent_Selector orderByMStatusAsc() {
        return orderBy(this.schema.mStatus.orderInAscending());
    }

    public Rent_Selector orderByMStatusDesc() {
        return orderBy(this.schema.mStatus.orderInDescending());
    }

    public Rent_Selector orderByMToAsc() {
        return orderBy(this.schema.mTo.orderInAscending());
    }

    public Rent_Selector orderByMToDesc() {
        return orderBy(this.schema.mTo.orderInDescending());
    }

    /**
     * Reads the result with getLong directly rather than through the column. SQL SUM skips NULLs,
     * so values 2, 3 and NULL give 5, and it yields NULL when no non-NULL value matches, which
     * becomes null here.
     */
    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = Long.valueOf(cursor.getLong(0));
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        // Same as sumByMLastInsert on mV; the sum is returned as a Long even though single mV
        // values are read as Integer by the max and min methods.
        Cursor cursor = executeWithColumns(this.schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Long valueOf = Long.valueOf(cursor.getLong(0));
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG is read with getDouble, so values 1 and 2 give 1.5 rather than a truncated integer;
     * NULLs are skipped, and an empty match returns null.
     */
    @Nullable
    public Double avgByMLastInsert() {
        Cursor cursor = executeWithColumns(this.schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double valueOf = Double.valueOf(cursor.getDouble(0));
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        // Same as avgByMLastInsert, applied to the mV column.
        Cursor cursor = executeWithColumns(this.schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            Double valueOf = Double.valueOf(cursor.getDouble(0));
            return valueOf;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns a new selector made through the copy constructor, so the result has the same schema
     * as this one.
     */
    @Override
    public Rent_Selector clone() {
        return new Rent_Selector(this);
    }

    /**
     * Starts a selector from a Rent_Relation, taking the schema from the relation so conditions
     * refer to its columns.
     */
    public Rent_Selector(Rent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
