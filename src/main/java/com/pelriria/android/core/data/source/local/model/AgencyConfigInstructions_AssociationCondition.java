/*
 * Condition builder for AgencyConfigInstructions rows, built on Orma's AssociationCondition. Each
 * method adds a WHERE term on `id` or `__last_insert` and returns the builder, so terms chain. It
 * can be created from a connection and a schema, from an AgencyConfigInstructions_Relation, or
 * from another condition, and clone uses that last copy constructor. The stored schema provides
 * the column objects for every term. Unlike the relation, it offers no ordering, update or delete
 * methods of its own.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class AgencyConfigInstructions_AssociationCondition extends AssociationCondition<AgencyConfigInstructions, AgencyConfigInstructions_AssociationCondition> {
    /**
     * Set once in each constructor. Every condition method reads its mId and mLastInsert columns.
     */
    final AgencyConfigInstructions_Schema schema;

    public AgencyConfigInstructions_AssociationCondition(OrmaConnection conn, AgencyConfigInstructions_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the relation's schema, so the conditions refer to that relation's table.
     */
    public AgencyConfigInstructions_AssociationCondition(AgencyConfigInstructions_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * `id` = ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * `id` <> ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * `id` IN (...)
     *
     * @param value collection of values
     * @see #mIdNotIn(Collection)
     */
    public AgencyConfigInstructions_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        // false means IN. mIdNotIn passes true to get NOT IN against the same column.
        return in(false, schema.mId, value);
    }

    /**
     * @see #mIdIn(Collection)
     */
    public final AgencyConfigInstructions_AssociationCondition mIdIn(@NonNull Long... value) {
        // Arrays.asList wraps the varargs array, so mIdIn(1L, 4L) is the same as passing a
        // collection holding 1 and 4.
        return mIdIn(Arrays.asList(value));
    }

    /**
     * `id` NOT IN (...)
     *
     * @param value collection of values
     * @see #mIdIn(Collection)
     */
    public AgencyConfigInstructions_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    /**
     * @see #mIdNotIn(Collection)
     */
    public final AgencyConfigInstructions_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * `id` > ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdGt(long value) {
        // Strict comparison: mIdGt(10) leaves out id 10 itself, while mIdGe(10) keeps it.
        return where(schema.mId, ">", value);
    }

    /**
     * `id` >= ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * `id` < ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * `id` <= ?
     */
    public AgencyConfigInstructions_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * `id` BETWEEN x AND y
     */
    public AgencyConfigInstructions_AssociationCondition mIdBetween(long lower, long upper) {
        // BETWEEN is inclusive at both ends, so mIdBetween(2, 4) matches ids 2, 3 and 4.
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * `__last_insert` = ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertEq(long value) {
        // These methods mirror the `id` ones, with the same operators and the same IN flag,
        // applied to the `__last_insert` column.
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * `__last_insert` <> ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * `__last_insert` IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertNotIn(Collection)
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertIn(Collection)
     */
    public final AgencyConfigInstructions_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        // Varargs convenience that delegates to the collection overload through a fixed-size list.
        return mLastInsertIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` NOT IN (...)
     *
     * @param value collection of values
     * @see #mLastInsertIn(Collection)
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    /**
     * @see #mLastInsertNotIn(Collection)
     */
    public final AgencyConfigInstructions_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * `__last_insert` > ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * `__last_insert` >= ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * `__last_insert` < ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * `__last_insert` <= ?
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * `__last_insert` BETWEEN x AND y
     */
    public AgencyConfigInstructions_AssociationCondition mLastInsertBetween(long lower, long upper) {
        // If lower is greater than upper, as in (9, 3), SQL BETWEEN matches no rows.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Copy constructor: the superclass copies its own state, and the schema is read through
     * getSchema.
     */
    public AgencyConfigInstructions_AssociationCondition(AgencyConfigInstructions_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    @NonNull
    @Override
    public AgencyConfigInstructions_Schema getSchema() {
        return schema;
    }

    /**
     * The suppressed inspection concerns the copy constructor, which sets the schema from
     * getSchema rather than from the field.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    @Override
    public AgencyConfigInstructions_AssociationCondition clone() {
        return new AgencyConfigInstructions_AssociationCondition(this);
    }
}
