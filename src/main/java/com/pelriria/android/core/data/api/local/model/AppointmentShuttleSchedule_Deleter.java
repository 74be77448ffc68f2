/*
 * Holds the conditions that decide which AppointmentShuttleSchedule rows a delete removes, on the
 * Rx-aware deleter base class. Each filter method turns a comparison on the mId or mLastInsert
 * column into a call to the inherited where, whereBetween or in helper, and returns the deleter so
 * calls chain. The schema held here provides those columns. A deleter is usually obtained from a
 * relation's deleter method, which passes the relation to the last constructor. Conditions must be
 * added before the delete runs, because only conditions already present can narrow it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_Deleter extends RxDeleter<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Deleter> {

    /**
     * Set once per constructor; getSchema and every filter method depend on it.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Deleter(RxOrmaConnection conn,
                                      AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Inclusive on both ends: mIdBetween(10, 12) deletes rows with ids 10, 11 and 12, and a
     * reversed pair such as (12, 10) matches nothing.
     */
    public AppointmentShuttleSchedule_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public AppointmentShuttleSchedule_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AppointmentShuttleSchedule_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public AppointmentShuttleSchedule_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AppointmentShuttleSchedule_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public AppointmentShuttleSchedule_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AppointmentShuttleSchedule_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AppointmentShuttleSchedule_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag negates the test into NOT IN, so every row whose id is outside the given
     * values is a target.
     */
    public AppointmentShuttleSchedule_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertNotEq(long mLastInsert) {
        // Deletes rows whose mLastInsert differs from the value, which can be most of the table.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    /**
     * Varargs convenience that delegates through Arrays.asList to the Collection overload; calling
     * it with no arguments passes an empty list.
     */
    public final AppointmentShuttleSchedule_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final AppointmentShuttleSchedule_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copies the other deleter through the base class and reuses its schema.
     */
    public AppointmentShuttleSchedule_Deleter(AppointmentShuttleSchedule_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Uses the copy constructor, so the copy keeps the deleter type and its schema.
     */
    @Override
    public AppointmentShuttleSchedule_Deleter clone() {
        return new AppointmentShuttleSchedule_Deleter(this);
    }

    /**
     * Takes the connection state from the relation and its schema, which lets a relation hand out
     * a deleter for the same table.
     */
    public AppointmentShuttleSchedule_Deleter(AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
