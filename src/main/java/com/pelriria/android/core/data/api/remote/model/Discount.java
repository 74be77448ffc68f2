/*
 * Discount record holding a code, description, enabled and deleted flags and a price. Only code,
 * description and enabled carry @Expose. A Gson instance set to require that mark skips the
 * deleted flag and the price on both reading and writing. The boolean getters return Boolean, so
 * callers must allow for null.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Discount implements Serializable {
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
     * Defaults to FALSE, so a discount built or read without this key counts as not deleted.
     * setDeleted(null) still stores null.
     */
    @SerializedName(MEMBER_DELETED)
    @Nullable
    protected Boolean mDeleted = Boolean.FALSE;
    /**
     * Holds the JSON "description" value; getDescription and setDescription access it.
     */
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mdescription;
    @Expose
    @SerializedName(MEMBER_ENABLED)
    @Nullable
    protected Boolean mEnabled;
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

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
     * Returns the stored flag, which is FALSE by default but can be null after setDeleted(null).
     */
    @Nullable
    public Boolean isDeleted() {
        return mDeleted;
    }

    @Nullable
    public Boolean isEnabled() {
        return mEnabled;
    }

    public void setCode(@Nullable String code) {
        mCode = code;
    }

    public void setDeleted(@Nullable Boolean deleted) {
        mDeleted = deleted;
    }

    public void setDescription(@Nullable String description) {
        mdescription = description;
    }

    public void setEnabled(@Nullable Boolean enabled) {
        mEnabled = enabled;
    }

    public void setPrice(@Nullable Price price) {
        mPrice = price;
    }
}
