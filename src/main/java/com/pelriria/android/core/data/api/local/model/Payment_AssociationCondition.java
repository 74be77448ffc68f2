/*
 * Builds WHERE conditions on Payment rows on top of Orma's AssociationCondition base class. Each
 * condition method passes the inherited where, in or whereBetween three things: a column from the
 * shared Payment_Schema, an operator string or an IN flag, and the value. It then returns the
 * builder typed as this class so calls chain. Conditions are offered only for mId and
 * `__last_insert`. The builder can start from a plain connection, from another instance through
 * clone, or from a Payment_Relation, and each constructor fixes the schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds WHERE clauses for the list of {@link Payment}.
 */
@SuppressWarnings("all")
public class Payment_AssociationCondition extends AssociationCondition<Payment, Payment_AssociationCondition> {
    /**
     * Supplies the mId and mLastInsert column objects; each constructor assigns it once.
     */
    final Payment_Schema schema;

    public Payment_AssociationCondition(OrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; it reads the schema through the other instance's getSchema.
     */
    public Payment_AssociationCondition(Payment_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    @Override
    public Payment_AssociationCondition clone() {
        return new Payment_AssociationCondition(this);
    }

    public Payment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * "<>" is SQL's not-equal operator, so mIdNotEq(5) keeps every row whose mId differs from 5.
     */
    public Payment_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Payment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Payment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Payment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Payment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Arrays.asList wraps the varargs array, so mIdIn(1L, 2L, 3L) reaches the Collection overload
     * as a three-element list.
     */
    public final Payment_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Payment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on mId.
     */
    public Payment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false selects IN; the NotIn overload below passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a NOT IN (...) condition on mId.
     */
    public Payment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Range condition on mId between the two bounds, passed to whereBetween in the order given.
     */
    public Payment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The `__last_insert` conditions repeat the mId operator set, applied to schema.mLastInsert.
     */
    public Payment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Payment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Payment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Payment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Payment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Payment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public final Payment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Payment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on `__last_insert`.
     */
    public Payment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a NOT IN (...) condition on `__last_insert`.
     */
    public Payment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Payment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Starts from a relation and takes its schema, so conditions refer to the same columns as that
     * relation.
     */
    public Payment_AssociationCondition(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
