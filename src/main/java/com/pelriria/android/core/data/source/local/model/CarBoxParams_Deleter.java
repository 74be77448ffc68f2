/*
 * Narrows which CarBoxParams rows a reactive Orma delete removes, over an RxOrmaConnection.
 * Filters on mId and mLastInsert pass their schema column to the base where, in or whereBetween
 * call and return the result typed as this class for chaining. CarBoxParams_Relation.deleter()
 * creates one through the relation constructor, so a delete starts from that relation's schema.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "SameParameterValue"})
public class CarBoxParams_Deleter extends RxDeleter<CarBoxParams, CarBoxParams_Deleter> {

    @NonNull
    final CarBoxParams_Schema schema;

    public CarBoxParams_Deleter(RxOrmaConnection conn, @NonNull CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // in with false keeps rows whose mId is in values; the NotIn forms pass true to invert the
    // test.
    public CarBoxParams_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    // Wraps the array with Arrays.asList; a null array throws NullPointerException here.
    public final CarBoxParams_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxParams_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxParams_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // clone goes through the copy constructor, so the copy keeps this deleter's schema object.
    @Override
    public CarBoxParams_Deleter clone() {
        return new CarBoxParams_Deleter(this);
    }

    public CarBoxParams_Deleter(CarBoxParams_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    // Used by CarBoxParams_Relation.deleter(), which passes itself so the deleter shares its
    // schema.
    public CarBoxParams_Deleter(CarBoxParams_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    // Each comparison filter adds one mId test with the given SQL operator; "<>" means not equal.
    public CarBoxParams_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public CarBoxParams_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public CarBoxParams_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public CarBoxParams_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public CarBoxParams_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public CarBoxParams_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public CarBoxParams_Deleter mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    // Same filters as above, applied to the mLastInsert column instead of mId.
    public CarBoxParams_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public CarBoxParams_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public CarBoxParams_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public CarBoxParams_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public CarBoxParams_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public CarBoxParams_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public CarBoxParams_Deleter mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }
}
