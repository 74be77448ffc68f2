/*
 * Carries only three fields: the insurance state-of-information paper, the proof-of-address paper
 * and the origin string. Gson binds each to the same JSON key that DriverInfo uses for its field
 * of that name. There is no logic; getters return fields as stored and may return null.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Extends nothing but Object, so serialising it yields only these three keys and no identity
 * fields.
 */
public final class DriverInfoForCodRemoteModel {
    /* JSON Members */

    protected static final String MEMBER_INSURANCE_STATE_OF_INFORMATION = "insuranceStateOfInformation";
    protected static final String MEMBER_PROOF_OF_ADDRESS = "proofOfAddress";
    protected static final String MEMBER_ORIGIN = "origin";

    @Expose
    @SerializedName(MEMBER_INSURANCE_STATE_OF_INFORMATION)
    @Nullable
    protected Paper mInsuranceStateOfInformation;

    @Expose
    @SerializedName(MEMBER_PROOF_OF_ADDRESS)
    @Nullable
    protected Paper mProofOfAddress;

    @Expose
    @SerializedName(MEMBER_ORIGIN)
    @Nullable
    protected String mOrigin;

    @Nullable
    public Paper getInsuranceStateOfInformation() {
        return mInsuranceStateOfInformation;
    }

    @Nullable
    public String getOrigin() {
        return mOrigin;
    }

    @Nullable
    public Paper getProofOfAddress() {
        return mProofOfAddress;
    }

    public void setInsuranceStateOfInformation(@Nullable final Paper insuranceStateOfInformation) {
        mInsuranceStateOfInformation = insuranceStateOfInformation;
    }

    public void setOrigin(@Nullable final String origin) {
        mOrigin = origin;
    }

    public void setProofOfAddress(@Nullable final Paper proofOfAddress) {
        mProofOfAddress = proofOfAddress;
    }
}
