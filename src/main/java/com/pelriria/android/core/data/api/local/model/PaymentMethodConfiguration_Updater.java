/*
 * Builds an update of stored payment-method configuration rows. The setter-style methods stage new
 * column values in the inherited contents, and the mId and mLastInsert methods add row conditions
 * through the inherited where, whereBetween and in helpers. Each method returns the builder, so
 * calls chain in any order before the RxUpdater base runs the update. The schema field supplies
 * the column objects for the conditions, and it is carried over when the builder is copied or
 * built from a relation.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Updater extends RxUpdater<PaymentMethodConfiguration, PaymentMethodConfiguration_Updater> {

    /**
     * Column definitions used by every filter method; set once in each constructor and returned by
     * getSchema.
     */
    final PaymentMethodConfiguration_Schema schema;

    public PaymentMethodConfiguration_Updater(RxOrmaConnection conn, PaymentMethodConfiguration_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public PaymentMethodConfiguration_Updater mBrandCode(@Nullable String mBrandCode) {
        // A null argument writes SQL NULL through putNull rather than skipping the column, so
        // mBrandCode(null) clears the stored brand code.
        if (mBrandCode == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", mBrandCode);
        }
        return this;
    }

    public PaymentMethodConfiguration_Updater mCountries(@NonNull ArrayList<String> mCountries) {
        // The whole list goes into one column as a single string produced by BuiltInSerializers;
        // unlike the nullable string setters, there is no null branch here.
        contents.put("`countries`", BuiltInSerializers.serializeStringCollection(mCountries));
        return this;
    }

    public PaymentMethodConfiguration_Updater mCurrencies(@NonNull ArrayList<String> mCurrencies) {
        contents.put("`currencies`", BuiltInSerializers.serializeStringCollection(mCurrencies));
        return this;
    }

    public PaymentMethodConfiguration_Updater mIdBetween(long mIdA, long mIdB) {
        // Both bounds go to whereBetween in the order given, e.g. mIdBetween(10, 20) limits the
        // update to rows whose id falls in that range.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public PaymentMethodConfiguration_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodConfiguration_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodConfiguration_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodConfiguration_Updater mIdIn(@NonNull Collection<Long> values) {
        // The false flag selects IN; mIdNotIn passes true for NOT IN over the same column.
        return in(false, schema.mId, values);
    }

    public PaymentMethodConfiguration_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodConfiguration_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodConfiguration_Updater mIdNotEq(long mId) {
        // Uses the SQL "<>" operator, so mIdNotEq(5) matches every row whose id is not 5.
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodConfiguration_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public PaymentMethodConfiguration_Updater mLastInsert(long mLastInsert) {
        // Writes the __last_insert column directly; the mLastInsert condition methods below can
        // also filter on the same column.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public PaymentMethodConfiguration_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public PaymentMethodConfiguration_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public PaymentMethodConfiguration_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public PaymentMethodConfiguration_Updater mLogoField(@Nullable MediaField mLogoField) {
        // Only the media field's id is stored in the logo column, so a MediaField whose getId()
        // returns 7 writes 7; null clears the column.
        if (mLogoField == null) {
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", mLogoField.getId());
        }
        return this;
    }

    public PaymentMethodConfiguration_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    @NonNull
    @Override
    public PaymentMethodConfiguration_Schema getSchema() {
        // Returns the schema given at construction or taken from the copied builder or the
        // relation.
        return schema;
    }

    // Methods for SQLite Expression IN-phrase (column IN (values))

    public final PaymentMethodConfiguration_Updater mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a list and delegates, so mIdIn(1L, 2L) acts
        // like mIdIn with a two-element collection.
        return mIdIn(Arrays.asList(values));
    }

    public final PaymentMethodConfiguration_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final PaymentMethodConfiguration_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final PaymentMethodConfiguration_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public PaymentMethodConfiguration_Updater(PaymentMethodConfiguration_Updater that) {
        // super(that) takes over the other builder's base state, and the schema is read through
        // getSchema so the copy targets the same columns.
        super(that);
        this.schema = that.getSchema();
    }

    @Override
    public PaymentMethodConfiguration_Updater clone() {
        // Delegates to the copy constructor instead of Object.clone, so the copy is built through
        // super(that).
        return new PaymentMethodConfiguration_Updater(this);
    }

    public PaymentMethodConfiguration_Updater(PaymentMethodConfiguration_Relation relation) {
        // Starts the update from a relation and reuses that relation's schema for the column
        // references.
        super(relation);
        this.schema = relation.getSchema();
    }
}
