/*
 * Builds UPDATE statements for CarAndEquipment on top of RxUpdater. The value methods store new
 * column values in the inherited contents, keyed by backtick-escaped column names, and the where
 * and in helpers limit which rows are changed by __id or __last_insert. Both kinds of method
 * return the updater, so calls can be chained before the update runs. No method here sets __id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CarAndEquipment_Updater extends RxUpdater<CarAndEquipment, CarAndEquipment_Updater> {
    /**
     * Column definitions used by the where and in helpers.
     */
    final CarAndEquipment_Schema schema;
    
    public CarAndEquipment_Updater(CarAndEquipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    public CarAndEquipment_Updater(RxOrmaConnection conn, CarAndEquipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public CarAndEquipment_Updater(CarAndEquipment_Updater another) {
        super(another);
        schema = another.getSchema();
    }
    
    public CarAndEquipment_Updater mId1(@Nullable Long value) {
        // A null value is stored with putNull, so the update sets model1 to NULL instead of
        // leaving it out.
        if (value == null) {
            contents.putNull("`model1`");
        } else {
            contents.put("`model1`", value);
        }
        return this;
    }
    
    public CarAndEquipment_Updater mId2(@Nullable Long value) {
        if (value == null) {
            contents.putNull("`model2`");
        } else {
            contents.put("`model2`", value);
        }
        return this;
    }
    
    /**
     * These row filters work like the selector's: whereBetween, where with an operator, or in,
     * where false means IN and true means NOT IN.
     */
    public CarAndEquipment_Updater mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }
    
    public CarAndEquipment_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }
    
    public CarAndEquipment_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }
    
    public CarAndEquipment_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }
    
    @NonNull
    public CarAndEquipment_Updater mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }
    
    @NonNull
    public final CarAndEquipment_Updater mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }
    
    public CarAndEquipment_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }
    
    public CarAndEquipment_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }
    
    public CarAndEquipment_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }
    
    @NonNull
    public CarAndEquipment_Updater mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }
    
    @NonNull
    public final CarAndEquipment_Updater mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }
    
    /**
     * The parameter is a primitive long, so this value can never be null, in line with the NOT
     * NULL __last_insert column.
     */
    public CarAndEquipment_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    
    public CarAndEquipment_Updater mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }
    
    public CarAndEquipment_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }
    
    public CarAndEquipment_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }
    
    public CarAndEquipment_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }
    
    @NonNull
    public CarAndEquipment_Updater mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }
    
    @NonNull
    public final CarAndEquipment_Updater mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }
    
    public CarAndEquipment_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }
    
    public CarAndEquipment_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }
    
    public CarAndEquipment_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }
    
    @NonNull
    public CarAndEquipment_Updater mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }
    
    @NonNull
    public final CarAndEquipment_Updater mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }
    
    @NonNull
    @Override
    public CarAndEquipment_Schema getSchema() {
        return schema;
    }
    
    @Override
    public CarAndEquipment_Updater clone() {
        return new CarAndEquipment_Updater(this);
    }
}
