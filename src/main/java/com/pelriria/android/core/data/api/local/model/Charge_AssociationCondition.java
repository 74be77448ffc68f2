/*
 * Gathers WHERE conditions on Charge columns that another query applies when it joins to Charge
 * through a has-one or has-many link. Each filter pairs a column from the held Charge_Schema with
 * an operator and a bound value, and returns this condition type so filters chain. Date arguments
 * go through BuiltInSerializers.s first. The mFrom and mTo block methods nest a condition on the
 * linked Appointment: they build an Appointment_AssociationCondition on the same connection with
 * the link's association schema, let the caller add filters, then append the result here.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition is an additional holder for where-conditions, to join a has-one or has-many.
 */
@SuppressWarnings("all")
public class Charge_AssociationCondition extends AssociationCondition<Charge, Charge_AssociationCondition> {

    /**
     * Supplies the column descriptors, including the mFrom and mTo links whose associationSchema
     * the nested Appointment conditions are built on.
     */
    final Charge_Schema schema;

    public Charge_AssociationCondition(OrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The block receives a fresh Appointment_AssociationCondition bound to getConnection() and to
     * the Appointment schema reached through the mFrom link. The condition the block returns,
     * which need not be the one passed in, is appended to this one, and appendTo's result is
     * returned. Filters inside the block apply to the linked Appointment's columns, not to
     * Charge's.
     */
    public Charge_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares the mFrom link column with the appointment's getId(), so only its id matters. A
     * null appointment fails at getId() before any condition is added.
     */
    public Charge_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Same filter for when only the id is at hand: mFromEq(42) matches charges whose mFrom column
     * holds 42.
     */
    public Charge_AssociationCondition mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    public Charge_AssociationCondition mFromIsNotNull() {
        // IsNotNull and IsNull are the way to find charges with or without a linked appointment,
        // since = never matches a NULL link.
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Charge_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Charge_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Only wraps the array with Arrays.asList and forwards it, so both overloads build the same IN
     * condition.
     */
    public final Charge_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public Charge_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        // Passing false here and true in mIdNotIn is the only difference between the In and NotIn
        // filters.
        return in(false, schema.mId, mId);
    }

    public Charge_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Charge_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Charge_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Charge_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Charge_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final Charge_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public Charge_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public Charge_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Charge_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public final Charge_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public Charge_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public Charge_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Charge_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Charge_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Charge_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Charge_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final Charge_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    public Charge_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public Charge_AssociationCondition mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are converted with BuiltInSerializers.s before binding, so they meet the
        // stored form of modified.
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    public Charge_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public final Charge_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    public Charge_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The collection holds Date objects, so each element is converted the same way as in the
        // single-value filters before the list is bound.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Charge_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Charge_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    public Charge_AssociationCondition mModifiedIsNotNull() {
        // No value is bound; the operator text follows the column name directly, which is why it
        // starts with a space.
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Charge_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Charge_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        // Charges whose modified is NULL are excluded, because NULL <> x is not true in SQL.
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public final Charge_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    public Charge_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public Charge_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public final Charge_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    public Charge_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdGlob(@NonNull String globPattern) {
        // GLOB is case-sensitive and uses * and ? wildcards: mRemoteIdGlob("ch*") matches "ch7"
        // but not "CH7".
        return where(schema.mRemoteId, "GLOB", globPattern);
    }

    public Charge_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        // By default in SQLite, LIKE uses % and _ and ignores ASCII case, so mRemoteIdLike("ch%")
        // matches both "ch7" and "CH7".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Charge_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public final Charge_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    public Charge_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public Charge_AssociationCondition mRemoteIdNotGlob(@NonNull String globPattern) {
        return where(schema.mRemoteId, "NOT GLOB", globPattern);
    }

    public Charge_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    public Charge_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public final Charge_AssociationCondition mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(Arrays.asList(mStatus));
    }

    public Charge_AssociationCondition mStatusIn(@NonNull Collection<String> mStatus) {
        // mStatusIn("a", "b") becomes one IN condition over both strings. The NotIn form also
        // leaves out charges with a NULL status, because NOT IN never matches NULL.
        return in(false, schema.mStatus, mStatus);
    }

    public Charge_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Charge_AssociationCondition mStatusGlob(@NonNull String globPattern) {
        return where(schema.mStatus, "GLOB", globPattern);
    }

    public Charge_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Charge_AssociationCondition mStatusIsNotNull() {
        // Status, unlike remoteId, has IsNotNull and IsNull filters, the only way here to select
        // on a missing status.
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Charge_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Charge_AssociationCondition mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Charge_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Charge_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public final Charge_AssociationCondition mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(Arrays.asList(mStatus));
    }

    public Charge_AssociationCondition mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public Charge_AssociationCondition mStatusNotGlob(@NonNull String globPattern) {
        return where(schema.mStatus, "NOT GLOB", globPattern);
    }

    public Charge_AssociationCondition mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    public Charge_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        // Works like the mFrom block but follows the mTo link's associationSchema. Both links lead
        // to Appointment, so each end of a charge can be filtered on its own.
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Charge_AssociationCondition mToEq(@NonNull Appointment mTo) {
        // Compares the mTo link column with the appointment's getId(); a null appointment fails at
        // that call.
        return where(schema.mTo, "=", mTo.getId());
    }

    public Charge_AssociationCondition mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Charge_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    @Override
    @NonNull
    public Charge_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone: super(that) copies the base state, and the schema comes from
     * that.getSchema().
     */
    public Charge_AssociationCondition(Charge_AssociationCondition that) {
        super(that);

        this.schema = that.getSchema();
    }

    @Override
    public Charge_AssociationCondition clone() {
        return new Charge_AssociationCondition(this);
    }

    public Charge_AssociationCondition(Charge_Relation relation) {
        // Builds the condition from an existing Charge_Relation through the base constructor and
        // reuses the relation's schema, so column descriptors match that relation's table.
        super(relation);
        this.schema = relation.getSchema();
    }
}
