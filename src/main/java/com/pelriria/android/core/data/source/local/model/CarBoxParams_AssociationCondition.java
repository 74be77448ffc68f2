/*
 * Builds the row conditions Orma uses when it matches CarBoxParams rows by association, with
 * filters on the schema columns mId and mLastInsert. Each filter passes its column from the schema
 * held here to the base where, in or whereBetween call. It returns that call's result typed as
 * this class, so filters chain. The schema is fixed at construction, and the copy constructors
 * carry it over from another condition or from a CarBoxParams_Relation.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"unchecked", "SameParameterValue"})
public class CarBoxParams_AssociationCondition extends AssociationCondition<CarBoxParams, CarBoxParams_AssociationCondition> {

    @NonNull
    final CarBoxParams_Schema schema;

    public CarBoxParams_AssociationCondition(OrmaConnection conn, @NonNull CarBoxParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    // Passing false to in selects rows whose mId is among the values; the NotIn variants pass true
    // to negate the test.
    public CarBoxParams_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    // The varargs form wraps the array with Arrays.asList and forwards it, so a null array throws
    // NullPointerException before any condition is added.
    public final CarBoxParams_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public CarBoxParams_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CarBoxParams_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxParams_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxParams_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarBoxParams_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxParams_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    // Copies through the copy constructor, which keeps the same schema object and lets the base
    // constructor copy the rest of the state.
    @Override
    public CarBoxParams_AssociationCondition clone() {
        return new CarBoxParams_AssociationCondition(this);
    }

    public CarBoxParams_AssociationCondition(CarBoxParams_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    // Starts a condition from a relation and takes over its schema; the base constructor receives
    // the relation as well.
    public CarBoxParams_AssociationCondition(CarBoxParams_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    @NonNull
    public CarBoxParams_Schema getSchema() {
        return schema;
    }

    // Each comparison passes an SQL operator string and the long value to the base where; "<>"
    // means not equal.
    public CarBoxParams_AssociationCondition mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    public CarBoxParams_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public CarBoxParams_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public CarBoxParams_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public CarBoxParams_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public CarBoxParams_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public CarBoxParams_AssociationCondition mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    // The mLastInsert filters mirror the mId ones but act on the schema's mLastInsert column.
    public CarBoxParams_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public CarBoxParams_AssociationCondition mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }
}
