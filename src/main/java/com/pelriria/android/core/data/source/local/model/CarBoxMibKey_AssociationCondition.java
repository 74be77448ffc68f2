/*
 * Builds condition clauses over CarBoxMibKey rows on the plain, non-Rx Orma connection. Each
 * filter method adds a WHERE clause on mId or mLastInsert through the inherited where,
 * whereBetween or in helpers and returns the builder, so filters chain on one instance. The schema
 * is fixed when the object is constructed and is shared by reference with clones.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarBoxMibKey_AssociationCondition extends AssociationCondition<CarBoxMibKey, CarBoxMibKey_AssociationCondition> {

    /**
     * Source of the mId and mLastInsert column objects that every filter uses. It is final, so the
     * table a condition targets never changes after construction.
     */
    final CarBoxMibKey_Schema schema;

    @NonNull
    @Override
    public CarBoxMibKey_Schema getSchema() {
        return schema;
    }

    @Override
    public CarBoxMibKey_AssociationCondition clone() {
        // Builds the copy through the copy constructor, which reuses this instance's schema.
        return new CarBoxMibKey_AssociationCondition(this);
    }

    public CarBoxMibKey_AssociationCondition(CarBoxMibKey_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    /**
     * Takes its schema from an existing relation, so the condition targets the same table metadata
     * as that relation.
     */
    public CarBoxMibKey_AssociationCondition(CarBoxMibKey_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Starts from a bare connection, so the caller has to supply the schema that a relation would
     * otherwise provide.
     */
    public CarBoxMibKey_AssociationCondition(OrmaConnection conn, CarBoxMibKey_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Both bounds go to whereBetween unchanged. Example: mIdBetween(5, 9) limits the condition to
     * mId values between 5 and 9.
     */
    public CarBoxMibKey_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Hands the operator text straight to where, along with the id boxed as a Long; the other
     * comparison methods below work the same way with their own operators.
     */
    public CarBoxMibKey_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }

    /**
     * The true flag selects the NOT IN form; the matching mIdIn passes false for IN.
     */
    public CarBoxMibKey_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Wraps the varargs array in a fixed-size list view and delegates to the collection overload.
     */
    public final CarBoxMibKey_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final CarBoxMibKey_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Offers the same set of comparisons as for mId, applied here to schema.mLastInsert.
     */
    public CarBoxMibKey_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarBoxMibKey_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }

    /**
     * As with mId, true gives NOT IN and false gives IN.
     */
    public CarBoxMibKey_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarBoxMibKey_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarBoxMibKey_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
}
