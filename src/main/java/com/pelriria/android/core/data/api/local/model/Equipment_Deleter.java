/*
 * Narrows which Equipment rows an Orma RxDeleter removes, using the same mId and mLastInsert
 * comparisons as the association condition. Each method passes the stored schema's column, an
 * operator and the value to the inherited where, whereBetween or in helper. It returns the deleter
 * typed as Equipment_Deleter, so several conditions chain on one deleter.
 * Equipment_Relation.deleter creates instances through the relation constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_Deleter extends RxDeleter<Equipment, Equipment_Deleter> {
    
    /**
     * This is final and set by every constructor; all filter methods take their column objects
     * from it.
     */
    final Equipment_Schema schema;
    
    public Equipment_Deleter(RxOrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    public Equipment_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public Equipment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Equipment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Equipment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * Passing false to in gives an IN test on mId; mIdNotIn passes true to the same helper.
     */
    public Equipment_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * The varargs array is wrapped by Arrays.asList and sent to the collection overload; a null
     * array fails there with NullPointerException.
     */
    public final Equipment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public Equipment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Equipment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    /**
     * <> is SQL not-equal, so a row whose mId equals the argument is not matched.
     */
    public Equipment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public Equipment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final Equipment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * The mLastInsert methods repeat the mId set against schema.mLastInsert.
     */
    public Equipment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public Equipment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final Equipment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public Equipment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Equipment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final Equipment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }
    
    public Equipment_Deleter(Equipment_Deleter that) {
        super(that);
        schema = that.getSchema();
    }
    
    /**
     * This is the path Equipment_Relation.deleter takes; the relation's schema is copied so the
     * deleter's columns match the relation's.
     */
    public Equipment_Deleter(Equipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    @Override
    public Equipment_Deleter clone() {
        return new Equipment_Deleter(this);
    }
}
