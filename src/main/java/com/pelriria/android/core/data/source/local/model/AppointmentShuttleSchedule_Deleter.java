/*
 * Narrows which AppointmentShuttleSchedule rows an Orma RxDeleter removes, using IN, comparison
 * and BETWEEN conditions on the mId and mLastInsert columns. Every filter method returns this
 * deleter type, so conditions chain before the inherited execution step runs the delete. The final
 * schema field provides the columns and is passed on through clone and the copy constructor. The
 * relation constructor is the one AppointmentShuttleSchedule_Relation.deleter() uses to create a
 * deleter from itself.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentShuttleSchedule_Deleter extends RxDeleter<AppointmentShuttleSchedule, AppointmentShuttleSchedule_Deleter> {
    /**
     * Supplies the column objects; fixed at construction and read from the source when copying.
     */
    final AppointmentShuttleSchedule_Schema schema;

    public AppointmentShuttleSchedule_Deleter(@NonNull RxOrmaConnection conn,
            @NonNull AppointmentShuttleSchedule_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public AppointmentShuttleSchedule_Deleter mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public final AppointmentShuttleSchedule_Deleter mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    /**
     * The true flag negates the test, so mIdNotIn(List.of(4L)) deletes rows whose mId is not 4.
     */
    public AppointmentShuttleSchedule_Deleter mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * Wraps the array with Arrays.asList and delegates to the collection form; a null array throws
     * NullPointerException there.
     */
    public final AppointmentShuttleSchedule_Deleter mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_Deleter mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final AppointmentShuttleSchedule_Deleter mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    @Override
    public AppointmentShuttleSchedule_Deleter clone() {
        // Uses the copy constructor so the clone keeps this subtype and its schema.
        return new AppointmentShuttleSchedule_Deleter(this);
    }

    @NonNull
    @Override
    public AppointmentShuttleSchedule_Schema getSchema() {
        return schema;
    }

    public AppointmentShuttleSchedule_Deleter(
            @NonNull AppointmentShuttleSchedule_Deleter other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Called by the relation's deleter(), so the deleter starts from that relation and uses its
     * schema.
     */
    public AppointmentShuttleSchedule_Deleter(@NonNull AppointmentShuttleSchedule_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Inclusive at both ends: mIdBetween(3, 5) deletes ids 3, 4 and 5.
     */
    public AppointmentShuttleSchedule_Deleter mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public AppointmentShuttleSchedule_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentShuttleSchedule_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentShuttleSchedule_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public AppointmentShuttleSchedule_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentShuttleSchedule_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentShuttleSchedule_Deleter mIdNotEq(long value) {
        // <> is SQL not-equal.
        return where(schema.mId, "<>", value);
    }

    /**
     * Same inclusive range rule, applied to mLastInsert.
     */
    public AppointmentShuttleSchedule_Deleter mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentShuttleSchedule_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
}
