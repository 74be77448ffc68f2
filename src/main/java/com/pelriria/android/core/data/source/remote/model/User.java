/*
 * Represents a user read from JSON: names, email, phone number, code, country, language, an
 * Address marked @Cascade, a Company and a list of permissions. It extends AbsUserGroup, and
 * getUsers returns a list that holds only this user, so code that works on groups can treat a
 * single user as a group of one. The second constructor sets the id through setRemoteId and fills
 * only the names and email.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class User extends AbsUserGroup
{
    // region constants

    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_CODE = "code";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PERMISSIONS = "permissions";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";

    // endregion constants

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Nullable
    protected Address mAddress;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Nullable
    protected String mCode;
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Nullable
    protected Company mCompany;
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
    @SerializedName(MEMBER_PERMISSIONS)
    @Nullable
    protected ArrayList<String> mPermissions;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Nullable
    protected String mPhoneNumber;

    /**
     * Declared because the four-argument constructor would otherwise remove the implicit
     * no-argument one.
     */
    public User() {
        super();
    }

    /**
     * Leaves every other field null, and does not check the id with UniqueModel.isValid.
     */
    public User(String id, @Nullable String firstName, @Nullable String lastName, @Nullable String email) {
        super();

        this.setRemoteId(id);

        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
    }

    // region getters

    @Nullable
    public Address getAddress()
    {
        return mAddress;
    }

    @Nullable
    public String getCode()
    {
        return mCode;
    }

    @Nullable
    public Company getCompany()
    {
        return mCompany;
    }

    @Nullable
    public String getCountry()
    {
        return mCountry;
    }

    @Nullable
    public String getEmail()
    {
        return mEmail;
    }

    @Nullable
    public String getFirstName()
    {
        return mFirstName;
    }

    @Nullable
    public String getLanguage()
    {
        return mLanguage;
    }

    @Nullable
    public String getLastName()
    {
        return mLastName;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this user's permissions.
     */
    @Nullable
    public ArrayList<String> getPermissions()
    {
        return mPermissions;
    }

    @Nullable
    public String getPhoneNumber()
    {
        return mPhoneNumber;
    }

    @NonNull
    @Override
    public List<User> getUsers() {
        // Each call builds a new immutable single-element list; trying to add to it or remove from
        // it throws UnsupportedOperationException.
        return Collections.singletonList(this);
    }

    // endregion getters

    // region setters

    public void setAddress(@Nullable Address address)
    {
        mAddress = address;
    }

    public void setCode(@Nullable String code)
    {
        mCode = code;
    }

    public void setCompany(@Nullable Company company)
    {
        mCompany = company;
    }

    public void setCountry(@Nullable String country)
    {
        mCountry = country;
    }

    public void setEmail(@Nullable String email)
    {
        mEmail = email;
    }

    public void setFirstName(@Nullable String firstName)
    {
        mFirstName = firstName;
    }

    public void setLanguage(@Nullable String language)
    {
        mLanguage = language;
    }

    public void setLastName(@Nullable String lastName)
    {
        mLastName = lastName;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy.
     */
    public void setPermissions(@Nullable ArrayList<String> permissions)
    {
        mPermissions = permissions;
    }

    public void setPhoneNumber(@Nullable String phoneNumber)
    {
        mPhoneNumber = phoneNumber;
    }

    // endregion setters
}
