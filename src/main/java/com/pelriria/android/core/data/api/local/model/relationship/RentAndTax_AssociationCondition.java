/*
 * Collects WHERE conditions on the RentAndTax join table for use in association queries. Each
 * method passes a schema column, an operator string and a value to the inherited where,
 * whereBetween or in helper, then returns the condition object so calls chain. The filters cover
 * mId1, mId and mLastInsert. The schema is fixed at construction and carried into copies.
 */
package com.pelriria.android.core.data.api.local.model.relationship;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * RentAndTax_AssociationCondition is used for aggregating conditions for join table of the model.
 *
 */
public class RentAndTax_AssociationCondition extends AssociationCondition<RentAndTax, RentAndTax_AssociationCondition> {
    /**
     * Set once by each constructor; every condition reads its column from here.
     */
    final RentAndTax_Schema schema;



    public RentAndTax_AssociationCondition(OrmaConnection conn, RentAndTax_Schema schema) {
        super(conn);
        this.schema = schema;
    }



    /**
     * The ordering methods Ge, Gt, Le and Lt compare mId1 as text, so "10" sorts before "9" under
     * SQLite's default binary collation.
     */
    public RentAndTax_AssociationCondition mId1Eq(@NonNull String mId1) {
        return where(schema.mId1, "=", mId1);
    }

    public RentAndTax_AssociationCondition mId1Ge(@NonNull String mId1) {
        return where(schema.mId1, ">=", mId1);
    }

    /**
     * GLOB is case-sensitive with * and ? wildcards, e.g. "R*" matches "R12" but not "r12".
     */
    public RentAndTax_AssociationCondition mId1Glob(@NonNull String pattern) {
        return where(schema.mId1, "GLOB", pattern);
    }

    public RentAndTax_AssociationCondition mId1Gt(@NonNull String mId1) {
        return where(schema.mId1, ">", mId1);
    }

    /**
     * in(false, …) gives an IN test and in(true, …) a NOT IN test on the same column, as mId1NotIn
     * shows.
     */
    public RentAndTax_AssociationCondition mId1In(@NonNull Collection<String> values) {
        return in(false, schema.mId1, values);
    }

    /**
     * These take no value, so the operator string carries its own leading space.
     */
    public RentAndTax_AssociationCondition mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    public RentAndTax_AssociationCondition mId1IsNull() {
        return where(schema.mId1, " IS NULL");
    }

    public RentAndTax_AssociationCondition mId1Le(@NonNull String mId1) {
        return where(schema.mId1, "<=", mId1);
    }

    /**
     * LIKE uses % and _ wildcards and by SQLite default ignores ASCII case, so "r%" matches "R12".
     */
    public RentAndTax_AssociationCondition mId1Like(@NonNull String pattern) {
        return where(schema.mId1, "LIKE", pattern);
    }

    public RentAndTax_AssociationCondition mId1Lt(@NonNull String mId1) {
        return where(schema.mId1, "<", mId1);
    }

    public RentAndTax_AssociationCondition mId1NotEq(@NonNull String mId1) {
        return where(schema.mId1, "<>", mId1);
    }

    public RentAndTax_AssociationCondition mId1NotGlob(@NonNull String pattern) {
        return where(schema.mId1, "NOT GLOB", pattern);
    }

    public RentAndTax_AssociationCondition mId1NotIn(@NonNull Collection<String> values) {
        return in(true, schema.mId1, values);
    }

    public RentAndTax_AssociationCondition mId1NotLike(@NonNull String pattern) {
        return where(schema.mId1, "NOT LIKE", pattern);
    }

    /**
     * Bounds are passed on as given, e.g. mIdBetween(10, 20) sends 10 then 20; reversed bounds are
     * not swapped here.
     */
    public RentAndTax_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentAndTax_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentAndTax_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentAndTax_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public RentAndTax_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentAndTax_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentAndTax_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentAndTax_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentAndTax_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Same range form as mIdBetween, applied to schema.mLastInsert.
     */
    public RentAndTax_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentAndTax_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentAndTax_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentAndTax_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }



    @Override
    @NonNull
    public RentAndTax_Schema getSchema() {
        return schema;
    }



    /**
     * The varargs forms wrap the array in Arrays.asList and call the Collection overloads; a null
     * array throws NullPointerException.
     */
    public final RentAndTax_AssociationCondition mId1In(@NonNull String... values) {
        return mId1In(java.util.Arrays.asList(values));
    }

    public final RentAndTax_AssociationCondition mId1NotIn(@NonNull String... values) {
        return mId1NotIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(java.util.Arrays.asList(values));
    }

    public final RentAndTax_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(java.util.Arrays.asList(values));
    }



    /**
     * Copy constructor behind clone: the base class copies its own state, and the same schema
     * object is reused.
     */
    public RentAndTax_AssociationCondition(RentAndTax_AssociationCondition that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentAndTax_AssociationCondition clone() {
        return new RentAndTax_AssociationCondition(this);
    }


    /**
     * Builds the condition set from a relation and takes that relation's schema so column
     * references agree.
     */
    public RentAndTax_AssociationCondition(RentAndTax_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

}
