package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * RxDeleter for PaymentMethod
 */
public class PaymentMethod_Deleter
        extends RxDeleter<PaymentMethod, PaymentMethod_Deleter> {


    /**
     * Supplies the column references for every WHERE helper, so each condition names a column of
     * the PaymentMethod table.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_Deleter(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_Deleter mIdIn(@NonNull Long... values) {
        // The array is wrapped as a fixed-size list view and passed on, so both overloads delete
        // the same rows.
        return mIdIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The false flag gives IN; mIdNotIn passes true to the same helper.
        return in(false, schema.mId, values);
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mId NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Add "WHERE mId > value" to the query
     */
    public PaymentMethod_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * Add "WHERE mId >= value" to the query
     */
    public PaymentMethod_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * Add "WHERE mId < value" to the query
     */
    public PaymentMethod_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * Add "WHERE mId <= value" to the query
     */
    public PaymentMethod_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * Add "WHERE mId BETWEEN lower AND upper" to the query
     */
    public PaymentMethod_Deleter mIdBetween(long lower, long upper) {
        // Both bounds are inclusive: mIdBetween(3, 5) deletes rows 3, 4 and 5.
        return whereBetween(schema.mId, lower, upper);
    }

    /**
     * Add "WHERE mId = value" to the query
     */
    public PaymentMethod_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * Add "WHERE mId <> value" to the query
     */
    public PaymentMethod_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * Used by clone(); the copy keeps the same schema instance as the source.
     */
    public PaymentMethod_Deleter(PaymentMethod_Deleter another) {
        super(another);
        this.schema = another.getSchema();
    }

    /**
     * Returns a copy of this object
     */
    @Override
    public PaymentMethod_Deleter clone() {
        return new PaymentMethod_Deleter(this);
    }

    /**
     * Starts from the state held by the relation and takes that relation's schema.
     */
    public PaymentMethod_Deleter(PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // IN with false, NOT IN with true, as with mId.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public final PaymentMethod_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Add "WHERE mLastInsert NOT IN (value0, value1, ...)" to the query
     */
    public PaymentMethod_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Add "WHERE mLastInsert > value" to the query
     */
    public PaymentMethod_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * Add "WHERE mLastInsert >= value" to the query
     */
    public PaymentMethod_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * Add "WHERE mLastInsert < value" to the query
     */
    public PaymentMethod_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * Add "WHERE mLastInsert <= value" to the query
     */
    public PaymentMethod_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * Add "WHERE mLastInsert BETWEEN lower AND upper" to the query
     */
    public PaymentMethod_Deleter mLastInsertBetween(long lower, long upper) {
        // Both bounds are inclusive, as with mIdBetween.
        return whereBetween(schema.mLastInsert, lower, upper);
    }

    /**
     * Add "WHERE mLastInsert = value" to the query
     */
    public PaymentMethod_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * Add "WHERE mLastInsert <> value" to the query
     */
    public PaymentMethod_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

}
