package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Delete builder for ParkingOption rows. Each condition method returns a ParkingOption_Deleter, so
 * calls chain, and every condition is keyed to a column held in schema.
 */
public class ParkingOption_Deleter extends RxDeleter<ParkingOption, ParkingOption_Deleter>{

    final ParkingOption_Schema schema;

    public ParkingOption_Deleter(RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive, so mIdBetween(3, 5) matches ids 3, 4 and 5. A reversed pair
        // such as (5, 3) matches no row.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Adds a {@code "mId = value"} clause.
     */
    public ParkingOption_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * Adds a {@code "mId >= value"} clause.
     */
    public ParkingOption_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Adds a {@code "mId > value"} clause.
     */
    public ParkingOption_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public final ParkingOption_Deleter mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array without copying and hands it to the Collection
        // overload, so both forms build the same IN clause.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId IN (value, ...)"} clause.
     */
    public ParkingOption_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    
    /**
     * Adds a {@code "mId LE value"} clause.
     */
    public ParkingOption_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Adds a {@code "mId LT value"} clause.
     */
    public ParkingOption_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Adds a {@code "mId <> value"} clause.
     */
    public ParkingOption_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Adds a {@code "mId NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        // The true flag makes this NOT IN; the false flag in mIdIn gives IN. The mLastInsert pair
        // follows the same rule.
        return in(true, schema.mId, mId);
    }
    
    /**
     * Adds a where clause except null value.
     */
    public ParkingOption_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Adds a {@code "mLastInsert = value"} clause.
     */
    public ParkingOption_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert >= value"} clause.
     */
    public ParkingOption_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert > value"} clause.
     */
    public ParkingOption_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public final ParkingOption_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert IN (value, ...)"} clause.
     */
    public ParkingOption_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    
    /**
     * Adds a {@code "mLastInsert LE value"} clause.
     */
    public ParkingOption_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert LT value"} clause.
     */
    public ParkingOption_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert <> value"} clause.
     */
    public ParkingOption_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public final ParkingOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Adds a {@code "mLastInsert NOT IN (value, ...)"} clause.
     */
    public ParkingOption_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    
    @Override
    @NonNull
    public ParkingOption_Deleter clone() {
        // Goes through the copy constructor below, so the clone keeps the same schema object.
        return new ParkingOption_Deleter(this);
    }

    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }


    public ParkingOption_Deleter(ParkingOption_Deleter that) {
        super(that);
        // The schema is taken from the source rather than created again, so every copy refers to
        // one schema instance.
        this.schema = that.getSchema();
    }

    /**
     * Used by ParkingOption_Relation.deleter(). The schema comes from the relation, so the deleter
     * and relation share one schema object.
     */
    public ParkingOption_Deleter(ParkingOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
