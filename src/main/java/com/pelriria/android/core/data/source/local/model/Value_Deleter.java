package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Collection;

/**
 * A helper class which can execute a DELETE query.
 */
public class Value_Deleter extends RxDeleter<Value, Value_Deleter> {

    final Value_Schema schema;

    public Value_Deleter(RxOrmaConnection conn, Value_Schema schema) {
        super(conn);
        this.schema = schema;
    }


    /**
     * Condition for 'id' with a list of the primitive values.
     * This allows {@code WHERE id IN (?, ...)}.
     * 
     * @return This object
     */
    public Value_Deleter mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    /**
     * Condition for 'id' with a list of the primitive values.
     * This allows {@code WHERE id NOT IN (?, ...)}.
     * 
     * @return This object
     */
    public Value_Deleter mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    /**
     * Condition for '__last_insert' with a list of the primitive values.
     * This allows {@code WHERE __last_insert IN (?, ...)}.
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    /**
     * Condition for '__last_insert' with a list of the primitive values.
     * This allows {@code WHERE __last_insert NOT IN (?, ...)}.
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    @Override
    public @NonNull Value_Schema getSchema() {
        return schema;
    }

    public final Value_Deleter mIdIn(@NonNull Long... ids) {
        return mIdIn(java.util.Arrays.asList(ids));
    }

    public final Value_Deleter mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(java.util.Arrays.asList(ids));
    }

    public final Value_Deleter mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(java.util.Arrays.asList(lastInserts));
    }

    public final Value_Deleter mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(java.util.Arrays.asList(lastInserts));
    }

    public Value_Deleter(Value_Deleter other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public Value_Deleter clone() {
        return new Value_Deleter(this);
    }

    public Value_Deleter(Value_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Specifies BETWEEN condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    /**
     * Specifies >= condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    /**
     * Specifies > condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    /**
     * Specifies <= condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    /**
     * Specifies < condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    /**
     * Specifies <> condition for 'id'.
     * 
     * @return This object
     */
    public Value_Deleter mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    /**
     * Specifies BETWEEN condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }

    /**
     * Specifies = condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    /**
     * Specifies >= condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    /**
     * Specifies > condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    /**
     * Specifies <= condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    /**
     * Specifies < condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    /**
     * Specifies <> condition for '__last_insert'.
     * 
     * @hide
     * @return This object
     */
    public Value_Deleter mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }
}
