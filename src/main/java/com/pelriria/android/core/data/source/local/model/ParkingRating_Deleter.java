package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Fluent builder for DELETE statements on the ParkingRating table. Conditions build up on this
 * instance, and each call returns it.
 */
public class ParkingRating_Deleter
    extends RxDeleter<ParkingRating, ParkingRating_Deleter> {
    @NonNull
    final ParkingRating_Schema schema;

    public ParkingRating_Deleter(@NonNull final RxOrmaConnection conn, ParkingRating_Schema schema) {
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
    public ParkingRating_Deleter mIdEq(long val) {
        // Conditions are added to the WHERE clause of the delete, so chained calls narrow which
        // rows are removed.
        return where(schema.mId, "=", val);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Deleter mIdNotEq(long val) {
        // `<>` is the SQL not-equal operator.
        return where(schema.mId, "<>", val);
    }

    /**
     * Interval condition of `mId` field.
     */
    public ParkingRating_Deleter mIdBetween(long lo, long hi) {
        // Both bounds are inclusive. For example, lo 1 and hi 3 cover ids 1, 2 and 3.
        return whereBetween(schema.mId, lo, hi);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Deleter mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Deleter mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Deleter mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingRating_Deleter mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_Deleter mIdIn(@NonNull Collection<Long> vals) {
        // in(false, ...) produces IN, and in(true, ...) produces NOT IN.
        return in(false, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingRating_Deleter mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_Deleter mIdIn(@NonNull Long... vals) {
        // The varargs overload turns the array into a list and reuses the Collection version.
        return mIdIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingRating_Deleter mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertEq(long val) {
        // The mLastInsert conditions use the same operators on the `__last_insert` column.
        return where(schema.mLastInsert, "=", val);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }

    /**
     * Interval condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingRating_Deleter mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_Deleter mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingRating_Deleter mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_Deleter mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingRating_Deleter mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    /**
     * Copy constructor used by clone(). The copy keeps the same schema.
     */
    public ParkingRating_Deleter(@NonNull ParkingRating_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public ParkingRating_Deleter clone() {
        return new ParkingRating_Deleter(this);
    }

    /**
     * Called from ParkingRating_Relation.deleter(). It takes the relation's schema so the delete
     * addresses the same table.
     */
    public ParkingRating_Deleter(@NonNull ParkingRating_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
