/*
 * Describes one person as a single-member user group. It holds a name, contact details, a code,
 * language, country, permissions, address and company, each mapped by Gson from the key in its
 * MEMBER_ constant. The four-argument constructor fills the identifier through setRemoteId and
 * sets the name and email fields. The other fields stay null until they are set or deserialized.
 * getUsers lets a User stand wherever the parent type expects a list of members.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class User extends AbsUserGroup {

    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PERMISSIONS = "permissions";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_COMPANY = "company";

    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    @Nullable
    protected String mFirstName;
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    @Nullable
    protected String mLastName;
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Nullable
    protected String mEmail;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;
    @SerializedName(MEMBER_PERMISSIONS)
    @Nullable
    protected ArrayList<String> mPermissions;

    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Nullable
    protected String mLanguage;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Nullable
    protected Address mAddress;
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Nullable
    protected Company mCompany;

    public User() {
    }

    public User(final String pId,
                @Nullable final String pFirstName,
                @Nullable final String pLastName,
                @Nullable final String pEmail) {
        // Goes through the inherited setter, so the identifier lands in the same field that
        // UniqueModel's equals and lookups use.
        setRemoteId(pId);
        mFirstName = pFirstName;
        mLastName = pLastName;
        mEmail = pEmail;
    }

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
    public ArrayList<String> getPermissions() {
        // Returns the stored list itself, so changes made by the caller show up in this user.
        return mPermissions;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Override
    @NonNull
    public List<User> getUsers() {
        // The list is immutable and always holds exactly this one user, so add or remove calls on
        // it throw UnsupportedOperationException.
        return Collections.singletonList(this);
    }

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
     * Stores the given list without copying it.
     */
    public void setPermissions(@Nullable final ArrayList<String> pPermissions) {
        mPermissions = pPermissions;
    }

    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }
}
