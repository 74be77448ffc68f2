/*
 * Abstract base for a uniquely keyed user identity, holding name, email, phone, birth date,
 * language, address, company and phone verification. Each field is mapped to a JSON key and an
 * Orma column. It extends UniqueModel rather than Model, and its getters and phone setter meet the
 * contracts of UserIdentifiable, IPhone, IEmail and IAddress. Cascades follow the other model
 * bases: parent first for delete and load, and a pre step and a post step around the parent for
 * save.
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
public abstract class AbsUniqueUserIdentity extends UniqueModel
        implements UserIdentifiable, IPhone, IEmail, IAddress {

    /**
     * Each name is both the JSON key and the Orma accessor binding for one field.
     */
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_BIRTH_DATE = "birthDate";
    protected static final String MEMBER_COMPANY = "company";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_FIRSTNAME = "firstName";
    protected static final String MEMBER_LANGUAGE = "language";
    protected static final String MEMBER_LASTNAME = "lastName";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

    /**
     * The column is indexed so that queries by email can use the index. Indexing alone does not
     * make the email unique.
     */
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Column(indexed = true)
    @Nullable
    protected String mEmail;
    /**
     * First and last names are separate nullable columns; nothing here combines them.
     */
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
     * Phone text is stored as given. Its verification state is kept separately in
     * mPhoneNumberVerification.
     */
    @Expose
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    @Nullable
    protected String mPhoneNumber;
    @Expose
    @SerializedName(MEMBER_BIRTH_DATE)
    @Column
    @Nullable
    protected java.util.Date mBirthDate;
    @Expose
    @SerializedName(MEMBER_LANGUAGE)
    @Column
    @Nullable
    protected String mLanguage;
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Column(uniqueOnConflict = 4)
    @Nullable
    protected Address mAddress;
    @Expose
    @SerializedName(MEMBER_COMPANY)
    @Column
    @Nullable
    protected Company mCompany;
    @Expose
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    @Column
    @Nullable
    protected PhoneNumberVerification mPhoneNumberVerification;

    // =============================================================================================
    // region Lifecycle
    // =============================================================================================

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // ModelHelper.equals is consulted only when the UniqueModel comparison has already
        // succeeded.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // The parent cascade runs before ModelHelper for delete, and load does the same.
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Save brackets the parent: the pre step runs before super.onSaveCascade and the post step
        // after it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    // endregion Lifecycle

    // =============================================================================================
    // region Getters / Setters
    // =============================================================================================

    @Override
    @Nullable
    @Getter(MEMBER_ADDRESS)
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    @Getter(MEMBER_BIRTH_DATE)
    public java.util.Date getBirthDate() {
        return mBirthDate;
    }

    @Override
    @Nullable
    @Getter(MEMBER_COMPANY)
    public Company getCompany() {
        return mCompany;
    }

    @Override
    @Nullable
    @Getter(MEMBER_EMAIL)
    public String getEmail() {
        return mEmail;
    }

    @Override
    @Nullable
    @Getter(MEMBER_FIRSTNAME)
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    @Getter(MEMBER_LANGUAGE)
    public String getLanguage() {
        return mLanguage;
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

    @Nullable
    @Getter(MEMBER_PHONENUMBER_VERIFICATION)
    public PhoneNumberVerification getPhoneNumberVerification() {
        return mPhoneNumberVerification;
    }

    /**
     * Setters store the reference as given. Null clears the field, and no format check is made on
     * email or phone text.
     */
    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_BIRTH_DATE)
    public void setBirthDate(@Nullable final java.util.Date pBirthDate) {
        mBirthDate = pBirthDate;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(@Nullable final Company pCompany) {
        mCompany = pCompany;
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

    /**
     * setPhoneNumber is the only setter here that implements an interface method; the other
     * setters exist for Orma and direct callers.
     */
    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    /**
     * Independent of setPhoneNumber: setting one never touches the other.
     */
    @Setter(MEMBER_PHONENUMBER_VERIFICATION)
    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification pPhoneNumberVerification) {
        mPhoneNumberVerification = pPhoneNumberVerification;
    }

    // endregion
}
