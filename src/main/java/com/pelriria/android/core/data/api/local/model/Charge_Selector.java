/*
 * Builds and runs filtered, ordered queries over Charge rows through Orma's Rx selector base. Each
 * filter method passes a column from the shared Charge_Schema and an SQL operator to the inherited
 * where, whereBetween or in, and returns a Charge_Selector so that calls can be chained. The
 * ordering methods add column ordering terms in the same way. The aggregate methods run the query
 * built so far with a single aggregate column, read its one result row, and close the cursor
 * before returning. Date filters convert their arguments with BuiltInSerializers first, and the
 * mFrom and mTo methods can also filter through conditions on the linked Appointment rows.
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
 * Selector typed on itself, so every inherited chaining call hands back a Charge_Selector rather
 * than the base type.
 */
public class Charge_Selector extends RxSelector<Charge, Charge_Selector> {
    /**
     * Column metadata used by every filter, ordering and aggregate here. Each of the three
     * constructors sets it once, and getSchema returns it.
     */
    final Charge_Schema schema;

    /**
     * Primary constructor: the connection goes to the base selector, and the schema supplies the
     * column objects that the builder methods reference.
     */
    public Charge_Selector(RxOrmaConnection conn, final Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Charge_Schema getSchema() {
        return schema;
    }

    /*
     * Aggregates over the columns
     */
    @Nullable
    public Long sumByMLastInsert() {
        // Runs the current conditions with SUM(column) as the only selected expression. It reads
        // the result as a long, so a large total is not cut down to an int.
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            // A query with only an aggregate column yields exactly one row, so moving to the first
            // row is enough.
            cursor.moveToFirst();
            // SQL SUM over zero matching rows gives NULL, so the method returns null rather than
            // 0.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            // The cursor is closed even when reading fails, because the caller never sees it.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMEnergy() {
        // AVG is read as a double even over numeric columns. For example, the rows 1 and 2 average
        // to 1.5.
        final Cursor cursor = executeWithColumns(schema.mEnergy.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            // Over zero matching rows AVG is NULL, so this returns null.
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        // The column's MIN and MAX come back as Integer, but the sum is read as a long. For
        // example, two rows of 2,000,000,000 add up to 4,000,000,000, which is above
        // Integer.MAX_VALUE (2,147,483,647).
        final Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double sumByMEnergy() {
        final Cursor cursor = executeWithColumns(schema.mEnergy.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // MAX and MIN values are decoded through the column's own getFromCursor, so the result
            // has the column's Java type instead of a raw cursor read.
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        final Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double maxByMEnergy() {
        final Cursor cursor = executeWithColumns(schema.mEnergy.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mEnergy.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        final Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            // A null result means no rows matched. It does not mean the column value was zero.
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        final Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mV.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    @Nullable
    public Double minByMEnergy() {
        final Cursor cursor = executeWithColumns(schema.mEnergy.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : schema.mEnergy.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /*
     * For mFrom
     */
    public Charge_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Wraps the mFrom association's schema in a fresh Appointment_AssociationCondition, lets
        // the caller add conditions to it through f, then appends the result onto this selector.
        // The returned object from f is what gets appended, so f must return the condition it
        // built.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Charge_Selector mFromEq(@NonNull Appointment mFrom) {
            // Filters by the Appointment's id through the long overload, so only getId matters.
            // Unsaved or detached instances match on whatever id they currently hold.
            return mFromEq(mFrom.getId());
    }

    public Charge_Selector mFromEq(long mFromMId) {
        // Compares the stored mFrom reference column directly with the given id, without joining
        // the Appointment table.
        return where(schema.mFrom, "=", mFromMId);
    }

    public Charge_Selector mFromIsNotNull() {
        // The operator text starts with a space because it is added right after the column name
        // with no value, which gives "column IS NOT NULL".
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /*
     * For mId
     */
    public Charge_Selector mIdBetween(long mIdA, long mIdB) {
        // Whichever end is passed first becomes the lower bound. For example, mIdBetween(3, 7)
        // keeps rows with an id from 3 to 7 inclusive.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Charge_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Charge_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Charge_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Charge_Selector mIdIn(@NonNull Collection<Long> mId) {
        // The first argument of in selects the form: false builds IN, and true (used by the NotIn
        // methods) builds NOT IN.
        return in(false, schema.mId, mId);
    }

    public final Charge_Selector mIdIn(@NonNull Long... mId) {
        // The varargs overload wraps the array with Arrays.asList, a fixed-size view, and then
        // uses the Collection overload.
        return mIdIn(Arrays.asList(mId));
    }

    public Charge_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Charge_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Charge_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Charge_Selector mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Charge_Selector mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /*
     * For mLastInsert
     */
    public Charge_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Charge_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Charge_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Charge_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Charge_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Charge_Selector mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Charge_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Charge_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Charge_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Charge_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Charge_Selector mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /*
     * For mModified
     */
    public Charge_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both Date bounds are serialized with BuiltInSerializers.s before comparison, so the
        // range is tested on the stored numeric form and not on Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Charge_Selector mModifiedEq(@NonNull java.util.Date mModified) {
        // Equality is checked on the serialized value, so two Dates match only when they serialize
        // to the same number.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Charge_Selector mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Charge_Selector mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public final Charge_Selector mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public Charge_Selector mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The IN list cannot take Date objects directly, so each element goes through this
        // Date-to-Long mapper before being bound.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Charge_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Selector mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Charge_Selector mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Charge_Selector mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public final Charge_Selector mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public Charge_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Uses the same Date-to-Long mapping as mModifiedIn, but with the negated form of in.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /*
     * For mRemoteId
     */
    public Charge_Selector mRemoteIdEq(@NonNull String mRemoteId) {
        // Strings are compared as SQL text. With SQLite's default collation the ordering operators
        // (Ge, Gt, Le, Lt) follow byte order, not locale order.
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Charge_Selector mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Charge_Selector mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB uses the wildcards * and ? and is case-sensitive in SQLite, so
        // mRemoteIdGlob("ch_*") does not match "CH_1".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Charge_Selector mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Charge_Selector mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Charge_Selector mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Charge_Selector mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Charge_Selector mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE uses the wildcards % and _. In SQLite it ignores ASCII case by default, unlike the
        // GLOB variant.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Charge_Selector mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Charge_Selector mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Charge_Selector mRemoteIdNotGlob(@NonNull String mRemoteId) {
        // This is the negation of the GLOB pattern test, with the same wildcards and the same case
        // rule.
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Charge_Selector mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Charge_Selector mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Charge_Selector mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /*
     * For mStatus
     */
    public Charge_Selector mStatusEq(@NonNull String mStatus) {
        // Status filters are built the same way as the remote id filters, as plain text
        // comparisons against the mStatus column.
        return where(schema.mStatus, "=", mStatus);
    }

    public Charge_Selector mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Charge_Selector mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Charge_Selector mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Charge_Selector mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public final Charge_Selector mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Charge_Selector mStatusIsNotNull() {
        // Returns only rows whose mStatus column holds a value. No argument is bound.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Charge_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Selector mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Charge_Selector mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Charge_Selector mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Charge_Selector mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Charge_Selector mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Charge_Selector mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Charge_Selector mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Charge_Selector mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /*
     * For mTo
     */
    public Charge_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Works like mFrom but uses the mTo association's schema, so conditions apply to the
        // Appointment on the other side of the charge.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Charge_Selector mToEq(@NonNull Appointment mTo) {
            // Passes the target Appointment's id to the long overload below.
            return mToEq(mTo.getId());
    }

    public Charge_Selector mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Charge_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /*
     * For orderings
     */
    public Charge_Selector orderByMFromAsc() {
        // Passes the column's ascending ordering term to the inherited orderBy. For the mFrom and
        // mTo columns this sorts by the stored reference value.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Charge_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Charge_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Charge_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Charge_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Charge_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Charge_Selector orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Charge_Selector orderByMModifiedDesc() {
        // Dates are stored in serialized form, so ordering follows that stored number.
        return orderBy(schema.mModified.orderInDescending());
    }

    public Charge_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Charge_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Charge_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Charge_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Charge_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Charge_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    public Charge_Selector(Charge_Selector that) {
        // Copy constructor: the base class copies the source's query state from that.
        super(that);
        // Takes the schema from the source selector. The cast holds because each Charge_Selector
        // keeps a Charge_Schema.
        this.schema = (Charge_Schema) that.getSchema();
    }

    @Override
    public Charge_Selector clone() {
        // Cloning goes through the copy constructor, so the clone starts with the same schema and
        // query state as this selector.
        return new Charge_Selector(this);
    }

    public Charge_Selector(Charge_Relation relation) {
        // Builds a selector from a Charge_Relation, letting the base class take over the
        // relation's query state.
        super(relation);
        // The relation's schema is cast to Charge_Schema. A relation built on a different schema
        // would throw ClassCastException here.
        this.schema = (Charge_Schema) relation.getSchema();
    }

}
