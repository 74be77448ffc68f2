/*
 * Collects WHERE conditions on the id and last-insert columns of CheckAndPicture rows through
 * Orma's AssociationCondition base. It works over a plain OrmaConnection rather than an Rx
 * connection. Only these two numeric columns have filter methods here; the id-pair columns have
 * none. Each filter returns a condition object, so calls chain. An instance can come from a
 * connection plus schema, from a relation, or from another condition through clone.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class CheckAndPicture_AssociationCondition extends AssociationCondition<CheckAndPicture, CheckAndPicture_AssociationCondition> {
    /**
     * Names the columns that every filter refers to. It is final and set in each of the three
     * constructors.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_AssociationCondition(OrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each varargs form passes Arrays.asList of its arguments to the matching Collection overload,
     * so mIdIn(1L, 2L) is the same as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final CheckAndPicture_AssociationCondition mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public final CheckAndPicture_AssociationCondition mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public final CheckAndPicture_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final CheckAndPicture_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * The operator string goes into the condition as SQL text, with the id value beside it.
     * Calling several filters adds one condition per call.
     */
    public CheckAndPicture_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckAndPicture_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckAndPicture_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckAndPicture_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckAndPicture_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CheckAndPicture_AssociationCondition mIdNotEq(long mId) {
        // "<>" is SQL's not-equal, and mLastInsertNotEq below uses it the same way.
        return where(schema.mId, "<>", mId);
    }

    public CheckAndPicture_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * This is an inclusive range: mIdBetween(10, 12) keeps rows whose id is 10, 11 or 12.
     */
    public CheckAndPicture_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckAndPicture_AssociationCondition mLastInsertBetween(long mLastInsertA,
            long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * false yields an IN test and true yields NOT IN. The NotIn methods differ from the In methods
     * only in this flag.
     */
    public CheckAndPicture_AssociationCondition mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CheckAndPicture_AssociationCondition mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public CheckAndPicture_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CheckAndPicture_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The schema is read back from the source through getSchema.
     */
    public CheckAndPicture_AssociationCondition(CheckAndPicture_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CheckAndPicture_AssociationCondition clone() {
        return new CheckAndPicture_AssociationCondition(this);
    }

    /**
     * Builds conditions starting from an existing relation and reuses that relation's schema, so
     * both refer to the same table columns.
     */
    public CheckAndPicture_AssociationCondition(CheckAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
