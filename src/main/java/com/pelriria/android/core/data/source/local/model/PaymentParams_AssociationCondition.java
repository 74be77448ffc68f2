/*
 * Expresses filter conditions on PaymentParams rows over a plain OrmaConnection, rather than the
 * Rx connection used by the selector and updater. Callers chain comparisons, range tests and IN
 * tests on the id and last-insert columns. Each method hands a column from the shared schema field
 * to an inherited where, in or whereBetween helper and returns its result. Only the condition is
 * built here, with no rows or values.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.OrmaConnection;

import java.util.Arrays;

@SuppressWarnings("cast")
public class PaymentParams_AssociationCondition extends AssociationCondition<PaymentParams, PaymentParams_AssociationCondition> {

    /**
     * Table description whose column objects every condition method uses. Copies and
     * relation-built conditions take it from their source.
     */
    final PaymentParams_Schema schema;

    public PaymentParams_AssociationCondition(OrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentParams_AssociationCondition mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public PaymentParams_AssociationCondition mIdNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        // Passing true makes this a NOT IN test; mIdIn passes false for a plain IN test on the
        // same column.
        return in(true, schema.mId, values);
    }

    public PaymentParams_AssociationCondition mIdIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mId, values);
    }

    public final PaymentParams_AssociationCondition mIdIn(@NonNull java.lang.Long ... values) {
        // Wraps the varargs array with Arrays.asList, so mIdIn(4L, 9L) matches the same rows as
        // the collection form given those two ids.
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentParams_AssociationCondition mIdNotIn(@NonNull java.lang.Long ... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public PaymentParams_AssociationCondition mIdEq(long v) {
        // Operator strings go through unchanged as SQL comparisons, with "<>" meaning not-equal.
        return where(schema.mId, "=", v);
    }

    public PaymentParams_AssociationCondition mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public PaymentParams_AssociationCondition mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public PaymentParams_AssociationCondition mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public PaymentParams_AssociationCondition mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public PaymentParams_AssociationCondition mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public PaymentParams_AssociationCondition mLastInsertBetween(long start, long end) {
        // The bounds reach whereBetween in start-then-end order, as given by the caller.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public PaymentParams_AssociationCondition mLastInsertNotIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public PaymentParams_AssociationCondition mLastInsertIn(@NonNull java.util.Collection<java.lang.Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentParams_AssociationCondition mLastInsertIn(@NonNull java.lang.Long ... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentParams_AssociationCondition mLastInsertNotIn(@NonNull java.lang.Long ... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentParams_AssociationCondition mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public PaymentParams_AssociationCondition mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public PaymentParams_AssociationCondition mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public PaymentParams_AssociationCondition mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public PaymentParams_AssociationCondition mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public PaymentParams_AssociationCondition mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public PaymentParams_AssociationCondition(PaymentParams_AssociationCondition condition) {
        super(condition);
        // Reads the schema through getSchema on the source, so a copy filters the same table.
        this.schema = condition.getSchema();
    }

    @Override
    public PaymentParams_AssociationCondition clone() {
        // Cloning delegates to the copy constructor above.
        return new PaymentParams_AssociationCondition(this);
    }

    /**
     * DO NOT USE THIS CONSTRUCTOR FROM EXTERNAL!
     */
    public PaymentParams_AssociationCondition(PaymentParams_Relation relation) {
        super(relation);
        // A condition built from a relation takes that relation's schema, keeping its columns
        // consistent with the relation.
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public PaymentParams_Schema getSchema() {
        return schema;
    }

}
