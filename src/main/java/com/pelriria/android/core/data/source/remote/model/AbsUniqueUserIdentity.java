/*
 * Abstract base for a user's identity details that extends UniqueModel. Gson reads and writes each
 * field under the JSON key held in its MEMBER_ constant. It holds six text fields, a
 * PhoneNumberVerification object, and nested Address and Company objects. All of them are nullable
 * and stay null when their key is absent. The accessors store and return references without
 * validating or normalising anything, such as the email or phone format.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;

public abstract class AbsUniqueUserIdentity extends UniqueModel {

    /**
     * Each value must equal the JSON key. Renaming one changes what Gson reads and writes for that
     * field.
     */
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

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
     * The number and its verification are separate fields, so changing the number does not reset
     * or alter the verification.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    protected PhoneNumberVerification mPhoneNumberVerification;

    @Nullable
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    protected String mCountry;

    // Nested objects
    @Nullable
    @Cascade
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    protected Address mAddress;

    @Nullable
    @Expose
    @SerializedName(MEMBER_COMPANY)
    protected Company mCompany;

    /**
     * Nothing is initialised here. All fields start null until Gson or the setters assign them.
     */
    public AbsUniqueUserIdentity() {}

    // <editor-fold desc="Getter">

    @Nullable
    public Address getAddress() {
        // Returns the held Address reference, not a copy.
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

    // </editor-fold desc="Getter">

    // <editor-fold desc="Setter">

    public void setAddress(@Nullable Address address) {
        mAddress = address;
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
     * Sets only the number. Call setPhoneNumberVerification separately if the verification data
     * must change too.
     */
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    /**
     * Passing null removes the verification object. Under Gson's default settings its key is then
     * omitted from output.
     */
    public void setPhoneNumberVerification(@Nullable PhoneNumberVerification phoneNumberVerification) {
        mPhoneNumberVerification = phoneNumberVerification;
    }

    // </editor-fold desc="Setter">

}
