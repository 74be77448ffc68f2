/*
 * Builds WHERE clauses over the id and last-insert columns of the appointment-picture link table
 * for Orma's association queries. Each filter passes a column from the shared schema, an operator
 * and its values to the inherited where, whereBetween or in helpers, then returns the condition so
 * calls can be chained. Varargs filters wrap their arguments in a list and defer to the collection
 * form. The two copy constructors carry the schema over from another condition or from a relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition of AppointmentAndPicture.
 */
public class AppointmentAndPicture_AssociationCondition
        extends AssociationCondition<AppointmentAndPicture, AppointmentAndPicture_AssociationCondition> {

    /**
     * Source of the column objects every filter refers to; it is final, so each constructor must
     * set it exactly once.
     */
    final AppointmentAndPicture_Schema schema;

    public AppointmentAndPicture_AssociationCondition(OrmaConnection conn, AppointmentAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public AppointmentAndPicture_Schema getSchema() {
        return schema;
    }

    public final AppointmentAndPicture_AssociationCondition mIdIn(
            @NonNull Long... mIds) {
        // For example, mIdIn(3L, 5L) becomes the list [3, 5] and then the clause that mId is in
        // (3, 5).
        return mIdIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_AssociationCondition mIdIn(
            @NonNull Collection<Long> mIds) {
        // The false flag selects IN; the NotIn forms below pass true for NOT IN against the same
        // column.
        return in(false, schema.mId, mIds);
    }

    public final AppointmentAndPicture_AssociationCondition mIdNotIn(
            @NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public AppointmentAndPicture_AssociationCondition mIdNotIn(
            @NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }
    public final AppointmentAndPicture_AssociationCondition mLastInsertIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final AppointmentAndPicture_AssociationCondition mLastInsertNotIn(
            @NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public AppointmentAndPicture_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Make a copy of this condition.
     *
     * @param other The condition
     */
    public AppointmentAndPicture_AssociationCondition(AppointmentAndPicture_AssociationCondition other) {
        super(other);
        // Reading the schema from the source keeps the copy filtering the same table as the
        // original.
        this.schema = other.getSchema();
    }

    @Override
    public AppointmentAndPicture_AssociationCondition clone() {
        // Delegates to the copy constructor, so the copy is built through super(other) and gets
        // the same schema.
        return new AppointmentAndPicture_AssociationCondition(this);
    }

    /**
     * Make a copy of a relation.
     *
     * @param other A relation
     */
    public AppointmentAndPicture_AssociationCondition(AppointmentAndPicture_Relation other) {
        // Lets a condition start from a relation's state; only the schema is read here, and the
        // rest is handled by super(other).
        super(other);
        this.schema = other.getSchema();
    }

    public AppointmentAndPicture_AssociationCondition mIdBetween(long start, long end) {
        // start and end are passed through in the given order; nothing here swaps or checks them.
        return whereBetween(schema.mId, start, end);
    }
    public AppointmentAndPicture_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    public AppointmentAndPicture_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    public AppointmentAndPicture_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    public AppointmentAndPicture_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    public AppointmentAndPicture_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    public AppointmentAndPicture_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertEq(long mLastInsert) {
        // The last-insert filters mirror the id filters one for one, using schema.mLastInsert in
        // place of schema.mId.
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    public AppointmentAndPicture_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
