/*
 * Narrows a DELETE of Payment rows, built on Orma's Rx deleter base class. Condition methods take
 * a column from the shared Payment_Schema and add a WHERE term through the inherited where, in or
 * whereBetween. Each returns the deleter typed as this class, so terms chain. Only mId and
 * `__last_insert` can be filtered. The deleter is created from a connection, copied by clone, or
 * made from a Payment_Relation, which is how Payment_Relation.deleter builds it.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deletes {@link Payment} records that match the condition.
 */
@SuppressWarnings("all")
public class Payment_Deleter extends RxDeleter<Payment, Payment_Deleter> {
    /**
     * Holds the column objects that every condition reads; each constructor sets it.
     */
    final Payment_Schema schema;

    public Payment_Deleter(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Used by clone; reusing the other deleter's schema keeps both pointed at the same columns.
     */
    public Payment_Deleter(Payment_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public Payment_Schema getSchema() {
        return schema;
    }

    @Override
    public Payment_Deleter clone() {
        return new Payment_Deleter(this);
    }

    /**
     * mIdEq(5) limits the delete to rows whose mId equals 5.
     */
    public Payment_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Payment_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Payment_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Payment_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Payment_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Payment_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Delegates through Arrays.asList, so the varargs and Collection calls produce the same
     * condition.
     */
    public final Payment_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final Payment_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on mId.
     */
    public Payment_Deleter mIdIn(@NonNull Collection<Long> values) {
        // The first argument of in is the negation flag: false here for IN, true in the NotIn
        // overload.
        return in(false, schema.mId, values);
    }

    /**
     * Adds a NOT IN (...) condition on mId.
     */
    public Payment_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public Payment_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Same operator set as for mId, applied to the `__last_insert` column.
     */
    public Payment_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Payment_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Payment_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Payment_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Payment_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Payment_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public final Payment_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final Payment_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Adds an IN (...) condition on `__last_insert`.
     */
    public Payment_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * Adds a NOT IN (...) condition on `__last_insert`.
     */
    public Payment_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public Payment_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Payment_Relation.deleter calls this with itself, and the schema comes from that relation.
     */
    public Payment_Deleter(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

}
