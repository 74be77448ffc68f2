package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder over the ParkingRating table for associations. Each call returns this
 * instance, so conditions chain.
 */
public class ParkingRating_AssociationCondition
    extends AssociationCondition<ParkingRating, ParkingRating_AssociationCondition> {
    @NonNull
    final ParkingRating_Schema schema;

    /**
     * The schema supplies the mId and mLastInsert column objects that every condition uses.
     */
    public ParkingRating_AssociationCondition(@NonNull OrmaConnection conn, ParkingRating_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingRating_Schema getSchema() {
        return schema;
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdEq(long val) {
        // Each call adds a term to the WHERE clause, so chaining narrows what matches.
        return where(schema.mId, "=", val);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdNotEq(long val) {
        // `<>` is the SQL not-equal operator.
        return where(schema.mId, "<>", val);
    }

    /**
     * Interval condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdBetween(long lo, long hi) {
        // Both bounds are inclusive. For example, lo 10 and hi 12 match 10, 11 and 12.
        return whereBetween(schema.mId, lo, hi);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_AssociationCondition mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_AssociationCondition mIdIn(@NonNull Collection<Long> vals) {
        // Passing false to in() builds IN. The NotIn variant passes true and builds NOT IN.
        return in(false, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_AssociationCondition mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_AssociationCondition mIdIn(@NonNull Long... vals) {
        // Converts the varargs to a list with Arrays.asList and reuses the Collection overload.
        return mIdIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_AssociationCondition mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertEq(long val) {
        // The mLastInsert conditions mirror the mId ones and apply to the `__last_insert` column.
        return where(schema.mLastInsert, "=", val);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }

    /**
     * Interval condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_AssociationCondition mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_AssociationCondition mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_AssociationCondition mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_AssociationCondition mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    /**
     * Copy constructor behind clone(). The copy keeps the original's schema.
     */
    public ParkingRating_AssociationCondition(@NonNull ParkingRating_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public ParkingRating_AssociationCondition clone() {
        return new ParkingRating_AssociationCondition(this);
    }

    /**
     * Builds a condition from a relation and takes its schema, so both refer to the same table.
     */
    public ParkingRating_AssociationCondition(@NonNull ParkingRating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
