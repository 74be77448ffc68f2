/*
 * Collects conditions for deleting CarBoxMibKey rows through Orma's Rx deleter, with the same mId
 * and mLastInsert builders as the other condition types in this package. Each builder hands a
 * schema column and an operator to the inherited helpers, and returns the deleter so conditions
 * chain before the caller runs it. CarBoxMibKey_Relation.deleter() makes instances through the
 * relation constructor, so they share that relation's schema.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter class
 */
public class CarBoxMibKey_Deleter extends RxDeleter<CarBoxMibKey, CarBoxMibKey_Deleter> {
    /**
     * Supplies the column objects for every filter below. It is fixed at construction by each of
     * the three constructors.
     */
    final CarBoxMibKey_Schema schema;

    /**
     * Used when a deleter is made straight from an Rx connection rather than from a relation.
     */
    public CarBoxMibKey_Deleter(RxOrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    /**
     * mIdBetween(10, 20) narrows the delete to mId values from 10 to 20. Keep min first.
     */
    public CarBoxMibKey_Deleter mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    public CarBoxMibKey_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxMibKey_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxMibKey_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag selects inclusion. mIdNotIn passes true to the same helper.
     */
    public CarBoxMibKey_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * Lists the ids inline: mIdIn(4L, 9L) becomes a two-element list and follows the Collection
     * path above.
     */
    public final CarBoxMibKey_Deleter mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarBoxMibKey_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxMibKey_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxMibKey_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Removes only rows whose mId is outside the given collection.
     */
    public CarBoxMibKey_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final CarBoxMibKey_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Filters the delete by an mLastInsert range, with bounds in min, max order.
     */
    public CarBoxMibKey_Deleter mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final CarBoxMibKey_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarBoxMibKey_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxMibKey_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Varargs form of mLastInsertNotIn. The array is wrapped as a list and passed to the
     * Collection overload.
     */
    public final CarBoxMibKey_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Copies the schema reference through getSchema, so the clone filters on the same columns.
     */
    public CarBoxMibKey_Deleter(CarBoxMibKey_Deleter self) {
        super(self);
        this.schema = self.getSchema();
    }

    /**
     * Builds a new CarBoxMibKey_Deleter by the copy constructor instead of relying on the
     * inherited clone.
     */
    @Override
    public CarBoxMibKey_Deleter clone() {
        return new CarBoxMibKey_Deleter(this);
    }

    /**
     * Reached from CarBoxMibKey_Relation.deleter(). The deleter takes the relation's schema.
     */
    public CarBoxMibKey_Deleter(CarBoxMibKey_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
