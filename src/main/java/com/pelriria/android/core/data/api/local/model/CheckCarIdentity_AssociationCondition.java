/*
 * Builds Orma association conditions on CheckCarIdentity rows by chaining predicates on the
 * schema's mId and mLastInsert columns. Each predicate method maps one comparison (=, <>, <, <=,
 * >, >=, BETWEEN, IN, NOT IN) onto the inherited where, whereBetween or in helper and returns this
 * condition type for further chaining. The final schema field names those columns, so every
 * constructor must set it, and clone goes through the copy constructor to keep it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckCarIdentity_AssociationCondition extends
        AssociationCondition<CheckCarIdentity, CheckCarIdentity_AssociationCondition> {

    /**
     * Fixed at construction and never reassigned. getSchema returns it, and the copy constructor
     * reads it from the source condition.
     */
    final CheckCarIdentity_Schema schema;

    public CheckCarIdentity_AssociationCondition(OrmaConnection conn, CheckCarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so a condition built from a relation filters that same
     * table's columns.
     */
    public CheckCarIdentity_AssociationCondition(CheckCarIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public CheckCarIdentity_AssociationCondition(CheckCarIdentity_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Copies through the copy constructor so the schema carries over. The superclass copy alone
     * cannot set a field declared in this subclass.
     */
    @Override
    public CheckCarIdentity_AssociationCondition clone() {
        return new CheckCarIdentity_AssociationCondition(this);
    }

    /**
     * Passes both bounds to whereBetween. SQL BETWEEN includes the bounds, so mIdBetween(3, 5)
     * matches ids 3, 4 and 5.
     */
    public CheckCarIdentity_AssociationCondition mIdBetween(
            long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CheckCarIdentity_AssociationCondition mIdEq(
            long mId) {
        return where(schema.mId, "=", mId);
    }

    public CheckCarIdentity_AssociationCondition mIdGe(
            long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CheckCarIdentity_AssociationCondition mIdGt(
            long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false to in builds IN over the given ids. The NotIn variants pass true to build NOT
     * IN instead.
     */
    public CheckCarIdentity_AssociationCondition mIdIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CheckCarIdentity_AssociationCondition mIdLe(
            long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CheckCarIdentity_AssociationCondition mIdLt(
            long mId) {
        return where(schema.mId, "<", mId);
    }

    public CheckCarIdentity_AssociationCondition mIdNotEq(
            long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CheckCarIdentity_AssociationCondition mIdNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * The mLastInsert predicates mirror the mId set one for one, with the same long comparisons
     * and operators.
     */
    public CheckCarIdentity_AssociationCondition mLastInsertBetween(
            long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertEq(
            long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertGe(
            long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertGt(
            long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertIn(
            @NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertLe(
            long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertLt(
            long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertNotEq(
            long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CheckCarIdentity_AssociationCondition mLastInsertNotIn(
            @NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
     * forms. Being final, they cannot be overridden to behave differently from those forms.
     */
    public final CheckCarIdentity_AssociationCondition mIdIn(
            @NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_AssociationCondition mIdNotIn(
            @NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_AssociationCondition mLastInsertIn(
            @NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CheckCarIdentity_AssociationCondition mLastInsertNotIn(
            @NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * A covariant override that returns the concrete CheckCarIdentity_Schema, so callers reach mId
     * and mLastInsert without a cast.
     */
    @NonNull
    @Override
    public CheckCarIdentity_Schema getSchema() {
        return schema;
    }

}
