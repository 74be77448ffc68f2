/*
 * Builds a reactive update of ParkingOption rows: the value methods record a new value for one
 * column in the inherited contents, and the mId and mLastInsert methods add conditions that pick
 * which rows change. Every method returns the updater, so value and condition calls chain in any
 * order before the inherited execution runs. The schema handed to a constructor supplies the
 * column objects that the conditions refer to. For nullable arguments, null is written as an
 * explicit SQL NULL, so that column is still part of the update.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.api.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * The type parameters tie the inherited fluent methods to ParkingOption rows and make them return
 * this subclass, so chains keep access to the column-specific methods.
 */
public class ParkingOption_Updater extends RxUpdater<ParkingOption, ParkingOption_Updater> {

    /**
     * Final and set once by each constructor; every condition method reads its mId or mLastInsert
     * column objects from it.
     */
    final ParkingOption_Schema schema;

    public ParkingOption_Updater(RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * A null argument calls putNull, which clears the column instead of leaving it out of the
     * update. Otherwise the string is stored as given under the backquoted column name.
     */
    public ParkingOption_Updater mAdditionalData(@Nullable String mAdditionalData) {
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Only the media's id goes into the `attachment` column, boxed as a Long. A null MediaField
     * clears the column, and getId is never called on it.
     */
    public ParkingOption_Updater mAttachmentField(@Nullable MediaField mAttachmentField) {
        if (mAttachmentField == null) {
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", Long.valueOf(mAttachmentField.getId()));
        }
        return this;
    }

    public ParkingOption_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * The null check runs before intValue, so a null Integer becomes SQL NULL instead of failing
     * on unboxing. mMaxQuantity, mMinQuantity and mQuantity follow the same pattern.
     */
    public ParkingOption_Updater mCommission(@Nullable Integer mCommission) {
        if (mCommission == null) {
            contents.putNull("`commission`");
        } else {
            contents.put("`commission`", mCommission.intValue());
        }
        return this;
    }

    /**
     * The Price is turned into a column value through PriceStaticAdapter.serialize. mPrice and
     * mTotal use the same adapter, so all three price columns share one stored format.
     */
    public ParkingOption_Updater mDeposit(@Nullable Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        } else {
            contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
        }
        return this;
    }

    /**
     * The method name differs from the column it writes, which is `highlighted`. The Boolean is
     * handed to contents without conversion.
     */
    public ParkingOption_Updater mHighlight(@Nullable Boolean mHighlight) {
        if (mHighlight == null) {
            contents.putNull("`highlighted`");
        } else {
            contents.put("`highlighted`", mHighlight);
        }
        return this;
    }

    /**
     * Both bounds go to whereBetween in the order given, so callers should pass the lower value
     * first.
     */
    public ParkingOption_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public ParkingOption_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public ParkingOption_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public ParkingOption_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The false flag makes this an inclusion test. mIdNotIn passes true against the same column
     * for the negated form.
     */
    public ParkingOption_Updater mIdIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The varargs form wraps its arguments with Arrays.asList and reaches the same in() call as
     * the Collection overload. For example, mIdIn(1L, 2L) is the same as mIdIn(Arrays.asList(1L,
     * 2L)).
     */
    final public ParkingOption_Updater mIdIn(@androidx.annotation.NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public ParkingOption_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public ParkingOption_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public ParkingOption_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public ParkingOption_Updater mIdNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    final public ParkingOption_Updater mIdNotIn(@androidx.annotation.NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public ParkingOption_Updater mInformation(@Nullable String mInformation) {
        if (mInformation == null) {
            contents.putNull("`information`");
        } else {
            contents.put("`information`", mInformation);
        }
        return this;
    }

    /**
     * The parameter is a primitive long, so there is no null branch and the `__last_insert` column
     * is always written.
     */
    public ParkingOption_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public ParkingOption_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public ParkingOption_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    final public ParkingOption_Updater mLastInsertIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public ParkingOption_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public ParkingOption_Updater mLastInsertNotIn(@androidx.annotation.NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    final public ParkingOption_Updater mLastInsertNotIn(@androidx.annotation.NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public ParkingOption_Updater mMaxQuantity(@Nullable Integer mMaxQuantity) {
        if (mMaxQuantity == null) {
            contents.putNull("`maxQuantity`");
        } else {
            contents.put("`maxQuantity`", mMaxQuantity.intValue());
        }
        return this;
    }

    public ParkingOption_Updater mMinQuantity(@Nullable Integer mMinQuantity) {
        if (mMinQuantity == null) {
            contents.putNull("`minQuantity`");
        } else {
            contents.put("`minQuantity`", mMinQuantity.intValue());
        }
        return this;
    }

    public ParkingOption_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * As with the attachment, only the MediaField id is stored, here in the `picture` column.
     */
    public ParkingOption_Updater mPictureField(@Nullable MediaField mPictureField) {
        if (mPictureField == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", Long.valueOf(mPictureField.getId()));
        }
        return this;
    }

    /**
     * This writes the column `unitPrice`, not a column called price, using the same serializer as
     * deposit and total.
     */
    public ParkingOption_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            contents.putNull("`unitPrice`");
        } else {
            contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    public ParkingOption_Updater mQuantity(@Nullable Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        } else {
            contents.put("`quantity`", mQuantity.intValue());
        }
        return this;
    }

    public ParkingOption_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        } else {
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    public ParkingOption_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    public ParkingOption_Updater mWarning(@Nullable String mWarning) {
        if (mWarning == null) {
            contents.putNull("`warning`");
        } else {
            contents.put("`warning`", mWarning);
        }
        return this;
    }

    /**
     * Returns the schema fixed at construction, which the inherited code uses to find this table's
     * columns.
     */
    @Override
    @androidx.annotation.NonNull
    public ParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Copies the inherited builder state through super(that) and reuses the source's schema
     * instance, so the copy targets the same table.
     */
    public ParkingOption_Updater(ParkingOption_Updater that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Goes through the copy constructor, so the result keeps both the source's schema and the
     * state that super(that) carries over.
     */
    @Override
    public ParkingOption_Updater clone() {
        return new ParkingOption_Updater(this);
    }

    /**
     * Starts an update from an existing ParkingOption_Relation and takes the schema from that
     * relation.
     */
    public ParkingOption_Updater(ParkingOption_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
}
