package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * Fluent builder for UPDATE statements on the ParkingOption table. Every setter and condition
 * returns this same instance, so calls chain and all build up one statement.
 */
public class ParkingOption_Updater
    extends RxUpdater<ParkingOption, ParkingOption_Updater> {
    @NonNull
    final ParkingOption_Schema schema;

    /**
     * The schema supplies the column objects that every condition below refers to.
     */
    public ParkingOption_Updater(@NonNull final RxOrmaConnection conn, ParkingOption_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public ParkingOption_Schema getSchema() {
        return schema;
    }

    /**
     * Setter of `mAdditionalData` field.
     */
    public ParkingOption_Updater mAdditionalData(@Nullable String mAdditionalData) {
        // A null argument writes SQL NULL to the column. It does not leave the column as it is; to
        // keep a column unchanged, do not call its setter.
        if (mAdditionalData == null) {
            contents.putNull("`additionalData`");
        } else {
            // Keys are backquoted column names and must match the schema exactly. An unknown key
            // fails only when the update runs.
            contents.put("`additionalData`", mAdditionalData);
        }
        return this;
    }

    /**
     * Setter of `mAttachment` field.
     */
    public ParkingOption_Updater mAttachmentField(@Nullable MediaField field) {
        if (field == null) {
            contents.putNull("`attachment`");
        } else {
            contents.put("`attachment`", field.getId());
        }
        return this;
    }

    /**
     * Setter of `mCode` field.
     */
    public ParkingOption_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    /**
     * Setter of `mCommission` field.
     */
    public ParkingOption_Updater mCommission(@Nullable Integer mCommission) {
        if (mCommission == null) {
            contents.putNull("`commission`");
        } else {
            contents.put("`commission`", mCommission);
        }
        return this;
    }

    /**
     * Setter of `mDeposit` field.
     */
    public ParkingOption_Updater mDeposit(@Nullable Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        } else {
            // The column stores the serialized form from PriceStaticAdapter, not the Price object
            // itself.
            contents.put("`deposit`", PriceStaticAdapter.serialize(mDeposit));
        }
        return this;
    }

    /**
     * Setter of `mHighlight` field.
     */
    public ParkingOption_Updater mHighlight(@Nullable Boolean mHighlight) {
        if (mHighlight == null) {
            // The column is `highlighted`, not `highlight`, so the key follows the table column
            // rather than the field name.
            contents.putNull("`highlighted`");
        } else {
            contents.put("`highlighted`", mHighlight);
        }
        return this;
    }

    /**
     * Setter of `mInformation` field.
     */
    public ParkingOption_Updater mInformation(@Nullable String mInformation) {
        if (mInformation == null) {
            contents.putNull("`information`");
        } else {
            contents.put("`information`", mInformation);
        }
        return this;
    }

    /**
     * Setter of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsert(long mLastInsert) {
        // mLastInsert is a primitive long, so this setter can never write NULL to `__last_insert`.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * Setter of `mMaxQuantity` field.
     */
    public ParkingOption_Updater mMaxQuantity(@Nullable Integer mMaxQuantity) {
        if (mMaxQuantity == null) {
            contents.putNull("`maxQuantity`");
        } else {
            contents.put("`maxQuantity`", mMaxQuantity);
        }
        return this;
    }

    /**
     * Setter of `mMinQuantity` field.
     */
    public ParkingOption_Updater mMinQuantity(@Nullable Integer mMinQuantity) {
        if (mMinQuantity == null) {
            contents.putNull("`minQuantity`");
        } else {
            contents.put("`minQuantity`", mMinQuantity);
        }
        return this;
    }

    /**
     * Setter of `mName` field.
     */
    public ParkingOption_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        } else {
            contents.put("`name`", mName);
        }
        return this;
    }

    /**
     * Setter of `mPicture` field.
     */
    public ParkingOption_Updater mPictureField(@Nullable MediaField field) {
        if (field == null) {
            contents.putNull("`picture`");
        } else {
            contents.put("`picture`", field.getId());
        }
        return this;
    }

    /**
     * Setter of `mPrice` field.
     */
    public ParkingOption_Updater mPrice(@Nullable Price mPrice) {
        if (mPrice == null) {
            // The mPrice field maps to the `unitPrice` column.
            contents.putNull("`unitPrice`");
        } else {
            contents.put("`unitPrice`", PriceStaticAdapter.serialize(mPrice));
        }
        return this;
    }

    /**
     * Setter of `mQuantity` field.
     */
    public ParkingOption_Updater mQuantity(@Nullable Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        } else {
            contents.put("`quantity`", mQuantity);
        }
        return this;
    }

    /**
     * Setter of `mTotal` field.
     */
    public ParkingOption_Updater mTotal(@Nullable Price mTotal) {
        if (mTotal == null) {
            contents.putNull("`total`");
        } else {
            contents.put("`total`", PriceStaticAdapter.serialize(mTotal));
        }
        return this;
    }

    /**
     * Setter of `mType` field.
     */
    public ParkingOption_Updater mType(@Nullable String mType) {
        if (mType == null) {
            contents.putNull("`type`");
        } else {
            contents.put("`type`", mType);
        }
        return this;
    }

    /**
     * Setter of `mWarning` field.
     */
    public ParkingOption_Updater mWarning(@Nullable String mWarning) {
        if (mWarning == null) {
            contents.putNull("`warning`");
        } else {
            contents.put("`warning`", mWarning);
        }
        return this;
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdEq(long val) {
        // Each condition is added to the WHERE clause of this update, so chained calls narrow the
        // set of rows changed.
        return where(schema.mId, "=", val);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdNotEq(long val) {
        // `<>` is the SQL not-equal operator.
        return where(schema.mId, "<>", val);
    }

    /**
     * Interval condition of `mId` field.
     */
    public ParkingOption_Updater mIdBetween(long lo, long hi) {
        // BETWEEN includes both bounds. For example, lo 3 and hi 5 match ids 3, 4 and 5, and lo
        // greater than hi matches nothing.
        return whereBetween(schema.mId, lo, hi);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdLt(long rhs) {
        return where(schema.mId, "<", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdLe(long rhs) {
        return where(schema.mId, "<=", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdGt(long rhs) {
        return where(schema.mId, ">", rhs);
    }

    /**
     * Condition of `mId` field.
     */
    public ParkingOption_Updater mIdGe(long rhs) {
        return where(schema.mId, ">=", rhs);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingOption_Updater mIdIn(@NonNull Collection<Long> vals) {
        // The first argument of in() chooses negation: false builds IN, and true, as in mIdNotIn,
        // builds NOT IN.
        return in(false, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public ParkingOption_Updater mIdNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mId, vals);
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingOption_Updater mIdIn(@NonNull Long... vals) {
        // The varargs overload wraps the array with Arrays.asList and delegates to the Collection
        // version, so both forms behave alike.
        return mIdIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mId` field with a list of values.
     */
    public final ParkingOption_Updater mIdNotIn(@NonNull Long... vals) {
        return mIdNotIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertEq(long val) {
        // The mLastInsert conditions mirror the mId ones and apply to the `__last_insert` column.
        return where(schema.mLastInsert, "=", val);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertNotEq(long val) {
        return where(schema.mLastInsert, "<>", val);
    }

    /**
     * Interval condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertBetween(long lo, long hi) {
        return whereBetween(schema.mLastInsert, lo, hi);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertLt(long rhs) {
        return where(schema.mLastInsert, "<", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertLe(long rhs) {
        return where(schema.mLastInsert, "<=", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertGt(long rhs) {
        return where(schema.mLastInsert, ">", rhs);
    }

    /**
     * Condition of `mLastInsert` field.
     */
    public ParkingOption_Updater mLastInsertGe(long rhs) {
        return where(schema.mLastInsert, ">=", rhs);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingOption_Updater mLastInsertIn(@NonNull Collection<Long> vals) {
        return in(false, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public ParkingOption_Updater mLastInsertNotIn(@NonNull Collection<Long> vals) {
        return in(true, schema.mLastInsert, vals);
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingOption_Updater mLastInsertIn(@NonNull Long... vals) {
        return mLastInsertIn(Arrays.asList(vals));
    }

    /**
     * Condition of `mLastInsert` field with a list of values.
     */
    public final ParkingOption_Updater mLastInsertNotIn(@NonNull Long... vals) {
        return mLastInsertNotIn(Arrays.asList(vals));
    }

    /**
     * Copy constructor used by clone(). The copy keeps the original's schema instance.
     */
    public ParkingOption_Updater(@NonNull ParkingOption_Updater other) {
        super(other);
        schema = other.getSchema();
    }

    @Override
    public ParkingOption_Updater clone() {
        return new ParkingOption_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes that relation's schema, so the update addresses
     * the same table.
     */
    public ParkingOption_Updater(@NonNull ParkingOption_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
