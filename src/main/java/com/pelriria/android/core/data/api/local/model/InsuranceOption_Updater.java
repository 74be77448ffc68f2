/*
 * Collects column values and row conditions for an UPDATE on the insurance option table. Each
 * setter writes one column into the pending contents, and a null argument stores SQL NULL for that
 * column. The Eq, In and Between methods limit which rows the update touches. Both kinds of method
 * return the updater, so calls chain, as in mIdEq(7).mQuantity(3). Some column names differ from
 * the setter names: mHighlight writes highlighted, mPrice writes unitPrice, and mLastInsert writes
 * __last_insert.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

// Generated code from Orma. Do not modify!
@SuppressWarnings("all")
public class InsuranceOption_Updater extends RxUpdater<InsuranceOption, InsuranceOption_Updater> {

    /**
     * Column descriptors used by the condition methods; the setters name their columns directly as
     * strings instead.
     */
    final InsuranceOption_Schema schema;
    
    /**
     * Opens an updater on the given connection; the condition methods read their columns from the
     * schema passed here.
     */
    public InsuranceOption_Updater(RxOrmaConnection conn, InsuranceOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    @NonNull
    @Override
    public InsuranceOption_Schema getSchema() {
        return schema;
    }
    
    /**
     * Stores only the media's id in the attachment column, not the media object itself.
     */
    public InsuranceOption_Updater mAttachmentField(@Nullable MediaField value) {
        // A null argument writes SQL NULL rather than skipping the column, so passing null clears
        // the stored value.
        if (value == null){
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", value.getId());
        }
        return this;
    }
    /**
     * Calling a setter twice for the same column keeps only the later value, because the contents
     * hold one entry per column name.
     */
    public InsuranceOption_Updater mAdditionalData(@Nullable String value) {
        if (value == null){
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mCode(@Nullable String value) {
        if (value == null){
            contents.putNull("`code`");
        } else {
            contents.put("`code`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mCommission(@Nullable Integer value) {
        if (value == null){
            contents.putNull("`commission`");
        } else {
            contents.put("`commission`", value);
        }
        return this;
    }
    
    /**
     * Converts the Price to its stored form with PriceStaticAdapter.serialize before putting it.
     * The unitPrice and total setters use the same conversion.
     */
    public InsuranceOption_Updater mDeposit(@Nullable Price value) {
        if (value == null){
            contents.putNull("`deposit`");
        } else {
            contents.put("`deposit`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    
    /**
     * Despite the setter's name, this writes the highlighted column; the Boolean is stored as
     * given.
     */
    public InsuranceOption_Updater mHighlight(@Nullable Boolean value) {
        if (value == null){
            contents.putNull("`highlighted`");
        } else {
            contents.put("`highlighted`", value);
        }
        return this;
    }
    
    /**
     * This is a row filter, not a value to write: mIdEq(7) limits the update to the row with id 7.
     */
    public InsuranceOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }
    
    public InsuranceOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }
    
    public InsuranceOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }
    
    public InsuranceOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }
    
    public InsuranceOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }
    
    public InsuranceOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }
    
    
    
    public InsuranceOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    
    /**
     * Wraps the array as a list for the collection overload.
     */
    public final InsuranceOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    
    /**
     * Passing true turns the condition into NOT IN.
     */
    public InsuranceOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    public final InsuranceOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    /**
     * Includes both bounds, as SQL BETWEEN does.
     */
    public InsuranceOption_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }
    public InsuranceOption_Updater mInformation(@Nullable String value) {
        if (value == null){
            contents.putNull("`information`");
        } else {
            contents.put("`information`", value);
        }
        return this;
    }
    
    /**
     * Takes a primitive long, so unlike the other setters it has no null branch and can never
     * clear the __last_insert column.
     */
    public InsuranceOption_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }
    
    /**
     * Filters on the same __last_insert column that mLastInsert writes. Values go into the
     * contents and conditions into the where clause, so one update can both filter on and set this
     * column.
     */
    public InsuranceOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }
    
    public InsuranceOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
    
    public InsuranceOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }
    
    public InsuranceOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }
    
    public InsuranceOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }
    
    public InsuranceOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }
    
    
    
    public InsuranceOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    public final InsuranceOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    public InsuranceOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    public final InsuranceOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    public InsuranceOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }
    public InsuranceOption_Updater mMaxQuantity(@Nullable Integer value) {
        if (value == null){
            contents.putNull("`maxQuantity`");
        } else {
            contents.put("`maxQuantity`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mMinQuantity(@Nullable Integer value) {
        if (value == null){
            contents.putNull("`minQuantity`");
        } else {
            contents.put("`minQuantity`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mName(@Nullable String value) {
        if (value == null){
            contents.putNull("`name`");
        } else {
            contents.put("`name`", value);
        }
        return this;
    }
    
    /**
     * Like the attachment setter, stores only the media id.
     */
    public InsuranceOption_Updater mPictureField(@Nullable MediaField value) {
        if (value == null){
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", value.getId());
        }
        return this;
    }
    /**
     * Writes the unitPrice column, serialized the same way as deposit.
     */
    public InsuranceOption_Updater mPrice(@Nullable Price value) {
        if (value == null){
            contents.putNull("`unitPrice`");
        } else {
            contents.put("`unitPrice`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    
    public InsuranceOption_Updater mQuantity(@Nullable Integer value) {
        if (value == null){
            contents.putNull("`quantity`");
        } else {
            contents.put("`quantity`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mTotal(@Nullable Price value) {
        if (value == null){
            contents.putNull("`total`");
        } else {
            contents.put("`total`", com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter.serialize(value));
        }
        return this;
    }
    
    public InsuranceOption_Updater mType(@Nullable String value) {
        if (value == null){
            contents.putNull("`type`");
        } else {
            contents.put("`type`", value);
        }
        return this;
    }
    
    public InsuranceOption_Updater mWarning(@Nullable String value) {
        if (value == null){
            contents.putNull("`warning`");
        } else {
            contents.put("`warning`", value);
        }
        return this;
    }

    /**
     * Copies another updater's state through the base class and reuses the same schema object.
     */
    public InsuranceOption_Updater(InsuranceOption_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }
    
    /**
     * Returns a new updater built by the copying constructor, typed as this class.
     */
    @Override
    public InsuranceOption_Updater clone() {
        return new InsuranceOption_Updater(this);
    }

    /**
     * Starts from the given relation through the base class and takes that relation's schema.
     */
    public InsuranceOption_Updater(InsuranceOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
