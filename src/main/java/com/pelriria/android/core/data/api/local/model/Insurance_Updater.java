/*
 * Builds UPDATE statements for Insurance rows on top of Orma's RxUpdater. The value methods put
 * new column values into contents, keyed by the backtick-quoted column name. A null argument
 * writes SQL NULL instead. The condition methods narrow the update to matching mId or mLastInsert
 * values. Every method returns an updater, so values and conditions can be chained before the base
 * class runs the statement.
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

public class Insurance_Updater
    extends RxUpdater<Insurance, Insurance_Updater> {

    /**
     * The schema supplies the mId and mLastInsert columns used by the condition methods; the value
     * methods name their columns as literals instead.
     */
    public Insurance_Updater(@NonNull RxOrmaConnection conn, @NonNull Insurance_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public Insurance_Schema getSchema() {
        return schema;
    }

    @Override
    public Insurance_Updater clone() {
        // Goes through the copy constructor, so the clone uses the same schema object and whatever
        // staged state RxUpdater's copy constructor copies.
        return new Insurance_Updater(this);
    }

    public Insurance_Updater(@NonNull Insurance_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Starts an updater from a relation and uses the relation's schema.
     */
    public Insurance_Updater(@NonNull Insurance_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Only the media id is written to `agreement`, not the media itself; passing null sets the
     * column to NULL.
     */
    public Insurance_Updater mAgreementField(@Nullable MediaField mAgreement) {
        if (mAgreement == null) {
            contents.putNull("`agreement`");
        }
        else {
            contents.put("`agreement`", mAgreement.getId());
        }
        return this;
    }

    public Insurance_Updater mCode(@Nullable String mCode) {
        if (mCode == null) {
            contents.putNull("`code`");
        }
        else {
            contents.put("`code`", mCode);
        }
        return this;
    }

    public Insurance_Updater mDeposit(@Nullable Price mDeposit) {
        if (mDeposit == null) {
            contents.putNull("`deposit`");
        }
        else {
            // A Price cannot be put directly, so PriceStaticAdapter.serialize turns it into the
            // stored form first.
            contents.put("`deposit`", PriceStaticAdapter.serialize((mDeposit)));
        }
        return this;
    }

    public Insurance_Updater mDescription(@Nullable String mDescription) {
        if (mDescription == null) {
            contents.putNull("`description`");
        }
        else {
            contents.put("`description`", mDescription);
        }
        return this;
    }

    public Insurance_Updater mLastInsert(long mLastInsert) {
        // Takes a primitive long, so there is no null branch and this method cannot set
        // `__last_insert` to NULL.
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    public Insurance_Updater mName(@Nullable String mName) {
        if (mName == null) {
            contents.putNull("`name`");
        }
        else {
            contents.put("`name`", mName);
        }
        return this;
    }

    public Insurance_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        }
        else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }

    /**
     * The method name says picture, but the column written is `logo`, and only the media id is
     * stored there.
     */
    public Insurance_Updater mPictureField(@Nullable MediaField mPicture) {
        if (mPicture == null) {
            contents.putNull("`logo`");
        }
        else {
            contents.put("`logo`", mPicture.getId());
        }
        return this;
    }

    public Insurance_Updater mPolicyNumber(@Nullable String mPolicyNumber) {
        if (mPolicyNumber == null) {
            contents.putNull("`policyNumber`");
        }
        else {
            contents.put("`policyNumber`", mPolicyNumber);
        }
        return this;
    }

    public Insurance_Updater mQuantity(@Nullable Integer mQuantity) {
        if (mQuantity == null) {
            contents.putNull("`quantity`");
        }
        else {
            contents.put("`quantity`", mQuantity);
        }
        return this;
    }

    /**
     * The method name says RoadAssistance, but the column written is `roadsideAssistance`; a null
     * Boolean writes NULL.
     */
    public Insurance_Updater mRoadAssistance(@Nullable Boolean mRoadAssistance) {
        if (mRoadAssistance == null) {
            contents.putNull("`roadsideAssistance`");
        }
        else {
            contents.put("`roadsideAssistance`", mRoadAssistance);
        }
        return this;
    }

    public Insurance_Updater mIdIn(@NonNull Collection<Long> values) {
        // Only the mId and mLastInsert columns have conditions here, the same two that
        // Insurance_Selector filters on. in(false, …) gives IN and in(true, …) gives NOT IN.
        return in(false, schema.mId, values);
    }

    public final Insurance_Updater mIdIn(@NonNull Long... values) {
        // The varargs form is converted with Arrays.asList and goes to the Collection overload.
        return mIdIn(Arrays.asList(values));
    }

    public Insurance_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Insurance_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Insurance_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Insurance_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Insurance_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Insurance_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Insurance_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Insurance_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Insurance_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Insurance_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Insurance_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Insurance_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Insurance_Updater mIdBetween(long mIdLeft, long mIdRight) {
        // BETWEEN includes both bounds, so mIdBetween(3, 5) updates rows with ids 3, 4 and 5.
        return whereBetween(schema.mId, mIdLeft, mIdRight);
    }

    public Insurance_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Insurance_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Insurance_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Insurance_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Insurance_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Insurance_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Insurance_Updater mLastInsertBetween(long mLastInsertLeft, long mLastInsertRight) {
        // Inclusive range on `__last_insert`, the same as mIdBetween but for that column.
        return whereBetween(schema.mLastInsert, mLastInsertLeft, mLastInsertRight);
    }

    /**
     * Set by every constructor and read only by the condition methods.
     */
    final Insurance_Schema schema;
}
