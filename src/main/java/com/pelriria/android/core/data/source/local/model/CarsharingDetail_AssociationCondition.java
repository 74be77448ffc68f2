package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * AssociationCondition class for {@link CarsharingDetail}.
 * @see CarsharingDetail CarsharingDetail
 * @see CarsharingDetail_Schema CarsharingDetail_Schema
 * @see CarsharingDetail_Relation CarsharingDetail_Relation
 * @see CarsharingDetail_Deleter CarsharingDetail_Deleter
 */
public class CarsharingDetail_AssociationCondition extends AssociationCondition<CarsharingDetail, CarsharingDetail_AssociationCondition> {
    /**
     * Kept so each helper builds its SELECT condition from this schema's column definitions.
     */
    final CarsharingDetail_Schema schema;
    /**
     * Binds the condition to a plain (non-Rx) connection, unlike the Rx updater and deleter.
     */
    public CarsharingDetail_AssociationCondition(OrmaConnection conn, CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    @Override
    @NonNull
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }
    /**
     * Copy constructor that reuses the source condition's schema object.
     */
    public CarsharingDetail_AssociationCondition(CarsharingDetail_AssociationCondition cond) {
        super(cond);
        this.schema = cond.getSchema();
    }

    /**
     * Goes through the copy constructor, so the clone keeps the same schema.
     */
    @Override
    public CarsharingDetail_AssociationCondition clone() {
        return new CarsharingDetail_AssociationCondition(this);
    }
    /**
     * Preparing the AssociationCondition from the given relation.
     * @param relation Relation to be prepared.
     */
    public CarsharingDetail_AssociationCondition(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    /**
     * Add the where condition {@code `m_id` = } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdEq(long value) {
        // The operator is passed literally to the base where(). Each call adds another condition.
        return where(schema.mId,"=",value);
    }
    /**
     * Add the where condition {@code `m_id` <> } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId,"<>",value);
    }
    /**
     * Add the where condition {@code `m_id` < } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdLt(long value) {
        return where(schema.mId,"<",value);
    }
    /**
     * Add the where condition {@code `m_id` <= } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdLe(long value) {
        return where(schema.mId,"<=",value);
    }
    /**
     * Add the where condition {@code `m_id` > } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdGt(long value) {
        return where(schema.mId,">",value);
    }
    /**
     * Add the where condition {@code `m_id` >= } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdGe(long value) {
        return where(schema.mId,">=",value);
    }
    /**
     * Add the where condition {@code `m_id` BETWEEN a AND b} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdBetween(long a,long b) {
        // Inclusive on both ends, so (3, 5) matches ids 3, 4 and 5. With a greater than b, nothing
        // matches.
        return whereBetween(schema.mId,a,b);
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for SELECT.
     */
    public final CarsharingDetail_AssociationCondition mIdIn(@NonNull Long... args) {
        // Arrays.asList wraps the varargs array without copying it, then hands it to the
        // Collection overload.
        return mIdIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for SELECT.
     */
    public final CarsharingDetail_AssociationCondition mIdNotIn(@NonNull Long... args) {
        return mIdNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `m_id` IN ?} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false selects IN; the NOT IN overload passes true to the same in().
        return in(false, schema.mId, values);
    }
    /**
     * Add the where condition {@code `m_id` NOT IN ?} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    /**
     * Add the where condition {@code `__last_insert` = } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertEq(long value) {
        // The `__last_insert` helpers follow the same pattern as the `m_id` helpers above.
        return where(schema.mLastInsert,"=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <> } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert,"<>",value);
    }
    /**
     * Add the where condition {@code `__last_insert` < } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert,"<",value);
    }
    /**
     * Add the where condition {@code `__last_insert` <= } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert,"<=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` > } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert,">",value);
    }
    /**
     * Add the where condition {@code `__last_insert` >= } for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert,">=",value);
    }
    /**
     * Add the where condition {@code `__last_insert` BETWEEN a AND b} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertBetween(long a,long b) {
        // Inclusive range, so (100, 200) matches both 100 and 200.
        return whereBetween(schema.mLastInsert,a,b);
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for SELECT.
     */
    public final CarsharingDetail_AssociationCondition mLastInsertIn(@NonNull Long... args) {
        // Delegates to the Collection overload, so the varargs and collection forms give the same
        // condition.
        return mLastInsertIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for SELECT.
     */
    public final CarsharingDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... args) {
        return mLastInsertNotIn(Arrays.asList(args));
    }
    /**
     * Add the where condition {@code `__last_insert` IN ?} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    /**
     * Add the where condition {@code `__last_insert` NOT IN ?} for SELECT.
     */
    public CarsharingDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
}
