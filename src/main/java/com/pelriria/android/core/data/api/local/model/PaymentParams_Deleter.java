/*
 * Builds a DELETE for stored PaymentParams rows by adding column conditions on mId and mLastInsert
 * to the Orma RxDeleter base, which runs the statement. Each condition method hands the column
 * from the shared schema, an SQL operator and a value to the base and returns the deleter, so
 * calls chain. A deleter is made either from a connection plus schema or from a
 * PaymentParams_Relation, and can be cloned through the copy constructor.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

// region AUTO-GENERATED CODE
public class PaymentParams_Deleter
        extends RxDeleter<PaymentParams, PaymentParams_Deleter> {
    /**
     * Column metadata that every condition method reads its column objects from; getSchema returns
     * it to the base class.
     */
    final PaymentParams_Schema schema;

    public PaymentParams_Deleter(RxOrmaConnection conn, PaymentParams_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7.
     */
    public PaymentParams_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentParams_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentParams_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentParams_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to in is the negation flag: false here gives IN, while the NotIn variants
     * pass true for NOT IN.
     */
    public PaymentParams_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and delegates to the Collection
     * overload, so both build the same condition.
     */
    public final PaymentParams_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public PaymentParams_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentParams_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentParams_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentParams_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final PaymentParams_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * The mLastInsert methods mirror the mId set one for one, but target the column the relation
     * writes as __last_insert.
     */
    public PaymentParams_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentParams_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final PaymentParams_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public PaymentParams_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentParams_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final PaymentParams_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Supplies the schema to the base class, which needs the table and columns to build the
     * statement.
     */
    @Override
    @NonNull
    public PaymentParams_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor behind clone; the base copies the connection and conditions, and the schema
     * comes from the source via getSchema.
     */
    public PaymentParams_Deleter(PaymentParams_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Returns a new deleter through the copy constructor, so changes to the copy leave this one as
     * it was.
     */
    @Override
    public PaymentParams_Deleter clone() {
        return new PaymentParams_Deleter(this);
    }

    /**
     * Used by PaymentParams_Relation.deleter(): the base starts from the relation, and the schema
     * is taken from it.
     */
    public PaymentParams_Deleter(PaymentParams_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
// endregion AUTO-GENERATED CODE
