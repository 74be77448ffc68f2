/*
 * Builds filter conditions on the CarBoxKeyUser table's mId and mLastInsert columns for Orma
 * association queries. Unlike the Rx selector and deleter, it is built on a plain OrmaConnection.
 * Each method hands a schema column, an operator and values to the inherited in, where or
 * whereBetween and returns the condition so calls chain; the schema is set once and carried over
 * by the copy and relation constructors.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxKeyUser_AssociationCondition extends AssociationCondition<CarBoxKeyUser, CarBoxKeyUser_AssociationCondition> {
    /**
     * Column metadata the conditions read their mId and mLastInsert columns from.
     */
    @NonNull
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_AssociationCondition(OrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone; the schema comes from the source condition.
     */
    public CarBoxKeyUser_AssociationCondition(CarBoxKeyUser_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    /**
     * Returns a separate condition through the copy constructor, so a partly built filter can be
     * branched.
     */
    @Override
    public CarBoxKeyUser_AssociationCondition clone() {
        return new CarBoxKeyUser_AssociationCondition(this);
    }

    /**
     * Starts a condition from a relation, taking the relation's schema so conditions refer to its
     * columns.
     */
    public CarBoxKeyUser_AssociationCondition(CarBoxKeyUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    /**
     * The false flag asks in for IN and mIdNotIn passes true for NOT IN; mIdIn(2L, 8L) keeps rows
     * 2 and 8.
     */
    public CarBoxKeyUser_AssociationCondition mIdIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mId, immutables);
    }

    /**
     * Varargs form wraps the array with Arrays.asList and delegates to the collection overload.
     */
    public final CarBoxKeyUser_AssociationCondition mIdIn(@NonNull Long... immutables) {
        return mIdIn(Arrays.asList(immutables));
    }

    public CarBoxKeyUser_AssociationCondition mIdNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mId, immutables);
    }

    public final CarBoxKeyUser_AssociationCondition mIdNotIn(@NonNull Long... immutables) {
        return mIdNotIn(Arrays.asList(immutables));
    }

    /**
     * Comparison methods pass their operator text to where; <> is SQL not-equal.
     */
    public CarBoxKeyUser_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarBoxKeyUser_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarBoxKeyUser_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarBoxKeyUser_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarBoxKeyUser_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarBoxKeyUser_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * BETWEEN includes both ends, so mIdBetween(1, 3) keeps ids 1, 2 and 3.
     */
    public CarBoxKeyUser_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * IN and NOT IN on mLastInsert, following the mId pattern.
     */
    public CarBoxKeyUser_AssociationCondition mLastInsertIn(@NonNull Collection<Long> immutables) {
        return in(false, schema.mLastInsert, immutables);
    }

    public final CarBoxKeyUser_AssociationCondition mLastInsertIn(@NonNull Long... immutables) {
        return mLastInsertIn(Arrays.asList(immutables));
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> immutables) {
        return in(true, schema.mLastInsert, immutables);
    }

    public final CarBoxKeyUser_AssociationCondition mLastInsertNotIn(@NonNull Long... immutables) {
        return mLastInsertNotIn(Arrays.asList(immutables));
    }

    /**
     * Comparisons on mLastInsert mirror the mId ones.
     */
    public CarBoxKeyUser_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Inclusive range on mLastInsert; a min above max matches no rows.
     */
    public CarBoxKeyUser_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

}
