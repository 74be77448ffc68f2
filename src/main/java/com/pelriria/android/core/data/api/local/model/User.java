/*
 * Persists a user as an Orma table row and maps the same fields to and from JSON with Gson. The
 * MEMBER_ constants serve both as JSON keys and as the names that bind the @Getter and @Setter
 * methods. Loading, saving and deleting run AbsUserGroup's cascade steps plus those in
 * ModelHelper, and saving is split into a step before and a step after the parent's. Through
 * getUsers, a single user also stands in as a group holding only itself.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.common.IAddress;
import com.pelriria.android.core.data.api.local.model.common.IEmail;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.common.r;
import com.pelriria.android.core.data.model.common.IPhone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ModelClass
@Table
public final class User extends AbsUserGroup
        implements UserIdentifiable, IPhone, IEmail, IAddress {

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

    // ---------------------------------------------------------------------------------------------
    // region Table

    @Cascade
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Column
    protected @Nullable Address mAddress;
    @Expose
    @SerializedName(MEMBER_CODE)
    @Column
    protected @Nullable String mCode;
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Column
    protected @Nullable Company mCompany;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column
    protected @Nullable String mCountry;
    @Expose
    @SerializedName(MEMBER_FIRSTNAME)
    @Column
    protected @Nullable String mFirstName;
    @Expose
    @SerializedName(MEMBER_LASTNAME)
    @Column
    protected @Nullable String mLastName;
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Column
    protected @Nullable String mEmail;
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Column
    protected @Nullable String mLanguage;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    protected @Nullable String mPhoneNumber;
    @SerializedName(MEMBER_PERMISSIONS)
    @Column
    protected @Nullable ArrayList<String> mPermissions;

    public User() {
        super();
    }

    /**
     * Sets only the remote id, the first and last names and the email; address, company, code,
     * country, language, phone number and permissions stay null.
     */
    public User(final String pId,
                final @Nullable String pFirstName, final @Nullable String pLastName,
                final @Nullable String pEmail) {
        super();
        setRemoteId(pId);
        mFirstName = pFirstName;
        mLastName = pLastName;
        mEmail = pEmail;
    }

    /**
     * Both checks must pass; because && short-circuits, ModelHelper.equals runs only when
     * AbsUserGroup's equals has already returned true.
     */
    @Override
    public boolean equals(final @Nullable Object pObject) {
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Getter(MEMBER_ADDRESS)
    @Override
    public @Nullable Address getAddress() {
        return mAddress;
    }

    @Getter(MEMBER_CODE)
    public @Nullable String getCode() {
        return mCode;
    }

    @Getter(MEMBER_COMPANY)
    @Override
    public @Nullable Company getCompany() {
        return mCompany;
    }

    @Getter(MEMBER_COUNTRY)
    public @Nullable String getCountry() {
        return mCountry;
    }

    @Getter(MEMBER_EMAIL)
    @Override
    public @Nullable String getEmail() {
        return mEmail;
    }

    @Getter(MEMBER_FIRSTNAME)
    @Override
    public @Nullable String getFirstName() {
        return mFirstName;
    }

    @Getter(MEMBER_LANGUAGE)
    public @Nullable String getLanguage() {
        return mLanguage;
    }

    @Getter(MEMBER_LASTNAME)
    @Override
    public @Nullable String getLastName() {
        return mLastName;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this user's
     * permissions.
     */
    @Getter(MEMBER_PERMISSIONS)
    public @Nullable ArrayList<String> getPermissions() {
        return mPermissions;
    }

    @Getter(MEMBER_PHONENUMBER)
    @Override
    public @Nullable String getPhoneNumber() {
        return mPhoneNumber;
    }

    /**
     * Picks the User table's relation out of the database; UserGroup returns its own table's
     * relation from the same method.
     */
    @Override
    protected @NonNull Relation getRelation(final @NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfUser();
    }

    /**
     * A user counts as a group of one: the list holds just this instance and, coming from
     * Collections.singletonList, rejects add and remove.
     */
    @Override
    public @NonNull List<User> getUsers() {
        return Collections.singletonList(this);
    }

    /**
     * Delete and load both run the parent's cascade before ModelHelper's, so ModelHelper sees this
     * object only after AbsUserGroup's step has finished.
     */
    @Override
    protected void onDeleteCascade(final @NonNull OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(final @NonNull OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * ModelHelper gets one step before and one step after AbsUserGroup's save, unlike load and
     * delete, where it runs only after the parent.
     */
    @Override
    protected void onSaveCascade(final @NonNull OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * Plain assignment with no checks; passing null clears the field.
     */
    @Setter(MEMBER_ADDRESS)
    public void setAddress(final @Nullable Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_CODE)
    public void setCode(final @Nullable String pCode) {
        mCode = pCode;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(final @Nullable Company pCompany) {
        mCompany = pCompany;
    }

    @Setter(MEMBER_COUNTRY)
    public void setCountry(final @Nullable String pCountry) {
        mCountry = pCountry;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(final @Nullable String pEmail) {
        mEmail = pEmail;
    }

    @Setter(MEMBER_FIRSTNAME)
    public void setFirstName(final @Nullable String pFirstName) {
        mFirstName = pFirstName;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(final @Nullable String pLanguage) {
        mLanguage = pLanguage;
    }

    @Setter(MEMBER_LASTNAME)
    public void setLastName(final @Nullable String pLastName) {
        mLastName = pLastName;
    }

    @Setter(MEMBER_PERMISSIONS)
    public void setPermissions(final @Nullable ArrayList<String> pPermissions) {
        mPermissions = pPermissions;
    }

    @Setter(MEMBER_PHONENUMBER)
    @Override
    public void setPhoneNumber(final @Nullable String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    // endregion Getters / Setters
    // ---------------------------------------------------------------------------------------------

    @Override
    public String toString() {
        return r.m(this);
    }

}
