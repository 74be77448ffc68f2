/*
 * Builds a delete on the ParkingCar table whose target rows are narrowed by chained conditions on
 * mId and mLastInsert, with Orma's RxDeleter underneath. Each condition method hands the schema's
 * column object and an operator to the inherited where, whereBetween or in helper and returns the
 * deleter for further chaining. A deleter is made from a connection and schema, copied with
 * clone(), or obtained from ParkingCar_Relation.deleter(), which passes the relation itself.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_Deleter extends RxDeleter<ParkingCar, ParkingCar_Deleter> {

    /**
     * Column metadata that every condition method reads; it is never reassigned after
     * construction.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_Deleter(RxOrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Range filter in SQL BETWEEN form, so both bounds are included: mIdBetween(10, 12) covers ids
     * 10, 11 and 12.
     */
    public ParkingCar_Deleter mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public ParkingCar_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingCar_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingCar_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in(false, ...) produces IN; the NotIn variants below pass true for NOT IN.
     */
    public ParkingCar_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs convenience that converts the array with Arrays.asList before delegating to the
     * Collection overload.
     */
    public final ParkingCar_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingCar_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingCar_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingCar_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingCar_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingCar_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same operators as the mId group, applied to the mLastInsert column.
     */
    public ParkingCar_Deleter mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public ParkingCar_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingCar_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingCar_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingCar_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingCar_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    /**
     * Copying keeps the source's schema, which clone() relies on.
     */
    public ParkingCar_Deleter(ParkingCar_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingCar_Deleter clone() {
        return new ParkingCar_Deleter(this);
    }

    /**
     * Takes its schema from the given relation; ParkingCar_Relation.deleter() builds deleters this
     * way.
     */
    public ParkingCar_Deleter(ParkingCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
