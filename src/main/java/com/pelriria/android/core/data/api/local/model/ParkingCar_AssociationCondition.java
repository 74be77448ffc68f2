/*
 * Builds chainable WHERE conditions over the ParkingCar table for Orma association queries,
 * filtering on the mId and mLastInsert columns taken from the held schema. Every filter forwards
 * to the inherited where, whereBetween or in helper with one of the schema's column objects and
 * returns the builder typed as this class. Instances come from a connection plus schema, from
 * another condition through clone(), or from a ParkingCar_Relation, and each path carries the same
 * schema along.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class ParkingCar_AssociationCondition extends AssociationCondition<ParkingCar, ParkingCar_AssociationCondition> {

    /**
     * Source of the column objects that every filter names; it is fixed at construction and copied
     * by the copy and relation constructors.
     */
    final ParkingCar_Schema schema;

    public ParkingCar_AssociationCondition(OrmaConnection conn, ParkingCar_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds a BETWEEN range, which SQL makes inclusive at both ends, so mIdBetween(3, 5) keeps ids
     * 3, 4 and 5.
     */
    public ParkingCar_AssociationCondition mIdBetween(long left, long right) {
        return whereBetween(schema.mId, left, right);
    }

    public ParkingCar_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingCar_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingCar_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to in negates the test: false yields IN here, and true yields NOT IN in
     * mIdNotIn.
     */
    public ParkingCar_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and forwards to the Collection overload,
     * so both forms build the same clause.
     */
    public final ParkingCar_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingCar_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingCar_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingCar_AssociationCondition mIdNotEq(long mId) {
        // <> is the SQL not-equal operator.
        return where(schema.mId, "<>", mId);
    }

    public ParkingCar_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingCar_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the mId ones operator for operator, only against the other
     * column.
     */
    public ParkingCar_AssociationCondition mLastInsertBetween(long left, long right) {
        return whereBetween(schema.mLastInsert, left, right);
    }

    public ParkingCar_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingCar_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingCar_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingCar_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingCar_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingCar_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor used by clone(); it takes the schema from the source so the copy filters
     * the same table.
     */
    public ParkingCar_AssociationCondition(ParkingCar_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public ParkingCar_AssociationCondition clone() {
        return new ParkingCar_AssociationCondition(this);
    }

    public ParkingCar_AssociationCondition(ParkingCar_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
