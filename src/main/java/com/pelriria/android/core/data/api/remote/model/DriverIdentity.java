/*
 * Gson model that adds a driver's device, ID card, license, picture, status and tax code to the
 * identity fields it inherits from AbsUserIdentity. Each field maps to the JSON key held in the
 * matching MEMBER_ constant. The accessors read and write the fields directly with no defaults or
 * checks, so any of them is null when its key is absent.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DriverIdentity extends AbsUserIdentity {
    protected static final String MEMBER_DEVICE  = "device";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_LICENSE  = "license";
    protected static final String MEMBER_PICTURE  = "picture";
    protected static final String MEMBER_STATUS  = "status";
    protected static final String MEMBER_TAX_CODE  = "taxCode";

    @Expose
    @SerializedName(MEMBER_DEVICE)
    protected @Nullable Device mDevice;
    @Expose
    @SerializedName(MEMBER_IDCARD)
    protected @Nullable Paper mIdCard;
    @Expose
    @SerializedName(MEMBER_LICENSE)
    protected @Nullable Paper mLicense;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    protected @Nullable Media mPicture;
    @Expose
    @SerializedName(MEMBER_STATUS)
    protected @Nullable String mStatus;
    @Expose
    @SerializedName(MEMBER_TAX_CODE)
    protected @Nullable String mTaxCode;

    /**
     * Returns null when the response had no device entry.
     */
    public @Nullable Device getDevice() {
        return mDevice;
    }

    public @Nullable Paper getIdCard() {
        return mIdCard;
    }

    public @Nullable Paper getLicense() {
        return mLicense;
    }

    public @Nullable Media getPicture() {
        return mPicture;
    }

    public @Nullable String getStatus() {
        return mStatus;
    }

    public @Nullable String getTaxCode() {
        return mTaxCode;
    }

    public void setDevice(final @Nullable Device pDevice) {
        mDevice = pDevice;
    }

    public void setIdCard(final @Nullable Paper pIdCard) {
        mIdCard = pIdCard;
    }

    public void setLicense(final @Nullable Paper pLicense) {
        mLicense = pLicense;
    }

    public void setPicture(final @Nullable Media pPicture) {
        mPicture = pPicture;
    }

    public void setStatus(final @Nullable String pStatus) {
        mStatus = pStatus;
    }

    public void setTaxCode(final @Nullable String pTaxCode) {
        mTaxCode = pTaxCode;
    }
}
