/*
 * Collects conditions on Parking rows for use in an association query. Each method adds one SQL
 * condition on a column of the shared schema and returns this builder so calls chain. Numeric
 * columns get comparison, IN and BETWEEN filters, and string columns also get GLOB and LIKE. The
 * date column converts each Date to a long through BuiltInSerializers.s before comparing. The two
 * Appointment links can be filtered by a stored id, by a null check, or through a nested
 * Appointment condition built on the same connection. Copies and instances made from a relation
 * take their schema from the source object.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Collection;

@SuppressWarnings("all")
public  class Parking_AssociationCondition extends AssociationCondition<Parking, Parking_AssociationCondition> {

    /**
     * Holds the column objects, including the mTo and mFrom links whose associationSchema the
     * nested Appointment filters are bound to.
     */
    final Parking_Schema schema;

    public Parking_AssociationCondition(OrmaConnection conn, Parking_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    public Parking_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Parking_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Parking_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Parking_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the array with Arrays.asList, a fixed-size view rather than a copy, and defers to the
     * collection overload; no arguments yield an empty list.
     */
    public final Parking_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final Parking_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * With inclusive bounds as the parameters name them, mIdBetween(10, 12) keeps ids 10, 11 and
     * 12; the smaller value must come first because nothing reorders the two.
     */
    public Parking_AssociationCondition mIdBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mId, minInclusive, maxInclusive);
    }

    public Parking_AssociationCondition mIdGt(long n) {
        return where(schema.mId, ">", n);
    }

    public Parking_AssociationCondition mIdGe(long n) {
        return where(schema.mId, ">=", n);
    }

    public Parking_AssociationCondition mIdLt(long n) {
        return where(schema.mId, "<", n);
    }

    public Parking_AssociationCondition mIdLe(long n) {
        return where(schema.mId, "<=", n);
    }

    /**
     * The last-insert filters take primitive longs, so none of them can test this column for NULL.
     */
    public Parking_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Parking_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Parking_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final Parking_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    public Parking_AssociationCondition mLastInsertBetween(long minInclusive, long maxInclusive) {
        return whereBetween(schema.mLastInsert, minInclusive, maxInclusive);
    }

    public Parking_AssociationCondition mLastInsertGt(long n) {
        return where(schema.mLastInsert, ">", n);
    }

    public Parking_AssociationCondition mLastInsertGe(long n) {
        return where(schema.mLastInsert, ">=", n);
    }

    public Parking_AssociationCondition mLastInsertLt(long n) {
        return where(schema.mLastInsert, "<", n);
    }

    public Parking_AssociationCondition mLastInsertLe(long n) {
        return where(schema.mLastInsert, "<=", n);
    }


    /**
     * The block receives a fresh Appointment condition that shares this connection and is bound to
     * the schema reached through the mTo link. The block adds conditions to it and returns a
     * builder. That returned builder's appendTo is then called with this Parking builder, and its
     * result is returned. A block that returns a different instance than it received passes that
     * instance on instead.
     */
    public Parking_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Only the appointment's getId() is compared with the link column; the rest of the object
     * plays no part, and a null argument throws a NullPointerException at that call.
     */
    public Parking_AssociationCondition mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Lets callers filter on the link with a bare id when they have no Appointment instance.
     */
    public Parking_AssociationCondition mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Uses the two-argument where with no bound value; the operator text carries its own leading
     * space.
     */
    public Parking_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Parking_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }


    /**
     * Follows the same steps as mTo, but the nested Appointment condition is bound to the schema
     * behind mFrom, so its filters act through the other link.
     */
    public Parking_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Parking_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    public Parking_AssociationCondition mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    public Parking_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Parking_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }


    /**
     * The Date is turned into a long by BuiltInSerializers.s before binding, so equality holds on
     * that long: two Date objects that serialize to the same long count as equal.
     */
    public Parking_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Parking_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    public Parking_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The anonymous Function1 converts each Date with the same serializer, so the IN list
        // holds longs in the form the column is compared in.
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });

    }

    public Parking_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Varargs dates are wrapped as a list view and serialized one by one in the collection
     * overload.
     */
    public final Parking_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public final Parking_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    public Parking_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Parking_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Both dates are serialized before whereBetween, so the range is checked on their long values;
     * with inclusive bounds as named, a row stored exactly at either endpoint is kept.
     */
    public Parking_AssociationCondition mModifiedBetween(@NonNull java.util.Date minInclusive, @NonNull java.util.Date maxInclusive) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(minInclusive), BuiltInSerializers.s(maxInclusive));
    }

    /**
     * Compares serialized longs rather than Date objects, so the order is the order of those long
     * values.
     */
    public Parking_AssociationCondition mModifiedGt(@NonNull java.util.Date x) {
        return where(schema.mModified, ">", BuiltInSerializers.s(x));
    }

    public Parking_AssociationCondition mModifiedGe(@NonNull java.util.Date x) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(x));
    }

    public Parking_AssociationCondition mModifiedLt(@NonNull java.util.Date x) {
        return where(schema.mModified, "<", BuiltInSerializers.s(x));
    }

    public Parking_AssociationCondition mModifiedLe(@NonNull java.util.Date x) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(x));
    }

    public Parking_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Parking_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Parking_AssociationCondition mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Parking_AssociationCondition mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Parking_AssociationCondition mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public final Parking_AssociationCondition mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    public Parking_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Parking_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * The text is compared by SQL string ordering, not by Java String.compareTo, so the result
     * depends on the collation of the status column.
     */
    public Parking_AssociationCondition mStatusGt(@NonNull String x) {
        return where(schema.mStatus, ">", x);
    }

    public Parking_AssociationCondition mStatusGe(@NonNull String x) {
        return where(schema.mStatus, ">=", x);
    }

    public Parking_AssociationCondition mStatusLt(@NonNull String x) {
        return where(schema.mStatus, "<", x);
    }

    public Parking_AssociationCondition mStatusLe(@NonNull String x) {
        return where(schema.mStatus, "<=", x);
    }

    /**
     * GLOB follows SQLite rules: it is case-sensitive, * matches any run and ? matches one
     * character, so mStatusGlob("act*") matches active but not Active.
     */
    public Parking_AssociationCondition mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Parking_AssociationCondition mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /**
     * LIKE uses % and _ as wildcards and under SQLite defaults ignores ASCII case, so
     * mStatusLike("act%") matches both active and Active.
     */
    public Parking_AssociationCondition mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Parking_AssociationCondition mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * The remote id filters mirror the status filters, except that this column has no IS NULL or
     * IS NOT NULL checks.
     */
    public Parking_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Parking_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Parking_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public final Parking_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    public Parking_AssociationCondition mRemoteIdGt(@NonNull String x) {
        return where(schema.mRemoteId, ">", x);
    }

    public Parking_AssociationCondition mRemoteIdGe(@NonNull String x) {
        return where(schema.mRemoteId, ">=", x);
    }

    public Parking_AssociationCondition mRemoteIdLt(@NonNull String x) {
        return where(schema.mRemoteId, "<", x);
    }

    public Parking_AssociationCondition mRemoteIdLe(@NonNull String x) {
        return where(schema.mRemoteId, "<=", x);
    }

    /**
     * The same GLOB and LIKE rules described for status apply to the remote id.
     */
    public Parking_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Parking_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Parking_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Parking_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }


    @NonNull
    @Override
    public Parking_Schema getSchema() {
        return schema;
    }


    /**
     * Copy constructor behind clone: the base class receives the source builder, and the schema
     * comes from the source's getSchema.
     */
    public Parking_AssociationCondition(Parking_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public Parking_AssociationCondition clone() {
        return new Parking_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes the relation's schema, so the column objects
     * match that relation.
     */
    public Parking_AssociationCondition(Parking_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
