/*
 * Holds a company's name, address, VAT data, registration, e-mail and extra data as a plain object
 * that is mapped to database columns by Orma annotations and to JSON by Gson annotations. The
 * MEMBER constants tie each field's JSON key to the names used by its Orma getter and setter, so
 * both mappings use the same string. Accessors only read and write the fields, with no checks.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.data.model.common.IName;
import com.pelriria.android.core.data.source.local.model.common.IAddress;
import com.pelriria.android.core.data.source.local.model.common.IEmail;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

public final class Company
        implements IEmail, IAddress, IName {

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_VAT = "vat";
    protected static final String MEMBER_VAT_NUMBER = "vatNumber";

    // region Members

    @Column
    @SerializedName(MEMBER_NAME)
    @Expose
    @Nullable
    protected String mName;

    @Column(uniqueOnConflict = 4)
    @Cascade
    @SerializedName(MEMBER_ADDRESS)
    @Expose
    @Nullable
    protected Address mAddress;

    @Column
    @SerializedName(MEMBER_VAT_NUMBER)
    @Expose
    @Nullable
    protected String mVatNumber;

    @Column
    @SerializedName(MEMBER_VAT)
    @Expose
    @Nullable
    protected Integer mVat;

    @Column
    @SerializedName(MEMBER_REGISTRATION)
    @Expose
    @Nullable
    protected String mRegistration;

    @SerializedName(MEMBER_EMAIL)
    @Expose
    @Nullable
    protected String mEmail;

    /**
     * Gson reads and writes this member through RawJsonAdapter, and it is stored as a String
     * column.
     */
    @Column
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Expose
    @Nullable
    protected String mAdditionalData;

    // endregion Members

    // region Provider
    @Nullable
    public String getProvider() {
        // Returns the same field as getName; setting the name also changes the provider.
        return mName;
    }
    // endregion Provider

    // region Accessors

    @Nullable
    @Getter(MEMBER_NAME)
    @Override
    public String getName() {
        return mName;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable String name) {
        mName = name;
    }

    @Nullable
    @Getter(MEMBER_ADDRESS)
    @Override
    public Address getAddress() {
        return mAddress;
    }

    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable Address address) {
        mAddress = address;
    }

    @Nullable
    @Getter(MEMBER_VAT_NUMBER)
    public String getVatNumber() {
        return mVatNumber;
    }

    @Setter(MEMBER_VAT_NUMBER)
    public void setVatNumber(@Nullable String vatnumber) {
        mVatNumber = vatnumber;
    }

    @Nullable
    @Getter(MEMBER_VAT)
    public Integer getVat() {
        return mVat;
    }

    @Setter(MEMBER_VAT)
    public void setVat(@Nullable Integer vat) {
        mVat = vat;
    }

    @Nullable
    @Getter(MEMBER_REGISTRATION)
    public String getRegistration() {
        return mRegistration;
    }

    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable String registration) {
        mRegistration = registration;
    }

    @Nullable
    @Getter(MEMBER_EMAIL)
    @Override
    public String getEmail() {
        return mEmail;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable String email) {
        mEmail = email;
    }

    @Nullable
    @Getter(MEMBER_ADDITIONAL_DATA)
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable String additionalData) {
        mAdditionalData = additionalData;
    }

    // endregion Accessors
}
