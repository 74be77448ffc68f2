/*
 * Collects conditions on stored contracts, one chainable method per column comparison. Each method
 * passes the schema's column object, an SQL operator text and a value to the inherited where,
 * whereBetween or in helpers, and returns the condition so calls can chain. The modified dates are
 * turned into Long values by the library's built-in serializer before they are compared. The from
 * and to references are compared against an appointment id. The mFrom and mTo overloads that take
 * a function build a nested appointment condition on the same connection and append it to this
 * one, so a filter can reach across to the related appointments.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

/**
 * The second type argument lets the inherited where and in helpers return this concrete type for
 * chaining.
 */
public class Contract_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<Contract, Contract_AssociationCondition> {
    public Contract_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Supplies the column objects for every filter, including mFrom and mTo, whose
     * associationSchema seeds the nested appointment conditions.
     */
    final Contract_Schema schema;

    /**
     * Builds a fresh appointment condition on this connection and the from-column's associated
     * schema, then lets the caller add filters to it. Whatever the function returns is appended to
     * this condition, so the function must return the condition it built on, not a new unrelated
     * one.
     */
    public Contract_AssociationCondition mFrom(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition> createCondition) {
        return createCondition.apply(new com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Compares the from column with the appointment's getId(); the mFromEq(long) overload does the
     * same with a raw id.
     */
    public Contract_AssociationCondition mFromEq(@NonNull Appointment mFrom$value) {
        return where(schema.mFrom, "=", mFrom$value.getId());
    }

    /**
     * The operator text carries its own leading space and no value is bound, unlike the binary
     * comparisons that take a third argument.
     */
    public Contract_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Contract_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Both bounds are passed unchanged to whereBetween on the id column.
     */
    public Contract_AssociationCondition mIdBetween(long minValue, long maxValue) {
        return whereBetween(schema.mId, minValue, maxValue);
    }

    public Contract_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Contract_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Contract_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The boolean passed to in selects the form: false gives IN and true gives NOT IN, as in
     * mIdNotIn.
     */
    public Contract_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public Contract_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Contract_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Contract_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Contract_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Contract_AssociationCondition mLastInsertBetween(long minValue, long maxValue) {
        return whereBetween(schema.mLastInsert, minValue, maxValue);
    }

    public Contract_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Contract_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Contract_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Contract_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public Contract_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Contract_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Contract_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Contract_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Both Date bounds go through BuiltInSerializers.s before reaching whereBetween, so the
     * comparison is done on the serialized Long values, not on Date objects.
     */
    public Contract_AssociationCondition mModifiedBetween(@NonNull java.util.Date minValue, @NonNull java.util.Date maxValue) {
        return whereBetween(schema.mModified, com.github.gfx.android.orma.BuiltInSerializers.s(minValue), com.github.gfx.android.orma.BuiltInSerializers.s(maxValue));
    }

    public Contract_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public Contract_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public Contract_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    /**
     * Passes a converter instead of converting up front: in applies it to each Date in the
     * collection and gets the Long values the column is compared against.
     */
    public Contract_AssociationCondition mModifiedIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Together with mModifiedIsNull this is the only way to test for a missing date, because the
     * Date-taking methods require a non-null argument.
     */
    public Contract_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Contract_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Contract_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public Contract_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    public Contract_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", com.github.gfx.android.orma.BuiltInSerializers.s(value));
    }

    /**
     * Same per-element conversion as mModifiedIn, with the first argument set to true so the
     * condition becomes NOT IN.
     */
    public Contract_AssociationCondition mModifiedNotIn(@NonNull java.util.Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new com.github.gfx.android.orma.function.Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return com.github.gfx.android.orma.BuiltInSerializers.s(value);
            }
        });
    }

    /**
     * Remote ids are compared as strings, so the ordering methods below compare text rather than
     * numbers.
     */
    public Contract_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Contract_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards; mRemoteIdLike uses LIKE
     * instead, which matches with % and _ and ignores ASCII case.
     */
    public Contract_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    public Contract_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Contract_AssociationCondition mRemoteIdIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public Contract_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Contract_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    public Contract_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Contract_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * The negated pattern text is passed as the operator itself, so the column value and the
     * pattern are the only other parts of the condition.
     */
    public Contract_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Contract_AssociationCondition mRemoteIdNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public Contract_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * Status gets the same string comparisons as remote id, and also has IS NULL and IS NOT NULL
     * tests further down.
     */
    public Contract_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Contract_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Contract_AssociationCondition mStatusGlob(@NonNull String glob) {
        return where(schema.mStatus, "GLOB", glob);
    }

    public Contract_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Contract_AssociationCondition mStatusIn(@NonNull java.util.Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    /**
     * The operator text starts with a space and binds no value, matching the other null tests in
     * this class.
     */
    public Contract_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Contract_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Contract_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Contract_AssociationCondition mStatusLike(@NonNull String like) {
        return where(schema.mStatus, "LIKE", like);
    }

    public Contract_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Contract_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Contract_AssociationCondition mStatusNotGlob(@NonNull String glob) {
        return where(schema.mStatus, "NOT GLOB", glob);
    }

    public Contract_AssociationCondition mStatusNotIn(@NonNull java.util.Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public Contract_AssociationCondition mStatusNotLike(@NonNull String like) {
        return where(schema.mStatus, "NOT LIKE", like);
    }

    /**
     * Mirror of mFrom for the to column: the nested appointment condition uses
     * schema.mTo.associationSchema and is appended to this condition through appendTo.
     */
    public Contract_AssociationCondition mTo(@NonNull com.github.gfx.android.orma.function.Function1<com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition> createCondition) {
        return createCondition.apply(new com.pelriria.android.core.data.api.local.model.Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    /**
     * Compares the to column with the appointment's getId(); mToEq(long) covers the case where
     * only the id is at hand.
     */
    public Contract_AssociationCondition mToEq(@NonNull Appointment mTo$value) {
        return where(schema.mTo, "=", mTo$value.getId());
    }

    public Contract_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Contract_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Returns the schema stored by the constructor; the copy constructor reads it through this
     * method.
     */
    @NonNull
    @Override
    public Contract_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs overloads wrap their arguments with Arrays.asList and delegate to the collection
     * form, so both spellings add the same condition.
     */
    public final Contract_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * The Date varargs go to the collection overload, which still applies the per-element
     * serializer.
     */
    public final Contract_AssociationCondition mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mStatusIn(@NonNull String... values) {
        return mStatusIn(java.util.Arrays.asList(values));
    }

    public final Contract_AssociationCondition mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Takes the appointment id directly, so no Appointment object is needed; it adds the same
     * equality as mFromEq(Appointment).
     */
    public Contract_AssociationCondition mFromEq(long mFromMId) {
        return where(schema.mFrom, "=", mFromMId);
    }

    public Contract_AssociationCondition mToEq(long mToMId) {
        return where(schema.mTo, "=", mToMId);
    }

    /**
     * Hands the source condition to the superclass and reuses its schema; clone builds its copy
     * through this constructor.
     */
    public Contract_AssociationCondition(Contract_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    /**
     * Creates the copy with the copy constructor instead of Object.clone, so the final schema
     * field is assigned in a constructor.
     */
    @Override
    public Contract_AssociationCondition clone() {
        return new Contract_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation: the relation goes to the superclass and its schema is
     * adopted, so the column objects match that relation's table.
     */
    public Contract_AssociationCondition(Contract_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
