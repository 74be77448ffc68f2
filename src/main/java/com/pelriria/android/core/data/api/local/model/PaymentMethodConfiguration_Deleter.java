/*
 * Builds an Orma Rx DELETE on PaymentMethodConfiguration rows, narrowed by conditions on the mId
 * and mLastInsert columns. Each method passes a column taken from the schema to the inherited
 * where, whereBetween or in helper and returns the deleter so calls can be chained.
 * PaymentMethodConfiguration_Relation.deleter() builds one from the relation through the last
 * constructor, so it starts with that relation's schema. The varargs overloads wrap their
 * arguments with Arrays.asList and forward to the Collection overloads, where the boolean chooses
 * IN when false and NOT IN when true.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes rows of PaymentMethodConfiguration records.
 */
public class PaymentMethodConfiguration_Deleter extends RxDeleter<PaymentMethodConfiguration, PaymentMethodConfiguration_Deleter> {


    /**
     * Set by every constructor and final afterwards; all column conditions below read their
     * columns from it.
     */
    final PaymentMethodConfiguration_Schema schema;

    @NonNull
    @Override
    public PaymentMethodConfiguration_Schema getSchema() {
        return schema;
    }


    /**
     * Create the default deleter for PaymentMethodConfiguration
     *
     * @param conn RxOrmaConnection
     */
    public PaymentMethodConfiguration_Deleter(RxOrmaConnection conn, PaymentMethodConfiguration_Schema schema) {
        super(conn);
        // Only the schema is stored here, and the base class keeps the connection it receives from
        // super(conn).
        this.schema = schema;
    }

    public PaymentMethodConfiguration_Deleter mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdBetween(10, 12) deletes ids 10, 11 and 12.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethodConfiguration_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodConfiguration_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodConfiguration_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final PaymentMethodConfiguration_Deleter mIdIn(@NonNull Long... mIds) {
        // For example, mIdIn(2L, 5L) becomes the list [2, 5] and deletes only those two ids.
        return mIdIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_Deleter mIdIn(@NonNull Collection<Long> mIds) {
        // false means IN.
        return in(false, schema.mId, mIds);
    }

    public PaymentMethodConfiguration_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodConfiguration_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodConfiguration_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final PaymentMethodConfiguration_Deleter mIdNotIn(@NonNull Long... mIds) {
        return mIdNotIn(Arrays.asList(mIds));
    }

    public PaymentMethodConfiguration_Deleter mIdNotIn(@NonNull Collection<Long> mIds) {
        // true means NOT IN, so every row whose id is outside the given collection is targeted.
        return in(true, schema.mId, mIds);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        // Bounds are inclusive, as with the id range.
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertEq(long mLastInsert) {
        // Matches only rows whose mLastInsert value equals the argument exactly.
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final PaymentMethodConfiguration_Deleter mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodConfiguration_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final PaymentMethodConfiguration_Deleter mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    public PaymentMethodConfiguration_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        // true makes this a NOT IN over mLastInsert.
        return in(true, schema.mLastInsert, mLastInserts);
    }

    public PaymentMethodConfiguration_Deleter(PaymentMethodConfiguration_Deleter that) {
        super(that);
        // The copy uses the same schema as the deleter it copies.
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodConfiguration_Deleter clone() {
        // Cloning goes through the copy constructor, so the final schema field is assigned.
        return new PaymentMethodConfiguration_Deleter(this);
    }

    public PaymentMethodConfiguration_Deleter(PaymentMethodConfiguration_Relation relation) {
        super(relation);
        // This is the path deleter() uses, so the schema comes from the relation that created this
        // deleter.
        this.schema = relation.getSchema();
    }

}
