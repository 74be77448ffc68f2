/*
 * Abstract base for user identity data that Gson binds to JSON, with each field under the key held
 * in its MEMBER_ constant. Besides names, email, phone number, language and country, it holds a
 * code, a parisWhitelist Boolean, a PhoneNumberVerification and nested Address and Company
 * objects, all nullable. Unlike AbsUniqueUserIdentity, it does not extend UniqueModel and has no
 * @Cascade marker on its address. The accessors only store and return references, with no
 * validation.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsUserIdentity {

    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PARIS_WHITE_LIST = "parisWhitelist";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

    /**
     * Null when the JSON lacks the key. Nothing here checks its format.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_CODE)
    protected String mCode;

    @Nullable
    @Expose
    @SerializedName(MEMBER_EMAIL)
    protected String mEmail;

    @Nullable
    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    protected String mFirstName;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    protected String mLanguage;

    @Nullable
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    protected String mLastName;

    @Nullable
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    protected String mPhoneNumber;

    /**
     * Kept apart from mPhoneNumber, so updating the number leaves this object unchanged.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    protected PhoneNumberVerification mPhoneNumberVerification;

    /**
     * A boxed Boolean has three states: true, false, and null when the key is missing. Unboxing it
     * without a null check throws NullPointerException.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_PARIS_WHITE_LIST)
    protected Boolean mParisWhitelist;

    @Nullable
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    protected String mCountry;

    // Nested objects
    @Nullable
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    protected Address mAddress;

    @Nullable
    @Expose
    @SerializedName(MEMBER_COMPANY)
    protected Company mCompany;

    /**
     * Every field starts null until Gson or a setter assigns it.
     */
    public AbsUserIdentity() {}

    // <editor-fold desc="Getter">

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

    /**
     * May return null. A check such as Boolean.TRUE.equals(getParisWhitelist()) avoids an unboxing
     * NullPointerException.
     */
    @Nullable
    public Boolean getParisWhitelist() {
        return mParisWhitelist;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public PhoneNumberVerification getPhoneNumberVerification() {
        return mPhoneNumberVerification;
    }

    // </editor-fold desc="Getter">

    // <editor-fold desc="Setter">

    public void setAddress(@Nullable Address address) {
        // Stores the reference as given. Later changes to the passed Address object are seen
        // through this field.
        mAddress = address;
    }

    public void setCode(@Nullable String code) {
        mCode = code;
    }

    public void setCompany(@Nullable Company company) {
        mCompany = company;
    }

    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    public void setEmail(@Nullable String email) {
        mEmail = email;
    }

    public void setFirstName(@Nullable String firstName) {
        mFirstName = firstName;
    }

    public void setLanguage(@Nullable String language) {
        mLanguage = language;
    }

    public void setLastName(@Nullable String lastName) {
        mLastName = lastName;
    }

    /**
     * Passing null puts the flag back in the unknown state. Under Gson's default settings the key
     * is then omitted from output.
     */
    public void setParisWhitelist(@Nullable Boolean parisWhitelist) {
        mParisWhitelist = parisWhitelist;
    }

    /**
     * Sets only the number. Update the verification separately with setPhoneNumberVerification if
     * it must change too.
     */
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPhoneNumberVerification(@Nullable PhoneNumberVerification phoneNumberVerification) {
        mPhoneNumberVerification = phoneNumberVerification;
    }

    // </editor-fold desc="Setter">

}
