/*
 * Abstract base for a price breakdown that Gson reads from and writes to JSON. Each of the eleven
 * Price fields is bound to the JSON key named by a MEMBER_ constant. Fields start null, so a key
 * missing from the input leaves its field null. The getters and setters only return or replace
 * references. Nothing here computes or cross-checks amounts, so agreement between figures such as
 * the grand total and the taxes depends on the data supplied.
 */
package com.pelriria.android.core.data.source.remote.model;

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

    // Nested objects
    @Nullable
    @Expose
    @SerializedName(MEMBER_BALANCE)
    protected Price mBalance;

    /**
     * Null when the JSON lacks the key or holds null for it, so callers must check before use.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_DAYS)
    protected Price mDays;

    @Nullable
    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    protected Price mDiscount;

    @Nullable
    @Expose
    @SerializedName(MEMBER_GESTURE)
    protected Price mGesture;

    @Nullable
    @Expose
    @SerializedName(MEMBER_GRANDTOTAL)
    protected Price mGrandTotal;

    @Nullable
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    protected Price mOptions;

    @Nullable
    @Expose
    @SerializedName(MEMBER_PAID)
    protected Price mPaid;

    @Nullable
    @Expose
    @SerializedName(MEMBER_TAXES)
    protected Price mTaxes;

    @Nullable
    @Expose
    @SerializedName(MEMBER_TOTALONSITE)
    protected Price mTotalOnSite;

    @Nullable
    @Expose
    @SerializedName(MEMBER_TOTALONLINE)
    protected Price mTotalOnline;

    @Nullable
    @Expose
    @SerializedName(MEMBER_TOTALTAXEXCL)
    protected Price mTotalTaxExcl;

    /**
     * Subclass constructors chain here. Every field keeps its null default until Gson or a setter
     * assigns it.
     */
    public AbsDetail() {
    }

    // <editor-fold desc="Getter">

    @Nullable
    public Price getBalance() {
        // Returns the stored reference, not a copy.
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

    // </editor-fold desc="Getter">

    // <editor-fold desc="Setter">

    public void setBalance(@Nullable Price balance) {
        // Passing null clears the value. Under Gson's default settings, which omit null fields,
        // the key is then left out when serializing.
        mBalance = balance;
    }

    public void setDays(@Nullable Price days) {
        mDays = days;
    }

    public void setDiscount(@Nullable Price discount) {
        mDiscount = discount;
    }

    public void setGesture(@Nullable Price gesture) {
        mGesture = gesture;
    }

    /**
     * The value is stored as given and is not recomputed from the other parts of the breakdown.
     */
    public void setGrandTotal(@Nullable Price grandTotal) {
        mGrandTotal = grandTotal;
    }

    public void setOptions(@Nullable Price options) {
        mOptions = options;
    }

    public void setPaid(@Nullable Price paid) {
        mPaid = paid;
    }

    public void setTaxes(@Nullable Price taxes) {
        mTaxes = taxes;
    }

    public void setTotalOnSite(@Nullable Price totalOnSite) {
        mTotalOnSite = totalOnSite;
    }

    public void setTotalOnline(@Nullable Price totalOnline) {
        mTotalOnline = totalOnline;
    }

    public void setTotalTaxExcl(@Nullable Price totalTaxExcl) {
        // Like every setter here, this stores the argument without any validation.
        mTotalTaxExcl = totalTaxExcl;
    }

    // </editor-fold desc="Setter">

}
