/*
 * Narrows a DELETE on the ParkingOption table through the Orma Rx deleter by adding WHERE
 * conditions on the id and last-insert columns. Column objects come from the held schema. Each
 * filter returns this, so conditions can be chained before the base class runs the delete. The
 * copy and relation constructors reuse the schema of their source.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

public class ParkingOption_Deleter extends com.github.gfx.android.orma.rx.RxDeleter<ParkingOption, ParkingOption_Deleter> {

    /**
     * Shared by all filters; clones and relation-built deleters read it from their source instead
     * of receiving a new one.
     */
    final ParkingOption_Schema schema;

    /**
     * The schema is stored as passed; a null here only fails when a filter first reads schema.mId
     * or schema.mLastInsert.
     */
    public ParkingOption_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingOption_Deleter clone() {
        return new ParkingOption_Deleter(this);
    }

    public ParkingOption_Deleter(ParkingOption_Deleter deleter) {
        super(deleter);
        schema = deleter.getSchema();
    }

    /**
     * Built from a ParkingOption relation, with the schema taken from that relation so the filters
     * name the same columns.
     */
    public ParkingOption_Deleter(com.pelriria.android.core.data.source.local.model.ParkingOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Each call adds one condition and chained conditions combine, so mIdEq(2).mIdEq(3) matches no
     * row and deletes nothing.
     */
    public ParkingOption_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingOption_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingOption_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingOption_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ParkingOption_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingOption_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Both bounds are included: mIdBetween(10, 12) deletes ids 10, 11 and 12 only.
     */
    public ParkingOption_Deleter mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
    }

    /**
     * Same operators as the id filters above, against the last-insert column.
     */
    public ParkingOption_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingOption_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingOption_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingOption_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingOption_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingOption_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingOption_Deleter mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
    }

    /**
     * false makes an IN condition; the NOT IN form below passes true.
     */
    public ParkingOption_Deleter mIdIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(false, schema.mId, mIdCollection);
    }

    /**
     * Delegates through Arrays.asList, so the varargs and collection calls build identical
     * conditions.
     */
    public final ParkingOption_Deleter mIdIn(@NonNull Long... mIdValues) {
        return mIdIn(java.util.Arrays.asList(mIdValues));
    }

    public ParkingOption_Deleter mIdNotIn(@NonNull java.util.Collection<Long> mIdCollection) {
        return in(true, schema.mId, mIdCollection);
    }

    public final ParkingOption_Deleter mIdNotIn(@NonNull Long... mIdValues) {
        return mIdNotIn(java.util.Arrays.asList(mIdValues));
    }

    public ParkingOption_Deleter mLastInsertIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(false, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingOption_Deleter mLastInsertIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsertValues));
    }

    /**
     * mLastInsertNotIn(5L) keeps every row whose last-insert value is 5 out of the delete.
     */
    public ParkingOption_Deleter mLastInsertNotIn(@NonNull java.util.Collection<Long> mLastInsertCollection) {
        return in(true, schema.mLastInsert, mLastInsertCollection);
    }

    public final ParkingOption_Deleter mLastInsertNotIn(@NonNull Long... mLastInsertValues) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsertValues));
    }

    
}
