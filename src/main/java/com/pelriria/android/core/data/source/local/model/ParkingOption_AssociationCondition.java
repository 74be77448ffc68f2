/*
 * Builds row conditions on the ParkingOption table for use as an Orma association condition, on a
 * plain OrmaConnection rather than the Rx one. It offers comparison, range and membership filters
 * on the id and last-insert columns. Each filter looks up its column through the held schema and
 * returns this, so filters chain. Copies and relation-built instances take their schema from their
 * source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

public class ParkingOption_AssociationCondition extends com.github.gfx.android.orma.AssociationCondition<ParkingOption, ParkingOption_AssociationCondition> {

    /**
     * Source of the mId and mLastInsert column objects; every filter reads it, so it must be
     * non-null before the first filter call.
     */
    final ParkingOption_Schema schema;

    public ParkingOption_AssociationCondition(com.github.gfx.android.orma.OrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingOption_AssociationCondition clone() {
        // Copies through the copy constructor below, which reads the schema from the original.
        return new ParkingOption_AssociationCondition(this);
    }

    public ParkingOption_AssociationCondition(ParkingOption_AssociationCondition condition) {
        super(condition);
        schema = condition.getSchema();
    }

    /**
     * Starts from a ParkingOption relation and adopts its schema, keeping column lookups tied to
     * that relation's table.
     */
    public ParkingOption_AssociationCondition(com.pelriria.android.core.data.source.local.model.ParkingOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Conditions accumulate: mIdGt(4).mIdLe(6) keeps ids 5 and 6 only.
     */
    public ParkingOption_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingOption_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingOption_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingOption_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingOption_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingOption_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Inclusive range, so mIdBetween(3, 3) behaves like mIdEq(3).
     */
    public ParkingOption_AssociationCondition mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * The last-insert filters mirror the id filters one for one; only the column differs.
     */
    public ParkingOption_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingOption_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingOption_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingOption_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingOption_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingOption_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingOption_AssociationCondition mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * in(false, ...) yields an IN list and in(true, ...) a NOT IN list over the given values.
     */
    public ParkingOption_AssociationCondition mIdIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    /**
     * Arrays.asList wraps the varargs array without copying it and passes it to the collection
     * form.
     */
    public final ParkingOption_AssociationCondition mIdIn(@NonNull Long... mIdValues) {
        return mIdIn(java.util.Arrays.asList(mIdValues));
    }

    public ParkingOption_AssociationCondition mIdNotIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final ParkingOption_AssociationCondition mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(java.util.Arrays.asList(mIdValues));
    }

    public ParkingOption_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsertValues));
    }

    /**
     * mLastInsertNotIn(7L, 8L) excludes rows whose last-insert value is 7 or 8.
     */
    public ParkingOption_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsertValues));
    }

    
}
