/*
 * A serializable, Gson-mapped company record holding a name, email, nested address, VAT values,
 * registration and an extra data string. Every field is nullable and marked @Expose, and the
 * accessors read and write fields directly. getProvider and getName return the same field. The
 * additional-data field is read and written through a custom adapter rather than Gson's default
 * string handling.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

import java.io.Serializable;

/**
 * Implements java.io.Serializable, so every non-transient field must be serializable too; the
 * nested Address must support that for Java serialization to succeed.
 */
public final class Company implements Serializable {
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_VAT = "vat";
    protected static final String MEMBER_VAT_NUMBER = "vatNumber";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";

    // String !
    @Nullable
    @SerializedName(MEMBER_NAME)
    @Expose
    protected String mName;
    // String !
    @Nullable
    @SerializedName(MEMBER_EMAIL)
    @Expose
    protected String mEmail;
    // Address
    @Nullable
    @SerializedName(MEMBER_ADDRESS)
    @Expose
    protected Address mAddress;
    // Int?
    @Nullable
    @SerializedName(MEMBER_VAT)
    @Expose
    protected Integer mVat;
    // String?
    @Nullable
    @SerializedName(MEMBER_VAT_NUMBER)
    @Expose
    protected String mVatNumber;
    // String?
    @Nullable
    @SerializedName(MEMBER_REGISTRATION)
    @Expose
    protected String mRegistration;
    // String?
    @Nullable
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Expose
    protected String mAdditionalData;

    // Access ----------------------------------------------------------------------------------------

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Returns the same mName as getName; there is no separate provider field.
     */
    @Nullable
    public String getProvider() {
        return mName;
    }

    public void setName(@Nullable String name) {
        mName = name;
    }

    @Nullable
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(@Nullable String email) {
        mEmail = email;
    }

    @Nullable
    public Address getAddress() {
        return mAddress;
    }

    public void setAddress(@Nullable Address address) {
        mAddress = address;
    }

    @Nullable
    public Integer getVat() {
        return mVat;
    }

    public void setVat(@Nullable Integer vat) {
        mVat = vat;
    }

    @Nullable
    public String getVatNumber() {
        return mVatNumber;
    }

    public void setVatNumber(@Nullable String vatNumber) {
        mVatNumber = vatNumber;
    }

    @Nullable
    public String getRegistration() {
        return mRegistration;
    }

    public void setRegistration(@Nullable String registration) {
        mRegistration = registration;
    }

    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    public void setAdditionalData(@Nullable String additionalData) {
        mAdditionalData = additionalData;
    }
}
