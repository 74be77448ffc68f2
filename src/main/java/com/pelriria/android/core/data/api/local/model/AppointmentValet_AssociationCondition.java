/*
 * Builds conditions that select AppointmentValet rows, extending Orma's AssociationCondition over
 * a plain OrmaConnection rather than the Rx connection that the updater and deleter take. Each mId
 * or mLastInsert method adds one comparison, BETWEEN, IN or NOT IN condition through the inherited
 * helpers and returns this, so calls chain. The schema field supplies the column objects. The
 * class has no value-setting methods, only filters, and it can be copied, cloned or started from
 * an existing relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentValet_AssociationCondition
        extends AssociationCondition<AppointmentValet, AppointmentValet_AssociationCondition> {

    /**
     * Column definitions that every condition method reads. Each constructor assigns it once.
     */
    final AppointmentValet_Schema schema;

    public AppointmentValet_AssociationCondition(
            OrmaConnection conn,
            AppointmentValet_Schema schema
    ) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public AppointmentValet_Schema getSchema() {
        return schema;
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // BETWEEN includes both bounds, so mIdBetween(10, 12) selects ids 10, 11 and 12. Reversed
        // bounds such as (12, 10) select nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true to exclude the listed ids instead.
        return in(false, schema.mId, values);
    }

    @NonNull
    public final AppointmentValet_AssociationCondition mIdIn(@NonNull Long... values) {
        // The varargs overload turns the array into a list view with Arrays.asList and hands it to
        // the Collection form, so both overloads produce the same condition.
        return mIdIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdNotEq(long mId) {
        // "<>" is SQL not-equal, so every row except the one with this id matches.
        return where(schema.mId, "<>", mId);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    @NonNull
    public final AppointmentValet_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertBetween(
            long mLastInsertA,
            long mLastInsertB
    ) {
        // Same inclusive BETWEEN rule on the last-insert column: bounds (5, 5) match only rows
        // whose value is exactly 5.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    @SuppressWarnings ("UnusedReturnValue")
    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertIn(
            @NonNull
            Collection<Long> values
    ) {
        // Selects rows whose last-insert value equals any of the values; the NotIn pair below
        // passes true for the complement.
        return in(false, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentValet_AssociationCondition mLastInsertIn(
            @NonNull
            Long... values
    ) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    @NonNull
    public AppointmentValet_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    public final AppointmentValet_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AppointmentValet_AssociationCondition(AppointmentValet_AssociationCondition that) {
        // The base class takes its condition state from that; the schema comes from its getSchema,
        // so both objects address the same table.
        super(that);
        schema = that.getSchema();
    }

    @Override
    public AppointmentValet_AssociationCondition clone() {
        // Produces a separate condition object through the copy constructor instead of returning
        // this.
        return new AppointmentValet_AssociationCondition(this);
    }

    public AppointmentValet_AssociationCondition(AppointmentValet_Relation relation) {
        // Starts from an existing relation and reuses that relation's schema, so conditions added
        // here refer to the same columns.
        super(relation);
        schema = relation.getSchema();
    }
}
