/*
 * Holds a driver's profile as Gson reads it from JSON, with each field bound to the key in its
 * MEMBER_ constant. It adds one derived check, isLicenseExpired, which compares the license
 * paper's expiry with the device clock. Getters and setters pass values through unchanged, and
 * every field may be null. The STATUS_ constants define three status strings, but no method in
 * this class compares mStatus with them.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DriverInfo extends AbsUniqueUserIdentity {
    /* Status code */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";

    /**
     * True only when a license is present, it has an expiry, and the current time in milliseconds
     * is strictly past that expiry's getTime(); a missing license or expiry counts as not expired.
     * Example: with expiry at 1000 ms, a clock at 1001 gives true and a clock at exactly 1000
     * gives false. The result depends on the device clock at call time, so it can change between
     * calls on the same object.
     */
    public boolean isLicenseExpired() {
        return mLicense != null &&
                mLicense.getExpiry() != null &&
                System.currentTimeMillis() > mLicense.getExpiry().getTime();
    }

    /* JSON Members */

    protected static final String MEMBER_BIRTH_DATE = "birthDate";
    protected static final String MEMBER_IDCARD = "idCard";
    protected static final String MEMBER_INSURANCE_STATE_OF_INFORMATION = "insuranceStateOfInformation";
    protected static final String MEMBER_LICENSE = "license";
    protected static final String MEMBER_ORIGIN = "origin";
    protected static final String MEMBER_PICTURE = "picture";
    protected static final String MEMBER_PROOF_OF_ADDRESS = "proofOfAddress";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TAX_CODE = "taxCode";

    /**
     * Gson parses this into a java.util.Date; the text format it accepts depends on how the Gson
     * instance doing the parsing is configured.
     */
    @Expose
    @SerializedName(MEMBER_BIRTH_DATE)
    @Nullable
    protected java.util.Date mBirthDate;

    @Expose
    @SerializedName(MEMBER_IDCARD)
    @Nullable
    protected Paper mIdCard;

    /**
     * Same JSON key and type as in DriverInfoForCodRemoteModel, so a value can be copied between
     * the two with the matching setter.
     */
    @Expose
    @SerializedName(MEMBER_INSURANCE_STATE_OF_INFORMATION)
    @Nullable
    protected Paper mInsuranceStateOfInformation;

    @Expose
    @SerializedName(MEMBER_LICENSE)
    @Nullable
    protected Paper mLicense;

    @Expose
    @SerializedName(MEMBER_ORIGIN)
    @Nullable
    protected String mOrigin;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    @Expose
    @SerializedName(MEMBER_PROOF_OF_ADDRESS)
    @Nullable
    protected Paper mProofOfAddress;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_TAX_CODE)
    @Nullable
    protected String mTaxCode;

    @Nullable
    public java.util.Date getBirthDate() {
        return mBirthDate;
    }

    @Nullable
    public Paper getIdCard() {
        return mIdCard;
    }

    @Nullable
    public Paper getInsuranceStateOfInformation() {
        return mInsuranceStateOfInformation;
    }

    @Nullable
    public Paper getLicense() {
        return mLicense;
    }

    @Nullable
    public String getOrigin() {
        return mOrigin;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public Paper getProofOfAddress() {
        return mProofOfAddress;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getTaxCode() {
        return mTaxCode;
    }

    public void setBirthDate(@Nullable final java.util.Date birthDate) {
        mBirthDate = birthDate;
    }

    public void setIdCard(@Nullable final Paper idCard) {
        mIdCard = idCard;
    }

    public void setInsuranceStateOfInformation(@Nullable final Paper insuranceStateOfInformation) {
        mInsuranceStateOfInformation = insuranceStateOfInformation;
    }

    public void setLicense(@Nullable final Paper license) {
        mLicense = license;
    }

    public void setOrigin(@Nullable final String origin) {
        mOrigin = origin;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    public void setProofOfAddress(@Nullable final Paper proofOfAddress) {
        mProofOfAddress = proofOfAddress;
    }

    public void setStatus(@Nullable final String status) {
        mStatus = status;
    }

    public void setTaxCode(@Nullable final String taxCode) {
        mTaxCode = taxCode;
    }
}
