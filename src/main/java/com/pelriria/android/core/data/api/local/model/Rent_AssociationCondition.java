/*
 * Builds SQL conditions on Rent rows for use inside Orma association queries, where each method
 * adds one column test and returns this builder so further tests can be chained. Column handles
 * come from the Rent_Schema passed in, so every condition refers to that schema's columns. Date
 * columns are turned into Long values through BuiltInSerializers before comparison, so stored and
 * queried values share one form. The mFrom and mTo blocks hand off to Appointment builders that
 * describe the linked Appointment rows, and their result is attached back to this Rent builder.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The association condition builder for Rent. You can chain sub-conditions with this builder.
 */
public class Rent_AssociationCondition extends AssociationCondition<Rent, Rent_AssociationCondition> {

    /**
     * Source of every column handle used below; set once in each constructor and returned by
     * getSchema, so copies and clones point at the same columns as the builder they came from.
     */
    final Rent_Schema schema;

    public Rent_AssociationCondition(OrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Starts an Appointment_AssociationCondition on this builder's connection and the mFrom
     * association schema, lets the block add its tests, then attaches the result to this builder;
     * the block runs before appendTo, so only tests it adds are carried over.
     */
    public Rent_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares the stored mFrom reference to the Appointment's getId(); a null argument throws a
     * NullPointerException before any condition is added.
     */
    public Rent_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Same test as the object form but with the key given directly, for callers that hold only the
     * id.
     */
    public Rent_AssociationCondition mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    /**
     * These take no value, so the operator string carries the whole test on the reference column.
     */
    public Rent_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Rent_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, and a reversed pair
     * such as (5, 3) matches nothing.
     */
    public Rent_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Rent_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Rent_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Rent_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument picks IN or NOT IN: false here, true in mIdNotIn.
     */
    public Rent_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Rent_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Rent_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Rent_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Rent_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Inclusive on both ends, as with mIdBetween: bounds 10 and 20 admit 10 and 20 themselves.
     */
    public Rent_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Rent_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Rent_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Rent_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Both Date bounds are serialized to Long first, so the range is checked on serialized values
     * rather than on Date objects.
     */
    public Rent_AssociationCondition mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * Equality holds only when the serialized Long of the argument equals the stored value
     * exactly.
     */
    public Rent_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.s(mModified));
    }

    public Rent_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.s(mModified));
    }

    public Rent_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.s(mModified));
    }

    /**
     * The Function1 serializes each Date to a Long one by one, so the IN list holds the same form
     * as the column.
     */
    public Rent_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * The null checks take no Date, so no serialization is needed for them.
     */
    public Rent_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Rent_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Rent_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.s(mModified));
    }

    public Rent_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.s(mModified));
    }

    public Rent_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.s(mModified));
    }

    /**
     * Same per-element Date-to-Long conversion as mModifiedIn, with the flag set to true for NOT
     * IN.
     */
    public Rent_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * String comparisons follow SQLite text ordering, so Ge, Gt, Le and Lt compare by that order
     * rather than by number.
     */
    public Rent_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Rent_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB matches case-sensitively with * and ? wildcards, for example "ab*" matches "abc"
     * but not "ABC".
     */
    public Rent_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Rent_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Rent_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Rent_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ wildcards and, by default, ignores case for ASCII letters, unlike
     * GLOB.
     */
    public Rent_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Rent_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Rent_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Rent_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Rent_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Rent_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * mStatus offers IS NULL and IS NOT NULL checks, which mRemoteId does not.
     */
    public Rent_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Rent_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Rent_AssociationCondition mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    public Rent_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Rent_AssociationCondition mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public Rent_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Rent_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Rent_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Rent_AssociationCondition mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE", pattern);
    }

    public Rent_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Rent_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Rent_AssociationCondition mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    public Rent_AssociationCondition mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public Rent_AssociationCondition mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Works like mFrom but on the mTo association schema, so the two Appointment links are
     * filtered apart from each other.
     */
    public Rent_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Uses getId() of the given Appointment, so a null argument throws before the condition is
     * added.
     */
    public Rent_AssociationCondition mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Rent_AssociationCondition mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    public Rent_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Rent_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Returns the schema field held by this builder; the copy and relation constructors read their
     * schema through this method or the relation's.
     */
    @Override
    @NonNull
    public Rent_Schema getSchema() {
        return schema;
    }


    /**
     * Varargs form that wraps the array with Arrays.asList and passes it to the Collection
     * overload, so both forms build the same IN test.
     */
    public final Rent_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The wrapped Dates still go through the per-element serializer in the Collection overload.
     */
    public final Rent_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public final Rent_AssociationCondition mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor: the base class copies its state from that builder, and the schema is taken
     * from that.getSchema().
     */
    public Rent_AssociationCondition(Rent_AssociationCondition that)
    {
        super(that);
        this.schema = that.getSchema();

    }

    /**
     * Goes through the copy constructor, so the clone has the same schema and the base state
     * copied from this builder.
     */
    @Override
    public Rent_AssociationCondition clone() {
        return new  Rent_AssociationCondition(this);
    }

    /**
     * Builds a condition from a Rent_Relation, taking the schema from the relation so column
     * handles match the relation being queried.
     */
    public Rent_AssociationCondition(Rent_Relation relation)
    {
        super(relation);
        this.schema = relation.getSchema();

    }
}
