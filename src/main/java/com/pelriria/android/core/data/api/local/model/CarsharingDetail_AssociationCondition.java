/*
 * Builds conditions on CarsharingDetail rows over the mId and mLastInsert columns, for use as an
 * Orma association condition. It is built on a plain OrmaConnection rather than the reactive one
 * the updater and deleter take. Each method adds one condition and returns this same builder for
 * chaining. The schema field supplies the column objects. Unlike the updater, nothing here assigns
 * values; it only filters.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Orma Entityクラス {@link CarsharingDetail} の関連条件ビルダ
 */
public class CarsharingDetail_AssociationCondition extends AssociationCondition<CarsharingDetail, CarsharingDetail_AssociationCondition> {
    /**
     * Shared by every condition method. It is set once per constructor and returned as is by
     * getSchema.
     */
    final CarsharingDetail_Schema schema;
    
    public CarsharingDetail_AssociationCondition(
            OrmaConnection conn,
            CarsharingDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Bounds are passed to whereBetween in the order given, A then B. For example, mIdBetween(5,
     * 9) filters on mId between 5 and 9.
     */
    public CarsharingDetail_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarsharingDetail_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarsharingDetail_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarsharingDetail_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in() takes a negation flag first. false gives IN here, and the NotIn variants pass true.
     */
    public CarsharingDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates to the Collection overload, so
     * mIdIn(1L, 2L) and mIdIn(list of 1 and 2) take one path. Being final, only the Collection
     * form can be overridden.
     */
    public final CarsharingDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingDetail_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarsharingDetail_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * "<>" is SQL's not-equal.
     */
    public CarsharingDetail_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarsharingDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarsharingDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId ones operator for operator, with only the column
     * changed.
     */
    public CarsharingDetail_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarsharingDetail_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingDetail_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarsharingDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CarsharingDetail_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone. super(that) copies the base state, and the schema instance
     * is reused from the source.
     */
    public CarsharingDetail_AssociationCondition(CarsharingDetail_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new builder made through the copy constructor rather than Object.clone.
     */
    @NonNull
    @Override
    public CarsharingDetail_AssociationCondition clone() {
        return new CarsharingDetail_AssociationCondition(this);
    }

    /**
     * Builds the condition from a relation and adopts its schema, so columns refer to the
     * relation's table.
     */
    public CarsharingDetail_AssociationCondition(CarsharingDetail_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
