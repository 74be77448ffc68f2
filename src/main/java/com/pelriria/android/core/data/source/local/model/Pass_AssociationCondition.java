/*
 * Builds filter conditions on Pass rows for use inside association queries, through an Orma
 * AssociationCondition subclass. Every filter method hands a column taken from the shared
 * Pass_Schema, an operator and a value to where, whereBetween or in, and returns that call's
 * result, so calls can be chained. Date arguments are turned into their stored form with
 * BuiltInSerializers.serializeDate before comparison. The mFrom and mTo methods build a nested
 * Appointment_AssociationCondition, let the caller shape it, and merge it back into this one.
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

public class Pass_AssociationCondition extends AssociationCondition<Pass, Pass_AssociationCondition> {

    /**
     * Schema that supplies every column reference used below. Each of the three constructors sets
     * it, and getSchema returns it.
     */
    final Pass_Schema schema;

    /**
     * Fresh condition bound to a connection. The schema passed here must be the Pass schema, since
     * every filter reads its columns from it.
     */
    public Pass_AssociationCondition(OrmaConnection conn, Pass_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The schema comes from the source condition's getSchema
     * rather than being passed in separately.
     */
    public Pass_AssociationCondition(Pass_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Starts a condition from an existing relation and takes that relation's schema.
     */
    public Pass_AssociationCondition(Pass_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public Pass_AssociationCondition clone() {
        return new Pass_AssociationCondition(this);
    }

    /**
     * Filters on fields of the Appointment referenced by the mFrom column. A new
     * Appointment_AssociationCondition is built on the same connection with the column's
     * associationSchema. The caller's function receives it, and appendTo then merges the returned
     * condition into this one and produces the result. The function must return a condition for
     * appendTo to be called on.
     */
    public Pass_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Matches rows whose mFrom column equals the appointment's id. A null argument fails with a
     * NullPointerException at getId before any condition is added.
     */
    public Pass_AssociationCondition mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    public Pass_AssociationCondition mFromEq(long appointmentId) {
        return where(schema.mFrom, "=", appointmentId);
    }

    /**
     * Unlike the binary operators, this operator text has its own leading space and is passed with
     * no value.
     */
    public Pass_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Pass_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * The first argument is the lower bound and the second the upper bound. They are passed to
     * whereBetween in that order.
     */
    public Pass_AssociationCondition mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public Pass_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value );
    }

    public Pass_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value );
    }

    public Pass_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value );
    }

    /**
     * The false flag selects IN. The NotIn variants differ only by passing true.
     */
    public Pass_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        return in(false, schema.mId, in);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList. Passing a null array throws a
     * NullPointerException there.
     */
    public final Pass_AssociationCondition mIdIn(@NonNull Long ... in) {
        return mIdIn(Arrays.asList(in));
    }

    public Pass_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value );
    }

    public Pass_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value );
    }

    public Pass_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value );
    }

    /**
     * Same call as mIdIn but with the negating flag set, so listed ids are excluded.
     */
    public Pass_AssociationCondition mIdNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mId, notIn);
    }

    public final Pass_AssociationCondition mIdNotIn(@NonNull Long ... notIn) {
        return mIdNotIn(Arrays.asList(notIn));
    }
    /**
     * Same range shape as mIdBetween, applied to the mLastInsert column with raw long bounds.
     */
    public Pass_AssociationCondition mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Pass_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value );
    }

    public Pass_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value );
    }

    public Pass_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value );
    }

    public Pass_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public final Pass_AssociationCondition mLastInsertIn(@NonNull Long ... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public Pass_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value );
    }

    public Pass_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value );
    }

    public Pass_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value );
    }

    public Pass_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> notIn) {
        return in(true, schema.mLastInsert, notIn);
    }

    public final Pass_AssociationCondition mLastInsertNotIn(@NonNull Long ... notIn) {
        return mLastInsertNotIn(Arrays.asList(notIn));
    }
    /**
     * Both Dates are serialized before the range is built, so the bounds are compared against the
     * column's stored form rather than Date objects. Null Dates are not accepted.
     */
    public Pass_AssociationCondition mModifiedBetween(@NonNull Date from, @NonNull Date to) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    /**
     * Each Date comparison in this group serializes its argument the same way, so equality depends
     * on the exact serialized value, not just the calendar day.
     */
    public Pass_AssociationCondition mModifiedEq(@NonNull  Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate( value ));
    }

    public Pass_AssociationCondition mModifiedGe(@NonNull  Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate( value ));
    }

    public Pass_AssociationCondition mModifiedGt(@NonNull  Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate( value ));
    }

    /**
     * The lambda serializes each Date in the collection individually before the IN list is built.
     */
    public Pass_AssociationCondition mModifiedIn(@NonNull Collection<Date> in) {
        return in(false, schema.mModified, in, (value) -> BuiltInSerializers.serializeDate(value));
    }

    public final Pass_AssociationCondition mModifiedIn(@NonNull Date ... in) {
        return mModifiedIn(Arrays.asList(in));
    }

    /**
     * This column is the only one in the group besides mFrom, mTo and mStatus that has null tests.
     */
    public Pass_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Pass_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Pass_AssociationCondition mModifiedLe(@NonNull  Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate( value ));
    }

    public Pass_AssociationCondition mModifiedLt(@NonNull  Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate( value ));
    }

    public Pass_AssociationCondition mModifiedNotEq(@NonNull  Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate( value ));
    }

    public Pass_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> notIn) {
        return in(true, schema.mModified, notIn, (value) -> BuiltInSerializers.serializeDate(value));
    }

    public final Pass_AssociationCondition mModifiedNotIn(@NonNull Date ... notIn) {
        return mModifiedNotIn(Arrays.asList(notIn));
    }
    /**
     * For string columns, SQLite's default BINARY collation compares text byte by byte. For
     * example, mRemoteIdGt("9") does not match "10", because '1' sorts before '9'.
     */
    public Pass_AssociationCondition mRemoteIdEq(@NonNull  String value) {
        return where(schema.mRemoteId, "=", value );
    }

    public Pass_AssociationCondition mRemoteIdGe(@NonNull  String value) {
        return where(schema.mRemoteId, ">=", value );
    }

    /**
     * GLOB uses SQLite's case-sensitive * and ? wildcards. mRemoteIdGlob("ab*") matches "ab12" but
     * not "AB12".
     */
    public Pass_AssociationCondition mRemoteIdGlob(@NonNull  String value) {
        return where(schema.mRemoteId, "GLOB", value );
    }

    public Pass_AssociationCondition mRemoteIdGt(@NonNull  String value) {
        return where(schema.mRemoteId, ">", value );
    }

    public Pass_AssociationCondition mRemoteIdIn(@NonNull Collection<String> in) {
        return in(false, schema.mRemoteId, in);
    }

    public final Pass_AssociationCondition mRemoteIdIn(@NonNull String ... in) {
        return mRemoteIdIn(Arrays.asList(in));
    }

    public Pass_AssociationCondition mRemoteIdLe(@NonNull  String value) {
        return where(schema.mRemoteId, "<=", value );
    }

    /**
     * LIKE uses SQLite's % and _ wildcards and by default ignores ASCII case. mRemoteIdLike("ab%")
     * therefore matches both "ab12" and "AB12".
     */
    public Pass_AssociationCondition mRemoteIdLike(@NonNull  String value) {
        return where(schema.mRemoteId, "LIKE", value );
    }

    public Pass_AssociationCondition mRemoteIdLt(@NonNull  String value) {
        return where(schema.mRemoteId, "<", value );
    }

    public Pass_AssociationCondition mRemoteIdNotEq(@NonNull  String value) {
        return where(schema.mRemoteId, "<>", value );
    }

    /**
     * Negates GLOB, so it matches values that fail the case-sensitive pattern.
     */
    public Pass_AssociationCondition mRemoteIdNotGlob(@NonNull  String value) {
        return where(schema.mRemoteId, "NOT GLOB", value );
    }

    public Pass_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> notIn) {
        return in(true, schema.mRemoteId, notIn);
    }

    public final Pass_AssociationCondition mRemoteIdNotIn(@NonNull String ... notIn) {
        return mRemoteIdNotIn(Arrays.asList(notIn));
    }

    /**
     * Negates LIKE, with the same case handling as mRemoteIdLike.
     */
    public Pass_AssociationCondition mRemoteIdNotLike(@NonNull  String value) {
        return where(schema.mRemoteId, "NOT LIKE", value );
    }
    /**
     * The mStatus filters mirror the mRemoteId set and add null tests. String ordering and pattern
     * rules are the same as above.
     */
    public Pass_AssociationCondition mStatusEq(@NonNull  String value) {
        return where(schema.mStatus, "=", value );
    }

    public Pass_AssociationCondition mStatusGe(@NonNull  String value) {
        return where(schema.mStatus, ">=", value );
    }

    /**
     * Case-sensitive pattern match on status, with the same rules as mRemoteIdGlob.
     */
    public Pass_AssociationCondition mStatusGlob(@NonNull  String value) {
        return where(schema.mStatus, "GLOB", value );
    }

    public Pass_AssociationCondition mStatusGt(@NonNull  String value) {
        return where(schema.mStatus, ">", value );
    }

    public Pass_AssociationCondition mStatusIn(@NonNull Collection<String> in) {
        return in(false, schema.mStatus, in);
    }

    public final Pass_AssociationCondition mStatusIn(@NonNull String ... in) {
        return mStatusIn(Arrays.asList(in));
    }

    /**
     * Again passed with a leading space and no value, like the other null tests.
     */
    public Pass_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Pass_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Pass_AssociationCondition mStatusLe(@NonNull  String value) {
        return where(schema.mStatus, "<=", value );
    }

    /**
     * Case-insensitive pattern match on status by default, with % and _ wildcards.
     */
    public Pass_AssociationCondition mStatusLike(@NonNull  String value) {
        return where(schema.mStatus, "LIKE", value );
    }

    public Pass_AssociationCondition mStatusLt(@NonNull  String value) {
        return where(schema.mStatus, "<", value );
    }

    public Pass_AssociationCondition mStatusNotEq(@NonNull  String value) {
        return where(schema.mStatus, "<>", value );
    }

    public Pass_AssociationCondition mStatusNotGlob(@NonNull  String value) {
        return where(schema.mStatus, "NOT GLOB", value );
    }

    /**
     * Excludes the listed status strings. The flag set to true is the only difference from
     * mStatusIn.
     */
    public Pass_AssociationCondition mStatusNotIn(@NonNull Collection<String> notIn) {
        return in(true, schema.mStatus, notIn);
    }

    public final Pass_AssociationCondition mStatusNotIn(@NonNull String ... notIn) {
        return mStatusNotIn(Arrays.asList(notIn));
    }

    public Pass_AssociationCondition mStatusNotLike(@NonNull  String value) {
        return where(schema.mStatus, "NOT LIKE", value );
    }
    /**
     * Works like mFrom but builds the nested condition from the mTo column's associationSchema.
     * The caller's function shapes the Appointment condition, which appendTo then merges into this
     * one.
     */
    public Pass_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> subCondition) {
        return subCondition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    /**
     * Compares mTo with the appointment's id. A null appointment throws at getId.
     */
    public Pass_AssociationCondition mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    /**
     * Overload for when only the appointment id is known, so no Appointment object has to be
     * loaded.
     */
    public Pass_AssociationCondition mToEq(long appointmentId) {
        return where(schema.mTo, "=", appointmentId);
    }

    public Pass_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Pass_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
    /**
     * Returns the schema fixed at construction. The copy constructor reads it from the source
     * condition through this method.
     */
    @NonNull
    @Override
    public Pass_Schema getSchema() {
        return this.schema;
    }

}
