/*
 * Builds filtered DELETE conditions over the Parking table on top of Orma's RxDeleter. Each
 * condition method names a column from the shared Parking_Schema and passes it to the inherited
 * where, whereBetween or in helper, returning the deleter so calls can be chained. Date arguments
 * are converted with BuiltInSerializers.serializeDate before comparison, so they are matched
 * against the column's serialized form. The mFrom and mTo columns also accept nested
 * Appointment_AssociationCondition builders, whose result is appended back onto this deleter.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Every condition method returns a Parking_Deleter, so filters on different columns can be
 * combined in one chain before the delete runs.
 */
public class Parking_Deleter extends RxDeleter<Parking, Parking_Deleter> {

    /**
     * Column descriptors that every condition method reads; constructors and clone copy the
     * reference so all copies of a deleter address the same columns.
     */
    final Parking_Schema schema;

    @NonNull
    @Override
    public Parking_Schema getSchema() {
        return schema;
    }

    /**
     * The connection goes to the base deleter, and the schema is kept here for building column
     * conditions.
     */
    public Parking_Deleter(RxOrmaConnection conn, Parking_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone; the schema is read through another.getSchema() rather than
     * copied separately.
     */
    public Parking_Deleter(Parking_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Uses SQL BETWEEN, which includes both ends, so mIdBetween(3, 7) matches ids 3, 4, 5, 6 and
     * 7.
     */
    @NonNull
    public Parking_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    @NonNull
    public Parking_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public Parking_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public Parking_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public Parking_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public Parking_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * SQL "<>" never matches a NULL column value, so rows with a NULL id would not be selected.
     */
    @NonNull
    public Parking_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Inclusive on both bounds, as with mIdBetween.
     */
    @NonNull
    public Parking_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @NonNull
    public Parking_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public Parking_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public Parking_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @NonNull
    public Parking_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public Parking_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public Parking_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Both bounds go through serializeDate first, so the range check runs on the stored values
     * rather than on Date objects.
     */
    @NonNull
    public Parking_Deleter mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified,
                BuiltInSerializers.serializeDate(start),
                BuiltInSerializers.serializeDate(end));
    }

