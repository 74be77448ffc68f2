/*
 * Holds the row filter for an Rx-based delete of CarBoxBluetoothAccessToken rows, narrowing which
 * rows a delete reaches by id or by last-insert value. Every filter routes a schema column and
 * operator into the base class's where, whereBetween or in helpers and returns this deleter type,
 * so calls chain before the base class runs the delete. A deleter starts from an Rx connection, a
 * copy of another deleter, or a relation, and always carries the schema of its source.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import java.util.Collection;

public class CarBoxBluetoothAccessToken_Deleter
        extends com.github.gfx.android.orma.rx.RxDeleter<com.pelriria.android.core.data.api.local.model.CarBoxBluetoothAccessToken, CarBoxBluetoothAccessToken_Deleter> {
    /**
     * Supplies the columns the filters compare against; fixed after construction.
     */
    final CarBoxBluetoothAccessToken_Schema schema;

    public CarBoxBluetoothAccessToken_Deleter(com.github.gfx.android.orma.rx.RxOrmaConnection conn, CarBoxBluetoothAccessToken_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone, keeping the same schema.
     */
    public CarBoxBluetoothAccessToken_Deleter(CarBoxBluetoothAccessToken_Deleter that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public CarBoxBluetoothAccessToken_Deleter clone() {
        return new CarBoxBluetoothAccessToken_Deleter(this);
    }

    /**
     * Limits the delete to ids between the two bounds, passed to whereBetween in the given order.
     */
    public CarBoxBluetoothAccessToken_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false selects IN; the NotIn variant passes true on the same column.
     */
    public CarBoxBluetoothAccessToken_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList turns mIdIn(4L, 9L) into the list [4, 9] for the Collection overload.
     */
    public final CarBoxBluetoothAccessToken_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Deletes every row whose id differs from the argument.
     */
    public CarBoxBluetoothAccessToken_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarBoxBluetoothAccessToken_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxBluetoothAccessToken_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Last-insert filters repeat the id set against schema.mLastInsert.
     */
    public CarBoxBluetoothAccessToken_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * false selects IN for the last-insert column; mLastInsertNotIn passes true.
     */
    public CarBoxBluetoothAccessToken_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxBluetoothAccessToken_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxBluetoothAccessToken_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }

    /**
     * Used by the relation's deleter() factory; the schema comes from that relation.
     */
    public CarBoxBluetoothAccessToken_Deleter(CarBoxBluetoothAccessToken_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    @Override
    public @NonNull CarBoxBluetoothAccessToken_Schema getSchema() {
        return schema;
    }
}
