/*
 * Builds a row condition over the PaymentMethodParams table for association lookups, using a plain
 * OrmaConnection rather than an RxOrmaConnection. Only the mId and mLastInsert columns can be
 * filtered. Each method adds a condition through the inherited where, whereBetween or in helpers
 * and returns the condition, so calls chain. The schema field supplies the column objects and is
 * kept when the condition is copied or built from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodParams_AssociationCondition extends AssociationCondition<PaymentMethodParams, PaymentMethodParams_AssociationCondition> {

    /**
     * Set in every constructor; every filter reads its column objects from here.
     */
    final PaymentMethodParams_Schema schema;

    public PaymentMethodParams_AssociationCondition(OrmaConnection conn, PaymentMethodParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodParams_AssociationCondition mIdBetween(long mIdA, long mIdB) {
        // mIdBetween(3, 9) passes 3 and 9 unchanged to whereBetween.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethodParams_AssociationCondition mIdEq(long mId) {
        // Each call adds one more condition to the builder instead of replacing an earlier one.
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        // false means IN; mIdNotIn passes true to get NOT IN over the same column.
        return in(false, schema.mId, values);
    }

    public PaymentMethodParams_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodParams_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // The same range filter, applied to the __last_insert column instead of the id.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        // "<>" leaves out only the rows equal to the value, e.g. mLastInsertNotEq(0) matches every
        // nonzero value.
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodParams_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    @NonNull
    @Override
    public PaymentMethodParams_Schema getSchema() {
        // Returns the schema from construction, from the copied condition or from the source
        // relation.
        return schema;
    }

    // Methods for SQLite Expression IN-phrase (column IN (values))

    public final PaymentMethodParams_AssociationCondition mIdIn(@NonNull Long... values) {
        // Varargs form: Arrays.asList wraps the array and delegates to the collection method, so
        // mIdIn(4L, 5L) matches ids 4 and 5.
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethodParams_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethodParams_AssociationCondition(PaymentMethodParams_AssociationCondition that) {
        // The schema comes from the other condition's getSchema, so the copy filters the same
        // table.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodParams_AssociationCondition clone() {
        // Goes through the copy constructor instead of Object.clone.
        return new PaymentMethodParams_AssociationCondition(this);
    }

    public PaymentMethodParams_AssociationCondition(PaymentMethodParams_Relation relation) {
        // Starts from a relation and takes its schema for the column references.
        super(relation);
        this.schema = relation.getSchema();
    }
}
