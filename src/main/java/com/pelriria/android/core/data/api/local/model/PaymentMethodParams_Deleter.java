/*
 * Builds a delete over PaymentMethodParams rows, run through the RxDeleter base on an
 * RxOrmaConnection. The mId and mLastInsert methods choose which rows are removed. Each adds a
 * condition through the inherited where, whereBetween or in helpers and returns the deleter, so
 * calls chain before execution. The schema field supplies the column objects and survives copying
 * and construction from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_Deleter extends RxDeleter<PaymentMethodParams, PaymentMethodParams_Deleter> {

    /**
     * Column source for every condition; fixed once per instance.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_Deleter(RxOrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodParams_Deleter mIdBetween(long mIdA, long mIdB) {
        // Bounds are forwarded in the order given, e.g. mIdBetween(1, 100) passes 1 then 100 to
        // whereBetween.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethodParams_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodParams_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodParams_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodParams_Deleter mIdIn(@NonNull Collection<Long> values) {
        // false selects IN; mIdNotIn passes true for NOT IN.
        return in(false, schema.mId, values);
    }

    public PaymentMethodParams_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodParams_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodParams_Deleter mIdNotEq(long mId) {
        // mIdNotEq(5) targets every row whose id is not 5.
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodParams_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public PaymentMethodParams_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethodParams_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // The same IN filter, applied to the __last_insert column.
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethodParams_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        // Schema from construction, from the copied deleter or from the relation.
        return schema;
    }

    // Methods for SQLite Expression IN-phrase (column IN (values))

    public final PaymentMethodParams_Deleter mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array, so mIdIn(2L, 3L) delegates with a two-element
        // list.
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethodParams_Deleter(PaymentMethodParams_Deleter that) {
        super(that);
        // The copy takes the other deleter's base state through super(that) and its schema through
        // getSchema.
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodParams_Deleter clone() {
        // Uses the copy constructor, not Object.clone.
        return new PaymentMethodParams_Deleter(this);
    }

    public PaymentMethodParams_Deleter(PaymentMethodParams_Relation relation) {
        super(relation);
        // Builds a deleter from a relation and reuses the relation's schema.
        this.schema = relation.getSchema();
    }
}
