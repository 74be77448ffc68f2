/*
 * Builds filter conditions over InsuranceOption rows for Orma association conditions, using
 * columns described by an InsuranceOption_Schema. Each filter method maps a comparison onto a SQL
 * operator for the mId or mLastInsert column. It passes that to the base class's where, in or
 * whereBetween and returns this type, so calls can be chained. The schema is the only state of its
 * own, and every copy carries it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class InsuranceOption_AssociationCondition
        extends AssociationCondition<InsuranceOption, InsuranceOption_AssociationCondition> {

    /**
     * Every filter method reads schema.mId or schema.mLastInsert from here, so each constructor
     * must set it; it is never reassigned.
     */
    final InsuranceOption_Schema schema;

    public InsuranceOption_AssociationCondition(OrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor behind clone(): the base state comes from super(that), and the schema comes
     * from the source, so the copy filters the same columns.
     */
    public InsuranceOption_AssociationCondition(InsuranceOption_AssociationCondition that) {
        super(that);

        this.schema = that.getSchema();
    }

    /**
     * Takes the relation's schema so the condition and the relation describe the same table.
     */
    public InsuranceOption_AssociationCondition(InsuranceOption_Relation relation) {
        super(relation);

        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public InsuranceOption_Schema getSchema() {
        return schema;
    }

    @Override
    public InsuranceOption_AssociationCondition clone() {
        return new InsuranceOption_AssociationCondition(this);
    }

    
    /**
     * Adds mId = value; the "<>" in mIdNotEq below is SQL's not-equal.
     */
    public InsuranceOption_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public InsuranceOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public InsuranceOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public InsuranceOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public InsuranceOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public InsuranceOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * The false flag asks the base in() for IN, and the true flag in mIdNotIn asks for NOT IN over
     * the given ids.
     */
    public InsuranceOption_AssociationCondition mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    public InsuranceOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, so mIdIn(3L, 7L) filters on the list
     * [3, 7]; a null array itself throws NullPointerException there.
     */
    public final InsuranceOption_AssociationCondition mIdIn(@NonNull Long... mIdList) {
        return mIdIn(Arrays.asList(mIdList));
    }

    public final InsuranceOption_AssociationCondition mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(5, 10) keeps ids 5 through 10.
     */
    public InsuranceOption_AssociationCondition mIdBetween(long mIdLower, long mIdUpper) {
        return whereBetween(schema.mId, mIdLower, mIdUpper);
    }
    
    /**
     * Same set of comparisons as for mId, applied to the mLastInsert column.
     */
    public InsuranceOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public InsuranceOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public InsuranceOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final InsuranceOption_AssociationCondition mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public final InsuranceOption_AssociationCondition mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }

    /**
     * Inclusive range on mLastInsert; a lower bound above the upper one makes BETWEEN match
     * nothing.
     */
    public InsuranceOption_AssociationCondition mLastInsertBetween(long mLastInsertLower, long mLastInsertUpper) {
        return whereBetween(schema.mLastInsert, mLastInsertLower, mLastInsertUpper);
    }

}
