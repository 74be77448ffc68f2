package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Collection;

/**
 * Builds conditions on {@link Value} rows used through associations.
 */
public class Value_AssociationCondition extends AssociationCondition<Value, Value_AssociationCondition> {

    final Value_Schema schema;

    public Value_AssociationCondition(OrmaConnection conn, Value_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Value_AssociationCondition mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    public Value_AssociationCondition mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public Value_AssociationCondition mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public Value_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    @Override
    public @NonNull Value_Schema getSchema() {
        return schema;
    }

    public final Value_AssociationCondition mIdIn(@NonNull Long... ids) {
        return mIdIn(java.util.Arrays.asList(ids));
    }

    public final Value_AssociationCondition mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(java.util.Arrays.asList(ids));
    }

    public final Value_AssociationCondition mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(java.util.Arrays.asList(lastInserts));
    }

    public final Value_AssociationCondition mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(java.util.Arrays.asList(lastInserts));
    }

    public Value_AssociationCondition(Value_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Value_AssociationCondition clone() {
        return new Value_AssociationCondition(this);
    }

    public Value_AssociationCondition(Value_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Specifies BETWEEN condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    /**
     * Specifies >= condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    /**
     * Specifies > condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    /**
     * Specifies <= condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    /**
     * Specifies < condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    /**
     * Specifies <> condition for 'id'.
     * 
     * @return This object
     */
    public Value_AssociationCondition mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    /**
     * Specifies BETWEEN condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    /**
     * Specifies >= condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    /**
     * Specifies > condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    /**
     * Specifies <= condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    /**
     * Specifies < condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    /**
     * Specifies <> condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_AssociationCondition mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }
}
