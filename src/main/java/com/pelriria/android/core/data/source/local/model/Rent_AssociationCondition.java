/*
 * Builds the WHERE clause for queries on Rent rows, with one chainable method per column test.
 * Each method passes a column from the shared Rent_Schema to the inherited where, whereBetween or
 * in helper. It also passes an operator string and, where the test needs one, a value, then
 * returns the resulting condition so tests can follow one another. Date values are converted to
 * longs with BuiltInSerializers before they reach those helpers. The mFrom and mTo links to
 * Appointment take a lambda that builds an Appointment_AssociationCondition on the linked schema,
 * and the result is folded back into this condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The condition clause builder associated with the schema of {@link Rent}.
 *
 */
public class Rent_AssociationCondition extends AssociationCondition<Rent, Rent_AssociationCondition> {

    /**
     * Starts a condition from a connection and the Rent schema that every column method reads its
     * columns from.
     */
    public Rent_AssociationCondition(OrmaConnection conn, Rent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes its base state and its schema from an existing Rent_Relation, so a condition made from
     * a relation uses that relation's schema.
     */
    public Rent_AssociationCondition(Rent_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor behind clone; the schema field holds the same reference as the source
     * condition's schema.
     */
    public Rent_AssociationCondition(Rent_AssociationCondition condition) {
        super(condition);
        this.schema = condition.getSchema();
    }

    @Override
    public Rent_AssociationCondition clone() {
        // Builds the copy through the copy constructor, so clone returns a
        // Rent_AssociationCondition and not the base type.
        return new Rent_AssociationCondition(this);
    }

    @NonNull
    @Override
    public Rent_Schema getSchema() {
        return this.schema;
    }

    /**
     * Assigned once in each constructor and final; each column method takes its column descriptor
     * from this schema.
     */
    final Rent_Schema schema;

    /**
     * The lambda receives a new Appointment condition bound to this connection and to the schema
     * that mFrom links to. Whatever the lambda returns is appended to this condition, and that
     * result is returned. For example, mFrom(c -> c.mIdEq(3)) narrows rents by a test on their
     * from-appointment.
     */
    public Rent_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    public Rent_AssociationCondition mFromEq(@NonNull Appointment value) {
        return this.where(schema.mFrom, "=", value.getId());
    }

    /**
     * Raw-id overload for callers that have the key but no Appointment object.
     */
    public Rent_AssociationCondition mFromEq(long value) {
        return this.where(schema.mFrom, "=", value);
    }

    /**
     * Null tests use the two-argument where with no bound value; the operator text carries its own
     * leading space.
     */
    public Rent_AssociationCondition mFromIsNotNull() {
        return this.where(schema.mFrom, " IS NOT NULL");
    }

    public Rent_AssociationCondition mFromIsNull() {
        return this.where(schema.mFrom, " IS NULL");
    }

    /**
     * Both bounds are passed on unchanged and nothing checks their order, so mIdBetween(20, 10)
     * reaches whereBetween as written.
     */
    public Rent_AssociationCondition mIdBetween(long from, long to) {
        return whereBetween(this.schema.mId, from, to);
    }

    public Rent_AssociationCondition mIdEq(long value) {
        return this.where(this.schema.mId, "=", value);
    }

    public Rent_AssociationCondition mIdGe(long value) {
        return this.where(this.schema.mId, ">=", value);
    }

    public Rent_AssociationCondition mIdGt(long value) {
        return this.where(this.schema.mId, ">", value);
    }

    /**
     * The first argument false selects a plain IN, while each NotIn variant passes true; the
     * collection is handed over as given, including when it is empty.
     */
    public Rent_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        return this.in(false, this.schema.mId, in);
    }

    /**
     * Varargs form: mIdIn(1L, 2L) wraps the array with Arrays.asList into [1, 2] and delegates to
     * the collection form.
     */
    public final Rent_AssociationCondition mIdIn(@NonNull Long... in) {
        return this.mIdIn(Arrays.asList(in));
    }

    public Rent_AssociationCondition mIdLe(long value) {
        return this.where(this.schema.mId, "<=", value);
    }

    public Rent_AssociationCondition mIdLt(long value) {
        return this.where(this.schema.mId, "<", value);
    }

    public Rent_AssociationCondition mIdNotEq(long value) {
        return this.where(this.schema.mId, "<>", value);
    }

    public Rent_AssociationCondition mIdNotIn(@NonNull Collection<Long> notIn) {
        return this.in(true, this.schema.mId, notIn);
    }

    public final Rent_AssociationCondition mIdNotIn(@NonNull Long... notIn) {
        return this.mIdNotIn(Arrays.asList(notIn));
    }

    /**
     * mLastInsert is compared as a plain long and gets the same operator set as mId, with no null
     * tests.
     */
    public Rent_AssociationCondition mLastInsertBetween(long from, long to) {
        return whereBetween(this.schema.mLastInsert, from, to);
    }

    public Rent_AssociationCondition mLastInsertEq(long value) {
        return this.where(this.schema.mLastInsert, "=", value);
    }

    public Rent_AssociationCondition mLastInsertGe(long value) {
        return this.where(this.schema.mLastInsert, ">=", value);
    }

    public Rent_AssociationCondition mLastInsertGt(long value) {
        return this.where(this.schema.mLastInsert, ">", value);
    }

    public Rent_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return this.in(false, this.schema.mLastInsert, in);
    }

