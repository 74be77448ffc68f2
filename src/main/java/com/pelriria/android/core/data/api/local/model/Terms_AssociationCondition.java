/*
 * Builds conditions that pick Terms rows by the id and __last_insert columns, for use as an
 * association condition. Each method adds one filter through the inherited where, whereBetween or
 * in helpers and returns this, so a chain of calls ANDs into a single condition on one instance.
 * There are no setters or ordering methods, only filters. schema comes from the constructor
 * argument, the copied condition or the Terms_Relation it is built from.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Terms_AssociationCondition extends AssociationCondition<Terms, Terms_AssociationCondition> {
    /**
     * Supplies the mId and mLastInsert column objects that every filter method refers to.
     */
    final Terms_Schema schema;

    public Terms_AssociationCondition(OrmaConnection conn, Terms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Terms_Schema getSchema() {
        return schema;
    }

    public Terms_AssociationCondition mIdEq(long mId) {
        // The operator string is passed to where unchanged; the other comparison methods differ
        // only in "<>", ">", ">=", "<" and "<=".
        return where(schema.mId, "=", mId);
    }

    public Terms_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Terms_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Terms_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Terms_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Terms_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Terms_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Terms_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // in(false, …) produces IN and in(true, …) produces NOT IN; the varargs overloads wrap
        // their arguments with Arrays.asList and forward them here.
        return in(false, schema.mId, values);
    }

    public final Terms_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Terms_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Terms_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Terms_AssociationCondition mLastInsertEq(long mLastInsert) {
        // Filters on the stored __last_insert value using the same operator pattern as the mId
        // methods.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Terms_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The two bounds are handed to whereBetween in the order given.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Terms_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Terms_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Terms_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Terms_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    public Terms_AssociationCondition clone() {
        // Copying goes through the constructor below, which takes its schema from the source
        // condition.
        return new Terms_AssociationCondition(this);
    }

    public Terms_AssociationCondition(Terms_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Lets a Terms_Relation produce a condition over the same schema.
     */
    public Terms_AssociationCondition(Terms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
