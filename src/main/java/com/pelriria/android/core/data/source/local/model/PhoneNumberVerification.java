/*
 * Plain Gson object with no table mapping, carrying a verification code, a master value and a
 * status string. Equality and hashCode both cover exactly these three fields, and each field
 * comparison tolerates null, so instances with identical values match and hash alike.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneNumberVerification
{
    protected static final String MEMBER_CODE   = "code";
    protected static final String MEMBER_MASTER = "master";
    protected static final String MEMBER_STATUS = "status";

    /**
     * Known status values; setStatus accepts any string and does not check it against these.
     */
    public static final String STATUS_PENDING  = "pending";
    public static final String STATUS_SKIPPED  = "skipped";
    public static final String STATUS_VERIFIED = "verified";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_MASTER)
    @Nullable
    protected String mMaster;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    /**
     * Default constructor.
     */
    public PhoneNumberVerification() {}

    /**
     * Indicates whether some other object is "equal to" this one.
     *
     * @param other The reference object with which to compare.
     * @return true if equals.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        // Anything that is not a PhoneNumberVerification, null included, compares unequal.
        if (other == null || !(other instanceof PhoneNumberVerification)) {
            return false;
        }
        final PhoneNumberVerification object = (PhoneNumberVerification) other;
        // A field matches when both sides hold the same reference, including both null, or when
        // equals agrees; a null on one side only fails the match.
        return (mStatus == object.mStatus || (mStatus != null && mStatus.equals(object.mStatus)))
                && (mMaster == object.mMaster || (mMaster != null && mMaster.equals(object.mMaster)))
                && (mCode == object.mCode || (mCode != null && mCode.equals(object.mCode)));
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, and each later step multiplies by 31 before adding: a status
        // with hash 97 and the other two fields null gives 97 * 31 * 31 = 93217, and all fields
        // null give 0.
        int result = mStatus != null ? mStatus.hashCode() : 0;
        result = 31 * result + (mMaster != null ? mMaster.hashCode() : 0);
        result = 31 * result + (mCode != null ? mCode.hashCode() : 0);
        return result;
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    @Nullable
    public String getMaster() {
        return mMaster;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setCode(@Nullable String code) {
        mCode = code;
    }

    public void setMaster(@Nullable String master) {
        mMaster = master;
    }

    public void setStatus(@Nullable String status) {
        mStatus = status;
    }
}
