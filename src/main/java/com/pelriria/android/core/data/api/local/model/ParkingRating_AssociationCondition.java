/*
 * Builds a condition on ParkingRating rows that selects by id or by the `__last_insert` value.
 * Each method adds a filter through the inherited where, whereBetween or in helpers and returns
 * the condition for chaining. Unlike the updater and deleter, it holds a plain OrmaConnection, not
 * an Rx one. The schema given at construction supplies the columns that all filters target.
 */
package com.pelriria.android.core.data.api.local.model;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The self-typed parameter makes the inherited fluent methods return this subclass, so the
 * column-specific filters stay available in a chain.
 */
public class ParkingRating_AssociationCondition extends AssociationCondition<ParkingRating, ParkingRating_AssociationCondition> {

    /**
     * Final and set once by each constructor; every filter method uses its mId and mLastInsert
     * columns.
     */
    final ParkingRating_Schema schema;

    public ParkingRating_AssociationCondition(OrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * mIdA and mIdB are passed to whereBetween in that order, so the lower bound goes first.
     */
    public ParkingRating_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingRating_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingRating_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingRating_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects an inclusion test. mIdNotIn passes true for the negated test on the
     * same column.
     */
    public ParkingRating_AssociationCondition mIdIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs with Arrays.asList and delegates to the Collection overload, so both forms
     * build the same condition.
     */
    final public ParkingRating_AssociationCondition mIdIn(@androidx.annotation.NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingRating_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingRating_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingRating_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingRating_AssociationCondition mIdNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public ParkingRating_AssociationCondition mIdNotIn(@androidx.annotation.NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * These filters work like the id filters but read schema.mLastInsert. For example,
     * mLastInsertGe(5) adds a `>=` test against 5.
     */
    public ParkingRating_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingRating_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public ParkingRating_AssociationCondition mLastInsertIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingRating_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingRating_AssociationCondition mLastInsertNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public ParkingRating_AssociationCondition mLastInsertNotIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Returns the schema passed to the constructor, which the inherited condition code uses to
     * resolve the columns.
     */
    @Override
    @androidx.annotation.NonNull
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the inherited condition state through super(that) and reuses the source's schema, so
     * a clone targets the same table.
     */
    public ParkingRating_AssociationCondition(ParkingRating_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingRating_AssociationCondition clone() {
        return new ParkingRating_AssociationCondition(this);
    }

    /**
     * Builds a condition from an existing ParkingRating_Relation, taking its schema so both refer
     * to the same columns.
     */
    public ParkingRating_AssociationCondition(ParkingRating_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
