/*
 * Holds conditions on the AgencyConfigInstructions table's id and __last_insert columns for Orma
 * association queries. Each method adds a WHERE term through the inherited where, in or
 * whereBetween helpers and returns this object, so terms chain and are collected by the
 * superclass. Unlike the deleter and updater, it is built on a plain OrmaConnection rather than
 * the Rx connection, and it has no ordering or value-setting methods. clone and both copy
 * constructors take the schema from their source, so copies share one instance.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self type parameter lets the inherited helpers return this class, keeping the column methods
 * available down the chain.
 */
public class AgencyConfigInstructions_AssociationCondition extends AssociationCondition<AgencyConfigInstructions, AgencyConfigInstructions_AssociationCondition> {
    /**
     * Source of the mId and mLastInsert column handles passed to every condition.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_AssociationCondition(OrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Each comparison method differs only in the operator string it passes to where: =, <>, <, >,
     * <= or >=.
     */
    public AgencyConfigInstructions_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public AgencyConfigInstructions_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * false selects IN and true, used by mIdNotIn, selects NOT IN over the same collection.
     */
    public AgencyConfigInstructions_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array as a fixed-size list view and delegates, so mIdIn(1L, 2L) builds the
     * same term as mIdIn(Arrays.asList(1L, 2L)).
     */
    public final AgencyConfigInstructions_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final AgencyConfigInstructions_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public AgencyConfigInstructions_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public AgencyConfigInstructions_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public AgencyConfigInstructions_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Inclusive on both ends, as SQL BETWEEN is: bounds 10 and 12 match ids 10, 11 and 12, and
     * swapped bounds match nothing.
     */
    public AgencyConfigInstructions_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * The __last_insert methods mirror the id methods, using the mLastInsert column handle instead
     * of mId.
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final AgencyConfigInstructions_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public AgencyConfigInstructions_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Same inclusive rule as mIdBetween, applied to the __last_insert column.
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the inherited condition state and reuses the source's schema reference.
     */
    public AgencyConfigInstructions_AssociationCondition(AgencyConfigInstructions_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a separate object, so conditions added to the clone are not added to this one.
     */
    @Override
    public AgencyConfigInstructions_AssociationCondition clone() {
        return new AgencyConfigInstructions_AssociationCondition(this);
    }

    /**
     * Builds a condition from an AgencyConfigInstructions_Relation, handing it to the superclass
     * and taking its schema.
     */
    public AgencyConfigInstructions_AssociationCondition(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
