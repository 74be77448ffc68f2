/*
 * Holds the state of a phone number verification: a status, a code and a "master" value, all
 * nullable strings mapped by Gson. equals compares all three fields, and hashCode uses the same
 * three, so equal instances always hash alike. The class is Serializable, so it can also pass
 * through Java serialization.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class PhoneNumberVerification
    implements Serializable {

    /**
     * Known status values; setStatus accepts any string.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_SKIPPED = "skipped";
    public static final String STATUS_VERIFIED = "verified";

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_MASTER = "master";
    protected static final String MEMBER_STATUS = "status";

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

    @Override
    public boolean equals(@Nullable final Object pObject) {
        boolean equal = false;
        if (pObject != null
            && (pObject instanceof PhoneNumberVerification)) {
            final PhoneNumberVerification verification = (PhoneNumberVerification) pObject;

            // A field matches when both references are the same, which covers both being null, or
            // when this side is non-null and equal to the other. For example, null status on both
            // sides, code "1" on both sides and equal masters give true.
            equal = (this.mStatus == verification.mStatus
                || (this.mStatus != null && this.mStatus.equals(verification.mStatus)))
                && (this.mMaster == verification.mMaster
                || (this.mMaster != null && this.mMaster.equals(verification.mMaster)))
                && (this.mCode == verification.mCode
                || (this.mCode != null && this.mCode.equals(verification.mCode)));
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Counts null as 0 and multiplies by 31 per field; status "a" (hash 97) with the rest null
        // gives 97*31*31 = 93217. The setters change these fields, so an instance should not be
        // modified while it sits in a hash-based collection.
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

    public void setCode(@Nullable final String pCode) {
        this.mCode = pCode;
    }

    public void setMaster(@Nullable final String pMaster) {
        this.mMaster = pMaster;
    }

    public void setStatus(@Nullable final String pStatus) {
        this.mStatus = pStatus;
    }
}
