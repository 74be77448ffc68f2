/*
 * Builds the WHERE conditions of a delete on Refill rows, one typed method per column and
 * comparison, each returning the deleter so conditions can be chained before the delete is run.
 * Every condition method reads its column from the schema held in the field, hands it with an SQL
 * operator and value to the inherited where, whereBetween or in helpers, and returns their result.
 * Date values are turned into longs with Orma's BuiltInSerializers before binding. The two
 * Appointment links, mFrom and mTo, can also be filtered through an
 * Appointment_AssociationCondition that is merged back into this deleter.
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
 * Deleter typed to Refill, so that every inherited helper returns Refill_Deleter and chained calls
 * keep access to the column methods below.
 */
public class Refill_Deleter extends RxDeleter<Refill, Refill_Deleter> {

    /**
     * Source of every column reference used by the condition methods; it is final and set once by
     * whichever constructor runs, so all conditions on one deleter refer to the same schema.
     */
    final Refill_Schema schema;

    public Refill_Deleter(RxOrmaConnection conn, Refill_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor: the schema is taken from the source deleter, and the rest of its state is
     * passed to the superclass.
     */
    public Refill_Deleter(Refill_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Starts a deleter from a relation, taking the relation's schema so conditions target the same
     * table.
     */
    public Refill_Deleter(Refill_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Refill_Schema getSchema() {
        return schema;
    }

    /**
     * Builds the copy through the copy constructor, so the clone carries the source's schema.
     */
    @Override
    public Refill_Deleter clone() {
        return new Refill_Deleter(this);
    }

    /**
     * Hands the caller a fresh Appointment_AssociationCondition on the same connection and on the
     * association schema of the mFrom column; whatever conditions the function adds are then
     * appended to this deleter by appendTo, whose result is returned.
     */
    public Refill_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        return condition
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this)
                ;
    }

    public Refill_Deleter mFromEq(long value) {
        return where(schema.mFrom, "=", value);
    }

    /**
     * Matches by the appointment's id only, so mFromEq(appt) with appt.getId() equal to 7 adds the
     * same condition as mFromEq(7).
     */
    public Refill_Deleter mFromEq(@NonNull Appointment value) {
        return where(schema.mFrom, "=", value.getId());
    }

    /**
     * The operator text carries its own leading space and no value is passed, since a null test
     * has nothing to bind.
     */
    public Refill_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Refill_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) keeps rows with id 3, 4 and 5; a from
     * larger than to matches nothing.
     */
    public Refill_Deleter mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    public Refill_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Refill_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Refill_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The boolean picks the form: false gives IN and true gives NOT IN, as in mIdNotIn.
     */
    public Refill_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs convenience that wraps the array with Arrays.asList and defers to the collection
     * form; being final, it cannot be overridden apart from it.
     */
    public final Refill_Deleter mIdIn(@NonNull final Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Refill_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Refill_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Refill_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Refill_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Refill_Deleter mIdNotIn(@NonNull final Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to the mLastInsert column.
     */
    public Refill_Deleter mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Refill_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Refill_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Refill_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Refill_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Refill_Deleter mLastInsertIn(@NonNull final Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Refill_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Refill_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Refill_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public Refill_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Refill_Deleter mLastInsertNotIn(@NonNull final Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Refill_Deleter mModifiedBetween(@NonNull java.util.Date from, @NonNull java.util.Date to) {
        // Dates are converted with BuiltInSerializers.serializeDate before comparing, so the bounds take the
        // same long form as the stored column; a raw Date would not be compared in that form.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    public Refill_Deleter mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Deleter mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Deleter mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Each date in the collection goes through the converter passed as the last argument, so every
     * element is bound as a long; mModifiedIn of two dates binds two longs.
     */
    public Refill_Deleter mModifiedIn(@NonNull Collection<java.util.Date> values) {
        return in(false, schema.mModified, values, new Function1<java.util.Date, Long>() {
            public Long apply(java.util.Date _v) { return BuiltInSerializers.serializeDate(_v); }
        });
    }

    public final Refill_Deleter mModifiedIn(@NonNull final java.util.Date ... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Unlike the date comparisons, the null tests need no conversion because no value is bound.
     */
    public Refill_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Refill_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Refill_Deleter mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Deleter mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public Refill_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, new Function1<java.util.Date, Long>() {
            public Long apply(java.util.Date _v) { return BuiltInSerializers.serializeDate(_v); }
        });
    }

    public final Refill_Deleter mModifiedNotIn(@NonNull final java.util.Date ... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Plain comparisons on this string column; the ordering ones such as Ge and Lt compare text,
     * so "10" sorts before "9".
     */
    public Refill_Deleter mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Refill_Deleter mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * SQLite GLOB is case-sensitive and uses * and ? as wildcards, whereas LIKE below uses % and _
     * and ignores ASCII case.
     */
    public Refill_Deleter mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Refill_Deleter mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Refill_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Refill_Deleter mRemoteIdIn(@NonNull final String ... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Refill_Deleter mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public Refill_Deleter mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Refill_Deleter mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Refill_Deleter mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * The negated forms add NOT GLOB, NOT LIKE or <>; in SQL these, like the other comparisons, do
     * not match rows whose column is NULL.
     */
    public Refill_Deleter mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Refill_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Refill_Deleter mRemoteIdNotIn(@NonNull final String ... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Refill_Deleter mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    /**
     * Status conditions mirror the mRemoteId ones, with IS NULL and IS NOT NULL tests added for
     * this column.
     */
    public Refill_Deleter mStatusEq(@NonNull String value) {
        return where(schema.mStatus, "=", value);
    }

    public Refill_Deleter mStatusGe(@NonNull String value) {
        return where(schema.mStatus, ">=", value);
    }

    public Refill_Deleter mStatusGlob(@NonNull String value) {
        return where(schema.mStatus, "GLOB", value);
    }

    public Refill_Deleter mStatusGt(@NonNull String value) {
        return where(schema.mStatus, ">", value);
    }

    /**
     * Collection form of the status IN test; the false flag selects IN rather than NOT IN.
     */
    public Refill_Deleter mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Refill_Deleter mStatusIn(@NonNull final String ... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Refill_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Refill_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Refill_Deleter mStatusLe(@NonNull String value) {
        return where(schema.mStatus, "<=", value);
    }

    public Refill_Deleter mStatusLike(@NonNull String value) {
        return where(schema.mStatus, "LIKE", value);
    }

    public Refill_Deleter mStatusLt(@NonNull String value) {
        return where(schema.mStatus, "<", value);
    }

    public Refill_Deleter mStatusNotEq(@NonNull String value) {
        return where(schema.mStatus, "<>", value);
    }

    public Refill_Deleter mStatusNotGlob(@NonNull String value) {
        return where(schema.mStatus, "NOT GLOB", value);
    }

    public Refill_Deleter mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Refill_Deleter mStatusNotIn(@NonNull final String ... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Refill_Deleter mStatusNotLike(@NonNull String value) {
        return where(schema.mStatus, "NOT LIKE", value);
    }

    /**
     * Same pattern as mFrom, but the association condition is built on the association schema of
     * the mTo column, so its filters apply through that second Appointment link.
     */
    public Refill_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        return condition
                .apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this)
                ;
    }

    public Refill_Deleter mToEq(long value) {
        return where(schema.mTo, "=", value);
    }

    /**
     * Only the appointment's id is bound, so an Appointment object and its raw id give the same
     * condition.
     */
    public Refill_Deleter mToEq(@NonNull Appointment value) {
        return where(schema.mTo, "=", value.getId());
    }

    public Refill_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * A null test on the link column, with no value bound.
     */
    public Refill_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

}
