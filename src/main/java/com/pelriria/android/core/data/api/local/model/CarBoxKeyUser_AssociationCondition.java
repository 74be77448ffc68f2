/*
 * Builds filter conditions on a CarBoxKeyUser schema's two columns, mId and mLastInsert, for use
 * in association queries. Each filter method passes its column, operator and value to the
 * inherited where, whereBetween or in helpers and returns this type so calls can be chained. The
 * varargs overloads only wrap their arguments in a list and forward to the collection form.
 * Instances come from a connection plus schema, from a relation, or from another condition through
 * the copy constructor that clone uses.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * The association condition class for {@link CarBoxKeyUser}.
 */
public class CarBoxKeyUser_AssociationCondition extends AssociationCondition<CarBoxKeyUser, CarBoxKeyUser_AssociationCondition> {

    /**
     * Source of the column objects that every filter method reads; final, so it is fixed once the
     * constructor sets it.
     */
    final CarBoxKeyUser_Schema schema;

    public CarBoxKeyUser_AssociationCondition(OrmaConnection conn, CarBoxKeyUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CarBoxKeyUser_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public CarBoxKeyUser_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // The false flag makes this an IN test; the NotIn methods pass true to get NOT IN on the
        // same column.
        return in(false, schema.mId, values);
    }

    public final CarBoxKeyUser_AssociationCondition mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the array as a fixed-size list, so mIdIn(1L, 2L) behaves the same as
        // passing a list of 1 and 2.
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdNotEq(long mId) {
        // "<>" is SQL's not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public CarBoxKeyUser_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxKeyUser_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The mLastInsert filters mirror the mId set, with the same inclusive BETWEEN and the same
        // IN and NOT IN flags.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public CarBoxKeyUser_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxKeyUser_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Override
    @NonNull
    public CarBoxKeyUser_Schema getSchema() {
        return schema;
    }

    public CarBoxKeyUser_AssociationCondition(CarBoxKeyUser_AssociationCondition that) {
        super(that);
        // The copy reads its schema from the source through getSchema, so both refer to the same
        // schema object.
        this.schema = that.getSchema();
    }

    @Override
    public CarBoxKeyUser_AssociationCondition clone() {
        // Uses the copy constructor, so the clone keeps this schema along with whatever state the
        // base copy constructor carries over.
        return new CarBoxKeyUser_AssociationCondition(this);
    }

    public CarBoxKeyUser_AssociationCondition(CarBoxKeyUser_Relation relation) {
        super(relation);
        // The schema comes from the relation, so this condition filters the same table the
        // relation queries.
        this.schema = relation.getSchema();
    }
}
