/*
 * Limits a DELETE on the DepositPaymentCard table by chaining conditions on mId and mLastInsert.
 * Each condition is added through the inherited where, in or whereBetween helpers and returns
 * this. Unlike the updater, it stores no column values; only the conditions decide which rows the
 * inherited delete removes. The schema field supplies the column references, and the copy
 * constructor, clone and relation constructor carry it over.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class DepositPaymentCard_Deleter extends RxDeleter<DepositPaymentCard, DepositPaymentCard_Deleter> {

    /**
     * Supplies the mId and mLastInsert columns to every condition method and is what getSchema
     * returns.
     */
    final DepositPaymentCard_Schema schema;

    public DepositPaymentCard_Deleter(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
        super(conn);
        this.schema = schema;
    }








    /**
     * An inclusive range: mIdBetween(1, 3) deletes ids 1, 2 and 3 at most, and reversed bounds
     * delete nothing.
     */
    public DepositPaymentCard_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Conditions add up across calls, so mIdEq(9).mLastInsertLt(50) deletes row 9 only if its
     * __last_insert is below 50.
     */
    public DepositPaymentCard_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public DepositPaymentCard_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }



    public DepositPaymentCard_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag builds IN, so only rows whose id is in the list are deleted.
     */
    public DepositPaymentCard_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Wraps the Long varargs array in a list view and delegates to the collection form.
     */
    public final DepositPaymentCard_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }






    public DepositPaymentCard_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public DepositPaymentCard_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }


    /**
     * Rows with a NULL id would not match, because <> against NULL is unknown in SQL.
     */
    public DepositPaymentCard_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag builds NOT IN, so every row except the listed ids is a candidate for deletion.
     */
    public DepositPaymentCard_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final DepositPaymentCard_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }














































    /**
     * An inclusive range on __last_insert: (10, 20) covers both endpoints.
     */
    public DepositPaymentCard_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public DepositPaymentCard_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public DepositPaymentCard_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }



    public DepositPaymentCard_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Builds an IN list over __last_insert values; the varargs overload below delegates here.
     */
    public DepositPaymentCard_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final DepositPaymentCard_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }






    public DepositPaymentCard_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public DepositPaymentCard_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }


    public DepositPaymentCard_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Builds NOT IN over __last_insert values.
     */
    public DepositPaymentCard_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final DepositPaymentCard_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }




































    /**
     * The inherited delete logic reads the table's columns through this override.
     */
    @NonNull
    @Override
    public DepositPaymentCard_Schema getSchema() {
        return schema;
    }


    /**
     * Copy constructor: the base state comes from super(that), and the schema from the other
     * deleter.
     */
    public DepositPaymentCard_Deleter(DepositPaymentCard_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor from this one.
     */
    @Override
    public DepositPaymentCard_Deleter clone() {
        return new DepositPaymentCard_Deleter(this);
    }

    /**
     * Starts a deleter from an existing relation, taking its schema so the deletion applies to the
     * same table.
     */
    public DepositPaymentCard_Deleter(DepositPaymentCard_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
