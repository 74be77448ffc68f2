/*
 * Describes an insurance read from JSON, including its options, deposit price, logo and quantity,
 * and picks the active one from a list. getActiveInsurance walks a list and returns the first
 * entry with a positive quantity, relying on getQuantity turning a missing quantity into 0. The
 * options list starts empty, getOptions hands it out directly, and setOptions replaces it with a
 * copy.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Insurance {
    /* JSON Members */

    protected static final String MEMBER_AGREEMENT = "agreement";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_OPTIONS = "options";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    /**
     * The picture field maps to the JSON key "logo", not "picture".
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_POLICYNUMBER = "policyNumber";
    protected static final String MEMBER_QUANTITY = "quantity";
    protected static final String MEMBER_ROADASSISTANCE = "roadsideAssistance";

    @Expose
    @SerializedName(MEMBER_AGREEMENT)
    @Nullable
    protected Media mAgreement;

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Nullable
    protected Price mDeposit;

    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Nullable
    protected String mDescription;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    /**
     * Starts as an empty list so getOptions has a list even when no options were set;
     * setOptions(null) can still make it null.
     */
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    protected ArrayList<InsuranceOption> mOptions = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    @Expose
    @SerializedName(MEMBER_POLICYNUMBER)
    @Nullable
    protected String mPolicyNumber;

    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Nullable
    protected Integer mQuantity;

    @Expose
    @SerializedName(MEMBER_ROADASSISTANCE)
    @Nullable
    protected Boolean mRoadAssistance;

    /**
     * Returns the first insurance in list order whose quantity is above zero. Example: quantities
     * 0, unset and 2 pick the third entry. A null list or a null element throws
     * NullPointerException.
     */
    public static Insurance getActiveInsurance(final List<Insurance> insurances) {
        final Iterator<Insurance> it = insurances.iterator();

        while (it.hasNext()) {
            final Insurance insurance = it.next();

            if (insurance.getQuantity() != null
                    && insurance.getQuantity() > 0) {
                return insurance;
            }
        }

        // When no entry qualifies, a fresh instance with every field at its default stands for no
        // active insurance. The caller still gets a non-null object whose quantity reads as 0.
        return new Insurance();
    }

    @Nullable
    public Media getAgreement() {
        return mAgreement;
    }

    @Nullable
    public String getCode() {
        return mCode;
    }

    @Nullable
    public Price getDeposit() {
        return mDeposit;
    }

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it changes this insurance.
     */
    @NonNull
    public List<InsuranceOption> getOptions() {
        return mOptions;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    @Nullable
    public Integer getQuantity() {
        // A missing quantity reads as 0, so this never returns null despite its annotation.
        return mQuantity == null ? 0 : mQuantity;
    }

    @Nullable
    public Boolean getRoadAssistance() {
        return mRoadAssistance;
    }

    public void setAgreement(@Nullable final Media agreement) {
        mAgreement = agreement;
    }

    public void setCode(@Nullable final String code) {
        mCode = code;
    }

    public void setDeposit(@Nullable final Price deposit) {
        mDeposit = deposit;
    }

    public void setDescription(@Nullable final String description) {
        mDescription = description;
    }

    public void setName(@Nullable final String name) {
        mName = name;
    }

    public void setOptions(@NonNull final List<InsuranceOption> options) {
        // Stores a copy, so later changes to the caller's list do not reach this object. A null
        // argument stores null despite the @NonNull mark.
        mOptions = options != null ? new ArrayList<>(options) : null;
    }

    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPicture(@Nullable final Media picture) {
        mPicture = picture;
    }

    public void setPolicyNumber(@Nullable final String policyNumber) {
        mPolicyNumber = policyNumber;
    }

    public void setQuantity(@Nullable final Integer quantity) {
        mQuantity = quantity;
    }

    public void setRoadAssistance(@Nullable final Boolean roadAssistance) {
        mRoadAssistance = roadAssistance;
    }

    @Override
    public String toString() {
        // Returns the name, which is null when unset.
        return mName;
    }
}