    /**
     * The Date is serialized before comparison, so equality holds only when the stored value and
     * the serialized argument are exactly equal.
     */
    @NonNull
    public Parking_Deleter mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=",
                BuiltInSerializers.serializeDate(mModified));
    }

    @NonNull
    public Parking_Deleter mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=",
                BuiltInSerializers.serializeDate(mModified));
    }

    @NonNull
    public Parking_Deleter mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">",
                BuiltInSerializers.serializeDate(mModified));
    }

    @NonNull
    public Parking_Deleter mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=",
                BuiltInSerializers.serializeDate(mModified));
    }

    @NonNull
    public Parking_Deleter mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<",
                BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * As with the other "<>" conditions, rows whose mModified is NULL are not matched; use
     * mModifiedIsNull for those.
     */
    @NonNull
    public Parking_Deleter mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>",
                BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Text comparison on the remote id; ordering conditions such as Ge and Lt use SQLite's text
     * collation, not numeric order.
     */
    @NonNull
    public Parking_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards.
     */
    @NonNull
    public Parking_Deleter mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and, by default, ignores case only for ASCII letters.
     */
    @NonNull
    public Parking_Deleter mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Inverse of mRemoteIdGlob; a NULL mRemoteId satisfies neither condition.
     */
    @NonNull
    public Parking_Deleter mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    @NonNull
    public Parking_Deleter mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * The mStatus conditions mirror the mRemoteId set, including GLOB and LIKE pattern matching.
     */
    @NonNull
    public Parking_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    /**
     * Inverse of mStatusGlob; a NULL mStatus matches neither.
     */
    @NonNull
    public Parking_Deleter mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    @NonNull
    public Parking_Deleter mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Delegates to the copy constructor, so the clone keeps the same schema and starts from the
     * state the base copy constructor carries over.
     */
    @Override
    @NonNull
    public Parking_Deleter clone() {
        return new Parking_Deleter(this);
    }

    /**
     * Hands the caller a new condition bound to this connection and to the schema of the
     * Appointment that mFrom refers to. The caller's function refines it, and appendTo merges the
     * result into this deleter. The function must return a condition, since appendTo is called on
     * its result.
     */
    @NonNull
    public Parking_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
         .appendTo(Parking_Deleter.this);
    }

    @NonNull
    public Parking_Deleter mFromEq(long mFrom) {
        return where(schema.mFrom, "=", mFrom);
    }

    /**
     * Matches on the Appointment's getId() value, so the argument must already carry the id stored
     * in mFrom.
     */
    @NonNull
    public Parking_Deleter mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "="
                , mFrom.getId());
    }

    /**
     * Takes no bound value; the operator text alone forms the condition.
     */
    @NonNull
    public Parking_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    @NonNull
    public Parking_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * The false flag builds an IN condition; the NotIn variants pass true to build NOT IN over the
     * same column.
     */
    @NonNull
    public Parking_Deleter mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and delegates to the Collection
     * overload; it is final so both forms stay in step.
     */
    @NonNull
    public final Parking_Deleter mIdIn(@NonNull Long... mIdArray) {
        return mIdIn(Arrays.asList(mIdArray));
    }

    @NonNull
    public Parking_Deleter mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    @NonNull
    public final Parking_Deleter mIdNotIn(@NonNull Long... mIdArray) {
        return mIdNotIn(Arrays.asList(mIdArray));
    }

    /**
     * Same IN construction as mIdIn, applied to mLastInsert.
     */
    @NonNull
    public Parking_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    @NonNull
    public final Parking_Deleter mLastInsertIn(@NonNull Long... mLastInsertArray) {
        return mLastInsertIn(Arrays.asList(mLastInsertArray));
    }

    @NonNull
    public Parking_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    @NonNull
    public final Parking_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertArray) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertArray));
    }

    /**
     * The converter runs serializeDate on each Date in the list, so the IN list holds serialized
     * values matching what the column stores.
     */
    @NonNull
    public Parking_Deleter mModifiedIn(@NonNull Collection<java.util.Date> mModifiedList) {
        return in(false, schema.mModified, mModifiedList,
                new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date d) {
                return BuiltInSerializers.serializeDate(d);
            }
        });
    }

    @NonNull
    public final Parking_Deleter mModifiedIn(@NonNull java.util.Date... mModifiedArray) {
        return mModifiedIn(Arrays.asList(mModifiedArray));
    }

    /**
     * Same per-element serialization as mModifiedIn, with the flag set to build NOT IN.
     */
    @NonNull
    public Parking_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> mModifiedList) {
        return in(true, schema.mModified, mModifiedList,
                new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date d) {
                return BuiltInSerializers.serializeDate(d);
            }
        });
    }

    @NonNull
    public final Parking_Deleter mModifiedNotIn(@NonNull java.util.Date... mModifiedArray) {
        return mModifiedNotIn(Arrays.asList(mModifiedArray));
    }

    /**
     * Only null checks reach rows with no mModified value, because comparisons and IN skip NULLs.
     */
    @NonNull
    public Parking_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    @NonNull
    public Parking_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * String IN list; matching is exact and case-sensitive, unlike the LIKE variants.
     */
    @NonNull
    public Parking_Deleter mRemoteIdIn(@NonNull Collection<String> mRemoteIdList) {
        return in(false, schema.mRemoteId, mRemoteIdList);
    }

    @NonNull
    public final Parking_Deleter mRemoteIdIn(@NonNull String... mRemoteIdArray) {
        return mRemoteIdIn(Arrays.asList(mRemoteIdArray));
    }

    @NonNull
    public Parking_Deleter mRemoteIdNotIn(@NonNull Collection<String> mRemoteIdList) {
        return in(true, schema.mRemoteId, mRemoteIdList);
    }

    @NonNull
    public final Parking_Deleter mRemoteIdNotIn(@NonNull String... mRemoteIdArray) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIdArray));
    }

    @NonNull
    public Parking_Deleter mStatusIn(@NonNull Collection<String> mStatusList) {
        return in(false, schema.mStatus, mStatusList);
    }

    @NonNull
    public final Parking_Deleter mStatusIn(@NonNull String... mStatusArray) {
        return mStatusIn(Arrays.asList(mStatusArray));
    }

    /**
     * NOT IN does not match rows whose mStatus is NULL; combine with mStatusIsNull to include
     * those.
     */
    @NonNull
    public Parking_Deleter mStatusNotIn(@NonNull Collection<String> mStatusList) {
        return in(true, schema.mStatus, mStatusList);
    }

    @NonNull
    public final Parking_Deleter mStatusNotIn(@NonNull String... mStatusArray) {
        return mStatusNotIn(Arrays.asList(mStatusArray));
    }

    @NonNull
    public Parking_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    @NonNull
    public Parking_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Same as mFrom but built from the association schema of the mTo column, so nested conditions
     * apply to the Appointment referenced by mTo.
     */
    @NonNull
    public Parking_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
         .appendTo(Parking_Deleter.this);
    }

    @NonNull
    public Parking_Deleter mToEq(long mTo) {
        return where(schema.mTo, "=", mTo);
    }

    /**
     * Uses mTo.getId(), so the Appointment must already have its id assigned.
     */
    @NonNull
    public Parking_Deleter mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "="
                , mTo.getId());
    }

    @NonNull
    public Parking_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    @NonNull
    public Parking_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Builds a deleter from a Parking_Relation, reusing the relation's connection state through
     * the base constructor and taking its Parking_Schema.
     */
    public Parking_Deleter(Parking_Relation another) {
        super(another);
        this.schema = another.getSchema();
    }
}
