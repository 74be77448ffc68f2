/*
 * Builds filter conditions on ParkingOption rows by the mId and mLastInsert columns, for matching
 * an association. Each method passes a column from the stored schema, an operator and the value to
 * the inherited where, whereBetween or in helpers, then returns the builder so calls can chain.
 * Varargs overloads delegate to the collection forms. The schema comes from one of three
 * constructors: an explicit one, a copy of another condition, or a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingOption_AssociationCondition
        extends AssociationCondition<ParkingOption, ParkingOption_AssociationCondition> {

    /**
     * Every condition reads its column from this schema. Both copy-style constructors fill it by
     * casting getSchema.
     */
    final ParkingOption_Schema schema;

    public ParkingOption_AssociationCondition(OrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * @param mId in the where condition
     * @return this
     */
    public ParkingOption_AssociationCondition mIdEq(long mId) {
        // The same where helper, given other operator strings, backs the NotEq, Gt, Ge, Lt and Le
        // methods below.
        return where(schema.mId, "=", mId);
    }

    /**
     * @return this
     */
    public ParkingOption_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingOption_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public ParkingOption_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingOption_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingOption_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * mId between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingOption_AssociationCondition mIdBetween(long a, long b) {
        // The bounds pass through in the order given. Nothing here swaps a reversed pair such as
        // (7, 3).
        return whereBetween(schema.mId, a, b);
    }

    public ParkingOption_AssociationCondition mIdIn(@NonNull Collection<Long> mIdList) {
        // The flag is false here and true in mIdNotIn, which is the only difference between them,
        // so it picks IN or NOT IN.
        return in(false, schema.mId, mIdList);
    }

    public final ParkingOption_AssociationCondition mIdIn(@NonNull Long ... mIdList) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(4L, 9L) reaches the
        // collection form as a two-element list.
        return mIdIn(Arrays.asList(mIdList));
    }

    public ParkingOption_AssociationCondition mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final ParkingOption_AssociationCondition mIdNotIn(@NonNull Long ... mIdList) {
        return mIdNotIn(Arrays.asList(mIdList));
    }

    /**
     * @param mLastInsert in the where condition
     * @return this
     */
    public ParkingOption_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * @return this
     */
    public ParkingOption_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingOption_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingOption_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingOption_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingOption_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * mLastInsert between a, b
     *
     * @param a should be less than or equal to b
     * @param b should be grater than or equal to a
     * @return this
     */
    public ParkingOption_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public ParkingOption_AssociationCondition mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingOption_AssociationCondition mLastInsertIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertIn(Arrays.asList(mLastInsertList));
    }

    public ParkingOption_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        // This uses the same negation flag as mIdNotIn, applied to mLastInsert.
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final ParkingOption_AssociationCondition mLastInsertNotIn(@NonNull Long ... mLastInsertList) {
        return mLastInsertNotIn(Arrays.asList(mLastInsertList));
    }


    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }

    public ParkingOption_AssociationCondition(ParkingOption_AssociationCondition that) {
        super(that);
        // The cast depends on the source's getSchema returning a ParkingOption_Schema, which this
        // class's override does.
        this.schema = (ParkingOption_Schema)that.getSchema();
    }

    @Override
    public ParkingOption_AssociationCondition clone() {
        // The copy constructor builds the clone, so base state is copied through super(that).
        return new ParkingOption_AssociationCondition(this);
    }


    public ParkingOption_AssociationCondition(ParkingOption_Relation relation) {
        super(relation);
        // Taking the schema from the relation keeps this condition on the same columns as that
        // relation.
        this.schema = (ParkingOption_Schema)relation.getSchema();
    }

}
