/*
 * Gson model for a driver's profile (birth date, ID card, license, picture, status and tax code)
 * on top of the fields of AbsUniqueUserIdentity. Fields map to the JSON keys in the MEMBER_
 * constants and are read and written directly. The only logic is isLicenseExpired, which compares
 * the license's expiry with the device clock.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class DriverInfo extends AbsUniqueUserIdentity {
    protected static final String MEMBER_BIRTH_DATE = "birthDate";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_LICENSE = "license";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAX_CODE = "taxCode";

    /**
     * Named status values; nothing in this class checks mStatus against them, so callers compare
     * getStatus() with these.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";

    /**
     * Stored as a java.util.Date; how its JSON text is parsed depends on the date settings of the
     * Gson instance in use.
     */
    @Expose
    @SerializedName(MEMBER_BIRTH_DATE)
    protected @Nullable Date mBirthDate;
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

    public @Nullable Date getBirthDate() {
        return mBirthDate;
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

    /**
     * True only when a license with an expiry is present and the current time is past it; a
     * missing license or a missing expiry counts as not expired. For example, an expiry of 1000 ms
     * with the clock at 1001 ms gives true, while equal times give false because the test is
     * strict.
     */
    public boolean isLicenseExpired() {
        return mLicense != null
                && mLicense.getExpiry() != null
                && System.currentTimeMillis() > mLicense.getExpiry().getTime();
    }

    public void setBirthDate(final @Nullable Date pValue) {
        mBirthDate = pValue;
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
