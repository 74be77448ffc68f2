/*
 * User is a persisted table model in the user-group hierarchy, carrying name, contact, address,
 * company, locale, permission and code data. Each field is both an Orma column and a Gson-mapped
 * property. The load, save and delete hooks wrap the superclass hooks with ModelHelper calls, and
 * the group view of a user is a list holding just itself.
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.source.local.model.common.IAddress;
import com.pelriria.android.core.data.source.local.model.common.IEmail;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Table
@ModelClass
public final class User extends AbsUserGroup
    implements UserIdentifiable, IPhone, IEmail, IAddress {

    protected static final String MEMBER_FIRSTNAME   = "firstName";
    protected static final String MEMBER_LASTNAME    = "lastName";
    protected static final String MEMBER_EMAIL       = "email";
    protected static final String MEMBER_PHONENUMBER = "phoneNumber";
    protected static final String MEMBER_ADDRESS     = "address";
    protected static final String MEMBER_PERMISSIONS = "permissions";
    protected static final String MEMBER_COMPANY     = "company";
    protected static final String MEMBER_COUNTRY     = "country";
    protected static final String MEMBER_LANGUAGE    = "language";
    protected static final String MEMBER_CODE        = "code";

    @Expose
    @Nullable
    @SerializedName(MEMBER_FIRSTNAME)
    @Column
    protected String               mFirstName;
    @Expose
    @Nullable
    @SerializedName(MEMBER_LASTNAME)
    @Column
    protected String               mLastName;
    @Expose
    @Nullable
    @SerializedName(MEMBER_EMAIL)
    @Column
    protected String               mEmail;
    @Expose
    @Nullable
    @SerializedName(MEMBER_PHONENUMBER)
    @Column
    protected String               mPhoneNumber;
    @Expose
    @Nullable
    @Cascade
    @SerializedName(MEMBER_ADDRESS)
    @Column
    protected Address              mAddress;
    @SerializedName(MEMBER_PERMISSIONS)
    @Nullable
    @Column
    protected ArrayList<String>    mPermissions;
    @Expose
    @Nullable
    @SerializedName(MEMBER_COMPANY)
    @Column
    protected Company              mCompany;
    @Expose
    @Nullable
    @SerializedName(MEMBER_COUNTRY)
    @Column
    protected String               mCountry;
    @Expose
    @Nullable
    @SerializedName(MEMBER_LANGUAGE)
    @Column
    protected String               mLanguage;
    @Expose
    @Nullable
    @SerializedName(MEMBER_CODE)
    @Column
    protected String               mCode;

    public User() {
        super();
    }

    /**
     * The id goes through setRemoteId rather than a direct assignment. Phone, address, company,
     * country, language, code and permissions are left null.
     */
    public User(final String id,
                @Nullable final String firstName,
                @Nullable final String lastName,
                @Nullable final String email) {
        super();
        setRemoteId(id);
        mFirstName = firstName;
        mLastName = lastName;
        mEmail = email;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase ormaDatabase) {
        // Supplies the User relation of the given database, so the superclass machinery works on
        // this table.
        return ormaDatabase.relationOfUser();
    }

    /**
     * @return	A list holding only this user.
     */
    @Override
    @NonNull
    public List<User> getUsers() {
        // The singleton list is immutable and always has size one, so callers must not try to add
        // or remove group members through it.
        return Collections.singletonList(this);
    }

    @NonNull
    @Override
    public String toString() {
        // The text comes from UserIdentifiable.printFullName rather than a field dump, so it shows
        // the user's name and not the id.
        return UserIdentifiable.printFullName(this);
    }

    @Nullable
    @Override
    @Getter(MEMBER_FIRSTNAME)
    public String getFirstName() {
        return mFirstName;
    }

    @Nullable
    @Override
    @Getter(MEMBER_LASTNAME)
    public String getLastName() {
        return mLastName;
    }

    @Nullable
    @Override
    @Getter(MEMBER_EMAIL)
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    @Override
    @Getter(MEMBER_PHONENUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    @Override
    @Getter(MEMBER_ADDRESS)
    public Address getAddress() {
        return mAddress;
    }

    @Override
    @Getter(MEMBER_COMPANY)
    public @Nullable
    Company getCompany() {
        return mCompany;
    }

    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    public @Nullable
    @Getter(MEMBER_LANGUAGE)
    String getLanguage() {
        return mLanguage;
    }

    public @Nullable
    @Getter(MEMBER_PERMISSIONS)
    ArrayList<String> getPermissions() {
        return mPermissions;
    }

    @Nullable
    @Getter(MEMBER_CODE)
    public String getCode() {
        return mCode;
    }

    @Setter(MEMBER_FIRSTNAME)
    public void setFirstName(@Nullable final String firstName) {
        mFirstName = firstName;
    }

    @Setter(MEMBER_LASTNAME)
    public void setLastName(@Nullable final String lastName) {
        mLastName = lastName;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable final String email) {
        mEmail = email;
    }

    @Override
    @Setter(MEMBER_PHONENUMBER)
    public void setPhoneNumber(@Nullable final String phoneNumber) {
        mPhoneNumber = phoneNumber;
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

    @Setter(MEMBER_LANGUAGE)
    public void setLanguage(@Nullable final String language) {
        mLanguage = language;
    }

    @Setter(MEMBER_PERMISSIONS)
    public void setPermissions(@Nullable final ArrayList<String> permissions) {
        // Stores the caller's list itself, so later changes to that list show through
        // getPermissions.
        mPermissions = permissions;
    }

    @Setter(MEMBER_CODE)
    public void setCode(@Nullable final String code) {
        mCode = code;
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase ormaDatabase) {
        // The superclass load runs first, and then ModelHelper handles this class's own cascaded
        // state.
        super.onLoadCascade(ormaDatabase);
        ModelHelper.onLoadCascade(ormaDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase ormaDatabase) {
        // The order is fixed: the pre-save helper runs before the superclass save and the
        // post-save helper after it. This matches the pattern in UniqueModel and UniqueField.
        ModelHelper.onPreSaveCascade(ormaDatabase, this);
        super.onSaveCascade(ormaDatabase);
        ModelHelper.onProSaveCascade(ormaDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase ormaDatabase) {
        // The superclass delete runs before ModelHelper.onDeleteCascade, which is the same order
        // as the load hook.
        super.onDeleteCascade(ormaDatabase);
        ModelHelper.onDeleteCascade(ormaDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object obj) {
        // Both checks must pass. Because && short-circuits, ModelHelper.equals runs only when the
        // superclass already considers the objects equal.
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }
}
