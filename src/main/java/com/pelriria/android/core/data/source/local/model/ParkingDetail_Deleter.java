/*
 * Describes which ParkingDetail rows a delete should remove, offering chained filters on mId and
 * mLastInsert on top of the reactive deleter base. Every filter forwards to where, whereBetween or
 * in with a column taken from the held schema, and returns the deleter so several filters combine,
 * for instance mLastInsertLt(100).mIdNotEq(7). A deleter is made from a connection and schema, by
 * copying another one, or from a ParkingDetail_Relation, which is how that relation's deleter
 * method creates it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingDetail_Deleter extends RxDeleter<ParkingDetail, ParkingDetail_Deleter> {
    /**
     * Schema whose mId and mLastInsert columns every filter uses; fixed at construction.
     */
    final ParkingDetail_Schema schema;

    public ParkingDetail_Deleter(RxOrmaConnection connection, ParkingDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public ParkingDetail_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public ParkingDetail_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingDetail_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingDetail_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Passes false to in for a plain IN list; the NotIn overloads pass true instead.
     */
    public ParkingDetail_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList, so mIdIn(3L, 4L) builds the same clause as the
     * collection form holding 3 and 4.
     */
    public final ParkingDetail_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingDetail_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingDetail_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingDetail_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ParkingDetail_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingDetail_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters follow the same pattern as the id filters, only on the other column.
     */
    public ParkingDetail_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ParkingDetail_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingDetail_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingDetail_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingDetail_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingDetail_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingDetail_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingDetail_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingDetail_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingDetail_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingDetail_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingDetail_Deleter clone() {
        // Clones through the copy constructor below, which takes the schema from the source
        // deleter.
        return new ParkingDetail_Deleter(this);
    }

    public ParkingDetail_Deleter(ParkingDetail_Deleter c) {
        super(c);
        schema = c.getSchema();
    }

    /**
     * Called by ParkingDetail_Relation.deleter(), inheriting that relation's schema.
     */
    public ParkingDetail_Deleter(ParkingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
