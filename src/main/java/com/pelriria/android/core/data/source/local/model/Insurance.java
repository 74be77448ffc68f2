/*
 * Defines the Insurance record, which Gson reads from JSON and Orma stores as a table row. Each
 * persisted field pairs a MEMBER_ key, used as its JSON name, with Getter and Setter annotations
 * that repeat the same key, so the accessors bind to those columns. The logo and agreement media
 * sit in MediaField wrappers reached through UniqueField helpers, and the options list is tied to
 * a relationship class. Load, save and delete defer to the base Model and to ModelHelper, and save
 * runs one helper step before the base save and one after. getActiveInsurance picks the first
 * insurance with a positive quantity.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.relationship.InsuranceAndOption;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
public final class Insurance extends Model implements IPhone, IName, IMedia {

    /*************
     * Attributes
     *************/
    protected final static String MEMBER_PHONENUMBER = "phoneNumber";
    /**
     * The key string is repeated as a literal in the Getter and Setter below, so a rename has to
     * change all three places together.
     */
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String mPhoneNumber;

    protected final static String MEMBER_POLICYNUMBER = "policyNumber";
    @Expose
    @SerializedName(MEMBER_POLICYNUMBER)
    @Column
    @Nullable
    protected String mPolicyNumber;

    protected final static String MEMBER_NAME = "name";
    @Expose
    @SerializedName(MEMBER_NAME)
    @Column
    @Nullable
    protected String mName;

    protected final static String MEMBER_DESCRIPTION = "description";
    @Expose
    @SerializedName(MEMBER_DESCRIPTION)
    @Column
    @Nullable
    protected String mDescription;

    protected final static String MEMBER_QUANTITY = "quantity";
    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Column
    @Nullable
    protected Integer mQuantity;

    /**
     * The constant's name and its value differ; the value roadsideAssistance is the key used in
     * JSON and in the accessor annotations.
     */
    protected final static String MEMBER_ROADASSISTANCE = "roadsideAssistance";
    @Expose
    @SerializedName(MEMBER_ROADASSISTANCE)
    @Column
    @Nullable
    protected Boolean mRoadAssistance;

    /**
     * The JSON key is logo while the field and its accessors say picture; getLogoId reads its id
     * from this same field.
     */
    protected final static String MEMBER_PICTURE = "logo";
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Column
    @Nullable
    protected MediaField mPictureField;

    protected final static String MEMBER_AGREEMENT = "agreement";
    @Expose
    @SerializedName(MEMBER_AGREEMENT)
    @CascadeUnique
    @Column
    @Nullable
    protected MediaField mAgreementField;

    protected final static String MEMBER_DEPOSIT = "deposit";
    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Column
    @Nullable
    protected Price mDeposit;

    protected final static String MEMBER_CODE = "code";
    @Expose
    @SerializedName(MEMBER_CODE)
    @Column
    @Nullable
    protected String mCode;

    protected final static String MEMBER_OPTIONS = "options";
    /**
     * Starts as an empty list, so a freshly built insurance returns a list from getOptions rather
     * than null.
     */
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    @CascadeList(InsuranceAndOption.class)
    protected ArrayList<InsuranceOption> mOptions = new ArrayList<>();

    /*******************
     * Delete / Save
     ******************/
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // The pre-save helper step runs before the base save and onProSaveCascade runs after it;
        // moving a call across super.onSaveCascade changes which side of the base save it runs on.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Both the base comparison and the helper comparison must hold; either one returning false
        // makes the objects unequal.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Override
    @Getter("phoneNumber")
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Getter("policyNumber")
    @Nullable
    public String getPolicyNumber() {
        return mPolicyNumber;
    }

    @Override
    @Nullable
    @Getter("name")
    public String getName() {
        return mName;
    }

    @Getter("description")
    @Nullable
    public String getDescription() {
        return mDescription;
    }

    @Getter("quantity")
    @Nullable
    public Integer getQuantity() {
        // Maps an unset quantity to 0, so callers can compare the result to a number directly, and
        // a stored null and a stored 0 look the same here.
        return mQuantity == null ? 0 : mQuantity;
    }

    @Getter("roadsideAssistance")
    @Nullable
    public Boolean getRoadAssistance() {
        return mRoadAssistance;
    }

    @Getter("logo")
    @Nullable
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Nullable
    @Override
    public Media getPicture() {
        // Returns the Media held inside the wrapper through UniqueField instead of exposing the
        // wrapper itself.
        return UniqueField.get(mPictureField);
    }

    @Nullable
    public String getLogoId() {
        return UniqueField.getId(mPictureField);
    }

    @Getter("agreement")
    @Nullable
    public MediaField getAgreementField() {
        return mAgreementField;
    }

    @Nullable
    public Media getAgreement() {
        return UniqueField.get(mAgreementField);
    }

    @Getter("deposit")
    @Nullable
    public Price getDeposit() {
        return mDeposit;
    }

    @Getter("code")
    @Nullable
    public String getCode() {
        return mCode;
    }

    @Getter("options")
    @NonNull
    public List<InsuranceOption> getOptions() {
        // Returns the live list, not a copy, so adding to it changes this insurance's options
        // directly.
        return mOptions;
    }

    @Override
    @Setter("phoneNumber")
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Setter("policyNumber")
    public void setPolicyNumber(@Nullable String policyNumber) {
        mPolicyNumber = policyNumber;
    }

    @Override
    @Setter("name")
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Setter("description")
    public void setDescription(@Nullable String description) {
        mDescription = description;
    }

    @Setter("quantity")
    public void setQuantity(@Nullable Integer quantity) {
        mQuantity = quantity;
    }

    @Setter("roadsideAssistance")
    public void setRoadAssistance(@Nullable Boolean roadAssistance) {
        mRoadAssistance = roadAssistance;
    }

    @Setter("logo")
    public void setPictureField(@Nullable MediaField logo) {
        mPictureField = logo;
    }

    public void setPicture(@Nullable Media logo) {
        // Each call replaces the current wrapper with a fresh MediaField filled by
        // UniqueField.set; setPictureField, by contrast, stores a given wrapper unchanged.
        mPictureField = UniqueField.set(new MediaField(), logo);
    }

    @Setter("agreement")
    public void setAgreementField(@Nullable MediaField agreement) {
        mAgreementField = agreement;
    }

    public void setAgreement(@Nullable Media agreement) {
        // Same pattern as setPicture: a new MediaField is built around the given agreement each
        // time.
        mAgreementField = UniqueField.set(new MediaField(), agreement);
    }

    @Setter("deposit")
    public void setDeposit(@Nullable Price deposit) {
        mDeposit = deposit;
    }

    @Setter("code")
    public void setCode(@Nullable String code) {
        mCode = code;
    }

    @Setter("options")
    public void setOptions(@NonNull List<InsuranceOption> options) {
        // Stores a copy, so later changes to the caller's list do not reach this object; a null
        // argument leaves the field null.
        mOptions = options != null ? new ArrayList<>(options) : null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        return orma.relationOfInsurance();
    }

    @Override
    public String toString() {
        // Returns the name, which is null when no name has been set.
        return mName;
    }

    /**
     * Scans in list order and returns the first entry whose quantity is above 0; getQuantity maps
     * null to 0, so unset quantities never qualify. For quantities 0, null, 2 and 5 it returns the
     * third entry. With no match, or an empty list, it returns a new Insurance with every field
     * unset instead of null.
     */
    public static Insurance getActiveInsurance(List<Insurance> insurances) {
        for (Insurance insurance : insurances) {
            if (insurance.getQuantity() != null && insurance.getQuantity() > 0) {
                return insurance;
            }
        }

        return new Insurance();
    }
}
