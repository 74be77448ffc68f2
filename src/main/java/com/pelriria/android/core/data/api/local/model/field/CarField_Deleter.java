/*
 * Builds a delete over CarField rows through the Rx connection. It narrows the delete with the
 * same mId and mLastInsert filters the other CarField query types offer. Every filter returns this
 * deleter type so calls can be chained, and the varargs In and NotIn forms defer to their
 * Collection overloads. CarField_Relation.deleter creates one by passing itself, so the new
 * deleter starts from that relation.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Deleter
        extends RxDeleter<CarField, CarField_Deleter> {

    /**
     * Set once by each constructor and returned by getSchema; every filter takes its column from
     * this field.
     */
    final CarField_Schema schema;

    public CarField_Deleter(RxOrmaConnection conn, CarField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarField_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final CarField_Deleter mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }

    public CarField_Deleter mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    public CarField_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarField_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final CarField_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public CarField_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Both bounds go to whereBetween in the order given, with mLastInsertA first and mLastInsertB
     * second.
     */
    public CarField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * A null array throws in Arrays.asList. Otherwise the values go on as a list to the Collection
     * overload below.
     */
    public final CarField_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public CarField_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public CarField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final CarField_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Passes true to in, which is the only difference from mLastInsertIn, which passes false.
     */
    public CarField_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @NonNull
    @Override
    public CarField_Schema getSchema() {
        return this.schema;
    }

    /**
     * Copy constructor used by clone. Once super(that) has run, the schema is taken from
     * that.getSchema().
     */
    public CarField_Deleter(CarField_Deleter that) {
        super(that);

        this.schema = that.getSchema();
    }

    @Override
    public CarField_Deleter clone() {
        return new CarField_Deleter(this);
    }

    /**
     * Used by CarField_Relation.deleter, which passes itself in; the schema is the relation's own.
     */
    public CarField_Deleter(CarField_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }
}
