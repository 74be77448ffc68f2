/*
 * Plain Gson model of a user's identity: ten nullable fields, each bound to the JSON key held in
 * the matching MEMBER_ constant, with getters and setters that store and return values unchanged.
 * Unlike AbsUniqueUserIdentity, it extends no base class, adds a code field and has no @Cascade on
 * the address.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsUserIdentity {

    /**
     * These constants repeat names used in AbsUniqueUserIdentity but are separate declarations, so
     * a key renamed in one class keeps its old name in the other.
     */
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_ADDRESS)
    @Nullable
    protected Address mAddress;
    /**
     * code is a plain string bound to "code", and nothing here limits its format or length.
     */
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_COMPANY)
    @Nullable
    protected Company mCompany;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_EMAIL)
    @Nullable
    protected String mEmail;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_FIRSTNAME)
    @Nullable
    protected String mFirstName;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_LANGUAGE)
    @Nullable
    protected String mLanguage;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_LASTNAME)
    @Nullable
    protected String mLastName;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;
    @Expose
    @SerializedName(AbsUserIdentity.MEMBER_PHONENUMBER_VERIFICATION)
    @Nullable
    protected PhoneNumberVerification mPhoneNumberVerification;

    /**
     * Getters hand back the held references, so the Address, Company or verification object
     * returned is the same one this model keeps.
     */
    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    public String getCode() {
        return mCode;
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
     * Setters accept null and do no validation or normalisation; for example, setCountry(" fr ")
     * stores the string with its spaces and lower case.
     */
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    public void setCode(@Nullable final String pCode) {
        mCode = pCode;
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
     * As in the unique variant, updating the phone number does not reset or touch
     * mPhoneNumberVerification.
     */
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification pPhoneNumberVerification) {
        mPhoneNumberVerification = pPhoneNumberVerification;
    }
}
