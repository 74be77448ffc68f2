/*
 * Builds filter conditions over CheckAndPicture rows, using the mId and mLastInsert columns. Each
 * method adds one clause through the inherited where, whereBetween or in helpers and returns the
 * condition, so calls chain. The schema field supplies the column objects. The copy constructor
 * and clone give a separate condition object on the same schema, and a condition can also be
 * started from a CheckAndPicture_Relation.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public  class  CheckAndPicture_AssociationCondition
extends AssociationCondition<CheckAndPicture, CheckAndPicture_AssociationCondition> {
    /**
     * Column source for every clause below, and the value that getSchema returns.
     */
    final CheckAndPicture_Schema schema;

    public CheckAndPicture_AssociationCondition(OrmaConnection conn, CheckAndPicture_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The long is boxed with Long.valueOf because where takes an object value.
     */
    public CheckAndPicture_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    
    /**
     * Inclusive on both ends: mIdBetween(10, 12) keeps ids 10, 11 and 12.
     */
    public CheckAndPicture_AssociationCondition mIdBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mId, lowerInclusive, upperInclusive);
    }

    
    /**
     * Passing false gives IN; mIdNotIn passes true to get NOT IN on the same column.
     */
    public CheckAndPicture_AssociationCondition mIdIn(@NonNull Collection<Long> c) {
        return in(false, schema.mId, c);
    }

    
    /**
     * Varargs shortcut that wraps the array with Arrays.asList and delegates to the collection
     * form.
     */
    public final CheckAndPicture_AssociationCondition mIdIn(@NonNull Long... c) {
        return mIdIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_AssociationCondition mIdNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mId, c);
    }

    
    public final CheckAndPicture_AssociationCondition mIdNotIn(@NonNull Long... c) {
        return mIdNotIn(Arrays.asList(c));
    }

    /**
     * The mLastInsert tests mirror the mId tests one for one, but run against the schema's
     * mLastInsert column.
     */
    public CheckAndPicture_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    
    /**
     * Inclusive range on mLastInsert; for example, (5, 5) matches only rows whose value is exactly
     * 5.
     */
    public CheckAndPicture_AssociationCondition mLastInsertBetween(long lowerInclusive, long upperInclusive) {
        return whereBetween(schema.mLastInsert, lowerInclusive, upperInclusive);
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertIn(@NonNull Collection<Long> c) {
        return in(false, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_AssociationCondition mLastInsertIn(@NonNull Long... c) {
        return mLastInsertIn(Arrays.asList(c));
    }

    
    public CheckAndPicture_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> c) {
        return in(true, schema.mLastInsert, c);
    }

    
    public final CheckAndPicture_AssociationCondition mLastInsertNotIn(@NonNull Long... c) {
        return mLastInsertNotIn(Arrays.asList(c));
    }

    
    @Override
    @NonNull
    public CheckAndPicture_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone. The schema is taken from old, so both objects address the
     * same columns.
     */
    public CheckAndPicture_AssociationCondition(CheckAndPicture_AssociationCondition old) {
        super(old);
        schema = old.getSchema();
    }

    /**
     * Starts a condition from a relation and takes the relation's schema.
     */
    public CheckAndPicture_AssociationCondition(CheckAndPicture_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    
    /**
     * Returns a new object through the copy constructor rather than Object.clone.
     */
    @Override
    public CheckAndPicture_AssociationCondition clone() {
        return new CheckAndPicture_AssociationCondition(this);
    }
}
