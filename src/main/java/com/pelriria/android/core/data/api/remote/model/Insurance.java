/*
 * Gson model of an insurance product: name, code, description, policy and phone numbers, logo,
 * agreement, deposit, road-assistance flag, quantity and a list of options. getActiveInsurance
 * picks the first entry in a list with a positive quantity, relying on getQuantity's mapping of a
 * missing quantity to 0. The options list returned by getOptions is the object's own mutable list,
 * while setOptions stores a copy of what it is given.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Insurance {
    protected static final String MEMBER_AGREEMENT   = "agreement";
    protected static final String MEMBER_CODE   = "code";
    protected static final String MEMBER_DEPOSIT   = "deposit";
    protected static final String MEMBER_DESCRIPTION   = "description";
    protected static final String MEMBER_NAME   = "name";
    protected static final String MEMBER_OPTIONS = "options";
    protected static final String MEMBER_PHONENUMBER   = "phoneNumber";
    /**
     * The picture is stored under the JSON key "logo", not "picture".
     */
    protected static final String MEMBER_PICTURE  = "logo";
    protected static final String MEMBER_POLICYNUMBER   = "policyNumber";
    protected static final String MEMBER_QUANTITY   = "quantity";
    protected static final String MEMBER_ROADASSISTANCE   = "roadsideAssistance";

    @Expose
    @SerializedName(MEMBER_AGREEMENT)
    protected @Nullable Media        mAgreement;
    @Expose
    @SerializedName(MEMBER_CODE)
    protected @Nullable String       mCode;
    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    protected @Nullable Price       mDeposit;
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    protected @Nullable String       mDescription;
    @Expose
    @SerializedName(MEMBER_NAME)
    protected @Nullable String       mName;
    /**
     * Starts as an empty list, so getOptions returns a list on a newly built instance before
     * anything is set.
     */
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    protected         ArrayList<InsuranceOption> mOptions = new ArrayList<>();
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    protected @Nullable String      mPhoneNumber;
    @Expose
    @SerializedName(MEMBER_PICTURE)
    protected @Nullable Media        mPicture;
    @Expose
    @SerializedName(MEMBER_POLICYNUMBER)
    protected @Nullable String      mPolicyNumber;
    @Expose
    @SerializedName(MEMBER_QUANTITY)
    protected @Nullable Integer       mQuantity;
    @Expose
    @SerializedName(MEMBER_ROADASSISTANCE)
    protected @Nullable Boolean       mRoadAssistance;

    /**
     * Scans in list order and returns the first insurance whose quantity is above 0; with
     * quantities [0, 2, 5] it returns the second entry. When none qualify, including for an empty
     * list, it returns a new empty Insurance instead of null. The null check always passes because
     * getQuantity turns null into 0.
     */
    public static Insurance getActiveInsurance(List<Insurance> pInsurance){
        for(Insurance insurance : pInsurance){
            if(insurance.getQuantity() != null && insurance.getQuantity() > 0){
                return insurance;
            }
        }
        return new Insurance();
    }

    public @Nullable Media getAgreement() {
        return mAgreement;
    }

    public @Nullable String getCode() {
        return mCode;
    }

    public @Nullable Price getDeposit() {
        return mDeposit;
    }

    public @Nullable String getDescription() {
        return mDescription;
    }

    public @Nullable String getName() {
        return mName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this insurance.
     */
    public @NonNull List<InsuranceOption> getOptions() {
        return mOptions;
    }

    public @Nullable String getPhoneNumber() {
        return mPhoneNumber;
    }

    public @Nullable Media getPicture() {
        return mPicture;
    }

    public @Nullable String getPolicyNumber() {
        return mPolicyNumber;
    }

    /**
     * An absent quantity reads as 0, never null, which the test in getActiveInsurance relies on.
     */
    public @Nullable Integer getQuantity() {
        return mQuantity == null ? 0 : mQuantity;
    }

    public @Nullable Boolean getRoadAssistance() {
        return mRoadAssistance;
    }

    public void setAgreement(final @Nullable Media pAgreement) {
        mAgreement = pAgreement;
    }

    public void setCode(final @Nullable String pCode) {
        mCode = pCode;
    }

    public void setDeposit(final @Nullable Price pDeposit) {
        mDeposit = pDeposit;
    }

    public void setDescription(final @Nullable String pDescription) {
        mDescription = pDescription;
    }

    public void setName(final @Nullable String pName) {
        mName = pName;
    }

    /**
     * Copies the input into a new ArrayList, so later changes to the caller's list don't reach
     * this object.
     */
    public void setOptions(final @NonNull List<InsuranceOption> pOptions) {
        mOptions = pOptions != null ? new ArrayList<>(pOptions) : null;
    }

    public void setPhoneNumber(final @Nullable String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(final @Nullable Media pPicture) {
        mPicture = pPicture;
    }

    public void setPolicyNumber(final @Nullable String pPolicyNumber) {
        mPolicyNumber = pPolicyNumber;
    }

    public void setQuantity(final @Nullable Integer pQuantity) {
        mQuantity = pQuantity;
    }

    public void setRoadAssistance(final @Nullable Boolean pRoadAssistance) {
        mRoadAssistance = pRoadAssistance;
    }

    // overrides java.lang.Object implementation

    @Override
    public String toString() {
        // Prints the bare name, which is null when no name was set.
        return mName;
    }
}
