/*
 * Holds a discount's code, description, type, enabled and deleted flags, a percentage and two
 * Price amounts keyed "credit" and "fixed", all as Gson reads them. The accessors store and return
 * values unchanged, with no calculation or validation.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Discount implements Serializable {

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_CREDIT = "credit";
    protected static final String MEMBER_DELETED = "deleted";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    protected static final String MEMBER_PRICE = "fixed";
    protected static final String MEMBER_TYPE = "type";

    @SerializedName(MEMBER_CODE)
    @Expose
    @Nullable protected String mCode;

    @SerializedName(MEMBER_CREDIT)
    @Expose
    @Nullable protected Price mCredit;

    @SerializedName(MEMBER_DELETED)
    @Nullable protected Boolean mDeleted = false;

    @SerializedName(MEMBER_DESCRIPTION)
    @Expose
    @Nullable protected String mdescription;

    @SerializedName(MEMBER_ENABLED)
    @Expose
    @Nullable protected Boolean mEnabled;

    /**
     * A nullable Integer, so a missing percentage stays null rather than 0.
     */
    @SerializedName(MEMBER_PERCENTAGE)
    @Expose
    @Nullable protected Integer mPercentage;

    /**
     * The fixed amount comes from the JSON key "fixed" and is read and written through getPrice
     * and setPrice.
     */
    @SerializedName(MEMBER_PRICE)
    @Expose
    @Nullable protected Price mPrice;

    @SerializedName(MEMBER_TYPE)
    @Expose
    @Nullable protected String mType;

    @Nullable
    public String getCode() {
        return this.mCode;
    }

    @Nullable
    public Price getCredit() {
        return this.mCredit;
    }

    @Nullable
    public String getDescription() {
        return this.mdescription;
    }

    @Nullable
    public Integer getPercentage() {
        return this.mPercentage;
    }

    @Nullable
    public Price getPrice() {
        return this.mPrice;
    }

    @Nullable
    public String getType() {
        return this.mType;
    }

    @Nullable
    public Boolean isDeleted() {
        return mDeleted;
    }

    /**
     * Unlike isDeleted, this has no default and returns null when the JSON gave no enabled value.
     */
    @Nullable
    public Boolean isEnabled() {
        return this.mEnabled;
    }

    public void setCode(@Nullable final String value) {
        this.mCode = value;
    }

    public void setCredit(@Nullable final Price value) {
        this.mCredit = value;
    }

    public void setDeleted(@Nullable final Boolean deleted) {
        this.mDeleted = deleted;
    }

    public void setDescription(@Nullable final String value) {
        this.mdescription = value;
    }

    public void setEnabled(@Nullable final Boolean value) {
        mEnabled = value;
    }

    public void setPercentage(@Nullable final Integer value) {
        this.mPercentage = value;
    }

    public void setPrice(@Nullable final Price value) {
        this.mPrice = value;
    }

    public void setType(@Nullable final String value) {
        this.mType = value;
    }

}
