/*
 * Gson value object for a phone number verification, holding an optional status, master and code.
 * Unlike Phone it has no table annotation and no Model base, and it defines equality and hashing
 * by value over its three fields.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("NotNullFieldNotInitialized")
public final class PhoneNumberVerification {

    // @formatter:off

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_MASTER = "master";
    protected static final String MEMBER_STATUS = "status";

    // @formatter:on

    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_SKIPPED = "skipped";
    public static final String STATUS_VERIFIED = "verified";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_MASTER)
    @Nullable
    protected String mMaster;

    /**
     * The STATUS_ constants name the expected values of this field, but setStatus and Gson accept
     * any string, so a read may return another value or null.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Null-safe per field: the == test matches two nulls or the same instance, and equals is
        // called only on a non-null left value; status, master and code must all match.
        return pObject != null
               && pObject instanceof PhoneNumberVerification
               && (mStatus == ((PhoneNumberVerification) pObject).mStatus
                   || (mStatus != null
                       && mStatus.equals(((PhoneNumberVerification) pObject).mStatus)))
               && (mMaster == ((PhoneNumberVerification) pObject).mMaster
                   || (mMaster != null
                       && mMaster.equals(((PhoneNumberVerification) pObject).mMaster)))
               && (mCode == ((PhoneNumberVerification) pObject).mCode
                   || (mCode != null
                       && mCode.equals(((PhoneNumberVerification) pObject).mCode)));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash equally; a null
        // field counts as 0, so an object with all three null hashes to 0.
        int result = mStatus != null ? mStatus.hashCode() : 0;
        result = 31 * result + (mMaster != null ? mMaster.hashCode() : 0);
        result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
        return result;
    }

    @Nullable
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getCode() {
        return mCode;
    }

    @Nullable
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getMaster() {
        return mMaster;
    }

    @Nullable
    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public String getStatus() {
        return mStatus;
    }

    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setMaster(@Nullable final String pMaster) {
        mMaster = pMaster;
    }

    @SuppressWarnings({"unused", "squid:UnusedPrivateMethod"})
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }
}
