/*
 * Holds the identity fields shared by user-like models: names, phone number and its verification,
 * email, address, company, country, code and language. Gson maps these fields to JSON and Orma
 * maps them to storage. Each field is tied by one name constant to its JSON key and to its Orma
 * getter and setter, so that one string sets both the wire format and the column accessors. Save,
 * load and delete run the base Model cascade plus ModelHelper steps in a fixed order. Equality
 * needs both the base check and ModelHelper's comparison.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.model.common.IAddress;
import com.pelriria.android.core.data.source.local.model.common.IEmail;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;

@ModelClass
@SuppressWarnings("ALL")
public abstract class AbsUserIdentity extends Model implements UserIdentifiable, IPhone, IEmail, IAddress {

    protected final static String MEMBER_FIRSTNAME = "firstName";
    protected final static String MEMBER_LASTNAME = "lastName";
    protected final static String MEMBER_PHONENUMBER = "phoneNumber";
    protected final static String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";
    protected final static String MEMBER_EMAIL = "email";
    protected final static String MEMBER_ADDRESS = "address";
    protected final static String MEMBER_COMPANY = "company";
    protected final static String MEMBER_COUNTRY = "country";
    protected final static String MEMBER_CODE = "code";
    protected final static String MEMBER_LANGUAGE = "language";

    @Nullable
    @SerializedName(MEMBER_FIRSTNAME)
    @Expose
    @Column
    protected String mFirstName;

    @Nullable
    @SerializedName(MEMBER_LASTNAME)
    @Expose
    @Column
    protected String mLastName;

    @Nullable
    @SerializedName(MEMBER_PHONENUMBER)
    @Expose
    @Column
    protected String mPhoneNumber;

    /**
     * The verification value is stored as a column of its own type, next to the plain phone number
     * string; setting one does not touch the other.
     */
    @Nullable
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    @Expose
    @Column
    protected PhoneNumberVerification mPhoneNumberVerification;

    /**
     * Email is the only indexed column in this class, which makes lookups by email cheaper than
     * lookups by the other fields.
     */
    @Nullable
    @SerializedName(MEMBER_EMAIL)
    @Expose
    @Column(indexed = true)
    protected String mEmail;

    @Nullable
    @SerializedName(MEMBER_ADDRESS)
    @Expose
    @Column(uniqueOnConflict = 4)
    @Cascade
    protected Address mAddress;

    @Nullable
    @SerializedName(MEMBER_COMPANY)
    @Expose
    @Column
    protected Company mCompany;

    @Nullable
    @SerializedName(MEMBER_COUNTRY)
    @Expose
    @Column
    protected String mCountry;

    @Nullable
    @SerializedName(MEMBER_CODE)
    @Expose
    @Column
    protected String mCode;

    @Nullable
    @SerializedName(MEMBER_LANGUAGE)
    @Expose
    @Column
    protected String mLanguage;

    /**
     * The ModelHelper pre-step runs before the base save and the second helper step runs after it,
     * so the helper sees the model both before and after the base cascade has stored it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    /**
     * The base load runs first, so ModelHelper works on fields that the base cascade has already
     * filled.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    /**
     * The base delete cascade runs first and the ModelHelper step runs after it.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Both checks must pass: the base Model equality and ModelHelper's comparison of this
        // object with o.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    /*
     * Getters
     */
    @Override
    @Nullable
    @Getter(MEMBER_FIRSTNAME)
    public String getFirstName() {
        return mFirstName;
    }

    @Override
    @Nullable
    @Getter(MEMBER_LASTNAME)
    public String getLastName() {
        return mLastName;
    }

    @Override
    @Nullable
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * This getter is not an interface override, unlike the phone number getter; callers that only
     * see IPhone cannot reach it.
     */
    @Nullable
    @Getter(MEMBER_PHONENUMBER_VERIFICATION)
    public PhoneNumberVerification getPhoneNumberVerification() {
        return mPhoneNumberVerification;
    }

    @Override
    @Nullable
    @Getter(MEMBER_EMAIL)
    public String getEmail() {
        return mEmail;
    }

    @Override
    @Nullable
    @Getter(MEMBER_ADDRESS)
    public Address getAddress() {
        return mAddress;
    }

    @Override
    @Nullable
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
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public String getLanguage() {
        return mLanguage;
    }

    /*
     * Setters
     */
    @Setter(MEMBER_FIRSTNAME)
    public void setFirstName(@Nullable final String firstName) {
        mFirstName = firstName;
    }

    @Setter(MEMBER_LASTNAME)
    public void setLastName(@Nullable final String lastName) {
        mLastName = lastName;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Setter(MEMBER_PHONENUMBER_VERIFICATION)
    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification phoneNumberVerification) {
        mPhoneNumberVerification = phoneNumberVerification;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable final String email) {
        mEmail = email;
    }

    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address address) {
        mAddress = address;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(@Nullable final Company company) {
        mCompany = company;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String country) {
        mCountry = country;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String code) {
        mCode = code;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable final String language) {
        mLanguage = language;
    }
}
