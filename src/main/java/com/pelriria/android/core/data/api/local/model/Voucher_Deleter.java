/*
 * Narrows which Voucher rows an Rx delete removes, with conditions on the id and last-insert
 * columns. There are no value methods, only comparisons. Each method adds one clause through the
 * inherited where, whereBetween or in, using the shared schema's column objects, and returns the
 * deleter so calls can chain.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Voucher_Deleter extends RxDeleter<Voucher, Voucher_Deleter> {
    /**
     * Provides the mId and mLastInsert columns that every condition refers to; the copy and
     * relation constructors reuse their source's instance.
     */
    final Voucher_Schema schema;

    public Voucher_Deleter(RxOrmaConnection conn, Voucher_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Voucher_Schema getSchema() {
        return schema;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public Voucher_Deleter clone() {
            // Delegates to the copy constructor, so the clone keeps the base-class state of this
            // deleter and shares its schema.
            return new Voucher_Deleter(this);
    }

    /**
     * The parameter is another deleter despite its name. super(updater) copies the base state and
     * getSchema() supplies the same schema.
     */
    public Voucher_Deleter(Voucher_Deleter updater) {
        super(updater);
        schema = updater.getSchema();
    }

    /**
     * Builds a deleter over a relation, taking the schema from that relation.
     */
    public Voucher_Deleter(Voucher_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Inclusive range: mIdBetween(1, 4) targets ids 1, 2, 3 and 4; reversed bounds target nothing.
     */
    public Voucher_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Voucher_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Voucher_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Voucher_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * in(false, ...) gives IN; the NotIn form passes true for NOT IN.
     */
    public Voucher_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public final Voucher_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Voucher_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Voucher_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Voucher_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Targets every row whose id is not among the given values.
     */
    public Voucher_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Voucher_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive BETWEEN, applied to the last-insert column.
     */
    public Voucher_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Voucher_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Voucher_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Voucher_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * IN on the last-insert column, built the same way as mIdIn.
     */
    public Voucher_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Voucher_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Voucher_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Voucher_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Voucher_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Voucher_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * The varargs are wrapped by Arrays.asList and passed to the collection overload of
     * mLastInsertNotIn.
     */
    public final Voucher_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

}
