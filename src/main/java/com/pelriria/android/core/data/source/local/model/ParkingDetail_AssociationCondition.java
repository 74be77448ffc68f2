/*
 * Builds filters over ParkingDetail rows on the mId and mLastInsert columns, each method turning
 * one comparison into a where, between or in clause through the schema column it holds. Every
 * filter returns the condition type, so calls chain: mIdGe(10).mLastInsertLt(500) keeps ids of at
 * least 10 whose last-insert value is below 500. The schema comes from the constructor argument,
 * from another condition when copying, or from a relation, and getSchema hands it back to the base
 * class.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("all")
public class ParkingDetail_AssociationCondition extends AssociationCondition<ParkingDetail, ParkingDetail_AssociationCondition> {
    /**
     * Column source for every filter; set once in each constructor.
     */
    final ParkingDetail_Schema schema;

    public ParkingDetail_AssociationCondition(OrmaConnection connection, ParkingDetail_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public ParkingDetail_AssociationCondition mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public ParkingDetail_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public ParkingDetail_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public ParkingDetail_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * The false flag selects an IN list and the NotIn variants pass true to negate it, so
     * mIdIn(1L, 2L) keeps ids 1 and 2 while mIdNotIn(1L, 2L) drops them.
     */
    public ParkingDetail_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the varargs array with Arrays.asList and defers to the collection overload, so both
     * forms build the same clause.
     */
    public final ParkingDetail_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingDetail_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public ParkingDetail_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public ParkingDetail_AssociationCondition mIdNotEq(long value) {
        // Uses the SQL <> operator, so rows whose id equals value are left out.
        return where(schema.mId, "<>", value);
    }

    public ParkingDetail_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final ParkingDetail_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert filters mirror the id filters one for one, with the same operators and the
     * same in and not-in flags.
     */
    public ParkingDetail_AssociationCondition mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public ParkingDetail_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final ParkingDetail_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingDetail_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public ParkingDetail_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final ParkingDetail_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public ParkingDetail_Schema getSchema() {
        return schema;
    }

    @Override
    public ParkingDetail_AssociationCondition clone() {
        // Copies through the copy constructor, which reads the schema back with getSchema.
        return new ParkingDetail_AssociationCondition(this);
    }

    public ParkingDetail_AssociationCondition(ParkingDetail_AssociationCondition c) {
        super(c);
        schema = c.getSchema();
    }

    /**
     * Takes its schema from the relation so the condition reads the same columns as that relation.
     */
    public ParkingDetail_AssociationCondition(ParkingDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
