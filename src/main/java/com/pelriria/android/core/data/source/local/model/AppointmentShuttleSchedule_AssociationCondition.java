/*
 * Builds filter conditions over the mId and mLastInsert columns of AppointmentShuttleSchedule rows
 * on top of Orma's AssociationCondition. Each method adds one condition through the inherited in,
 * where or whereBetween helpers and returns this builder type, so calls chain, e.g.
 * mIdGe(10).mLastInsertLt(500). The schema field supplies the column objects and is carried to
 * every copy by clone and the copy constructor. An instance can start from a connection plus a
 * schema, from another condition, or from an AppointmentShuttleSchedule_Relation, and it takes its
 * schema from whichever it was given.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_AssociationCondition extends AssociationCondition<AppointmentShuttleSchedule, AppointmentShuttleSchedule_AssociationCondition> {
    /**
     * Column source for every condition method; final and set in each constructor, so a copy
     * always filters on the same schema as its source.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_AssociationCondition(@NonNull OrmaConnection conn,
            @NonNull AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The false flag asks the inherited in helper for a plain IN test; the NotIn variants pass
     * true to negate it.
     */
    public AppointmentShuttleSchedule_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so mIdIn(1L, 2L) behaves like the
     * collection form with [1, 2]; a null array makes Arrays.asList throw NullPointerException.
     */
    public final AppointmentShuttleSchedule_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdNotIn(
            @NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final AppointmentShuttleSchedule_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    public AppointmentShuttleSchedule_AssociationCondition clone() {
        // Goes through the copy constructor so the clone keeps this subtype and its schema, not
        // only the superclass state.
        return new AppointmentShuttleSchedule_AssociationCondition(this);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    /**
     * Hands the source to the superclass constructor and reads the schema from it through
     * getSchema.
     */
    public AppointmentShuttleSchedule_AssociationCondition(
            @NonNull AppointmentShuttleSchedule_AssociationCondition other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Lets a condition be derived from an existing relation, using that relation's own schema.
     */
    public AppointmentShuttleSchedule_AssociationCondition(
            @NonNull AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive, as in SQL BETWEEN: mIdBetween(3, 5) keeps ids 3, 4 and 5.
     */
    public AppointmentShuttleSchedule_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdNotEq(long value) {
        // <> is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public AppointmentShuttleSchedule_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
