/*
 * Holds an insurance as an Orma table row that Gson also reads and writes: name, code, phone,
 * policy number, deposit, quantity, road assistance flag, two media items and a list of options.
 * Each MEMBER_ constant serves both as the JSON key and as the name for the matching @Getter and
 * @Setter, so changing one string moves both mappings. Media items sit in MediaField holders read
 * and written through UniqueField, and options are kept outside this table via @CascadeList. Save,
 * load and delete run ModelHelper cascade steps around the base Model ones. getActiveInsurance
 * picks from a list the first insurance whose quantity is above zero.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.relationship.InsuranceAndOption;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;

import java.util.ArrayList;
import java.util.List;

/**
 * Insurance is a class that encapsulates all the information necessary to represent an insurance.
 */
@ModelClass
@Table
@SuppressWarnings("PackageVisibleField")
public final class Insurance extends Model implements IPhone, IName, IMedia {
    protected static final String MEMBER_AGREEMENT = "agreement";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_DESCRIPTION = "description";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_OPTIONS = "options";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    /**
     * The picture field uses the key logo, which is why getLogoId reads its id from mPictureField.
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_POLICYNUMBER = "policyNumber";
    protected static final String MEMBER_QUANTITY = "quantity";
    protected static final String MEMBER_ROADASSISTANCE = "roadsideAssistance";
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_AGREEMENT)
    @CascadeUnique
    protected MediaField mAgreementField;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_CODE)
    protected String mCode;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    protected Price     mDeposit;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    protected String mDescription;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_NAME)
    protected String mName;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    protected String mPhoneNumber;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    protected MediaField mPictureField;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_POLICYNUMBER)
    protected String mPolicyNumber;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_QUANTITY)
    protected Integer mQuantity;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_ROADASSISTANCE)
    protected Boolean        mRoadAssistance;
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    @CascadeList(InsuranceAndOption.class)
    protected ArrayList<InsuranceOption> mOptions = new ArrayList<>();

    // Static

    public static Insurance getActiveInsurance(final List<Insurance> pInsurance) {
        Insurance insurance;

        // Returns the first insurance in list order whose quantity is above zero; for quantities
        // [null, 0, 2, 5] the third is returned. A null list throws NullPointerException from the
        // loop.
        for (final Insurance insurance_ : pInsurance) {
            insurance = insurance_;
            if (insurance.getQuantity() != null && insurance.getQuantity() > 0) {
                return insurance;
            }
        }

        // With an empty list or no positive quantity, a new blank Insurance is returned instead of
        // null, so callers need no null check.
        return new Insurance();
    }

    // Implements

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the base Model check and ModelHelper's comparison must pass for two insurances to
        // be equal.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    public Media getAgreement() {
        // Unwraps the media from its MediaField holder; getAgreementField returns the holder
        // itself.
        return UniqueField.get(mAgreementField);
    }

    @Nullable
    @Getter(MEMBER_AGREEMENT)
    public MediaField getAgreementField() {
        return mAgreementField;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_DEPOSIT)
    public Price getDeposit() {
        return mDeposit;
    }

    @Nullable
    @Getter(MEMBER_DESCRIPTION)
    public String getDescription() {
        return mDescription;
    }

    @Nullable
    public String getLogoId() {
        // Reads only the id of the picture media, which is serialized under the logo key.
        return UniqueField.getId(mPictureField);
    }

    @Nullable
    @Override
    @Getter(MEMBER_NAME)
    public String getName() {
        return mName;
    }

    @NonNull
    @Getter(MEMBER_OPTIONS)
    public List<InsuranceOption> getOptions() {
        return mOptions;
    }

    @Nullable
    @Override
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    @Override
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Nullable
    @Getter(MEMBER_POLICYNUMBER)
    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    @Nullable
    @Getter(MEMBER_QUANTITY)
    public Integer getQuantity() {
        // An unset quantity reads as 0, so the value returned is never null.
        return (mQuantity == null ? 0 : mQuantity);
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfInsurance();
    }

    @Nullable
    @Getter(MEMBER_ROADASSISTANCE)
    public Boolean getRoadAssistance() {
        return mRoadAssistance;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // On delete the base Model cascade runs first, then ModelHelper's step for this class.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the base Model cascade and its post-save step
        // after it, bracketing it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    public void setAgreement(@Nullable final Media pAgreement) {
        // Wraps the media in a fresh MediaField each time instead of changing the existing holder,
        // so a holder returned earlier by getAgreementField is not affected.
        mAgreementField = UniqueField.set(new MediaField(), pAgreement);
    }

    @Setter(MEMBER_AGREEMENT)
    public void setAgreementField(@Nullable final MediaField pAgreementField) {
        mAgreementField = pAgreementField;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    @Setter(MEMBER_DEPOSIT)
    public void setDeposit(@Nullable final Price pDeposit) {
        mDeposit = pDeposit;
    }

    @Setter(MEMBER_DESCRIPTION)
    public void setDescription(@Nullable final String pDescription) {
        mDescription = pDescription;
    }

    @Override
    @Setter(MEMBER_NAME)
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter(MEMBER_OPTIONS)
    public void setOptions(@NonNull final List<InsuranceOption> pOptions) {
        // Stores a copy, so later changes to the caller's list don't reach this insurance; a null
        // argument leaves mOptions null.
        mOptions = pOptions != null ? new ArrayList<InsuranceOption>(pOptions) : null;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(@Nullable final Media pPicture) {
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    @Setter(MEMBER_POLICYNUMBER)
    public void setPolicyNumber(@Nullable final String pPolicyNumber) {
        mPolicyNumber = pPolicyNumber;
    }

    @Setter(MEMBER_QUANTITY)
    public void setQuantity(@Nullable final Integer pQuantity) {
        mQuantity = pQuantity;
    }

    @Setter(MEMBER_ROADASSISTANCE)
    public void setRoadAssistance(@Nullable final Boolean pRoadAssistance) {
        mRoadAssistance = pRoadAssistance;
    }

    @Override
    public String toString() {
        // Shows the name, which is null when no name is set.
        return mName;
    }
}
