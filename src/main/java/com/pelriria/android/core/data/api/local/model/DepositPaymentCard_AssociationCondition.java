/*
 * Collects WHERE conditions on the DepositPaymentCard table's mId and mLastInsert columns. Each
 * method adds one condition through the inherited where, in or whereBetween helpers and returns
 * this, so conditions can be chained. The schema field supplies the column references, and the
 * copy constructor, clone and relation constructor carry it over so derived conditions target the
 * same table. Unlike the deleter, it is built on a plain OrmaConnection rather than an
 * RxOrmaConnection.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class DepositPaymentCard_AssociationCondition extends AssociationCondition<DepositPaymentCard, DepositPaymentCard_AssociationCondition> {

    /**
     * The source of the mId and mLastInsert column references for every condition, and the value
     * getSchema returns.
     */
    final DepositPaymentCard_Schema schema;

    public DepositPaymentCard_AssociationCondition(OrmaConnection conn, DepositPaymentCard_Schema schema) {
        super(conn);
        this.schema = schema;
    }








    /**
     * An inclusive range, so mIdBetween(10, 12) matches ids 10, 11 and 12. Reversed bounds such as
     * (12, 10) match nothing.
     */
    public DepositPaymentCard_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Each call adds a clause instead of replacing earlier ones, so mIdEq(4).mLastInsertGt(0)
     * requires both tests.
     */
    public DepositPaymentCard_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DepositPaymentCard_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }



    public DepositPaymentCard_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag builds IN, with one bound value per list element.
     */
    public DepositPaymentCard_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the Long varargs array in a list view and delegates to the collection form.
     */
    public final DepositPaymentCard_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }






    public DepositPaymentCard_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DepositPaymentCard_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }


    /**
     * Like any SQL <>, this does not match rows where the column is NULL.
     */
    public DepositPaymentCard_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag builds NOT IN, which excludes the listed ids.
     */
    public DepositPaymentCard_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DepositPaymentCard_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }














































    /**
     * An inclusive range on __last_insert: (5, 7) matches 5, 6 and 7.
     */
    public DepositPaymentCard_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DepositPaymentCard_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DepositPaymentCard_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }



    public DepositPaymentCard_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Builds an IN list over __last_insert values; the varargs overload below delegates here.
     */
    public DepositPaymentCard_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DepositPaymentCard_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }






    public DepositPaymentCard_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DepositPaymentCard_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }


    public DepositPaymentCard_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Builds NOT IN over __last_insert values.
     */
    public DepositPaymentCard_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final DepositPaymentCard_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }




































    /**
     * Inherited clause-building code looks up columns through this, so it must return the
     * DepositPaymentCard schema.
     */
    @NonNull
    @Override
    public DepositPaymentCard_Schema getSchema() {
        return schema;
    }


    /**
     * super(that) takes the base state from the other condition, and the schema is read from it so
     * the copy filters the same table.
     */
    public DepositPaymentCard_AssociationCondition(DepositPaymentCard_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new condition built by the copy constructor from this one.
     */
    @Override
    public DepositPaymentCard_AssociationCondition clone() {
        return new DepositPaymentCard_AssociationCondition(this);
    }

    /**
     * Starts a condition from an existing relation, with the schema taken from that relation.
     */
    public DepositPaymentCard_AssociationCondition(DepositPaymentCard_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
