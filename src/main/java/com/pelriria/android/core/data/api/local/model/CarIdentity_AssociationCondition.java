/*
 * Builds the WHERE part of queries on CarIdentity rows used through an association, with one
 * chainable method per comparison on the mId and mLastInsert columns. Every method passes the
 * matching column from the shared schema field to the inherited where, whereBetween or in helper.
 * It returns the condition typed as this class, so calls chain, as in
 * mIdGt(10).mLastInsertLt(500). Instances come from a connection plus schema, from a
 * CarIdentity_Relation, or by copying another condition, and each path sets schema exactly once.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarIdentity_AssociationCondition extends AssociationCondition<CarIdentity, CarIdentity_AssociationCondition> {
    /**
     * Column metadata read by every condition method; it is final, so it is fixed at construction,
     * and a clone holds the same schema object as its source.
     */
    final CarIdentity_Schema schema;

    public CarIdentity_AssociationCondition(OrmaConnection conn, CarIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Adds an mId = value test; the other mId comparators below differ only in the SQL operator
     * string, with <> for not equal.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Both bounds go to whereBetween in the given order, so mIdBetween(3, 7) filters mId on the
     * range from 3 to 7.
     */
    @SuppressWarnings("unchecked")
    public  CarIdentity_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    /**
     * Passes false to in for a plain membership test; mIdNotIn passes true to negate it, and both
     * take the column from schema.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and reuses the Collection overload, so
     * mIdIn(1L, 2L) builds the same filter as a list holding 1 and 2.
     */
    @SuppressWarnings("unchecked")
    public final CarIdentity_AssociationCondition mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_AssociationCondition mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * Same comparison set as the mId methods, applied to schema.mLastInsert instead.
     */
    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @SuppressWarnings("unchecked")
    public  CarIdentity_AssociationCondition mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_AssociationCondition mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    @SuppressWarnings("unchecked")
    public CarIdentity_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    @SuppressWarnings("unchecked")
    public final CarIdentity_AssociationCondition mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }



    @NonNull
    @Override
    public CarIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor of CarIdentity_AssociationCondition.
     *
     * @param other The {@link CarIdentity_AssociationCondition} to copy.
     */
    public CarIdentity_AssociationCondition(CarIdentity_AssociationCondition other) {
        // The base class is built from other first; schema is then read through getSchema, which
        // returns other's field unchanged.
        super(other);
        schema = other.getSchema();
    }

    @NonNull
    @Override
    public CarIdentity_AssociationCondition clone() {
        // Cloning goes through the copy constructor, so the clone carries the same schema
        // reference.
        return new CarIdentity_AssociationCondition(this);
    }

    /**
     * Create a new CarIdentity_AssociationCondition.
     *
     * @param relation The relation to use
     */
    public CarIdentity_AssociationCondition(CarIdentity_Relation relation) {
        super(relation);
        // Takes schema from the relation so conditions built here name the same columns as that
        // relation.
        schema = relation.getSchema();
    }
}
