/*
 * Company is a Gson-mapped, Java-serializable description of a business: its name, email,
 * registration, VAT fields, address and a block of additional data. Each field binds to one JSON
 * key. Every method reads or writes a field directly, and getProvider is a second name for the
 * company name.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

import java.io.Serializable;

/**
 * Java serialization walks every non-transient field, so the Address object held here must itself
 * be serializable for a Company to serialize.
 */
public final class Company
        implements Serializable {
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_ADDRESS = "address";
    protected static final String MEMBER_EMAIL = "email";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_VAT = "vat";
    protected static final String MEMBER_VAT_NUMBER = "vatNumber";

    /**
     * Read and written through RawJsonAdapter instead of Gson's default String handling, so this
     * field holds whatever that adapter produces for "additionalData".
     */
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Nullable
    protected String mAdditionalData;
    @Expose
    @SerializedName(MEMBER_ADDRESS)
    @Nullable
    protected Address mAddress;
    @Expose
    @SerializedName(MEMBER_EMAIL)
    @Nullable
    protected String mEmail;
    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected String mRegistration;
    /**
     * mVat is a number under "vat" and mVatNumber is a string under "vatNumber". The two are
     * independent, so setting one leaves the other unchanged.
     */
    @Expose
    @SerializedName(MEMBER_VAT)
    @Nullable
    protected Integer mVat;
    @Expose
    @SerializedName(MEMBER_VAT_NUMBER)
    @Nullable
    protected String mVatNumber;

    @Nullable
    public String getAdditionalData() {
        return this.mAdditionalData;
    }

    @Nullable
    public Address getAddress() {
        return this.mAddress;
    }

    @Nullable
    public String getEmail() {
        return this.mEmail;
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Returns mName, the same value as getName. There is no separate provider field, so setName
     * changes what both methods return.
     */
    @Nullable
    public String getProvider() {
        return this.mName;
    }

    @Nullable
    public String getRegistration() {
        return this.mRegistration;
    }

    @Nullable
    public Integer getVat() {
        return this.mVat;
    }

    @Nullable
    public String getVatNumber() {
        return this.mVatNumber;
    }

    public void setAdditionalData(@Nullable final String pAdditionalData) {
        this.mAdditionalData = pAdditionalData;
    }

    public void setAddress(@Nullable final Address pAddress) {
        this.mAddress = pAddress;
    }

    public void setEmail(@Nullable final String pEmail) {
        this.mEmail = pEmail;
    }

    public void setName(@Nullable final String pName) {
        this.mName = pName;
    }

    public void setRegistration(@Nullable final String pRegistration) {
        this.mRegistration = pRegistration;
    }

    public void setVat(@Nullable final Integer pVat) {
        this.mVat = pVat;
    }

    public void setVatNumber(@Nullable final String pVatNumber) {
        this.mVatNumber = pVatNumber;
    }
}
