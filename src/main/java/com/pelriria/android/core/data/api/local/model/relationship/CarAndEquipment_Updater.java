/*
 * Builds UPDATE statements for CarAndEquipment rows on Orma's Rx updater base. The setter methods
 * mId1, mId2 and mLastInsert record new column values in the inherited contents map and return
 * this. The mId and mLastInsert filter methods add WHERE clauses that choose which rows change.
 * Values and conditions only take effect when the update is executed through the inherited API.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarAndEquipment_Updater extends RxUpdater<CarAndEquipment, CarAndEquipment_Updater> {
    /**
     * Schema whose columns the filter methods reference; clones copy it by reference.
     */
    final CarAndEquipment_Schema schema;

    public CarAndEquipment_Updater(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public CarAndEquipment_Updater(CarAndEquipment_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    @NonNull
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }

    @Override
    public CarAndEquipment_Updater clone() {
        return new CarAndEquipment_Updater(this);
    }

    /**
     * A null argument writes an explicit NULL through putNull, so the update clears model1 instead
     * of leaving it out. Any other value is stored under the backquoted column name. Returning
     * this lets setters chain on the same instance.
     */
    public CarAndEquipment_Updater mId1(@Nullable Long mId1) {
        if (mId1 == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", mId1);
        }
        return this;
    }

    /**
     * Same null handling as mId1, for the model2 column.
     */
    public CarAndEquipment_Updater mId2(@Nullable Long mId2) {
        if (mId2 == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", mId2);
        }
        return this;
    }

    /**
     * Inclusive range on mId: mIdBetween(10, 12) updates the rows with ids 10, 11 and 12.
     */
    public CarAndEquipment_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarAndEquipment_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarAndEquipment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarAndEquipment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * false gives IN; mIdNotIn passes true for NOT IN.
     */
    public CarAndEquipment_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarAndEquipment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarAndEquipment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarAndEquipment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarAndEquipment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarAndEquipment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Takes a primitive long, so unlike mId1 and mId2 this setter can never write NULL into
     * __last_insert.
     */
    public CarAndEquipment_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Same range and operator rules as the mId filters, applied to mLastInsert.
     */
    public CarAndEquipment_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarAndEquipment_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarAndEquipment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarAndEquipment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarAndEquipment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Builds an updater bound to a relation and reuses that relation's schema.
     */
    public CarAndEquipment_Updater(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
