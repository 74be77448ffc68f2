/*
 * Builds WHERE conditions on Charge rows for use as an association filter. Methods add conditions
 * on id, lastInsert, modified, remoteId and status, and on the two Appointment references mFrom
 * and mTo. Each reference can be matched by an Appointment object through getId, by a raw id, by a
 * null check, or through a function that builds conditions on the referenced Appointment and
 * appends them here. Every method returns a Charge_AssociationCondition so calls chain, and Date
 * values are compared in the Long form from BuiltInSerializers.serializeDate.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

public class Charge_AssociationCondition extends AssociationCondition<Charge, Charge_AssociationCondition> {

    /**
     * Supplies the column descriptors for every condition. For mFrom and mTo it also supplies the
     * associationSchema that the nested Appointment conditions use.
     */
    final Charge_Schema schema;

    public Charge_AssociationCondition(OrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Charge_Schema getSchema() {
        return schema;
    }

    /**
     * The ENUM value: mId
     */

    public Charge_AssociationCondition mIdIn(@NonNull Collection<java.lang.Long> items) {
        // The false flag yields IN and the true flag in mIdNotIn yields NOT IN. For example,
        // mIdNotIn(1L, 2L) keeps charges whose id is neither 1 nor 2.
        return in(false, schema.mId, items);
    }

    public Charge_AssociationCondition mIdNotIn(@NonNull Collection<java.lang.Long> items) {
        return in(true, schema.mId, items);
    }

    /**
     * The ENUM value: mLastInsert
     */

    public Charge_AssociationCondition mLastInsertIn(@NonNull Collection<java.lang.Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public Charge_AssociationCondition mLastInsertNotIn(@NonNull Collection<java.lang.Long> items) {
        return in(true, schema.mLastInsert, items);
    }
    /**
     * The ENUM value: mModified
     */

    public Charge_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> items) {
        // Each Date is converted to its serialized Long before it is bound, so the set lines up
        // with the stored numeric column.
        return in(false, schema.mModified, items, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date element) {
                return BuiltInSerializers.serializeDate(element);
            }
        });
    }

    public Charge_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> items) {
        return in(true, schema.mModified, items, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date element) {
                return BuiltInSerializers.serializeDate(element);
            }
        });
    }
    /**
     * The ENUM value: mRemoteId
     */

    public Charge_AssociationCondition mRemoteIdIn(@NonNull Collection<java.lang.String> items) {
        return in(false, schema.mRemoteId, items);
    }

    public Charge_AssociationCondition mRemoteIdNotIn(@NonNull Collection<java.lang.String> items) {
        return in(true, schema.mRemoteId, items);
    }
    /**
     * The ENUM value: mStatus
     */

    public Charge_AssociationCondition mStatusIn(@NonNull Collection<java.lang.String> items) {
        // Status values are matched as plain strings. mStatusIn("a", "b") keeps rows whose status
        // equals either string exactly, with case counted.
        return in(false, schema.mStatus, items);
    }

    public Charge_AssociationCondition mStatusNotIn(@NonNull Collection<java.lang.String> items) {
        return in(true, schema.mStatus, items);
    }
    /**
     * The ENUM value: mFrom
     */

    public Charge_AssociationCondition mFromEq(@NonNull Appointment object) {
        // Only the Appointment's id is used, compared with the mFrom column. The object itself
        // must be non-null, because getId is called on it directly.
        return where(schema.mFrom, "=", object.getId());
    }

    /**
     * The ENUM value: mTo
     */

    public Charge_AssociationCondition mToEq(@NonNull Appointment object) {
        // This works like mFromEq but compares the mTo column, so the two Appointment references
        // are filtered independently.
        return where(schema.mTo, "=", object.getId());
    }


    /** @see #mIdIn(Collection) */
    public final Charge_AssociationCondition mIdIn(@NonNull java.lang.Long... items) {
        // The varargs array is wrapped by Arrays.asList in a fixed-size list backed by it and
        // passed to the Collection overload, so both forms build the same clause.
        return mIdIn(Arrays.asList(items));
    }

    /** @see #mIdNotIn(Collection) */
    public final Charge_AssociationCondition mIdNotIn(@NonNull java.lang.Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /** @see #mLastInsertIn(Collection) */
    public final Charge_AssociationCondition mLastInsertIn(@NonNull java.lang.Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /** @see #mLastInsertNotIn(Collection) */
    public final Charge_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /** @see #mModifiedIn(Collection) */
    public final Charge_AssociationCondition mModifiedIn(@NonNull java.util.Date... items) {
        return mModifiedIn(Arrays.asList(items));
    }

    /** @see #mModifiedNotIn(Collection) */
    public final Charge_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... items) {
        return mModifiedNotIn(Arrays.asList(items));
    }

    /** @see #mRemoteIdIn(Collection) */
    public final Charge_AssociationCondition mRemoteIdIn(@NonNull java.lang.String... items) {
        return mRemoteIdIn(Arrays.asList(items));
    }

    /** @see #mRemoteIdNotIn(Collection) */
    public final Charge_AssociationCondition mRemoteIdNotIn(@NonNull java.lang.String... items) {
        return mRemoteIdNotIn(Arrays.asList(items));
    }

    /** @see #mStatusIn(Collection) */
    public final Charge_AssociationCondition mStatusIn(@NonNull java.lang.String... items) {
        return mStatusIn(Arrays.asList(items));
    }

    /** @see #mStatusNotIn(Collection) */
    public final Charge_AssociationCondition mStatusNotIn(@NonNull java.lang.String... items) {
        return mStatusNotIn(Arrays.asList(items));
    }

    /**
     * The copy constructor passes the source to the superclass to copy the builder state and
     * reuses the source's schema through getSchema.
     */
    public Charge_AssociationCondition(Charge_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public Charge_AssociationCondition clone() {
        // The copy lets one base condition be extended in different ways without later calls
        // changing the original.
        return new Charge_AssociationCondition(this);
    }

    /**
     * This starts from the conditions of an existing Charge_Relation and adopts that relation's
     * schema.
     */
    public Charge_AssociationCondition(Charge_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * The ENUM value: mId
     */

    public Charge_AssociationCondition mIdBetween(long start, long end) {
        // Both bounds are bound unchanged. mIdBetween(10, 20) keeps ids 10 to 20, and swapped
        // bounds match nothing under SQL BETWEEN.
        return whereBetween(schema.mId, start, end);
    }


    public Charge_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public Charge_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public Charge_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public Charge_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public Charge_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public Charge_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * The ENUM value: mLastInsert
     */

    public Charge_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    public Charge_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public Charge_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public Charge_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public Charge_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public Charge_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public Charge_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    /**
     * The ENUM value: mModified
     */

    public Charge_AssociationCondition mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both bounds are serialized, so the range test runs on the stored Long values and not on
        // Date objects.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public Charge_AssociationCondition mModifiedIsNull() {
        // No value is bound for the null check, and the operator text carries a leading space
        // because it is placed right after the column name.
        return where(schema.mModified, " IS NULL");
    }

    public Charge_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_AssociationCondition mModifiedEq(@NonNull java.util.Date v) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(v));
    }

    public Charge_AssociationCondition mModifiedNotEq(@NonNull java.util.Date v) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(v));
    }

    public Charge_AssociationCondition mModifiedGt(@NonNull java.util.Date v) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(v));
    }

    public Charge_AssociationCondition mModifiedGe(@NonNull java.util.Date v) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(v));
    }

    public Charge_AssociationCondition mModifiedLt(@NonNull java.util.Date v) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(v));
    }

    public Charge_AssociationCondition mModifiedLe(@NonNull java.util.Date v) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(v));
    }

    /**
     * The ENUM value: mRemoteId
     */

    public Charge_AssociationCondition mRemoteIdEq(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public Charge_AssociationCondition mRemoteIdNotEq(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public Charge_AssociationCondition mRemoteIdGt(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public Charge_AssociationCondition mRemoteIdGe(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    public Charge_AssociationCondition mRemoteIdLt(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<", v);
    }

    public Charge_AssociationCondition mRemoteIdLe(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    public Charge_AssociationCondition mRemoteIdLike(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "LIKE", v);
    }

    public Charge_AssociationCondition mRemoteIdNotLike(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    public Charge_AssociationCondition mRemoteIdGlob(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public Charge_AssociationCondition mRemoteIdNotGlob(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    /**
     * The ENUM value: mStatus
     */

    public Charge_AssociationCondition mStatusEq(@NonNull java.lang.String v) {
        // The status comparisons bind the string as given. Gt, Ge, Lt and Le order the strings by
        // the column's collation, not by any meaning of the status.
        return where(schema.mStatus, "=", v);
    }

    public Charge_AssociationCondition mStatusNotEq(@NonNull java.lang.String v) {
        return where(schema.mStatus, "<>", v);
    }

    public Charge_AssociationCondition mStatusGt(@NonNull java.lang.String v) {
        return where(schema.mStatus, ">", v);
    }

    public Charge_AssociationCondition mStatusGe(@NonNull java.lang.String v) {
        return where(schema.mStatus, ">=", v);
    }

    public Charge_AssociationCondition mStatusLt(@NonNull java.lang.String v) {
        return where(schema.mStatus, "<", v);
    }

    public Charge_AssociationCondition mStatusLe(@NonNull java.lang.String v) {
        return where(schema.mStatus, "<=", v);
    }

    public Charge_AssociationCondition mStatusLike(@NonNull java.lang.String v) {
        // In SQLite, LIKE treats % and _ as wildcards and by default ignores ASCII case. The GLOB
        // variants below use * and ? and compare case exactly.
        return where(schema.mStatus, "LIKE", v);
    }

    public Charge_AssociationCondition mStatusNotLike(@NonNull java.lang.String v) {
        return where(schema.mStatus, "NOT LIKE", v);
    }

    public Charge_AssociationCondition mStatusGlob(@NonNull java.lang.String v) {
        return where(schema.mStatus, "GLOB", v);
    }

    public Charge_AssociationCondition mStatusNotGlob(@NonNull java.lang.String v) {
        return where(schema.mStatus, "NOT GLOB", v);
    }

    public Charge_AssociationCondition mStatusIsNull() {
        // This matches charges with no stored status, which the Eq and Like conditions never match
        // because a comparison with NULL is not true.
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /** @see #mFromEq(Appointment) */
    public Charge_AssociationCondition mFromIsNull() {
        // This matches charges that have no mFrom reference stored. mFromIsNotNull keeps only
        // those that do.
        return where(schema.mFrom, " IS NULL");
    }

    /** @see #mFromEq(Appointment) */
    public Charge_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /** @see #mFromEq(Appointment) */
    public Charge_AssociationCondition mFromEq(long from) {
        // This compares the reference column with a raw Appointment id and is useful when only the
        // id is known. mFromEq(appointment) reaches the same comparison through getId.
        return where(schema.mFrom, "=", from);
    }

    /** @see #mFromEq(Appointment) */
    public Charge_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> modifier) {
        // A fresh Appointment_AssociationCondition is made on the same connection with the mFrom
        // association schema and handed to the modifier. The condition the modifier returns is
        // appended to this one, so a modifier that returns its argument, such as c -> c.mIdEq(4),
        // adds its conditions here.
        return modifier.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }
    /** @see #mToEq(Appointment) */
    public Charge_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /** @see #mToEq(Appointment) */
    public Charge_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /** @see #mToEq(Appointment) */
    public Charge_AssociationCondition mToEq(long to) {
        return where(schema.mTo, "=", to);
    }

    /** @see #mToEq(Appointment) */
    public Charge_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> modifier) {
        // This mirrors mFrom but builds the nested Appointment condition from the mTo association
        // schema, so conditions on the two references do not mix.
        return modifier.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }
}
