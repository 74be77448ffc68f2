/*
 * Narrows which PaymentMethod rows a delete covers, using the mId and mLastInsert columns
 * described by the shared schema. Each condition method hands a schema column and an SQL operator
 * to the inherited where, whereBetween or in and returns the deleter type, so several conditions
 * chain on one deleter.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethod_Deleter extends RxDeleter<PaymentMethod, PaymentMethod_Deleter> {

    /**
     * Set in each constructor and read by every condition method.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_Deleter(@NonNull RxOrmaConnection conn, @NonNull PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone: passes that to the superclass and reuses its schema object.
     */
    public PaymentMethod_Deleter(@NonNull PaymentMethod_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethod_Deleter clone() {
        return new PaymentMethod_Deleter(this);
    }

    /**
     * Takes the relation's schema so the conditions use the same columns the relation does.
     */
    public PaymentMethod_Deleter(@NonNull PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public PaymentMethod_Deleter mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    /**
     * mIdEq(7) targets only the row whose id is 7.
     */
    public PaymentMethod_Deleter mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PaymentMethod_Deleter mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethod_Deleter mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PaymentMethod_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentMethod_Deleter mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentMethod_Deleter mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethod_Deleter mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethod_Deleter mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethod_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Passing true makes the clause NOT IN, so mIdNotIn(1, 2) targets rows whose id is neither
        // 1 nor 2.
        return in(true, schema.mId, values);
    }

    public final PaymentMethod_Deleter mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Inclusive bounds: mLastInsertBetween(100, 200) also covers rows holding exactly 100 or 200.
     */
    public PaymentMethod_Deleter mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public PaymentMethod_Deleter mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethod_Deleter mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethod_Deleter mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethod_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethod_Deleter mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentMethod_Deleter mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethod_Deleter mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * <> is SQL not-equal; a row whose column is NULL matches neither Eq nor NotEq.
     */
    public PaymentMethod_Deleter mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public PaymentMethod_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentMethod_Deleter mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        // The copy constructor reads this to carry the schema over.
        return schema;
    }
}
