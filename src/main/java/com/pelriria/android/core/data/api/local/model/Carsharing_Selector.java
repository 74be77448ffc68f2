/*
 * Builds and runs filtered, sorted and aggregated queries over Carsharing rows using the Orma
 * library. Each filter or order method turns a Java value into a column condition through the
 * RxSelector helpers where, whereBetween, in and orderBy, and returns the selector so calls chain.
 * All conditions refer to column descriptors held in one shared Carsharing_Schema. The aggregate
 * methods run the query built so far with a single computed column and read that one value back
 * from a Cursor. The mFrom and mTo methods let conditions on linked Appointment rows join the same
 * query.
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
 * Every builder method returns Carsharing_Selector, so a chain like
 * mStatusEq(s).mIdGt(10).orderByMIdDesc() keeps this concrete type throughout.
 */
public class Carsharing_Selector extends RxSelector<Carsharing, Carsharing_Selector> {

    /**
     * Holds the column descriptors (mId, mFrom, mTo, mLastInsert, mModified, mRemoteId, mStatus,
     * mV) that every condition, ordering and aggregate names. It is final and set by each of the
     * three constructors.
     */
    final Carsharing_Schema schema;

    public Carsharing_Selector(RxOrmaConnection conn, Carsharing_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Selects only AVG(mLastInsert) under the conditions added so far. SQL AVG always yields a
        // floating value, so it is read with getDouble rather than the column's own converter. For
        // example, rows with 10 and 15 give 12.5.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            // An aggregate without GROUP BY returns exactly one row, so moving to the first row is
            // enough. When no rows match, or every value is NULL, that row holds NULL and the
            // method returns null instead of 0.
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getDouble(0);
            }
        }
        finally {
            // Closing in finally releases the cursor on both return paths and when reading throws.
            cursor.close();
        }
    }

    @Nullable
    public Double avgByMV() {
        // Same steps as avgByMLastInsert, applied to the mV column.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getDouble(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    public Carsharing_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // The block gets a fresh condition bound to the Appointment schema that mFrom points to.
        // It adds conditions on that Appointment and returns the condition, and appendTo merges
        // those constraints into this selector.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Carsharing_Selector mFromEq(long mFromMId) {
        // Matches the stored mFrom foreign key directly against a raw Appointment id, with no
        // lookup of the Appointment row.
        return where(schema.mFrom, "=", mFromMId);
    }

    public Carsharing_Selector mFromEq(@NonNull Appointment mFrom) {
        // Uses the given Appointment's id, so its result is the same as mFromEq(mFrom.getId()).
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Carsharing_Selector mFromIsNotNull() {
        // This operator form takes no value, and the operator text starts with a space so it
        // follows the column name as written.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Carsharing_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Carsharing_Selector mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5. If the first
        // bound is greater than the second, nothing matches.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Carsharing_Selector mIdEq(long mIdMId) {
        return where(schema.mId, "=", mIdMId);
    }

    public Carsharing_Selector mIdGe(long mIdMId) {
        return where(schema.mId, ">=", mIdMId);
    }

    public Carsharing_Selector mIdGt(long mIdMId) {
        return where(schema.mId, ">", mIdMId);
    }

    public Carsharing_Selector mIdIn(@NonNull Collection<Long> values) {
        // The boolean chooses the operator: false builds IN, and the same call with true in
        // mIdNotIn builds NOT IN.
        return in(false, schema.mId, values);
    }

    public Carsharing_Selector mIdLe(long mIdMId) {
        return where(schema.mId, "<=", mIdMId);
    }

    public Carsharing_Selector mIdLt(long mIdMId) {
        return where(schema.mId, "<", mIdMId);
    }

    public Carsharing_Selector mIdNotEq(long mIdMId) {
        // "<>" is SQL not-equal. Rows whose value is NULL match neither this nor "=".
        return where(schema.mId, "<>", mIdMId);
    }

    public Carsharing_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Carsharing_Selector mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Both bounds are inclusive, as in mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Carsharing_Selector mLastInsertEq(long mLastInsertM) {
        return where(schema.mLastInsert, "=", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertGe(long mLastInsertM) {
        return where(schema.mLastInsert, ">=", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertGt(long mLastInsertM) {
        return where(schema.mLastInsert, ">", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        // Matches rows whose mLastInsert equals any element of values.
        return in(false, schema.mLastInsert, values);
    }

    public Carsharing_Selector mLastInsertLe(long mLastInsertM) {
        return where(schema.mLastInsert, "<=", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertLt(long mLastInsertM) {
        return where(schema.mLastInsert, "<", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertNotEq(long mLastInsertM) {
        return where(schema.mLastInsert, "<>", mLastInsertM);
    }

    public Carsharing_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Carsharing_Selector mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Each Date is turned into a Long by BuiltInSerializers.s before comparing, as the mapping
        // function in mModifiedIn shows. Date ranges are therefore compared as numbers, so both
        // bounds must go through the same conversion as the stored column.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Carsharing_Selector mModifiedEq(@NonNull java.util.Date mModifiedM) {
        // The Date is converted the same way, so equality holds only when both sides convert to
        // the same Long.
        return where(schema.mModified, "=", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedGe(@NonNull java.util.Date mModifiedM) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedGt(@NonNull java.util.Date mModifiedM) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // Unlike the Long and String in-methods, a Date collection needs a per-element converter,
        // passed here as a Function1 from Date to Long.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Carsharing_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Carsharing_Selector mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Carsharing_Selector mModifiedLe(@NonNull java.util.Date mModifiedM) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedLt(@NonNull java.util.Date mModifiedM) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedNotEq(@NonNull java.util.Date mModifiedM) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModifiedM));
    }

    public Carsharing_Selector mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        // Same conversion as mModifiedIn, with true selecting NOT IN.
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Carsharing_Selector mRemoteIdEq(@NonNull String mRemoteIdM) {
        // String comparisons, here and in the Ge, Gt, Le and Lt forms, follow SQLite ordering for
        // this column. They are not numeric, so "10" sorts before "9".
        return where(schema.mRemoteId, "=", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdGe(@NonNull String mRemoteIdM) {
        return where(schema.mRemoteId, ">=", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdGlob(@NonNull String pattern) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards: "AB*" matches "ABC" but not
        // "abc".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Carsharing_Selector mRemoteIdGt(@NonNull String mRemoteIdM) {
        return where(schema.mRemoteId, ">", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Carsharing_Selector mRemoteIdLe(@NonNull String mRemoteIdM) {
        return where(schema.mRemoteId, "<=", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores case for ASCII letters,
        // unlike GLOB.
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Carsharing_Selector mRemoteIdLt(@NonNull String mRemoteIdM) {
        return where(schema.mRemoteId, "<", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdNotEq(@NonNull String mRemoteIdM) {
        return where(schema.mRemoteId, "<>", mRemoteIdM);
    }

    public Carsharing_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        // Negated GLOB; rows with a NULL mRemoteId match neither GLOB nor NOT GLOB.
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Carsharing_Selector mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Carsharing_Selector mRemoteIdNotLike(@NonNull String pattern) {
        // Negated LIKE; like the other negated forms, it does not match NULL values.
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Carsharing_Selector mStatusEq(@NonNull String mStatusM) {
        // Exact match on mStatus. Unlike mRemoteId, this column also has IS NULL and IS NOT NULL
        // forms below.
        return where(schema.mStatus, "=", mStatusM);
    }

    public Carsharing_Selector mStatusGe(@NonNull String mStatusM) {
        return where(schema.mStatus, ">=", mStatusM);
    }

    public Carsharing_Selector mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Carsharing_Selector mStatusGt(@NonNull String mStatusM) {
        return where(schema.mStatus, ">", mStatusM);
    }

    public Carsharing_Selector mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Carsharing_Selector mStatusIsNotNull() {
        // Catches rows whose status is NULL, which the comparison operators here never match.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Carsharing_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Carsharing_Selector mStatusLe(@NonNull String mStatusM) {
        return where(schema.mStatus, "<=", mStatusM);
    }

    public Carsharing_Selector mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Carsharing_Selector mStatusLt(@NonNull String mStatusM) {
        return where(schema.mStatus, "<", mStatusM);
    }

    public Carsharing_Selector mStatusNotEq(@NonNull String mStatusM) {
        return where(schema.mStatus, "<>", mStatusM);
    }

    public Carsharing_Selector mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Carsharing_Selector mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public Carsharing_Selector mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public Carsharing_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Same joining pattern as mFrom, but through the mTo association's Appointment schema.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Carsharing_Selector mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Carsharing_Selector mToEq(@NonNull Appointment mTo) {
        // Uses the given Appointment's id, as mFromEq does for mFrom.
        return where(schema.mTo, "=", mTo.getId());
    }

    public Carsharing_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Carsharing_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    @Nullable
    public Long maxByMLastInsert() {
        // MIN and MAX return a stored value rather than a computed one, so the result goes back
        // through the column's own getFromCursor converter and keeps its Long type. AVG and SUM
        // instead read raw cursor values.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer maxByMV() {
        // The mV converter yields Integer, so the maximum keeps the column's type. It returns null
        // when nothing matches.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mV.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        // Returns the smallest mLastInsert among matching rows, or null when none match.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mLastInsert.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Integer minByMV() {
        // Returns the smallest mV among matching rows, or null when none match.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return schema.mV.getFromCursor(conn, cursor, 0);
            }
        }
        finally {
            cursor.close();
        }
    }

    public Carsharing_Selector orderByMFromAsc() {
        // Sorts by the stored mFrom foreign key value, not by any field of the linked Appointment.
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Carsharing_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Carsharing_Selector orderByMIdAsc() {
        // Ascending id order. Pair this with mIdGt for stable paging, for example
        // mIdGt(lastSeen).orderByMIdAsc().
        return orderBy(schema.mId.orderInAscending());
    }

    public Carsharing_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Carsharing_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Carsharing_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Carsharing_Selector orderByMModifiedAsc() {
        // mModified holds the Long form of a Date, so this ordering is by that number.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Carsharing_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Carsharing_Selector orderByMRemoteIdAsc() {
        // Ordering follows SQLite string comparison, as the mRemoteId filters do.
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Carsharing_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Carsharing_Selector orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Carsharing_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Carsharing_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Carsharing_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    @Nullable
    public Long sumByMLastInsert() {
        // SQL SUM returns NULL, not 0, when no rows match, and that case is passed on as null. A
        // non-null sum is read as a long.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getLong(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMV() {
        // The sum is widened to Long even though maxByMV and minByMV return Integer, because
        // adding many int values can exceed the int range.
        Cursor cursor = executeWithColumns(schema.mV.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            if (cursor.isNull(0)) {
                return null;
            }
            else {
                return cursor.getLong(0);
            }
        }
        finally {
            cursor.close();
        }
    }

    /**
     * The copy constructor reads the schema through this method, so the copy shares the same
     * schema object.
     */
    @Override
    @NonNull
    public Carsharing_Schema getSchema() {
        return schema;
    }

    public final Carsharing_Selector mIdIn(@NonNull Long... values) {
        // The varargs forms wrap the array with Arrays.asList, a fixed-size list view, and pass it
        // to the Collection overload. Each is final so the two forms cannot diverge in subclasses.
        return mIdIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mModifiedIn(@NonNull java.util.Date... values) {
        // The Date list still goes through mModifiedIn's per-element conversion.
        return mModifiedIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public final Carsharing_Selector mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Carsharing_Selector(Carsharing_Relation relation) {
        // Builds a selector from a Carsharing_Relation and takes the schema from that relation, so
        // the selector queries the same columns.
        super(relation);
        this.schema = relation.getSchema();
    }
    
    /**
     * Copy constructor
     */
    public Carsharing_Selector(Carsharing_Selector that) {
        // What super(that) copies from the source selector is decided by RxSelector. Only the
        // schema reference is set here.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Carsharing_Selector clone() {
        // Returns a new selector built by the copy constructor, so it has the same schema and
        // whatever query state RxSelector's copy constructor carries over.
        return new Carsharing_Selector(this);
    }
}
