/*
 * Records row conditions on PaymentMethod rows, limited to comparisons, inclusive ranges and set
 * membership on the mId and mLastInsert columns. Each method passes a schema column and an SQL
 * operator to the inherited where, whereBetween or in and returns the condition type, so several
 * conditions chain. Unlike the selector, updater and deleter types here it takes a plain
 * OrmaConnection rather than the Rx one, and its own methods only record conditions.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethod_AssociationCondition extends AssociationCondition<PaymentMethod, PaymentMethod_AssociationCondition> {

    /**
     * Written only by the constructors and read by every condition method.
     */
    final PaymentMethod_Schema schema;

    public PaymentMethod_AssociationCondition(@NonNull OrmaConnection conn,
            @NonNull PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone: passes that to the superclass and reuses its schema object.
     */
    public PaymentMethod_AssociationCondition(@NonNull PaymentMethod_AssociationCondition that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public PaymentMethod_AssociationCondition clone() {
        return new PaymentMethod_AssociationCondition(this);
    }

    /**
     * Takes the schema from the relation so the conditions refer to the columns that relation
     * uses.
     */
    public PaymentMethod_AssociationCondition(@NonNull PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * SQL BETWEEN requires a <= value <= b, so a = 10 with b = 5 matches no row.
     */
    public PaymentMethod_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public PaymentMethod_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public PaymentMethod_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public PaymentMethod_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public PaymentMethod_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The array is wrapped by Arrays.asList, a fixed-size view, and handed to the collection
     * overload.
     */
    public final PaymentMethod_AssociationCondition mIdIn(@NonNull Long ... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentMethod_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public PaymentMethod_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public PaymentMethod_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public PaymentMethod_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PaymentMethod_AssociationCondition mIdNotIn(@NonNull Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentMethod_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public PaymentMethod_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentMethod_AssociationCondition mLastInsertIn(@NonNull Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentMethod_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertNotEq(long value) {
        // SQL <> never matches NULL, so a row whose column is NULL fails both the Eq and the NotEq
        // filter.
        return where(schema.mLastInsert, "<>", value);
    }

    public PaymentMethod_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        // true selects NOT IN, the counterpart of mLastInsertIn passing false.
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentMethod_AssociationCondition mLastInsertNotIn(@NonNull Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }
}
