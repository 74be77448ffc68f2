/*
 * Abstract Gson model of one selectable option in a remote response, shared by concrete option
 * subclasses. Each field is bound to a JSON key through the MEMBER_ constants and carries @Expose,
 * so a Gson instance that skips unexposed fields still reads and writes all of them. Getters and
 * setters are plain field access with three exceptions. The two quantity bounds fill in defaults
 * when the server omitted them. toString turns a missing name into an empty string.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

import java.util.ArrayList;

public abstract class Option {
    /**
     * Known values for the type member. This class stores mType as received and never checks it
     * against these constants.
     */
    public static final String TYPE_OTHER = "other";
    public static final String TYPE_EQUIPMENT = "equipment";
    public static final String TYPE_SERVICE = "service";
    public static final String TYPE_MILEAGE = "mileage";
    public static final String TYPE_INSURANCE = "insurance";

    /**
     * JSON keys for the fields below, protected so subclasses can reuse them. The unit price is
     * read from unitPrice, while the total comes from the separate total key.
     */
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_HIGHLIGHT = "highlighted";
    protected static final String MEMBER_INFORMATION = "information";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PRICE = "unitPrice";
    protected static final String MEMBER_TOTAL = "total";
    protected static final String MEMBER_WARNING = "warning";
    protected static final String MEMBER_QUANTITY = "quantity";
    protected static final String MEMBER_COMMISSION = "commission";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_MAX_QUANTITY = "maxQuantity";
    protected static final String MEMBER_MIN_QUANTITY = "minQuantity";
    protected static final String MEMBER_SERVICE_FEES = "serviceFees";
    protected static final String MEMBER_ATTACHMENT = "attachment";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";

    @SerializedName(MEMBER_CODE)
    @Expose
    @Nullable
    protected String mCode;

    @SerializedName(MEMBER_DESCRIPTION)
    @Expose
    @Nullable
    protected String mDescription;

    @SerializedName(MEMBER_HIGHLIGHT)
    @Expose
    @Nullable
    protected Boolean mHighlight;

    @SerializedName(MEMBER_INFORMATION)
    @Expose
    @Nullable
    protected String mInformation;

    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    @SerializedName(MEMBER_PICTURE)
    @Expose
    @Nullable
    protected Media mPicture;

    @SerializedName(MEMBER_PRICE)
    @Expose
    @Nullable
    protected Price mPrice;

    @SerializedName(MEMBER_TOTAL)
    @Expose
    @Nullable
    protected Price mTotal;

    @SerializedName(MEMBER_WARNING)
    @Expose
    @Nullable
    protected String mWarning;

    @SerializedName(MEMBER_QUANTITY)
    @Expose
    @Nullable
    protected Integer mQuantity;

    @SerializedName(MEMBER_MAX_QUANTITY)
    @Expose
    @Nullable
    protected Integer mMaxQuantity;

    @SerializedName(MEMBER_MIN_QUANTITY)
    @Expose
    @Nullable
    protected Integer mMinQuantity;

    @SerializedName(MEMBER_TYPE)
    @Expose
    @Nullable
    protected String mType;

    /**
     * Bound through RawJsonAdapter instead of Gson's default String adapter, so what that adapter
     * accepts decides which JSON shapes the additionalData key may hold.
     */
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Expose
    @Nullable
    protected String mAdditionalData;

    @SerializedName(MEMBER_COMMISSION)
    @Expose
    @Nullable
    protected Integer mCommission;

    @SerializedName(MEMBER_DEPOSIT)
    @Expose
    @Nullable
    protected Price mDeposit;

    /**
     * Starts as an empty list, so getFees has a non-null list when the object is built through a
     * no-arg constructor and the response has no serviceFees key.
     */
    @SerializedName(MEMBER_SERVICE_FEES)
    @Expose
    @NonNull
    protected ArrayList<Fee> mFees = new ArrayList<>();

    @SerializedName(MEMBER_ATTACHMENT)
    @Expose
    @Nullable
    protected Media mAttachment;

    @Nullable
    public String getAdditionalData() {
        return this.mAdditionalData;
    }

    @Nullable
    public Media getAttachment() {
        return this.mAttachment;
    }

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    @Nullable
    public Integer getCommission() {
        return this.mCommission;
    }

    @Nullable
    public Price getDeposit() {
        return this.mDeposit;
    }

    @Nullable
    public String getDescription() {
        return this.mDescription;
    }

    @NonNull
    public ArrayList<Fee> getFees() {
        // Returns the stored list itself, not a copy, so callers that add or remove fees change
        // this option.
        return this.mFees;
    }

    @Nullable
    public Boolean getHighlight() {
        return this.mHighlight;
    }

    @Nullable
    public String getInformation() {
        return this.mInformation;
    }

    @Nullable
    public Integer getMaxQuantity() {
        // Falls back to 1 when the server sent no maximum. Together with getMinQuantity's fallback
        // of 0, an option with neither bound allows a quantity of 0 or 1. A received value,
        // including 0, is returned unchanged.
        return this.mMaxQuantity != null ? this.mMaxQuantity : 1;
    }

    @Nullable
    public Integer getMinQuantity() {
        // Falls back to 0 when no minimum was sent, so by default the option can be left out.
        // Nothing here checks that the minimum stays at or below the maximum.
        return this.mMinQuantity != null ? this.mMinQuantity : 0;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public Media getPicture() {
        return this.mPicture;
    }

    @Nullable
    public Price getPrice() {
        return this.mPrice;
    }

    @Nullable
    public Integer getQuantity() {
        return this.mQuantity;
    }

    @Nullable
    public Price getTotal() {
        return this.mTotal;
    }

    @Nullable
    public String getType() {
        return this.mType;
    }

    @Nullable
    public String getWarning() {
        return this.mWarning;
    }

    public void setAdditionalData(@Nullable String aAdditionalData) {
        this.mAdditionalData = aAdditionalData;
    }

    public void setAttachment(@Nullable Media attachment) {
        this.mAttachment = attachment;
    }

    public void setCode(@Nullable String aCode) {
        this.mCode = aCode;
    }

    public void setCommission(@Nullable Integer aCommission) {
        this.mCommission = aCommission;
    }

    public void setDeposit(@Nullable Price aDeposit) {
        this.mDeposit = aDeposit;
    }

    public void setDescription(@Nullable String aDescription) {
        this.mDescription = aDescription;
    }

    public void setFees(@NonNull ArrayList<Fee> aFees) {
        // Keeps the caller's list without copying, so later changes to that list are visible
        // through getFees.
        this.mFees = aFees;
    }

    public void setHighlight(@Nullable Boolean aHighlight) {
        this.mHighlight = aHighlight;
    }

    public void setInformation(@Nullable String aInformation) {
        this.mInformation = aInformation;
    }

    public void setMaxQuantity(@Nullable Integer aMaxQuantity) {
        this.mMaxQuantity = aMaxQuantity;
    }

    public void setMinQuantity(@Nullable Integer aMinQuantity) {
        this.mMinQuantity = aMinQuantity;
    }

    public void setName(@Nullable String aName) {
        this.mName = aName;
    }

    public void setPicture(@Nullable Media aPicture) {
        this.mPicture = aPicture;
    }

    public void setPrice(@Nullable Price aPrice) {
        this.mPrice = aPrice;
    }

    public void setQuantity(@Nullable Integer aQuantity) {
        this.mQuantity = aQuantity;
    }

    public void setTotal(@Nullable Price aTotal) {
        this.mTotal = aTotal;
    }

    public void setType(@Nullable String type) {
        this.mType = type;
    }

    public void setWarning(@Nullable String aWarning) {
        this.mWarning = aWarning;
    }

    // MARK: PRINTABLE

    @Override
    public String toString() {
        // Never returns null: a missing name yields an empty string, so string concatenation or a
        // list display shows a blank entry instead of the word null.
        return this.mName != null ? this.mName : "";
    }
}
