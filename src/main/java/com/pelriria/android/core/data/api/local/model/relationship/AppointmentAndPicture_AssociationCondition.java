/*
 * Condition builder for AppointmentAndPicture rows on a plain OrmaConnection. It offers the same
 * mId and mLastInsert filters as the selector and updater types: equality, comparisons, inclusive
 * BETWEEN, and IN or NOT IN lists. Each filter is added as a WHERE term through the inherited
 * where, whereBetween and in helpers. The schema supplies the columns and is carried into copies
 * and into instances built from a relation.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AppointmentAndPicture_AssociationCondition extends AssociationCondition<AppointmentAndPicture, AppointmentAndPicture_AssociationCondition> {
    /**
     * Column descriptors for the AppointmentAndPicture table. Every filter takes its column from
     * here.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_AssociationCondition(OrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * BETWEEN is inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5, while reversed bounds such as
     * (5, 3) match nothing.
     */
    public AppointmentAndPicture_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public AppointmentAndPicture_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public AppointmentAndPicture_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public AppointmentAndPicture_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the Collection overload, so both forms
     * produce the same IN term.
     */
    public final AppointmentAndPicture_AssociationCondition mIdIn(@NonNull Long... in) {
        return mIdIn(Arrays.asList(in));
    }

    public AppointmentAndPicture_AssociationCondition mIdIn(@NonNull Collection<Long> in) {
        // The false flag builds IN; the NotIn overloads pass true for NOT IN.
        return in(false, schema.mId, in);
    }

    public AppointmentAndPicture_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public AppointmentAndPicture_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public AppointmentAndPicture_AssociationCondition mIdNotEq(long value) {
        // <> is the SQL not-equal operator.
        return where(schema.mId, "<>", value);
    }

    public final AppointmentAndPicture_AssociationCondition mIdNotIn(@NonNull Long... in) {
        return mIdNotIn(Arrays.asList(in));
    }

    public AppointmentAndPicture_AssociationCondition mIdNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mId, in);
    }

    /**
     * Inclusive range on mLastInsert: bounds 10 and 20 keep values 10 through 20.
     */
    public AppointmentAndPicture_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public final AppointmentAndPicture_AssociationCondition mLastInsertIn(@NonNull Long... in) {
        return mLastInsertIn(Arrays.asList(in));
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertIn(@NonNull Collection<Long> in) {
        return in(false, schema.mLastInsert, in);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public final AppointmentAndPicture_AssociationCondition mLastInsertNotIn(@NonNull Long... in) {
        return mLastInsertNotIn(Arrays.asList(in));
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> in) {
        return in(true, schema.mLastInsert, in);
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor: the base class copies the accumulated conditions, and the schema is taken
     * from the source. clone depends on it.
     */
    public AppointmentAndPicture_AssociationCondition(AppointmentAndPicture_AssociationCondition another) {
        super(another);
        schema = another.getSchema();
    }

    @Override
    public AppointmentAndPicture_AssociationCondition clone() {
        return new AppointmentAndPicture_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes its schema from that relation.
     */
    public AppointmentAndPicture_AssociationCondition(AppointmentAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
