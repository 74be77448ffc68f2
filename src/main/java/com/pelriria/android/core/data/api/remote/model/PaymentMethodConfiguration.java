/*
 * Describes a payment method that can be offered: its brand code, display name, logo and lists of
 * country and currency strings, each mapped by Gson under its MEMBER_ key. Values are stored as
 * given with no checks. The list fields have no default, so they stay null when the JSON omits
 * them.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PaymentMethodConfiguration {

    protected static final String MEMBER_BRANDCODE = "brandCode";
    protected static final String MEMBER_COUNTRIES = "countries";
    protected static final String MEMBER_CURRENCIES = "currencies";
    protected static final String MEMBER_LOGO = "logo";
    protected static final String MEMBER_NAME = "name";

    @Expose
    @SerializedName(MEMBER_BRANDCODE)
    @Nullable
    protected String mBrandCode;

    @Expose
    @SerializedName(MEMBER_COUNTRIES)
    protected ArrayList<String> mCountries;

    @Expose
    @SerializedName(MEMBER_CURRENCIES)
    protected ArrayList<String> mCurrencies;

    @Expose
    @SerializedName(MEMBER_LOGO)
    @Nullable
    protected Media mLogo;

    @Expose
    @SerializedName(MEMBER_NAME)
    @Nullable
    protected String mName;

    @Nullable
    public String getBrandCode() {
        return mBrandCode;
    }

    /**
     * Returns the stored list itself, so changes by the caller affect this object; getCurrencies
     * behaves the same way.
     */
    @Nullable
    public ArrayList<String> getCountries() {
        return mCountries;
    }

    @Nullable
    public ArrayList<String> getCurrencies() {
        return mCurrencies;
    }

    @Nullable
    public Media getLogo() {
        return mLogo;
    }

    @Nullable
    public String getName() {
        return mName;
    }

    public void setBrandCode(@Nullable final String pBrandCode) {
        this.mBrandCode = pBrandCode;
    }

    /**
     * Keeps the caller's list rather than copying it; setCurrencies does the same.
     */
    public void setCountries(final ArrayList<String> pCountries) {
        this.mCountries = pCountries;
    }

    public void setCurrencies(final ArrayList<String> pCurrencies) {
        this.mCurrencies = pCurrencies;
    }

    public void setLogo(@Nullable final Media pLogo) {
        this.mLogo = pLogo;
    }

    public void setName(@Nullable final String pName) {
        this.mName = pName;
    }
}
