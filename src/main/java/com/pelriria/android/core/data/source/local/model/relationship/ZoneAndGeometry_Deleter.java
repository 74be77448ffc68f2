/*
 * Builds DELETE statements on ZoneAndGeometry rows through Orma's Rx deleter. The mId and
 * mLastInsert methods add IN, NOT IN, BETWEEN and comparison clauses that decide which rows are
 * removed, and each returns the deleter so the clauses chain. Column references come from the
 * schema field. Every constructor sets that field, including the copy constructor used by clone
 * and the constructor that starts from a relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ZoneAndGeometry_Deleter extends RxDeleter<ZoneAndGeometry, ZoneAndGeometry_Deleter> {
    /**
     * Source of mId and mLastInsert for every clause; final.
     */
    final ZoneAndGeometry_Schema schema;

    public ZoneAndGeometry_Deleter(RxOrmaConnection conn,
                                            ZoneAndGeometry_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ZoneAndGeometry_Schema getSchema() {
        return schema;
    }

    public ZoneAndGeometry_Deleter mIdIn(@NonNull Collection<Long> values) {
        // Deletes only rows whose mId is among the values; the next method's true flag inverts
        // this to NOT IN, which deletes every other row the clauses allow.
        return in(false, schema.mId, values);
    }

    public final ZoneAndGeometry_Deleter mIdIn(@NonNull Long... values) {
        // Varargs convenience: Arrays.asList hands the array to the collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ZoneAndGeometry_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ZoneAndGeometry_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ZoneAndGeometry_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * super(another) passes the source deleter to the superclass, and the schema is taken from the
     * source so the copy uses the same columns.
     */
    public ZoneAndGeometry_Deleter(ZoneAndGeometry_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public ZoneAndGeometry_Deleter clone() {
        return new ZoneAndGeometry_Deleter(this);
    }
    /**
     * Starts a deleter scoped by a relation and adopts its schema.
     */
    public ZoneAndGeometry_Deleter(ZoneAndGeometry_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public ZoneAndGeometry_Deleter mIdBetween(long begin, long end) {
        // Inclusive bounds: begin 5 and end 7 delete ids 5, 6 and 7, and a begin above end deletes
        // nothing.
        return whereBetween(schema.mId, begin, end);
    }

    public ZoneAndGeometry_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ZoneAndGeometry_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ZoneAndGeometry_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public ZoneAndGeometry_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ZoneAndGeometry_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ZoneAndGeometry_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ZoneAndGeometry_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertGe(long value) {
        // Deletes rows whose mLastInsert is at or above value; the Gt form leaves rows equal to
        // value in place.
        return where(schema.mLastInsert, ">=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ZoneAndGeometry_Deleter mLastInsertNotEq(long value) {
        // Rows whose mLastInsert is NULL survive this delete, because <> compared against NULL is
        // not true.
        return where(schema.mLastInsert, "<>", value);
    }
}
