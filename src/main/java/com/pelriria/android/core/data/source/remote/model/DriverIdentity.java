/*
 * Plain data holder for a driver's identity as exchanged in JSON. Gson binds each annotated field
 * to the key named in its MEMBER_ constant. The getters and setters read and replace fields with
 * no checks or defaults, so any getter may return null when its key was absent.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds a device, two identity papers, a picture, a status and a tax code to whatever
 * AbsUserIdentity carries. The class is final, so its protected fields are reachable only from
 * this class and its package.
 */
public final class DriverIdentity extends AbsUserIdentity {
    /* JSON Members */

    protected static final String MEMBER_DEVICE = "device";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_LICENSE = "license";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAX_CODE = "taxCode";

    @Expose
    @SerializedName(MEMBER_DEVICE)
    @Nullable
    protected Device mDevice;

    @Expose
    @SerializedName(MEMBER_IDCARD)
    @Nullable
    protected Paper mIdCard;

    @Expose
    @SerializedName(MEMBER_LICENSE)
    @Nullable
    protected Paper mLicense;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    /**
     * Raw status string as received; nothing in this class limits it to a set of values.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_TAX_CODE)
    @Nullable
    protected String mTaxCode;

    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    @Nullable
    public Paper getIdCard() {
        return mIdCard;
    }

    @Nullable
    public Paper getLicense() {
        return mLicense;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTaxCode() {
        return mTaxCode;
    }

    public void setDevice(@Nullable final Device device) {
        mDevice = device;
    }

    public void setIdCard(@Nullable final Paper idCard) {
        mIdCard = idCard;
    }

    public void setLicense(@Nullable final Paper license) {
        mLicense = license;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    public void setStatus(@Nullable final String status) {
        mStatus = status;
    }

    public void setTaxCode(@Nullable final String taxCode) {
        mTaxCode = taxCode;
    }
}
