/*
 * Holds the identity data shared by person-like models: first and last name, email, phone number
 * and its verification, language, code, company, country and a nested Address. Each field is
 * exposed to Gson under its MEMBER_* key and stored as an Orma column reached through the matching
 * @Getter and @Setter, so renaming a constant changes the JSON name and the column binding
 * together. The class is abstract, so only subclasses are instantiated. Its delete, load and save
 * hooks wrap the superclass cascade with ModelHelper calls.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IAddress;
import com.pelriria.android.core.data.api.local.model.common.IEmail;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.model.common.IPhone;

@ModelClass
abstract public class AbsUserIdentity extends Model implements
        UserIdentifiable, IPhone, IEmail, IAddress {

    @NonNull
    protected static final String MEMBER_FIRSTNAME             = "firstName";
    @NonNull
    protected static final String MEMBER_LASTNAME              = "lastName";
    @NonNull
    protected static final String MEMBER_EMAIL                 = "email";
    @NonNull
    protected static final String MEMBER_PHONENUMBER           = "phoneNumber";
    @NonNull
    protected static final String MEMBER_PHONENUMBER_VERIFICATION
                                                               = "phoneNumberVerification";
    @NonNull
    protected static final String MEMBER_LANGUAGE              = "language";
    @NonNull
    protected static final String MEMBER_CODE                  = "code";
    @NonNull
    protected static final String MEMBER_COMPANY               = "company";
    /**
     * Taken from Address so that the top-level country and the country inside the nested address
     * share the same JSON key, "country".
     */
    @NonNull
    protected static final String MEMBER_COUNTRY               = Address.MEMBER_COUNTRY;
    @NonNull
    protected static final String MEMBER_ADDRESS               = "address";

    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    @Column
    @Nullable
    protected String mFirstName;
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    @Column
    @Nullable
    protected String mLastName;
    /**
     * Email is the only column in this class declared with an index, which helps Orma queries that
     * filter or look up by it.
     */
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Column(indexed = true)
    @Nullable
    protected String mEmail;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String mPhoneNumber;

    /**
     * Kept beside mPhoneNumber but set on its own: changing the number through setPhoneNumber
     * leaves this value as it was.
     */
    @Expose
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    @Column
    @Nullable
    protected PhoneNumberVerification mPhoneNumberVerification;

    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Column
    @Nullable
    protected String mLanguage;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Column
    @Nullable
    protected String mCode;

    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Column
    @Nullable
    protected Company mCompany;

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Column(uniqueOnConflict = 4)
    @Nullable
    protected Address mAddress;

    /**
     * Gives true only when Model's own equality check passes and ModelHelper.equals also reports a
     * match; if either fails the result is false.
     */
    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Override
    @Getter(MEMBER_ADDRESS)
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Override
    @Getter(MEMBER_COMPANY)
    public Company getCompany() {
        return mCompany;
    }

    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    @Override
    @Getter(MEMBER_EMAIL)
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    @Override
    @Getter(MEMBER_FIRSTNAME)
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    @Override
    @Getter(MEMBER_LASTNAME)
    public String getLastName() {
        return mLastName;
    }

    @Nullable
    @Override
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    @Getter(MEMBER_PHONENUMBER_VERIFICATION)
    public PhoneNumberVerification getPhoneNumberVerification() {
        return mPhoneNumberVerification;
    }

    /**
     * Runs the superclass delete cascade first, then ModelHelper's delete step for this instance.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * Same order as delete: the superclass load cascade runs first, then ModelHelper's load step.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * Unlike delete and load, save brackets the superclass step: onPreSaveCascade runs before it
     * and onProSaveCascade after it, so moving either call changes what has already happened when
     * the superclass save runs.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Only assigns the field; no database write happens here, and the address reaches storage when
     * this model is next saved.
     */
    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(@Nullable final Company pCompany) {
        mCompany = pCompany;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable final String pEmail) {
        mEmail = pEmail;
    }

    @Setter(MEMBER_FIRSTNAME)
    public void setFirstName(@Nullable final String pFirstName) {
        mFirstName = pFirstName;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable final String pLanguage) {
        mLanguage = pLanguage;
    }

    @Setter(MEMBER_LASTNAME)
    public void setLastName(@Nullable final String pLastName) {
        mLastName = pLastName;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    @Setter(MEMBER_PHONENUMBER_VERIFICATION)
    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification pPhoneNumberVerification) {
        mPhoneNumberVerification = pPhoneNumberVerification;
    }
}
