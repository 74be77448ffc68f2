/*
 * Builds the row filters for Refill records in an Orma query, one SQL comparison per call, through
 * a fluent interface where each method returns the condition type so calls can be chained. Every
 * filter names a column definition taken from the shared schema field and hands it, with an
 * operator string and a value, to the where, whereBetween or in helpers inherited from
 * AssociationCondition. Date columns are turned into the long form produced by
 * BuiltInSerializers.s before they are compared, so the bounds match the stored value. The mFrom
 * and mTo methods open a nested Appointment condition over the associated schema and append its
 * result to this one, which filters refills by the appointments they point to.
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
 * The second type argument is this class itself, so inherited chaining methods return
 * Refill_AssociationCondition and the generated column filters stay callable after any step.
 */
public class Refill_AssociationCondition extends AssociationCondition<
        Refill,
        Refill_AssociationCondition> {

    /**
     * Holds the column definitions that every filter method reads; each of the three constructors
     * assigns it once, and getSchema returns it.
     */
    final Refill_Schema schema;

    /**
     * Builds a condition from a database connection and an explicit schema; the connection is kept
     * by the superclass and reused by mFrom and mTo when they create nested conditions.
     */
    public Refill_AssociationCondition(@NonNull OrmaConnection conn, @NonNull Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The supplied function gets a fresh Appointment condition on the same connection, built over
     * the schema reached through the mFrom column, and may add filters to it. Its return value,
     * not the original, is appended to this condition, so the function must return the condition
     * it built. For example, passing c -> c.mIdEq(5) limits refills to those whose mFrom
     * appointment has id 5.
     */
    public Refill_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> or) {
        Appointment_AssociationCondition chain = or.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema));
        return chain.appendTo(this);
    }

    /**
     * Compares the stored mFrom key with a raw appointment id, which allows filtering without
     * loading the Appointment object.
     */
    public Refill_AssociationCondition mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    /**
     * Reads the id from the given appointment, so that object needs its id already set; passing
     * null fails with a NullPointerException when getId is called.
     */
    public Refill_AssociationCondition mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * The operator string carries its own leading space and takes no value, unlike the binary
     * comparisons above.
     */
    public Refill_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Refill_AssociationCondition mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    public Refill_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Refill_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Refill_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag asks the helper for IN; the NotIn variants pass true to get NOT IN over the
     * same values.
     */
    public Refill_AssociationCondition mIdIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and delegates, so both forms produce
     * the same clause.
     */
    public final Refill_AssociationCondition mIdIn(@NonNull final Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Refill_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Refill_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Refill_AssociationCondition mIdNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Refill_AssociationCondition mIdNotIn(@NonNull final Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId set exactly: equality, ordering, inclusive range and
     * IN lists over long values.
     */
    public Refill_AssociationCondition mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    public Refill_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Refill_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Refill_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Refill_AssociationCondition mLastInsertIn(@NonNull final Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Refill_AssociationCondition mLastInsertIn(@NonNull final Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Refill_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Refill_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Refill_AssociationCondition mLastInsertNotIn(@NonNull final Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Refill_AssociationCondition mLastInsertNotIn(@NonNull final Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each Date is serialized to a long with BuiltInSerializers.s before the range is built, so
     * the comparison runs on the stored number, not on a date object.
     */
    public Refill_AssociationCondition mModifiedBetween(@NonNull java.util.Date lowerInclusive, @NonNull java.util.Date upperInclusive) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(lowerInclusive), BuiltInSerializers.s(upperInclusive));
    }

    public Refill_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.s(value));
    }

    public Refill_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(value));
    }

    public Refill_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.s(value));
    }

    /**
     * Unlike the long and String lists, a Date list needs a serializer function, which the in
     * helper applies to each element to convert it to the stored long form.
     */
    public Refill_AssociationCondition mModifiedIn(@NonNull final Collection<java.util.Date> values) {
        Function1<java.util.Date, Long> serializer =
                new Function1<java.util.Date, Long>() {

                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.s(value);
                    }

                };
        return in(false, schema.mModified, values, serializer);
    }

    public final Refill_AssociationCondition mModifiedIn(@NonNull final java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Only the mModified, mStatus, mFrom and mTo columns get IS NULL and IS NOT NULL filters here;
     * the others offer only value comparisons.
     */
    public Refill_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(value));
    }

    public Refill_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.s(value));
    }

    public Refill_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(value));
    }

    /**
     * Same serializer as mModifiedIn, with the true flag selecting NOT IN.
     */
    public Refill_AssociationCondition mModifiedNotIn(@NonNull final Collection<java.util.Date> values) {
        Function1<java.util.Date, Long> serializer =
                new Function1<java.util.Date, Long>() {

                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.s(value);
                    }

                };
        return in(true, schema.mModified, values, serializer);
    }

    public final Refill_AssociationCondition mModifiedNotIn(@NonNull final java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * String comparisons are passed to SQLite as written, so ordering filters such as mRemoteIdGe
     * compare text under the column's collation rather than by number.
     */
    public Refill_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Refill_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite wildcards * and ? and is case sensitive, while the LIKE variant below uses
     * % and _ and, by SQLite default, ignores ASCII case.
     */
    public Refill_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Refill_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Refill_AssociationCondition mRemoteIdIn(@NonNull final Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Refill_AssociationCondition mRemoteIdIn(@NonNull final String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Refill_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Refill_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Refill_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public Refill_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Refill_AssociationCondition mRemoteIdNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Refill_AssociationCondition mRemoteIdNotIn(@NonNull final String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * The mStatus filters repeat the text filter set from mRemoteId and add null checks.
     */
    public Refill_AssociationCondition mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Refill_AssociationCondition mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Refill_AssociationCondition mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Refill_AssociationCondition mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    public Refill_AssociationCondition mStatusIn(@NonNull final Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Refill_AssociationCondition mStatusIn(@NonNull final String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Refill_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_AssociationCondition mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Refill_AssociationCondition mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Refill_AssociationCondition mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Refill_AssociationCondition mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Refill_AssociationCondition mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Refill_AssociationCondition mStatusNotIn(@NonNull final Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Refill_AssociationCondition mStatusNotIn(@NonNull final String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Refill_AssociationCondition mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Works like mFrom but follows the mTo association, so the nested Appointment filters apply to
     * the appointment stored in mTo.
     */
    public Refill_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> or) {
        Appointment_AssociationCondition chain = or.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema));
        return chain.appendTo(this);
    }

    public Refill_AssociationCondition mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * As with mFromEq, the appointment's id is read, and a null argument fails on the getId call.
     */
    public Refill_AssociationCondition mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Refill_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Refill_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Overrides the superclass accessor with the concrete schema type; the copy constructor reads
     * the schema back through this method.
     */
    @NonNull
    @Override
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Builds the copy through the copy constructor so the result keeps this subclass type and the
     * same schema.
     */
    @Override
    public Refill_AssociationCondition clone() {
        return new Refill_AssociationCondition(this);
    }

    /**
     * Copies the superclass state through super(that) and takes the schema from the source through
     * getSchema.
     */
    public Refill_AssociationCondition(Refill_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Lets a condition start from a Refill_Relation, taking the relation's schema so column
     * filters resolve against the same table.
     */
    public Refill_AssociationCondition(Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
