/*
 * Builds filter conditions over Parking rows for the Orma ORM, so a Parking association can be
 * narrowed inside a larger query. Each filter method hands a column object from the shared
 * Parking_Schema, an operator and a value to the inherited where, whereBetween or in helpers and
 * returns the resulting condition, so calls chain fluently. Date arguments are converted through
 * BuiltInSerializers.serializeDate before binding. The mFrom and mTo methods nest an
 * Appointment_AssociationCondition on the same connection and append it to this condition.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Collection;

/**
 * Condition builder specialised to Parking; every filter method returns this class so further
 * filters can be chained, and the generic parameters tie the inherited helpers to Parking and to
 * this type.
 */
@SuppressWarnings("ALL")
public class Parking_AssociationCondition extends AssociationCondition<Parking, Parking_AssociationCondition> {

    /**
     * Column descriptors used by every filter method; final and set by each constructor, so a
     * condition and its clones always point at the same schema object.
     */
    final Parking_Schema schema;

    /**
     * Starts an empty condition on the given connection; the schema must be non-null because every
     * filter reads its columns without a check.
     */
    public Parking_AssociationCondition(OrmaConnection connection, @NonNull Parking_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    /**
    * Constructs a clone of {@code relation}
    *
    * @param relation A base relation.
    */
    public Parking_AssociationCondition(@NonNull Parking_Relation relation) {
        // The base relation's state is copied by the superclass, and the schema is taken from the
        // relation rather than passed in, so both agree.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
    * Constructs a clone of {@code another}
    *
    * @param another A base condition.
    */
    public Parking_AssociationCondition(@NonNull Parking_AssociationCondition another) {
        // Copies the other condition's schema reference, so the clone filters the same columns.
        super(another);
        this.schema = another.getSchema();
    }
    /**
     * Delegates to the copy constructor, so a clone keeps this condition's connection state and
     * schema.
     */
    @Override
    public Parking_AssociationCondition clone() {
        return new Parking_AssociationCondition(this);
    }

    @Override
    @NonNull
    public Parking_Schema getSchema() {
        return schema;
    }

    /**
     * Filters by the Appointment that the mFrom column refers to, using a lambda that receives a
     * fresh Appointment condition.
     */
    public Parking_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        // The nested condition is built on this connection with the column's association schema;
        // whatever the lambda returns is appended to this condition, and that result is returned.
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema)).appendTo(this);
    }

    /**
     * Compares mFrom with a raw id, so it avoids loading an Appointment object.
     */
    public Parking_AssociationCondition mFromEq(long mFrom) {
        return where(schema.mFrom, "=", mFrom);
    }

    /**
     * Binds mFrom.getId() rather than the object, so the appointment must already have the id
     * stored in the column.
     */
    public Parking_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Takes no value; the operator text alone tests for the presence of a related appointment.
     */
    public Parking_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Parking_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Passes both bounds in the given order; nothing here swaps them, so for mIdBetween(10, 5) the
     * bounds reach whereBetween unchanged.
     */
    public Parking_AssociationCondition mIdBetween(long fromMId, long toMId) {
        return whereBetween(schema.mId, fromMId, toMId);
    }

    public Parking_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Parking_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Parking_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects IN; the NotIn variants pass true for NOT IN over the same column and
     * values.
     */
    public Parking_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Varargs form wraps the array with Arrays.asList, a fixed-size view over it, and reuses the
     * collection overload, so mIdIn(1L, 2L) behaves like mIdIn of a two-element list.
     */
    public final Parking_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(java.util.Arrays.asList(mId));
    }

    public Parking_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Parking_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Parking_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Same as mIdIn, but the true flag negates the membership test.
     */
    public Parking_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final Parking_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(java.util.Arrays.asList(mId));
    }

    /**
     * Same pattern as mIdBetween, applied to the mLastInsert column with long bounds.
     */
    public Parking_AssociationCondition mLastInsertBetween(long fromMLastInsert, long toMLastInsert) {
        return whereBetween(schema.mLastInsert, fromMLastInsert, toMLastInsert);
    }

    public Parking_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public final Parking_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsert));
    }

    public Parking_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Parking_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final Parking_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsert));
    }

    /**
     * Each Date is serialized to a long before binding, because the column is compared as a number
     * rather than as a Date object.
     */
    public Parking_AssociationCondition mModifiedBetween(@NonNull java.util.Date fromMModified, @NonNull java.util.Date toMModified) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(fromMModified), BuiltInSerializers.serializeDate(toMModified));
    }

    public Parking_AssociationCondition mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // The anonymous Function1 converts each Date to a Long one element at a time, so a
        // collection of two dates is bound as two serialized longs.
        return in(false, schema.mModified, mModified, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date e) { return BuiltInSerializers.serializeDate(e); } });
    }

    public final Parking_AssociationCondition mModifiedIn(@NonNull java.util.Date... mModified) {
        return mModifiedIn(java.util.Arrays.asList(mModified));
    }

    /**
     * Date columns accept null checks; mId and mLastInsert, which are longs here, have none.
     */
    public Parking_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Parking_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Parking_AssociationCondition mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Parking_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Mirrors mModifiedIn with the negating flag set, using the same per-element Date
        // conversion.
        return in(true, schema.mModified, mModified, new Function1<java.util.Date, Long>() { @Override public Long apply(java.util.Date e) { return BuiltInSerializers.serializeDate(e); } });
    }

    public final Parking_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(java.util.Arrays.asList(mModified));
    }

    /**
     * String columns bind the text directly, with no serialization step.
     */
    public Parking_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * GLOB is SQLite's case-sensitive pattern match using * and ?, so the argument is a pattern,
     * not a literal value.
     */
    public Parking_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    public final Parking_AssociationCondition mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(java.util.Arrays.asList(mRemoteId));
    }

    public Parking_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * LIKE uses % and _ as wildcards and, in SQLite by default, ignores ASCII case, unlike the
     * GLOB variant.
     */
    public Parking_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Parking_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Negated GLOB; rows match when the pattern does not.
     */
    public Parking_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Same NOT IN path as the numeric columns, with String values bound as given.
     */
    public Parking_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    public final Parking_AssociationCondition mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(java.util.Arrays.asList(mRemoteId));
    }

    public Parking_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * mStatus has the same comparison, pattern and membership filters as mRemoteId, plus null
     * checks.
     */
    public Parking_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Parking_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Parking_AssociationCondition mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Parking_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Parking_AssociationCondition mStatusIn(@NonNull Collection<String> mStatus) {
        return in(false, schema.mStatus, mStatus);
    }

    public final Parking_AssociationCondition mStatusIn(@NonNull String... mStatus) {
        return mStatusIn(java.util.Arrays.asList(mStatus));
    }

    public Parking_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Parking_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Parking_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    /**
     * Same LIKE rules as mRemoteIdLike, applied to mStatus.
     */
    public Parking_AssociationCondition mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Parking_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Parking_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Parking_AssociationCondition mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Parking_AssociationCondition mStatusNotIn(@NonNull Collection<String> mStatus) {
        return in(true, schema.mStatus, mStatus);
    }

    public final Parking_AssociationCondition mStatusNotIn(@NonNull String... mStatus) {
        return mStatusNotIn(java.util.Arrays.asList(mStatus));
    }

    public Parking_AssociationCondition mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Same nesting as mFrom, but uses the mTo column's association schema, so the Appointment
     * filter applies to the other end of the parking.
     */
    public Parking_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema)).appendTo(this);
    }

    public Parking_AssociationCondition mToEq(long mTo) {
        return where(schema.mTo, "=", mTo);
    }

    /**
     * As with mFromEq, the appointment's getId() value is what gets compared.
     */
    public Parking_AssociationCondition mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    public Parking_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * True for parkings with no mTo appointment set.
     */
    public Parking_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
}
