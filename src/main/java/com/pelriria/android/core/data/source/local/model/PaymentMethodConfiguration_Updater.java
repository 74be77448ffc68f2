/*
 * Builds an SQL UPDATE for the payment method configuration table through Orma's Rx updater.
 * Setter methods put new column values into the inherited contents map, and condition methods add
 * WHERE clauses on the id and __last_insert columns. Every method returns the updater so calls
 * chain, and the schema given at construction supplies the column objects that the conditions
 * refer to. Values and conditions can be added in any order.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class PaymentMethodConfiguration_Updater extends RxUpdater<PaymentMethodConfiguration, PaymentMethodConfiguration_Updater> {
    /**
     * Column metadata for the table; every where, whereBetween and in call reads its column from
     * here, so it must describe the entity being updated.
     */
    final PaymentMethodConfiguration_Schema schema;


    public PaymentMethodConfiguration_Updater(RxOrmaConnection connection, PaymentMethodConfiguration_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    public PaymentMethodConfiguration_Updater mLastInsert(long mLastInsert) {
        // Column names are wrapped in backticks so SQLite reads them as quoted identifiers; a key
        // that differs from the real column name would target a column that does not exist.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public PaymentMethodConfiguration_Updater mName(@Nullable String mName) {
        // A null name writes SQL NULL through putNull rather than passing null to put, so the
        // column is cleared explicitly.
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public PaymentMethodConfiguration_Updater mBrandCode(@Nullable String mBrandCode) {
        if (mBrandCode == null) {
            contents.putNull("`brandCode`");
        } else {
            contents.put("`brandCode`", mBrandCode);
        }
        return this;
    }

    public PaymentMethodConfiguration_Updater mCountries(@NonNull ArrayList<String> mCountries) {
        // The list is stored as one string encoded by Orma's built-in string collection
        // serializer, so readers of this column must decode it with the matching deserializer.
        contents.put("`countries`", BuiltInSerializers.serializeStringCollection(mCountries));
        return this;
    }

    public PaymentMethodConfiguration_Updater mCurrencies(@NonNull ArrayList<String> mCurrencies) {
        contents.put("`currencies`", BuiltInSerializers.serializeStringCollection(mCurrencies));
        return this;
    }

    /**
     * Only the media item's id is written, so the logo column holds a reference rather than the
     * media data; null clears the reference.
     */
    public PaymentMethodConfiguration_Updater mLogoField(@Nullable MediaField mLogo) {
        if (mLogo == null) {
            contents.putNull("`logo`");
        } else {
            contents.put("`logo`", mLogo.getId());
        }
        return this;
    }

    /**
     * Each comparison method appends one condition of the form column, operator, value; for
     * example mIdGt(5) limits the update to rows whose id is above 5.
     */
    public PaymentMethodConfiguration_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public PaymentMethodConfiguration_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public PaymentMethodConfiguration_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public PaymentMethodConfiguration_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public PaymentMethodConfiguration_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public PaymentMethodConfiguration_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public PaymentMethodConfiguration_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Uses SQL BETWEEN, which includes both bounds: mIdBetween(3, 7) matches ids 3 through 7.
     */
    public PaymentMethodConfiguration_Updater mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public PaymentMethodConfiguration_Updater mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public PaymentMethodConfiguration_Updater mIdIn(@NonNull Collection<Long> mId) {
        // The boolean passed to in selects IN when false and NOT IN when true.
        return in(false, schema.mId, mId);
    }

    public PaymentMethodConfiguration_Updater mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    public final PaymentMethodConfiguration_Updater mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array in a fixed-size list view, so both forms share the
        // collection overload's path.
        return mIdIn(Arrays.asList(mId));
    }

    public final PaymentMethodConfiguration_Updater mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    public PaymentMethodConfiguration_Updater mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    public PaymentMethodConfiguration_Updater mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    public final PaymentMethodConfiguration_Updater mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    public final PaymentMethodConfiguration_Updater mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Builds a new updater from an existing one through the superclass constructor and reuses its
     * schema; clone relies on this.
     */
    public PaymentMethodConfiguration_Updater(PaymentMethodConfiguration_Updater clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    public PaymentMethodConfiguration_Updater clone() {
        return new PaymentMethodConfiguration_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes the relation's schema, so the conditions name
     * the same columns.
     */
    public PaymentMethodConfiguration_Updater(PaymentMethodConfiguration_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public PaymentMethodConfiguration_Schema getSchema() {
        return this.schema;
    }
}
