/*
 * Abstract unique model holding a user's identity: address, birth date, company, email, names,
 * language, phone number and phone verification. It implements the phone, email, address and
 * user-identifiable interfaces, so the getters marked @Override, and setPhoneNumber, satisfy those
 * contracts. Every field is nullable, mapped to JSON by Gson under its MEMBER_* key, and stored as
 * an Orma column bound to the matching annotated getter and setter. Delete and load run the
 * UniqueModel base first and then ModelHelper. Save sits between ModelHelper's pre-save and
 * post-save steps, and equality needs both the base check and ModelHelper's check to pass.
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
public abstract class AbsUniqueUserIdentity extends UniqueModel
        implements UserIdentifiable, IPhone, IEmail, IAddress {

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

    @Expose
    @Nullable
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Column(uniqueOnConflict = 4)
    protected Address mAddress;
    @Expose
    @Nullable
    @SerializedName(MEMBER_BIRTH_DATE)
    @Column
    protected java.util.Date mBirthDate;
    @Expose
    @Nullable
    @SerializedName(MEMBER_COMPANY)
    @Column
    protected Company mCompany;
    /**
     * indexed = true makes Orma create an index on the email column, so queries filtering by email
     * avoid a full table scan.
     */
    @Expose
    @Nullable
    @SerializedName(MEMBER_EMAIL)
    @Column(indexed = true)
    protected String mEmail;
    @Expose
    @Nullable
    @SerializedName(MEMBER_FIRSTNAME)
    @Column
    protected String mFirstName;
    @Expose
    @Nullable
    @SerializedName(MEMBER_LANGUAGE)
    @Column
    protected String mLanguage;
    @Expose
    @Nullable
    @SerializedName(MEMBER_LASTNAME)
    @Column
    protected String mLastName;
    @Expose
    @Nullable
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    protected String mPhoneNumber;
    @Expose
    @Nullable
    @SerializedName(MEMBER_PHONENUMBER_VERIFICATION)
    @Column
    protected PhoneNumberVerification mPhoneNumberVerification;

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Keep ModelHelper's pre-save step before the inherited save and the post-save step after it.
     * Reordering changes when this class's fields, such as the cascaded address, are handled
     * relative to the base save.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    /**
     * Both comparisons must succeed. A false super.equals skips the ModelHelper comparison.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    @Nullable
    @Override
    @Getter(MEMBER_ADDRESS)
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    @Getter(MEMBER_BIRTH_DATE)
    public java.util.Date getBirthDate() {
        return mBirthDate;
    }

    @Nullable
    @Override
    @Getter(MEMBER_COMPANY)
    public Company getCompany() {
        return mCompany;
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
     * Setters store the given reference directly. Null clears the field, and nothing is persisted
     * until the model is saved.
     */
    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address address) {
        mAddress = address;
    }

    @Setter(MEMBER_BIRTH_DATE)
    public void setBirthDate(@Nullable final java.util.Date birthDate) {
        mBirthDate = birthDate;
    }

    @Setter(MEMBER_COMPANY)
    public void setCompany(@Nullable final Company company) {
        mCompany = company;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable final String email) {
        mEmail = email;
    }

    @Setter(MEMBER_FIRSTNAME)
    public void setFirstName(@Nullable final String firstName) {
        mFirstName = firstName;
    }

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable final String language) {
        mLanguage = language;
    }

    @Setter(MEMBER_LASTNAME)
    public void setLastName(@Nullable final String lastName) {
        mLastName = lastName;
    }

    @Setter(MEMBER_PHONENUMBER)
    @Override
    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    @Setter(MEMBER_PHONENUMBER_VERIFICATION)
    public void setPhoneNumberVerification(@Nullable final PhoneNumberVerification phoneNumberVerification) {
        mPhoneNumberVerification = phoneNumberVerification;
    }
}
