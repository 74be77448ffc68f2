/*
 * Base model for a priced breakdown that Gson reads from and writes to JSON. Every amount is a
 * nullable Price stored under a fixed JSON key, and subclasses inherit the fields, getters and
 * setters. No method computes or checks totals: values arrive as parsed and leave as set.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class AbsDetail {

    protected static final String MEMBER_BALANCE = "balance";
    protected static final String MEMBER_DAYS = "days";
    protected static final String MEMBER_DISCOUNT = "discount";
    protected static final String MEMBER_GESTURE = "gesture";
    protected static final String MEMBER_GRANDTOTAL = "grandTotal";
    protected static final String MEMBER_OPTIONS = "options";
    protected static final String MEMBER_PAID = "paid";
    protected static final String MEMBER_TAXES = "taxes";
    protected static final String MEMBER_TOTALONLINE = "totalOnline";
    protected static final String MEMBER_TOTALONSITE = "totalOnSite";
    protected static final String MEMBER_TOTALTAXEXCL = "totalTaxExcl";

    @Expose
    @SerializedName(AbsDetail.MEMBER_BALANCE)
    @Nullable
    protected Price mBalance;
    @Expose
    @SerializedName(AbsDetail.MEMBER_DAYS)
    @Nullable
    protected Price mDays;
    @Expose
    @SerializedName(AbsDetail.MEMBER_DISCOUNT)
    @Nullable
    protected Price mDiscount;
    @Expose
    @SerializedName(AbsDetail.MEMBER_GESTURE)
    @Nullable
    protected Price mGesture;
    @Expose
    @SerializedName(AbsDetail.MEMBER_GRANDTOTAL)
    @Nullable
    protected Price mGrandTotal;
    @Expose
    @SerializedName(AbsDetail.MEMBER_OPTIONS)
    @Nullable
    protected Price mOptions;
    @Expose
    @SerializedName(AbsDetail.MEMBER_PAID)
    @Nullable
    protected Price mPaid;
    @Expose
    @SerializedName(AbsDetail.MEMBER_TAXES)
    @Nullable
    protected Price mTaxes;
    @Expose
    @SerializedName(AbsDetail.MEMBER_TOTALONSITE)
    @Nullable
    protected Price mTotalOnSite;
    @Expose
    @SerializedName(AbsDetail.MEMBER_TOTALONLINE)
    @Nullable
    protected Price mTotalOnline;
    @Expose
    @SerializedName(AbsDetail.MEMBER_TOTALTAXEXCL)
    @Nullable
    protected Price mTotalTaxExcl;

    /**
     * Each getter returns the Price instance held here, not a copy, so a caller sees and shares
     * the same object.
     */
    @Nullable
    public Price getBalance() {
        return mBalance;
    }

    @Nullable
    public Price getDays() {
        return mDays;
    }

    @Nullable
    public Price getDiscount() {
        return mDiscount;
    }

    @Nullable
    public Price getGesture() {
        return mGesture;
    }

    @Nullable
    public Price getGrandTotal() {
        return mGrandTotal;
    }

    @Nullable
    public Price getOptions() {
        return mOptions;
    }

    @Nullable
    public Price getPaid() {
        return mPaid;
    }

    @Nullable
    public Price getTaxes() {
        return mTaxes;
    }

    @Nullable
    public Price getTotalOnSite() {
        return mTotalOnSite;
    }

    @Nullable
    public Price getTotalOnline() {
        return mTotalOnline;
    }

    @Nullable
    public Price getTotalTaxExcl() {
        return mTotalTaxExcl;
    }

    /**
     * Setters store the argument as given, null included, and check nothing against the other
     * amounts; a null field is left out of Gson output unless serializeNulls is enabled.
     */
    public void setBalance(@Nullable final Price pBalance) {
        mBalance = pBalance;
    }

    public void setDays(@Nullable final Price pDays) {
        mDays = pDays;
    }

    public void setDiscount(@Nullable final Price pDiscount) {
        mDiscount = pDiscount;
    }

    public void setGesture(@Nullable final Price pGesture) {
        mGesture = pGesture;
    }

    /**
     * grandTotal is stored independently: setting the other amounts does not recompute it, and
     * setting it does not change them.
     */
    public void setGrandTotal(@Nullable final Price pGrandTotal) {
        mGrandTotal = pGrandTotal;
    }

    public void setOptions(@Nullable Price pParkOptions) {
        mOptions = pParkOptions;
    }

    public void setPaid(@Nullable final Price pPaid) {
        mPaid = pPaid;
    }

    public void setTaxes(@Nullable Price pParkTaxes) {
        mTaxes = pParkTaxes;
    }

    public void setTotalOnSite(@Nullable final Price pTotalOnSite) {
        mTotalOnSite = pTotalOnSite;
    }

    public void setTotalOnline(@Nullable final Price pTotalOnline) {
        mTotalOnline = pTotalOnline;
    }

    public void setTotalTaxExcl(@Nullable final Price pTotalTaxExcl) {
        mTotalTaxExcl = pTotalTaxExcl;
    }
}
