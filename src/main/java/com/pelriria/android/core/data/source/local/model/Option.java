/*
 * Option is an abstract model that serves both Gson and Orma. Each field is exposed to JSON under
 * a MEMBER_ name and stored as an Orma column, and the same name ties the column to its @Getter
 * and @Setter. Two media columns hold MediaField wrappers, which getAttachment, getPicture and
 * their setters convert to and from Media through UniqueField. The three cascade hooks pair the
 * base Model step with ModelHelper, and equality needs both to agree. Minimum and maximum quantity
 * have defaults when unset, and the other getters return their fields as stored.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.source.local.model.common.IFee;
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

@ModelClass
public abstract class Option extends Model implements IName, IMedia, IFee {

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_COMMISSION = "commission";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_HIGHLIGHT = "highlighted";
    protected static final String MEMBER_INFORMATION = "information";
    protected static final String MEMBER_MAX_QUANTITY = "maxQuantity";
    protected static final String MEMBER_MIN_QUANTITY = "minQuantity";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PRICE = "unitPrice";
    protected static final String MEMBER_QUANTITY = "quantity";
    protected static final String MEMBER_SERVICE_FEES = "serviceFees";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_WARNING = "warning";

    /**
     * These are known values for the type member, but nothing in this class checks mType against
     * them, so any string from JSON is stored as received.
     */
    public static final String TYPE_EQUIPMENT      = "equipment";
    public static final String TYPE_INSURANCE      = "insurance";
    public static final String TYPE_MILEAGE        = "mileage";
    public static final String TYPE_OTHER          = "other";
    public static final String TYPE_SERVICE        = "service";

    /**
     * This value goes through RawJsonAdapter instead of Gson's default string handling and is kept
     * in a single String column.
     */
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Column @Nullable protected String mAdditionalData;
    /**
     * The attachment is stored as a MediaField wrapper rather than a Media. getAttachment and
     * setAttachment convert through UniqueField, while getAttachmentField and setAttachmentField
     * expose the wrapper itself.
     */
    @Expose
    @SerializedName(MEMBER_ATTACHMENT)
    @Column
    @CascadeUnique
    @Nullable protected MediaField mAttachmentField;
    @Expose
    @SerializedName(MEMBER_COMMISSION)
    @Column @Nullable protected Integer mCommission;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Column @Nullable protected String mCode;
    /**
     * Deposit, unit price and total all use the Price type. This class never derives total from
     * price and quantity, so it is only what was received or set.
     */
    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Column @Nullable protected Price mDeposit;
    @Expose
    @SerializedName(MEMBER_HIGHLIGHT)
    @Column @Nullable protected Boolean mHighlight;
    @Expose
    @SerializedName(MEMBER_INFORMATION)
    @Column @Nullable protected String mInformation;
    @Expose
    @SerializedName(MEMBER_MAX_QUANTITY)
    @Column @Nullable protected Integer mMaxQuantity;
    @Expose
    @SerializedName(MEMBER_MIN_QUANTITY)
    @Column @Nullable protected Integer mMinQuantity;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column @Nullable protected String mName;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Column
    @CascadeUnique
    @Nullable protected MediaField mPictureField;
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Column @Nullable protected Price mPrice;
    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Column @Nullable protected Integer mQuantity;
    @Expose
    @SerializedName(MEMBER_TOTAL)
    @Column @Nullable protected Price mTotal;
    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column @Nullable protected String mType;
    @Expose
    @SerializedName(MEMBER_WARNING)
    @Column @Nullable protected String mWarning;

    /**
     * Delete and load run the base Model step first and ModelHelper second; save below uses a
     * different order.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    /**
     * Save wraps the base step: ModelHelper.onPreSaveCascade runs before super.onSaveCascade and
     * ModelHelper.onProSaveCascade runs after it. A change here should keep super between the two
     * helper calls.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orma) {
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    /**
     * Two options are equal only when the base Model check passes and ModelHelper.equals also
     * agrees. Because && stops early, ModelHelper is never asked about an object the base check
     * already rejected.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Getter(MEMBER_ADDITIONAL_DATA)
    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Nullable
    public Media getAttachment() {
        return UniqueField.get(mAttachmentField);
    }

    @Getter(MEMBER_ATTACHMENT)
    @Nullable
    public MediaField getAttachmentField() {
        return mAttachmentField;
    }

    @Getter(MEMBER_CODE)
    @Nullable
    public String getCode() {
        return mCode;
    }

    @Getter(MEMBER_COMMISSION)
    @Nullable
    public Integer getCommission() {
        return mCommission;
    }

    @Getter(MEMBER_DEPOSIT)
    @Nullable
    public Price getDeposit() {
        return mDeposit;
    }

    @Getter(MEMBER_HIGHLIGHT)
    @Nullable
    public Boolean getHighlight() {
        return mHighlight;
    }

    @Getter(MEMBER_INFORMATION)
    @Nullable
    public String getInformation() {
        return mInformation;
    }

    /**
     * An unset value means 1, not null, so an option whose JSON has no maxQuantity reports a
     * maximum of 1. This is the getter bound to the column, so a save writes 1 for such an option,
     * while Gson reads the field and still sees null.
     */
    @Getter(MEMBER_MAX_QUANTITY)
    @Nullable
    public Integer getMaxQuantity() {
        return mMaxQuantity == null ? 1 : mMaxQuantity;
    }

    /**
     * An unset value means 0, so with neither bound set the range is 0 to 1. Like getMaxQuantity,
     * this getter never returns null.
     */
    @Getter(MEMBER_MIN_QUANTITY)
    @Nullable
    public Integer getMinQuantity() {
        return mMinQuantity == null ? 0 : mMinQuantity;
    }

    @Getter(MEMBER_NAME)
    @Override
    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Satisfies IMedia by unwrapping mPictureField the same way getAttachment unwraps the
     * attachment.
     */
    @Nullable
    @Override
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }

    @Getter(MEMBER_PICTURE)
    @Nullable
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Getter(MEMBER_PRICE)
    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @Getter(MEMBER_QUANTITY)
    @Nullable
    public Integer getQuantity() {
        return mQuantity;
    }

    @Getter(MEMBER_TOTAL)
    @Nullable
    public Price getTotal() {
        return mTotal;
    }

    @Getter(MEMBER_TYPE)
    @Nullable
    public String getType() {
        return mType;
    }

    @Getter(MEMBER_WARNING)
    @Nullable
    public String getWarning() {
        return mWarning;
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable final String value) {
        mAdditionalData = value;
    }

    /**
     * Passes a fresh MediaField and the given Media to UniqueField.set and stores what it returns.
     * The previous wrapper is not handed in, so this call carries nothing over from it.
     */
    public void setAttachment(@Nullable final Media value) {
        mAttachmentField = UniqueField.set(new MediaField(), value);
    }

    /**
     * Replaces the wrapper as it is, without going through UniqueField; Orma uses this setter when
     * it fills the column.
     */
    @Setter(MEMBER_ATTACHMENT)
    public void setAttachmentField(@Nullable final MediaField value) {
        mAttachmentField = value;
    }
    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String value) {
        mCode = value;
    }

    @Setter(MEMBER_COMMISSION)
    public void setCommission(@Nullable final Integer value) {
        mCommission = value;
    }

    @Setter(MEMBER_DEPOSIT)
    public void setDeposit(@Nullable final Price value) {
        mDeposit = value;
    }

    @Setter(MEMBER_HIGHLIGHT)
    public void setHighlight(@Nullable final Boolean value) {
        mHighlight = value;
    }

    @Setter(MEMBER_INFORMATION)
    public void setInformation(@Nullable final String value) {
        mInformation = value;
    }

    @Setter(MEMBER_MAX_QUANTITY)
    public void setMaxQuantity(@Nullable final Integer value) {
        mMaxQuantity = value;
    }

    @Setter(MEMBER_MIN_QUANTITY)
    public void setMinQuantity(@Nullable final Integer value) {
        mMinQuantity = value;
    }

    @Override
    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String value) {
        mName = value;
    }

    /**
     * Follows the same pattern as setAttachment, for the picture wrapper.
     */
    public void setPicture(@Nullable final Media value) {
        mPictureField = UniqueField.set(new MediaField(), value);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField value) {
        mPictureField = value;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price value) {
        mPrice = value;
    }

    @Setter(MEMBER_QUANTITY)
    public void setQuantity(@Nullable final Integer value) {
        mQuantity = value;
    }

    @Setter(MEMBER_TOTAL)
    public void setTotal(@Nullable final Price value) {
        mTotal = value;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String value) {
        mType = value;
    }

    @Setter(MEMBER_WARNING)
    public void setWarning(@Nullable final String value) {
        mWarning = value;
    }

    /**
     * Returns the name, or an empty string when none is set, so it never returns null.
     */
    @Override
    public String toString() {
        return mName == null? "" : mName;
    }
}
