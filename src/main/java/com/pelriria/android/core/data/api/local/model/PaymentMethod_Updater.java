/*
 * Builds UPDATE statements for the PaymentMethod table on Orma's RxUpdater base. The value methods
 * (mBrandCode, mBrowserInfo, mLastInsert, mParams) write new column values into the inherited
 * contents under backtick-quoted column names. The comparison, IN and Between methods add WHERE
 * conditions on mId or mLastInsert through the schema's column objects. Every method returns the
 * updater, so values and conditions chain in any order before the update runs.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.BrowserInfoStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class PaymentMethod_Updater extends RxUpdater<PaymentMethod, PaymentMethod_Updater> {

    /**
     * A null brand code is written as an explicit SQL NULL via putNull, so passing null clears the
     * column instead of leaving it unchanged.
     */
    public PaymentMethod_Updater mBrandCode(@Nullable String mBrandCode) {
        if (mBrandCode == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", mBrandCode);
        }
        return this;
    }

    /**
     * The BrowserInfo object is not stored as is: BrowserInfoStaticAdapter.serialize turns it into
     * the column value, and null clears the column.
     */
    public PaymentMethod_Updater mBrowserInfo(@Nullable BrowserInfo mBrowserInfo) {
        if (mBrowserInfo == null) {
            contents.putNull("`browserInfo`");
        } else {
            contents.put("`browserInfo`", BrowserInfoStaticAdapter.serialize(mBrowserInfo));
        }
        return this;
    }

    public PaymentMethod_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethod_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethod_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethod_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethod_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public PaymentMethod_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethod_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethod_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Passing true to in yields NOT IN; the In variants pass false over the same kind of
     * collection.
     */
    public PaymentMethod_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * Writes the `__last_insert` column, the same column the mLastInsert conditions filter on. As
     * a primitive long, it cannot be set to NULL here.
     */
    public PaymentMethod_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public PaymentMethod_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethod_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethod_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethod_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * Only the id from getId is written into `params`, so the column holds a reference to that
     * object rather than its contents. Null clears it.
     */
    public PaymentMethod_Updater mParams(@Nullable PaymentMethodParams pParams) {
        if (pParams == null) {
            contents.putNull("`params`");
        } else {
            contents.put("`params`", pParams.getId());
        }
        return this;
    }

    @NonNull
    @Override
    public PaymentMethod_Schema getSchema() {
        return schema;
    }


    /**
     * Varargs wrappers turn the arguments into a list with Arrays.asList and delegate to the
     * Collection overloads.
     */
    public final PaymentMethod_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethod_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentMethod_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethod_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Schema of the PaymentMethod table. It supplies the column objects for every condition, and
     * each constructor carries it over.
     */
    final PaymentMethod_Schema schema;

    /**
     * Copies via the copy constructor, so the clone keeps the schema and the base-class state,
     * including values set so far.
     */
    @Override
    public PaymentMethod_Updater clone() {
        return new PaymentMethod_Updater(this);
    }

    public PaymentMethod_Updater(RxOrmaConnection conn, PaymentMethod_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethod_Updater(PaymentMethod_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds an updater from a relation, taking the relation's base state through super(relation)
     * and its schema.
     */
    public PaymentMethod_Updater(PaymentMethod_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
