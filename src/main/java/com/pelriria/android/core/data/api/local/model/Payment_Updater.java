/*
 * Builds UPDATE statements on the Payment table through the Rx updater base class. Where-style
 * methods on __id and __last_insert narrow the rows, and setter methods put new column values into
 * the inherited contents map. Each method returns an updater so calls can be chained. The setters
 * write only __last_insert, name and params. __id has filters but no setter, so these methods
 * never change keys.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Payment_Updater
        extends com.github.gfx.android.orma.rx.RxUpdater<Payment, Payment_Updater> {

    /**
     * Same role as in the selector: column definitions and aliases for the where conditions.
     */
    final Payment_Schema schema;

    public Payment_Updater(RxOrmaConnection conn, Payment_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public Payment_Updater(Payment_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    public Payment_Updater(Payment_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Payment_Schema getSchema() {
        return schema;
    }

    @Override
    public Payment_Updater clone() {
        return new Payment_Updater(this);
    }

    /**
     * Filters match the selector's: BETWEEN includes both ends, and each In and NotIn pair differs
     * only in the flag passed to in.
     */
    public Payment_Updater mIdBetween(long $lowerBound, long $upperBound) {
        return whereBetween(schema.mId, $lowerBound, $upperBound);
    }

    public Payment_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Payment_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Payment_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public final Payment_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Payment_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false , schema.mId, values);
    }

    public Payment_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Payment_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Payment_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public final Payment_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Payment_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true , schema.mId, values);
    }

    public Payment_Updater mLastInsert(long mLastInsert) {
        // contents keys are backquoted column names, unlike the plain keys in
        // Payment_Schema.convertToContentValues.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Payment_Updater mLastInsertBetween(long $lowerBound, long $upperBound) {
        return whereBetween(schema.mLastInsert, $lowerBound, $upperBound);
    }

    public Payment_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Payment_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Payment_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public final Payment_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Payment_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false , schema.mLastInsert, values);
    }

    public Payment_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Payment_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Payment_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public final Payment_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Payment_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true , schema.mLastInsert, values);
    }

    public Payment_Updater mName(@Nullable String mName) {
        // A null name goes in through putNull, so the update sets the column to NULL instead of
        // leaving it out.
        if (mName == null) { contents.putNull("`name`"); } else { contents.put("`name`", mName); }
        return this;
    }

    public Payment_Updater mParams(@Nullable PaymentParams mParams) {
        // Only the params row's id is written, and null clears the foreign key. The PaymentParams
        // row itself is not changed here.
        if (mParams == null) { contents.putNull("`params`"); } else { contents.put("`params`", mParams.getId()); }
        return this;
    }
}
