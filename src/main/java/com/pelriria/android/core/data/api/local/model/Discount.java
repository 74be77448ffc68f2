/*
 * Carries one discount as Gson reads or writes it: code, description, enabled flag, deleted flag
 * and price, each under its MEMBER name. Accessors return the stored objects, so every Boolean and
 * the price may be null.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Discount {

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_DELETED = "deleted";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_ENABLED = "enabled";
    protected static final String MEMBER_PRICE = "price";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;

    /**
     * Starts as false, so a discount built by its no-argument constructor reads as not deleted
     * until setDeleted changes it; setDeleted(null) makes isDeleted return null.
     */
    @SerializedName(MEMBER_DELETED)
    @Nullable
    protected Boolean mDeleted = false;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mdescription;

    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;

    /**
     * Without Expose, like the deleted flag, this field is skipped by a Gson built with
     * excludeFieldsWithoutExposeAnnotation, while code, description and enabled are kept.
     */
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

    // ------------------------------------------------
    // Implementation of Public Members
    // ------------------------------------------------

    @Nullable
    public String getCode() {
        return mCode;
    }

    @Nullable
    public String getDescription() {
        return mdescription;
    }

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    /**
     * Returns a boxed value; unboxing it straight into a boolean throws NullPointerException when
     * it is null.
     */
    @Nullable
    public Boolean isDeleted() {
        return mDeleted;
    }

    @Nullable
    public Boolean isEnabled() {
        return mEnabled;
    }

    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    public void setDeleted(@Nullable final Boolean pDeleted) {
        mDeleted = pDeleted;
    }

    public void setDescription(@Nullable final String pDescription) {
        mdescription = pDescription;
    }

    public void setEnabled(@Nullable final Boolean pEnabled) {
        mEnabled = pEnabled;
    }

    public void setPrice(@Nullable final Price pPrice) {
        mPrice = pPrice;
    }

}
