/*
 * Option maps one option record (equipment, insurance, mileage and so on) between JSON and a local
 * database row. Each field is read and written by Gson under the key in its MEMBER_ constant and
 * stored by Orma as a column, and the @Getter/@Setter accessors are bound to those same names.
 * Media values are held inside MediaField wrappers; the Media-typed accessors convert through
 * UniqueField. The delete, load and save cascade hooks call the Model base class and then
 * ModelHelper, and on save the base call sits between two ModelHelper calls.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.model.common.IFee;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.common.IName;

@SuppressWarnings("unused") // Retro + serialization.
@ModelClass
public abstract class Option extends Model implements IName, IMedia, IFee {

    ///////////////////////////////////////////////////////////////////////////
    // Public Enum
    ///////////////////////////////////////////////////////////////////////////

    public final static String TYPE_EQUIPMENT = "equipment";
    /**
     * Values that mType is expected to carry; nothing in this class checks mType against them, so
     * any string from JSON is kept as-is.
     */
    public final static String TYPE_INSURANCE = "insurance";
    public final static String TYPE_MILEAGE = "mileage";
    public final static String TYPE_OTHER = "other";
    public final static String TYPE_SERVICE = "service";

    ///////////////////////////////////////////////////////////////////////////
    // Protected Constants
    ///////////////////////////////////////////////////////////////////////////

    protected final static String MEMBER_ADDITIONAL_DATA = "additionalData";
    /**
     * Each MEMBER_ name is both the Gson JSON key and the Orma accessor binding, so renaming one
     * changes the wire format and the stored column name together.
     */
    protected final static String MEMBER_ATTACHMENT = "attachment";
    protected final static String MEMBER_CODE = "code";
    protected final static String MEMBER_COMMISSION = "commission";
    protected final static String MEMBER_DEPOSIT = "deposit";
    /**
     * The JSON key is "highlighted", while the field and accessors use "highlight".
     */
    protected final static String MEMBER_HIGHLIGHT = "highlighted";
    protected final static String MEMBER_INFORMATION = "information";
    protected final static String MEMBER_MAX_QUANTITY = "maxQuantity";
    protected final static String MEMBER_MIN_QUANTITY = "minQuantity";
    protected final static String MEMBER_NAME = "name";
    protected final static String MEMBER_PICTURE = "picture";
    /**
     * The JSON key for mPrice is "unitPrice", so getPrice/setPrice are bound to that name rather
     * than "price".
     */
    protected final static String MEMBER_PRICE = "unitPrice";
    protected final static String MEMBER_QUANTITY = "quantity";
    protected final static String MEMBER_SERVICE_FEES = "serviceFees";
    protected final static String MEMBER_TOTAL = "total";
    protected final static String MEMBER_TYPE = "type";
    protected final static String MEMBER_WARNING = "warning";

    ///////////////////////////////////////////////////////////////////////////
    // Protected Members
    ///////////////////////////////////////////////////////////////////////////

    @Expose
    @Nullable
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    protected String mAdditionalData;

    @Expose
    @Nullable
    @SerializedName(MEMBER_ATTACHMENT)
    @CascadeUnique
    @Column
    protected MediaField mAttachmentField;

    @Expose
    @Nullable
    @SerializedName(MEMBER_CODE)
    @Column
    protected String mCode;

    @Expose
    @Nullable
    @SerializedName(MEMBER_COMMISSION)
    @Column
    protected Integer mCommission;

    @Expose
    @Nullable
    @SerializedName(MEMBER_DEPOSIT)
    @Column
    protected Price mDeposit;

    @Expose
    @Nullable
    @SerializedName(MEMBER_HIGHLIGHT)
    @Column
    protected Boolean mHighlight;

    @Expose
    @Nullable
    @SerializedName(MEMBER_INFORMATION)
    @Column
    protected String mInformation;

    /**
     * A missing value stays null here, but getMaxQuantity reports it as 1.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_MAX_QUANTITY)
    @Column
    protected Integer mMaxQuantity;

    /**
     * A missing value stays null here, but getMinQuantity reports it as 0.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_MIN_QUANTITY)
    @Column
    protected Integer mMinQuantity;

    @Expose
    @Nullable
    @SerializedName(MEMBER_NAME)
    @Column
    protected String mName;

    @Expose
    @Nullable
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Column
    protected MediaField mPictureField;

    @Expose
    @Nullable
    @SerializedName(MEMBER_PRICE)
    @Column
    protected Price mPrice;

    @Expose
    @Nullable
    @SerializedName(MEMBER_QUANTITY)
    @Column
    protected Integer mQuantity;

    @Expose
    @Nullable
    @SerializedName(MEMBER_TOTAL)
    @Column
    protected Price mTotal;

    @Expose
    @Nullable
    @SerializedName(MEMBER_TYPE)
    @Column
    protected String mType;

    @Expose
    @Nullable
    @SerializedName(MEMBER_WARNING)
    @Column
    protected String mWarning;

    ///////////////////////////////////////////////////////////////////////////
    // Public Constructors
    ///////////////////////////////////////////////////////////////////////////

    public Option() {}

    ///////////////////////////////////////////////////////////////////////////
    // Public Methods - Inherited
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public boolean equals(@Nullable Object pObject) {
        // True only when the Model base equality and ModelHelper's comparison both pass; the base
        // check runs first and short-circuits.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_ADDITIONAL_DATA)
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_COMMISSION)
    public Integer getCommission() {
        return mCommission;
    }

    @Nullable
    @Getter(MEMBER_DEPOSIT)
    public Price getDeposit() {
        return mDeposit;
    }

    @Nullable
    @Getter(MEMBER_HIGHLIGHT)
    public Boolean getHighlight() {
        return mHighlight;
    }

    @Nullable
    @Getter(MEMBER_INFORMATION)
    public String getInformation() {
        return mInformation;
    }

    @SuppressWarnings("ConstantConditions") // Auto-unboxing.
    @Nullable
    @Getter(MEMBER_MAX_QUANTITY)
    public Integer getMaxQuantity() {
        // Null becomes 1: a row with no max quantity reads back as a maximum of 1. Orma reads the
        // column through this @Getter, so the stored value follows this default, while Gson reads
        // the field and keeps null in JSON.
        return mMaxQuantity == null ? 1 : mMaxQuantity;
    }

    @SuppressWarnings("ConstantConditions") // Auto-unboxing.
    @Nullable
    @Getter(MEMBER_MIN_QUANTITY)
    public Integer getMinQuantity() {
        // Null becomes 0, so an unset minimum allows zero; the same getter-versus-field split as
        // getMaxQuantity applies.
        return mMinQuantity == null ? 0 : mMinQuantity;
    }

    @Nullable
    @Getter(MEMBER_NAME)
    @Override
    public String getName() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_TOTAL)
    public Price getTotal() {
        return mTotal;
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Nullable
    @Getter(MEMBER_WARNING)
    public String getWarning() {
        return mWarning;
    }

    @Nullable
    public Media getAttachment() {
        // Unwraps the MediaField through UniqueField.get. This has no @Getter, so Orma does not
        // use it; the column goes through getAttachmentField.
        return UniqueField.get(mAttachmentField);
    }

    @Nullable
    @Getter(MEMBER_ATTACHMENT)
    public MediaField getAttachmentField() {
        return mAttachmentField;
    }

    @Nullable
    @Getter(MEMBER_QUANTITY)
    public Integer getQuantity() {
        return mQuantity;
    }

    @Nullable
    @Override
    public Media getPicture() {
        // Implements IMedia by unwrapping mPictureField the same way getAttachment does.
        return UniqueField.get(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Override
    public String toString() {
        // Never returns null: an unnamed option prints as an empty string.
        return mName == null ? "" : mName;
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // The base cascade runs before ModelHelper's, the same order used for load.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // ModelHelper runs both before and after the base save; keep the base call between the
        // two, as Paper does.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable Price pPrice) {
        mPrice = pPrice;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable String pCode) {
        mCode = pCode;
    }

    @Setter(MEMBER_COMMISSION)
    public void setCommission(@Nullable Integer pCommission) {
        mCommission = pCommission;
    }

    @Setter(MEMBER_DEPOSIT)
    public void setDeposit(@Nullable Price pDeposit) {
        mDeposit = pDeposit;
    }

    @Setter(MEMBER_HIGHLIGHT)
    public void setHighlight(@Nullable Boolean pHighlight) {
        mHighlight = pHighlight;
    }

    @Setter(MEMBER_INFORMATION)
    public void setInformation(@Nullable String pInformation) {
        mInformation = pInformation;
    }

    @Setter(MEMBER_MAX_QUANTITY)
    public void setMaxQuantity(@Nullable Integer pMaxQuantity) {
        mMaxQuantity = pMaxQuantity;
    }

    @Setter(MEMBER_MIN_QUANTITY)
    public void setMinQuantity(@Nullable Integer pMinQuantity) {
        mMinQuantity = pMinQuantity;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable String pName) {
        mName = pName;
    }

    @Setter(MEMBER_TOTAL)
    public void setTotal(@Nullable Price pTotal) {
        mTotal = pTotal;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String pType) {
        mType = pType;
    }

    @Setter(MEMBER_WARNING)
    public void setWarning(@Nullable String pWarning) {
        mWarning = pWarning;
    }

    public void setAttachment(@Nullable Media pAttachment) {
        // A new MediaField is built on every call and replaces the old wrapper instead of changing
        // it; the argument, null included, is passed straight to UniqueField.set.
        mAttachmentField = UniqueField.set(new MediaField(), pAttachment);
    }

    @Setter(MEMBER_ATTACHMENT)
    public void setAttachmentField(@Nullable MediaField pAttachmentField) {
        // Assigns the wrapper unchanged, with no UniqueField step; this is the path Orma uses
        // through @Setter.
        mAttachmentField = pAttachmentField;
    }

    @Setter(MEMBER_QUANTITY)
    public void setQuantity(@Nullable Integer pQuantity) {
        mQuantity = pQuantity;
    }

    public void setPicture(@Nullable Media pPicture) {
        // Same wrapping as setAttachment, applied to the picture.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField pPictureField) {
        mPictureField = pPictureField;
    }
}
