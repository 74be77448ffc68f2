/*
 * Identity fields of a user on top of UniqueModel, each bound by Gson to a fixed JSON key. It
 * carries the same fields as AbsUserIdentity except code, and it marks the address with @Cascade.
 * All values are nullable and pass through plain getters and setters.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;

public abstract class AbsUniqueUserIdentity extends UniqueModel {

    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Nullable
    protected Address mAddress;
    /**
     * Company and PhoneNumberVerification are nested objects that Gson builds from their JSON
     * members; a missing member leaves the field null.
     */
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Nullable
    protected Company mCompany;
    /**
     * Country, email, the names, language and phone number are raw strings with no format checks,
     * so an empty string and null stay distinct values.
     */
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Nullable
    protected String mEmail;
    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    @Nullable
    protected String mFirstName;
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    protected String mLanguage;
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    @Nullable
    protected String mLastName;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    @Nullable
    protected PhoneNumberVerification mPhoneNumberVerification;

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    public Company getCompany() {
        return mCompany;
    }

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @Nullable
    public String getLastName() {
        return mLastName;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public PhoneNumberVerification getPhoneNumberVerification() {
        return mPhoneNumberVerification;
    }

    /**
     * Setters assign the reference as given, so setting the address replaces the whole object
     * rather than merging into the existing one.
     */
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    public void setCompany(@Nullable final Company pCompany) {
        mCompany = pCompany;
    }

    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }

    public void setEmail(@Nullable final String pEmail) {
        mEmail = pEmail;
    }

    public void setFirstName(@Nullable final String pFirstName) {
        mFirstName = pFirstName;
    }

    public void setLanguage(@Nullable final String pLanguage) {
        mLanguage = pLanguage;
    }

    public void setLastName(@Nullable final String pLastName) {
        mLastName = pLastName;
    }

    /**
     * Changing the phone number leaves mPhoneNumberVerification untouched; the two fields are
     * updated independently.
     */
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification pPhoneNumberVerification) {
        mPhoneNumberVerification = pPhoneNumberVerification;
    }
}
