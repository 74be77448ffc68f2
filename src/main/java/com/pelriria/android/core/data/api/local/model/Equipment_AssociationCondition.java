/*
 * Builds filter conditions on Equipment rows for Orma association queries, with one method per
 * comparison on the mId and mLastInsert columns. Each method passes the stored schema's column, an
 * SQL operator and the value to the inherited where, whereBetween or in helper. It returns the
 * result typed as Equipment_AssociationCondition, so calls chain. Every constructor sets the final
 * schema field, and all filter methods read their columns from it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Equipment_AssociationCondition extends AssociationCondition<Equipment, Equipment_AssociationCondition> {
    
    /**
     * This is the single source of column objects for every filter method; getSchema returns it,
     * and the copy constructor reads it from there.
     */
    final Equipment_Schema schema;
    
    public Equipment_AssociationCondition(OrmaConnection conn, Equipment_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    /**
     * Both bounds are forwarded unchanged, in argument order, to whereBetween on the mId column.
     */
    public Equipment_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    
    public Equipment_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public Equipment_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public Equipment_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    /**
     * The false flag makes this an IN test; the NotIn variants call the same helper with true.
     */
    public Equipment_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * The array is wrapped by Arrays.asList and routed to the collection overload, so both forms
     * build the same condition; a null array throws NullPointerException inside Arrays.asList.
     */
    public final Equipment_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    public Equipment_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public Equipment_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    public Equipment_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL not-equal, so rows whose mId equals the argument are left out.
        return where(schema.mId, "<>", mId);
    }
    
    public Equipment_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final Equipment_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * The mLastInsert methods mirror the mId ones one for one, using schema.mLastInsert as the
     * column.
     */
    public Equipment_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    
    public Equipment_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final Equipment_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public Equipment_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public Equipment_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final Equipment_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    @NonNull
    @Override
    public Equipment_Schema getSchema() {
        return schema;
    }
    
    /**
     * clone uses this copy constructor; the schema comes from the source's getSchema, so the copy
     * filters on the same columns.
     */
    public Equipment_AssociationCondition(Equipment_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }
    
    public Equipment_AssociationCondition(Equipment_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    
    @Override
    public Equipment_AssociationCondition clone() {
        return new Equipment_AssociationCondition(this);
    }
}
