/*
 * Holds a company's details as a plain object that Gson reads and writes and that Orma annotations
 * map to columns. Each field pairs a JSON key constant with matching Getter and Setter
 * annotations, so one name ties the JSON member to the accessors the mapper uses. The accessors
 * only read or assign fields and apply no checks, so any value may be null.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.data.api.local.model.common.IAddress;
import com.pelriria.android.core.data.api.local.model.common.IEmail;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.common.IName;

public final class Company implements IEmail, IAddress, IName {
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_VAT = "vat";
    protected static final String MEMBER_VAT_NUMBER = "vatNumber";

    /**
     * Converted by RawJsonAdapter instead of Gson's default string handling.
     */
    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    @Nullable
    @Column
    protected String mAdditionalData;

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Cascade
    @Nullable
    @Column(uniqueOnConflict = 4)
    protected Address mAddress;

    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Nullable
    protected String mEmail;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    @Column
    protected String mName;

    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    @Column
    protected String mRegistration;

    /**
     * A boxed Integer, so a missing VAT value stays null instead of becoming 0.
     */
    @Expose
    @SerializedName(MEMBER_VAT)
    @Nullable
    @Column
    protected Integer mVat;

    @Expose
    @SerializedName(MEMBER_VAT_NUMBER)
    @Nullable
    @Column
    protected String mVatNumber;

    @Nullable
    @Getter(MEMBER_ADDITIONAL_DATA)
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Nullable
    @Getter(MEMBER_ADDRESS)
    @Override
    public Address getAddress() {
        return mAddress;
    }

    @Nullable
    @Getter(MEMBER_EMAIL)
    @Override
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    @Getter(MEMBER_NAME)
    @Override
    public String getName() {
        return mName;
    }

    /**
     * Returns the same field as getName; no separate provider value is kept.
     */
    @Nullable
    public String getProvider() {
        return mName;
    }

    @Nullable
    @Getter(MEMBER_REGISTRATION)
    public String getRegistration() {
        return mRegistration;
    }

    @Nullable
    @Getter(MEMBER_VAT)
    public Integer getVat() {
        return mVat;
    }

    @Nullable
    @Getter(MEMBER_VAT_NUMBER)
    public String getVatNumber() {
        return mVatNumber;
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable final String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    /**
     * Stores the reference as given without copying it, so later changes to that Address object
     * show through getAddress.
     */
    @Setter(MEMBER_ADDRESS)
    public void setAddress(@Nullable final Address pAddress) {
        mAddress = pAddress;
    }

    @Setter(MEMBER_EMAIL)
    public void setEmail(@Nullable final String pEmail) {
        mEmail = pEmail;
    }

    @Setter(MEMBER_NAME)
    @Override
    public void setName(@Nullable final String pName) {
        mName = pName;
    }

    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable final String pRegistration) {
        mRegistration = pRegistration;
    }

    @Setter(MEMBER_VAT)
    public void setVat(@Nullable final Integer pVat) {
        mVat = pVat;
    }

    @Setter(MEMBER_VAT_NUMBER)
    public void setVatNumber(@Nullable final String pVatNumber) {
        mVatNumber = pVatNumber;
    }
}
