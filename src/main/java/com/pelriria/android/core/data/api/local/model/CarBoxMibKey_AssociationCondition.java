/*
 * Builds SQL conditions on the CarBoxMibKey table's mId and mLastInsert columns for an Orma
 * AssociationCondition. Each builder passes one schema column and a comparison to the inherited
 * where, whereBetween or in helper, and returns this condition type, so calls chain as
 * cond.mIdGe(10).mLastInsertLt(500). Every column comes from the schema field, which each of the
 * three constructors sets: from the caller, from a copied condition, or from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Association condition class
 */
public class CarBoxMibKey_AssociationCondition extends AssociationCondition<CarBoxMibKey, CarBoxMibKey_AssociationCondition> {
    /**
     * Holds the mId and mLastInsert column objects that every builder below reads. It is final and
     * set in each constructor, so a condition never switches schema.
     */
    final CarBoxMibKey_Schema schema;

    /**
     * The caller supplies the connection and schema directly. The schema must describe the
     * CarBoxMibKey table, or the column objects used below would not match.
     */
    public CarBoxMibKey_AssociationCondition(OrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    /**
     * Bounds go in min, max order. mIdBetween(3, 7) asks for mId from 3 to 7.
     */
    public CarBoxMibKey_AssociationCondition mIdBetween(long minMId, long maxMId) {
        return whereBetween(schema.mId, minMId, maxMId);
    }

    public CarBoxMibKey_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxMibKey_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxMibKey_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Passing false gives a plain IN test. The NotIn builders pass true to the same helper for the
     * negated form.
     */
    public CarBoxMibKey_AssociationCondition mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    /**
     * Wraps the varargs array with Arrays.asList and delegates, so mIdIn(1L, 2L) matches
     * mIdIn(Arrays.asList(1L, 2L)). A null array makes Arrays.asList throw NullPointerException.
     */
    public final CarBoxMibKey_AssociationCondition mIdIn(@NonNull Long... mIds) {
        return mIdIn(Arrays.asList(mIds));
    }

    public CarBoxMibKey_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxMibKey_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Here "<>" is SQL's not-equal operator.
     */
    public CarBoxMibKey_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public CarBoxMibKey_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public final CarBoxMibKey_AssociationCondition mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    /**
     * Same min, max order as mIdBetween, applied to the mLastInsert column.
     */
    public CarBoxMibKey_AssociationCondition mLastInsertBetween(long minMLastInsert, long maxMLastInsert) {
        return whereBetween(schema.mLastInsert, minMLastInsert, maxMLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public final CarBoxMibKey_AssociationCondition mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public final CarBoxMibKey_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Takes its schema through getSchema on the source condition, so the copy reads the same
     * column objects.
     */
    public CarBoxMibKey_AssociationCondition(CarBoxMibKey_AssociationCondition self) {
        super(self);
        this.schema = self.getSchema();
    }

    /**
     * Narrows clone's return type through the copy constructor, so callers keep the
     * CarBoxMibKey-specific builders after cloning.
     */
    @Override
    public CarBoxMibKey_AssociationCondition clone() {
        return new CarBoxMibKey_AssociationCondition(this);
    }

    /**
     * Takes the relation's schema, so the condition is built against the same columns the relation
     * uses.
     */
    public CarBoxMibKey_AssociationCondition(CarBoxMibKey_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
