/*
 * Builds conditions on Voucher rows for use in associations, limited to the id and last-insert
 * columns. Each method adds one comparison through the inherited where, whereBetween or in, using
 * the column objects of the shared schema, and returns the condition type so calls can chain.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_AssociationCondition extends AssociationCondition<Voucher, Voucher_AssociationCondition> {
    /**
     * Holds the mId and mLastInsert column objects that every condition method refers to; copies
     * share the same instance.
     */
    final Voucher_Schema schema;

    public Voucher_AssociationCondition(OrmaConnection conn, Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }

    @Override
    public Voucher_AssociationCondition clone() {
        // Goes through the copy constructor, so the clone keeps the base state and the same
        // schema.
        return new Voucher_AssociationCondition(this);
    }

    /**
     * super(condition) copies the base state, and the schema is taken through getSchema() so both
     * objects point at the same columns.
     */
    public Voucher_AssociationCondition(Voucher_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    /**
     * Builds a condition over a relation, taking its schema from that relation.
     */
    public Voucher_AssociationCondition(Voucher_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * BETWEEN includes both ends: mIdBetween(3, 7) matches ids 3 to 7, while reversed bounds match
     * nothing.
     */
    public Voucher_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Voucher_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Voucher_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Voucher_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag gives IN; mIdNotIn passes true to get NOT IN on the same column.
     */
    public Voucher_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and uses the collection overload, so both forms give
     * the same condition.
     */
    public final Voucher_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Voucher_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Voucher_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Voucher_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Voucher_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Voucher_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive BETWEEN as for ids, applied to the last-insert column.
     */
    public Voucher_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Voucher_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Voucher_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Voucher_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Same IN building as mIdIn, applied to mLastInsert.
     */
    public Voucher_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Voucher_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Voucher_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Voucher_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Voucher_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * NOT IN on the last-insert column; true is the negation flag passed to in.
     */
    public Voucher_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Voucher_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
