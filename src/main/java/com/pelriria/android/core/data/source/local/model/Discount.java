/*
 * Carries a discount's code, description, credit, fixed price, percentage, type, and enabled and
 * deleted flags for JSON through Gson, with each field mapped to its key in the MEMBER constants.
 * The getters and setters only read and write fields. There is no equals or hashCode, so two
 * instances compare by identity.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Discount {

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_CREDIT = "credit";
    protected static final String MEMBER_DELETED = "deleted";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_PERCENTAGE = "percentage";
    /**
     * The JSON key for mPrice is "fixed", not "price".
     */
    protected static final String MEMBER_PRICE = "fixed";
    protected static final String MEMBER_TYPE = "type";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_CREDIT)
    @Nullable
    protected Price mCredit;

    @SerializedName(MEMBER_DELETED)
    @Nullable
    protected Boolean mDeleted = Boolean.FALSE;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mdescription;

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    @Expose
    @SerializedName(MEMBER_PERCENTAGE)
    @Nullable
    protected Integer mPercentage;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    /**
     * {@link Discount#MEMBER_CODE}
     */
    @Nullable
    public String getCode() {
        return mCode;
    }

    /**
     * {@link Discount#MEMBER_CREDIT}
     */
    @Nullable
    public Price getCredit() {
        return mCredit;
    }

    /**
     * {@link Discount#MEMBER_DESCRIPTION}
     */
    @Nullable
    public String getDescription() {
        return mdescription;
    }

    /**
     * {@link Discount#MEMBER_PERCENTAGE}
     */
    @Nullable
    public Integer getPercentage() {
        return mPercentage;
    }

    /**
     * {@link Discount#MEMBER_PRICE}
     */
    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    /**
     * {@link Discount#MEMBER_TYPE}
     */
    @Nullable
    public String getType() {
        return mType;
    }

    /**
     * {@link Discount#MEMBER_DELETED}
     */
    @Nullable
    public Boolean isDeleted() {
        // Returns FALSE for a new instance unless setDeleted changed it; it can still be null if
        // null was set.
        return mDeleted;
    }

    /**
     * {@link Discount#MEMBER_ENABLED}
     */
    @Nullable
    public Boolean isEnabled() {
        // Has no default, so it stays null until it is set or read from JSON that contains the
        // enabled key.
        return mEnabled;
    }

    /**
     * {@link Discount#MEMBER_CODE}
     */
    public void setCode(@Nullable String code) {
        this.mCode = code;
    }

    /**
     * {@link Discount#MEMBER_CREDIT}
     */
    public void setCredit(@Nullable Price credit) {
        this.mCredit = credit;
    }

    /**
     * {@link Discount#MEMBER_DELETED}
     */
    public void setDeleted(@Nullable Boolean deleted) {
        // Accepts null, which replaces the FALSE default.
        this.mDeleted = deleted;
    }

    /**
     * {@link Discount#MEMBER_DESCRIPTION}
     */
    public void setDescription(@Nullable String description) {
        this.mdescription = description;
    }

    /**
     * {@link Discount#MEMBER_ENABLED}
     */
    public void setEnabled(@Nullable Boolean enabled) {
        this.mEnabled = enabled;
    }

    /**
     * {@link Discount#MEMBER_PERCENTAGE}
     */
    public void setPercentage(@Nullable Integer percentage) {
        this.mPercentage = percentage;
    }

    /**
     * {@link Discount#MEMBER_PRICE}
     */
    public void setPrice(@Nullable Price price) {
        this.mPrice = price;
    }

    /**
     * {@link Discount#MEMBER_TYPE}
     */
    public void setType(@Nullable String type) {
        this.mType = type;
    }
}