    public final Rent_AssociationCondition mLastInsertIn(@NonNull Long... in) {
        return this.mLastInsertIn(Arrays.asList(in));
    }

    public Rent_AssociationCondition mLastInsertLe(long value) {
        return this.where(this.schema.mLastInsert, "<=", value);
    }

    public Rent_AssociationCondition mLastInsertLt(long value) {
        return this.where(this.schema.mLastInsert, "<", value);
    }

    public Rent_AssociationCondition mLastInsertNotEq(long value) {
        return this.where(this.schema.mLastInsert, "<>", value);
    }

    public Rent_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return this.in(true, this.schema.mLastInsert, notIn);
    }

    public final Rent_AssociationCondition mLastInsertNotIn(@NonNull Long... notIn) {
        return this.mLastInsertNotIn(Arrays.asList(notIn));
    }

    /**
     * Both Dates are serialized to longs before whereBetween, so the range is compared on the
     * stored numeric form.
     */
    public Rent_AssociationCondition mModifiedBetween(@NonNull Date from, @NonNull Date to) {
        return whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    /**
     * Each single-Date test serializes its argument the same way, so it matches values written
     * through the same serializer.
     */
    public Rent_AssociationCondition mModifiedEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Rent_AssociationCondition mModifiedGe(@NonNull Date value) {
        return this.where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Rent_AssociationCondition mModifiedGt(@NonNull Date value) {
        return this.where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * The Function1 maps each Date in the collection to its serialized long while the IN list is
     * built. This keeps set membership consistent with the single-value Date tests.
     */
    public Rent_AssociationCondition mModifiedIn(@NonNull Collection<Date> in) {
        return this.in(false, this.schema.mModified, in, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Rent_AssociationCondition mModifiedIn(@NonNull Date... in) {
        return this.mModifiedIn(Arrays.asList(in));
    }

    /**
     * mModified, mStatus, mFrom and mTo get null tests; mId, mLastInsert and mRemoteId do not.
     */
    public Rent_AssociationCondition mModifiedIsNotNull() {
        return this.where(this.schema.mModified, " IS NOT NULL");
    }

    public Rent_AssociationCondition mModifiedIsNull() {
        return this.where(this.schema.mModified, " IS NULL");
    }

    public Rent_AssociationCondition mModifiedLe(@NonNull Date value) {
        return this.where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Rent_AssociationCondition mModifiedLt(@NonNull Date value) {
        return this.where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Rent_AssociationCondition mModifiedNotEq(@NonNull Date value) {
        return this.where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Uses the same per-element serialization as mModifiedIn, with true selecting NOT IN.
     */
    public Rent_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> notIn) {
        return this.in(true, this.schema.mModified, notIn, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Rent_AssociationCondition mModifiedNotIn(@NonNull Date... notIn) {
        return this.mModifiedNotIn(Arrays.asList(notIn));
    }

    /**
     * Text values and patterns are passed through unchanged; no escaping or trimming happens in
     * this class.
     */
    public Rent_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "=", value);
    }

    public Rent_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, whereas mRemoteIdLike uses % and _ and
     * by SQLite's default ignores ASCII case.
     */
    public Rent_AssociationCondition mRemoteIdGlob(@NonNull String pattern) {
        return this.where(this.schema.mRemoteId, "GLOB", pattern);
    }

    public Rent_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, ">", value);
    }

    public Rent_AssociationCondition mRemoteIdIn(@NonNull Collection<String> in) {
        return this.in(false, this.schema.mRemoteId, in);
    }

    public final Rent_AssociationCondition mRemoteIdIn(@NonNull String... in) {
        return this.mRemoteIdIn(Arrays.asList(in));
    }

    public Rent_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<=", value);
    }

    public Rent_AssociationCondition mRemoteIdLike(@NonNull String pattern) {
        return this.where(this.schema.mRemoteId, "LIKE", pattern);
    }

    public Rent_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<", value);
    }

    public Rent_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return this.where(this.schema.mRemoteId, "<>", value);
    }

    /**
     * The negation is part of the operator string, so NOT GLOB and NOT LIKE add a single clause
     * rather than wrapping another one.
     */
    public Rent_AssociationCondition mRemoteIdNotGlob(@NonNull String pattern) {
        return this.where(this.schema.mRemoteId, "NOT GLOB", pattern);
    }

    public Rent_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> notIn) {
        return this.in(true, this.schema.mRemoteId, notIn);
    }

    public final Rent_AssociationCondition mRemoteIdNotIn(@NonNull String... notIn) {
        return this.mRemoteIdNotIn(Arrays.asList(notIn));
    }

    public Rent_AssociationCondition mRemoteIdNotLike(@NonNull String pattern) {
        return this.where(this.schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * mStatus offers the same text tests as mRemoteId and adds IsNull and IsNotNull.
     */
    public Rent_AssociationCondition mStatusEq(@NonNull String value) {
        return this.where(this.schema.mStatus, "=", value);
    }

    public Rent_AssociationCondition mStatusGe(@NonNull String value) {
        return this.where(this.schema.mStatus, ">=", value);
    }

    public Rent_AssociationCondition mStatusGlob(@NonNull String pattern) {
        return this.where(this.schema.mStatus, "GLOB", pattern);
    }

    public Rent_AssociationCondition mStatusGt(@NonNull String value) {
        return this.where(this.schema.mStatus, ">", value);
    }

    public Rent_AssociationCondition mStatusIn(@NonNull Collection<String> in) {
        return this.in(false, this.schema.mStatus, in);
    }

    /**
     * A call with no arguments, mStatusIn(), hands an empty list to the collection form.
     */
    public final Rent_AssociationCondition mStatusIn(@NonNull String... in) {
        return this.mStatusIn(Arrays.asList(in));
    }

    public Rent_AssociationCondition mStatusIsNotNull() {
        return this.where(this.schema.mStatus, " IS NOT NULL");
    }

    public Rent_AssociationCondition mStatusIsNull() {
        return this.where(this.schema.mStatus, " IS NULL");
    }

    public Rent_AssociationCondition mStatusLe(@NonNull String value) {
        return this.where(this.schema.mStatus, "<=", value);
    }

    public Rent_AssociationCondition mStatusLike(@NonNull String pattern) {
        return this.where(this.schema.mStatus, "LIKE", pattern);
    }

    public Rent_AssociationCondition mStatusLt(@NonNull String value) {
        return this.where(this.schema.mStatus, "<", value);
    }

    public Rent_AssociationCondition mStatusNotEq(@NonNull String value) {
        return this.where(this.schema.mStatus, "<>", value);
    }

    public Rent_AssociationCondition mStatusNotGlob(@NonNull String pattern) {
        return this.where(this.schema.mStatus, "NOT GLOB", pattern);
    }

    public Rent_AssociationCondition mStatusNotIn(@NonNull Collection<String> notIn) {
        return this.in(true, this.schema.mStatus, notIn);
    }

    public final Rent_AssociationCondition mStatusNotIn(@NonNull String... notIn) {
        return this.mStatusNotIn(Arrays.asList(notIn));
    }

    public Rent_AssociationCondition mStatusNotLike(@NonNull String pattern) {
        return this.where(this.schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * Mirrors mFrom for the mTo link: the lambda gets an Appointment condition on
     * schema.mTo.associationSchema, and its result is appended to this condition.
     */
    public Rent_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Only the id of the given Appointment is used, so its other fields have no effect on the
     * test.
     */
    public Rent_AssociationCondition mToEq(@NonNull Appointment value) {
        return this.where(schema.mTo, "=", value.getId());
    }

    public Rent_AssociationCondition mToEq(long value) {
        return this.where(schema.mTo, "=", value);
    }

    public Rent_AssociationCondition mToIsNotNull() {
        return this.where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Matches rents with no mTo appointment set, using the same value-less where form as the other
     * null tests.
     */
    public Rent_AssociationCondition mToIsNull() {
        return this.where(schema.mTo, " IS NULL");
    }
}
