/*
 * Builds a reactive UPDATE for the RentOption table. Column setters fill the base class's
 * `contents` with new values. The mId and mLastInsert methods add WHERE conditions that pick which
 * rows change. Every method returns this, so callers can chain setters and conditions before the
 * base class runs the statement. Nullable setters write SQL NULL when given null, MediaField
 * values are stored by their id, and Price values pass through PriceStaticAdapter.serialize before
 * they are stored.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

public class RentOption_Updater extends RxUpdater<RentOption, RentOption_Updater> {
    /**
     * Supplies the column objects that every condition method uses; the copy and relation
     * constructors take it from their source so they share one table definition.
     */
    final RentOption_Schema schema;

    public RentOption_Updater(RxOrmaConnection conn, RentOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument writes SQL NULL and does not leave the column unchanged, so skip the call to
     * keep the stored value; the other nullable setters follow the same rule.
     */
    public RentOption_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        }
        else { 
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Only the media's id reaches the attachment column, so the row holds a reference and not the
     * media itself; null clears it.
     */
    public RentOption_Updater mAttachmentField(@Nullable MediaField mAttachmentField) {
        if (mAttachmentField == null) {
            contents.putNull("`attachment`");
        }
        else { 
            contents.put("`attachment`", mAttachmentField.getId());
        }
        return this;
    }

    public RentOption_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        }
        else { 
            contents.put("`code`", mCode);
        }
        return this;
    }

    public RentOption_Updater mCommission(@Nullable Integer mCommission) {
        if (mCommission == null) {
            contents.putNull("`commission`");
        }
        else { 
            contents.put("`commission`", mCommission);
        }
        return this;
    }

    /**
     * Price is not a plain column type, so PriceStaticAdapter.serialize turns it into a storable
     * value; mPrice and mTotal take the same path for their columns.
     */
    public RentOption_Updater mDeposit(@Nullable Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        }
        else { 
            contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
        }
        return this;
    }

    /**
     * Writes to the column named highlighted, which differs from the method's name.
     */
    public RentOption_Updater mHighlight(@Nullable Boolean mHighlight) {
        if (mHighlight == null) {
            contents.putNull("`highlighted`");
        }
        else { 
            contents.put("`highlighted`", mHighlight);
        }
        return this;
    }

    /**
     * Adds a BETWEEN condition, which includes both ends: mIdBetween(3, 7) updates rows with ids
     * 3, 4, 5, 6 and 7, and a first bound larger than the second matches nothing.
     */
    public RentOption_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public RentOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public RentOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public RentOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this an IN condition; mIdNotIn passes true to get NOT IN on the same
     * column.
     */
    public RentOption_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    public RentOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public RentOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public RentOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public RentOption_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public RentOption_Updater mInformation(@Nullable String mInformation) {
        if (mInformation == null) {
            contents.putNull("`information`");
        }
        else { 
            contents.put("`information`", mInformation);
        }
        return this;
    }

    /**
     * Takes a primitive long, so unlike the other setters it has no null branch and always writes
     * a value to __last_insert.
     */
    public RentOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Applies the same inclusive range rule as mIdBetween, here on __last_insert:
     * mLastInsertBetween(5, 5) matches only rows whose value is exactly 5.
     */
    public RentOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public RentOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public RentOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public RentOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public RentOption_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public RentOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public RentOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public RentOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public RentOption_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public RentOption_Updater mMaxQuantity(@Nullable Integer mMaxQuantity) {
        if (mMaxQuantity == null) {
            contents.putNull("`maxQuantity`");
        }
        else { 
            contents.put("`maxQuantity`", mMaxQuantity);
        }
        return this;
    }

    public RentOption_Updater mMinQuantity(@Nullable Integer mMinQuantity) {
        if (mMinQuantity == null) {
            contents.putNull("`minQuantity`");
        }
        else { 
            contents.put("`minQuantity`", mMinQuantity);
        }
        return this;
    }

    public RentOption_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        }
        else { 
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Stores only the picture's id, as mAttachmentField does for attachment.
     */
    public RentOption_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`picture`");
        }
        else { 
            contents.put("`picture`", mPictureField.getId());
        }
        return this;
    }

    /**
     * Writes to the unitPrice column, not to a column named price.
     */
    public RentOption_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`unitPrice`");
        }
        else { 
            contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    public RentOption_Updater mQuantity(@Nullable Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        }
        else { 
            contents.put("`quantity`", mQuantity);
        }
        return this;
    }

    public RentOption_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        }
        else { 
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    public RentOption_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        }
        else { 
            contents.put("`type`", mType);
        }
        return this;
    }

    public RentOption_Updater mWarning(@Nullable String mWarning) {
        if (mWarning == null) {
            contents.putNull("`warning`");
        }
        else { 
            contents.put("`warning`", mWarning);
        }
        return this;
    }

    /**
     * Returns the schema this updater was built with, so the copy constructor and the base class
     * can read the table's columns.
     */
    @NonNull
    @Override
    public RentOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copy constructor that clone uses; the base class copies its own state from that, and the
     * schema is read from the source.
     */
    public RentOption_Updater(RentOption_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    @Override
    public RentOption_Updater clone() {
        return new RentOption_Updater(this);
    }

    /**
     * Starts an updater from a relation and takes that relation's schema, so both work on the same
     * table definition.
     */
    public RentOption_Updater(RentOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Arrays.asList wraps the varargs array and passes it to the Collection overload, so mIdIn(1L,
     * 2L) behaves like mIdIn(Arrays.asList(1L, 2L)).
     */
    public final RentOption_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public final RentOption_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public final RentOption_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public final RentOption_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
}
