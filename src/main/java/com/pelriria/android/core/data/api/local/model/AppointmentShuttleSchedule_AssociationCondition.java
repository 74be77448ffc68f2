/*
 * Builds the filter that picks AppointmentShuttleSchedule rows when they are reached through an
 * association, with one typed method per comparison on the mId and mLastInsert columns of the
 * schema it holds. Each filter method passes a column from that schema, an SQL operator and a
 * value to the inherited where, whereBetween or in helper, and returns this builder type so calls
 * can be chained. An instance can be created from a connection plus a schema, from another
 * condition, or from a relation, and each route stores the schema that getSchema later returns.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_AssociationCondition extends AssociationCondition<AppointmentShuttleSchedule, AppointmentShuttleSchedule_AssociationCondition> {

    /**
     * Supplies the column objects that every filter method reads; each constructor sets it once,
     * and it does not change afterwards.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_AssociationCondition(OrmaConnection conn,
                                                    AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Uses SQL BETWEEN, which includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while
     * mIdBetween(5, 3) matches none.
     */
    public AppointmentShuttleSchedule_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this a plain IN test; the NotIn variants pass true to negate it.
     */
    public AppointmentShuttleSchedule_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdNotEq(long mId) {
        // "<>" is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public AppointmentShuttleSchedule_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Follows the same inclusive range rule as mIdBetween, applied to mLastInsert.
     */
    public AppointmentShuttleSchedule_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentShuttleSchedule_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    /**
     * Wraps the array with Arrays.asList and hands it to the Collection overload, so mIdIn(1L, 2L)
     * and mIdIn(Arrays.asList(1L, 2L)) build the same condition; being final, the two paths cannot
     * be made to differ in a subclass.
     */
    public final AppointmentShuttleSchedule_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The base copy takes over the other condition's state, and the schema is read through
     * getSchema rather than the field.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public AppointmentShuttleSchedule_AssociationCondition(AppointmentShuttleSchedule_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor instead of Object.clone, so the final schema field is
     * assigned and the result keeps this exact type.
     */
    @Override
    public AppointmentShuttleSchedule_AssociationCondition clone() {
        return new AppointmentShuttleSchedule_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation and takes the schema from that relation.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public AppointmentShuttleSchedule_AssociationCondition(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
