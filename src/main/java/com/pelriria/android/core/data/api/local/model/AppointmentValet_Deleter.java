/*
 * Builds an SQL DELETE for AppointmentValet rows. Each mId or mLastInsert method narrows the
 * target rows with one comparison, BETWEEN, IN or NOT IN condition through RxDeleter's helpers,
 * then returns this for chaining. The schema field supplies the columns. Unlike the updater there
 * are no column-value methods, because a delete needs only conditions. Running the statement is
 * left to the base class.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentValet_Deleter
        extends RxDeleter<AppointmentValet, AppointmentValet_Deleter> {

    /**
     * Column definitions for the conditions below; each constructor sets it once.
     */
    final AppointmentValet_Schema schema;

    public AppointmentValet_Deleter(RxOrmaConnection conn, AppointmentValet_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    @NonNull
    public AppointmentValet_Deleter mIdBetween(long mIdA, long mIdB) {
        // Inclusive at both ends: mIdBetween(1, 3) targets ids 1, 2 and 3, and reversed bounds
        // target none.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @NonNull
    public AppointmentValet_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false gives IN over the listed ids; mIdNotIn passes true to target every other id
        // instead.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final AppointmentValet_Deleter mIdIn(@NonNull Long... values) {
        // Wraps the varargs array with Arrays.asList and delegates, so both overloads behave the
        // same.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdNotEq(long mId) {
        // "<>" is SQL not-equal, so every row except the one with this id is targeted.
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public AppointmentValet_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final AppointmentValet_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same inclusive BETWEEN applies on the last-insert column, e.g. (100, 200) includes
        // rows holding exactly 100 or 200.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @SuppressWarnings ("UnusedReturnValue")
    @NonNull
    public AppointmentValet_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentValet_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public AppointmentValet_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true requests NOT IN, the complement of mLastInsertIn on the same column.
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentValet_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentValet_Deleter(AppointmentValet_Deleter that) {
        // Copies the base state from that deleter and takes its schema through getSchema.
        super(that);
        schema = that.getSchema();
    }

    @Override
    public AppointmentValet_Deleter clone() {
        // Returns a new deleter built by the copy constructor, not this one.
        return new AppointmentValet_Deleter(this);
    }

    public AppointmentValet_Deleter(AppointmentValet_Relation relation) {
        // Starts from an existing relation and uses that relation's schema, so the deleter
        // addresses the same table.
        super(relation);
        schema = relation.getSchema();
    }
}
