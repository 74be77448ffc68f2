package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter for RentDetail rows; the mId and mLastInsert methods narrow which rows it removes.
 */
public class RentDetail_Deleter extends RxDeleter<RentDetail, RentDetail_Deleter> {
    /**
     * Column references in every condition come from this schema; the copy and relation
     * constructors take it from their source.
     */
    final RentDetail_Schema schema;

    public RentDetail_Deleter(RxOrmaConnection conn,
            RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add a IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // in(false, ...) adds IN and in(true, ...) adds NOT IN.
        return in(false, schema.mId, mId);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /**
     * Add a IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }
    /**
     * The varargs forms go through Arrays.asList, so a null array throws NullPointerException.
     */
    public final RentDetail_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    public final RentDetail_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final RentDetail_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    public final RentDetail_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    /**
     * Copies a deleter and keeps the source's schema.
     */
    public RentDetail_Deleter(RentDetail_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }
    @Override
    public RentDetail_Deleter clone() {
        // Returns a new deleter made by the copy constructor, never this one.
        return new RentDetail_Deleter(this);
    }
    /**
     * Built from a relation; relation.deleter() calls this with itself.
     */
    public RentDetail_Deleter(RentDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdBetween(long argumentMin,long argumentMax) {
        // Both bounds are inclusive under SQL BETWEEN, so mIdBetween(1, 3) covers ids 1, 2 and 3.
        return (RentDetail_Deleter) whereBetween(schema.mId, argumentMin,argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdEq(long argument) {
        return (RentDetail_Deleter) where(schema.mId, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdGe(long argument) {
        return (RentDetail_Deleter) where(schema.mId, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdGt(long argument) {
        return (RentDetail_Deleter) where(schema.mId, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdLe(long argument) {
        return (RentDetail_Deleter) where(schema.mId, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdLt(long argument) {
        return (RentDetail_Deleter) where(schema.mId, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Deleter mIdNotEq(long argument) {
        // "<>" is SQL not-equal, so this removes every matching row except the one with that id.
        return (RentDetail_Deleter) where(schema.mId, "<>",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertBetween(long argumentMin,long argumentMax) {
        // Same inclusive range rule as mIdBetween, applied to mLastInsert.
        return (RentDetail_Deleter) whereBetween(schema.mLastInsert, argumentMin,argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertEq(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertGe(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertGt(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertLe(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertLt(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Deleter mLastInsertNotEq(long argument) {
        return (RentDetail_Deleter) where(schema.mLastInsert, "<>",argument);
    }
}
