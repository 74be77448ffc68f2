/*
 * Builds Orma association conditions on the CarsharingCheck table that filter by the mId and
 * mLastInsert columns of CarsharingCheck_Schema. Each filter method passes a column, an operator
 * or range and its values to the library's where, whereBetween or in helpers and returns the
 * condition that call yields, so filters can be chained. The schema comes from the constructor
 * argument, from a copied condition or from a relation, and clone keeps it by going through the
 * copy constructor.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarsharingCheck_AssociationCondition extends AssociationCondition<CarsharingCheck, CarsharingCheck_AssociationCondition> {
    /**
     * Source of the column objects for every filter; copies and clones share it.
     */
    final CarsharingCheck_Schema schema;

    public CarsharingCheck_AssociationCondition(OrmaConnection conn, CarsharingCheck_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument of in selects IN when false and NOT IN when true, so each In and NotIn
     * pair differs only in that flag.
     */
    public CarsharingCheck_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public CarsharingCheck_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public CarsharingCheck_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public CarsharingCheck_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @Override
    @NonNull
    public CarsharingCheck_Schema getSchema() {
        return schema;
    }

    /**
     * The varargs forms wrap their values with Arrays.asList and forward them to the Collection
     * overloads; for example, mIdIn(1L, 2L) becomes mIdIn of a two-element list.
     */
    public final CarsharingCheck_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final CarsharingCheck_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final CarsharingCheck_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final CarsharingCheck_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Copy constructor: the base copies the other condition's state, and the schema is read
     * through getSchema so that the copy filters the same columns.
     */
    public CarsharingCheck_AssociationCondition(CarsharingCheck_AssociationCondition other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public CarsharingCheck_AssociationCondition clone() {
        return new CarsharingCheck_AssociationCondition(this);
    }

    /**
     * Starts from a relation's state and takes that relation's schema.
     */
    public CarsharingCheck_AssociationCondition(CarsharingCheck_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Both bounds are inclusive: mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public CarsharingCheck_AssociationCondition mIdBetween(long mIdStart, long mIdEndInclusive) {
        return whereBetween(schema.mId , mIdStart, mIdEndInclusive);
    }

    public CarsharingCheck_AssociationCondition mIdEq(long mId) {
        return where(schema.mId , "=", mId);
    }

    public CarsharingCheck_AssociationCondition mIdGe(long mId) {
        return where(schema.mId , ">=", mId);
    }

    public CarsharingCheck_AssociationCondition mIdGt(long mId) {
        return where(schema.mId , ">", mId);
    }

    public CarsharingCheck_AssociationCondition mIdLe(long mId) {
        return where(schema.mId , "<=", mId);
    }

    public CarsharingCheck_AssociationCondition mIdLt(long mId) {
        return where(schema.mId , "<", mId);
    }

    public CarsharingCheck_AssociationCondition mIdNotEq(long mId) {
        // <> is SQL's not-equal operator, so rows whose id equals mId are excluded.
        return where(schema.mId , "<>", mId);
    }

    /**
     * The same range and comparison filters as for mId, applied to the mLastInsert column; here
     * too both range bounds are inclusive.
     */
    public CarsharingCheck_AssociationCondition mLastInsertBetween(long mLastInsertStart, long mLastInsertEndInclusive) {
        return whereBetween(schema.mLastInsert , mLastInsertStart, mLastInsertEndInclusive);
    }

    public CarsharingCheck_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert , "=", mLastInsert);
    }

    public CarsharingCheck_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert , ">=", mLastInsert);
    }

    public CarsharingCheck_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert , ">", mLastInsert);
    }

    public CarsharingCheck_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert , "<=", mLastInsert);
    }

    public CarsharingCheck_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert , "<", mLastInsert);
    }

    public CarsharingCheck_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert , "<>", mLastInsert);
    }

}
