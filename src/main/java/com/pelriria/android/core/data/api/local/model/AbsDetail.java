/*
 * Abstract base for models that carry a set of nullable Price amounts. Each amount is stored in an
 * Orma column and mapped to a JSON key. Subclasses inherit these columns, and the lifecycle hooks
 * chain this class's ModelHelper calls onto the parent Model's equality and cascade logic.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

@ModelClass
public abstract class AbsDetail extends Model {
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
    @SerializedName(MEMBER_OPTIONS)
    @Column
    @Nullable
    protected Price mOptions;
    @Expose
    @SerializedName(MEMBER_TAXES)
    @Column
    @Nullable
    protected Price mTaxes;
    @Expose
    @SerializedName(MEMBER_TOTALTAXEXCL)
    @Column
    @Nullable
    protected Price mTotalTaxExcl;
    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Column
    @Nullable
    protected Price mDiscount;
    @Expose
    @SerializedName(MEMBER_TOTALONSITE)
    @Column
    @Nullable
    protected Price mTotalOnSite;
    @Expose
    @SerializedName(MEMBER_TOTALONLINE)
    @Column
    @Nullable
    protected Price mTotalOnline;
    /**
     * Nothing in this class computes mGrandTotal from the other amounts; it is stored only as set.
     */
    @Expose
    @SerializedName(MEMBER_GRANDTOTAL)
    @Column
    @Nullable
    protected Price mGrandTotal;
    @Expose
    @SerializedName(MEMBER_BALANCE)
    @Column
    @Nullable
    protected Price mBalance;
    @Expose
    @SerializedName(MEMBER_PAID)
    @Column
    @Nullable
    protected Price mPaid;
    /**
     * mDays is a Price like the monetary fields and is handled the same way.
     */
    @Expose
    @SerializedName(MEMBER_DAYS)
    @Column
    @Nullable
    protected Price mDays;
    @Expose
    @SerializedName(MEMBER_GESTURE)
    @Column
    @Nullable
    protected Price mGesture;

    // =============================================================================================
    // region Lifecycle
    // =============================================================================================

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass. The && skips ModelHelper.equals whenever the parent comparison
        // has already failed.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The parent cascade runs first, then ModelHelper handles this class's fields. Load below
        // follows the same order.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Save brackets the parent: the pre-save step runs before super.onSaveCascade and the post
        // step after it. Moving a line changes what state each step sees.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    // endregion Lifecycle

    // =============================================================================================
    // region Getters / Setters
    // =============================================================================================

    @Nullable
    @Getter(MEMBER_BALANCE)
    public Price getBalance() {
        return mBalance;
    }

    /**
     * Getters return the stored reference directly; no copy is made, so changes to the returned
     * Price show in this model.
     */
    @Nullable
    @Getter(MEMBER_DAYS)
    public Price getDays() {
        return mDays;
    }

    @Nullable
    @Getter(MEMBER_DISCOUNT)
    public Price getDiscount() {
        return mDiscount;
    }

    @Nullable
    @Getter(MEMBER_GESTURE)
    public Price getGesture() {
        return mGesture;
    }

    @Nullable
    @Getter(MEMBER_GRANDTOTAL)
    public Price getGrandTotal() {
        return mGrandTotal;
    }

    @Nullable
    @Getter(MEMBER_OPTIONS)
    public Price getOptions() {
        return mOptions;
    }

    @Nullable
    @Getter(MEMBER_PAID)
    public Price getPaid() {
        return mPaid;
    }

    @Nullable
    @Getter(MEMBER_TAXES)
    public Price getTaxes() {
        return mTaxes;
    }

    @Nullable
    @Getter(MEMBER_TOTALONSITE)
    public Price getTotalOnSite() {
        return mTotalOnSite;
    }

    @Nullable
    @Getter(MEMBER_TOTALONLINE)
    public Price getTotalOnline() {
        return mTotalOnline;
    }

    @Nullable
    @Getter(MEMBER_TOTALTAXEXCL)
    public Price getTotalTaxExcl() {
        return mTotalTaxExcl;
    }

    /**
     * Setters store the given reference without validation or copying, and passing null clears
     * that amount.
     */
    @Setter(MEMBER_BALANCE)
    public void setBalance(@Nullable final Price pBalance) {
        mBalance = pBalance;
    }

    @Setter(MEMBER_DAYS)
    public void setDays(@Nullable final Price pDays) {
        mDays = pDays;
    }

    @Setter(MEMBER_DISCOUNT)
    public void setDiscount(@Nullable final Price pDiscount) {
        mDiscount = pDiscount;
    }

    @Setter(MEMBER_GESTURE)
    public void setGesture(@Nullable final Price pGesture) {
        mGesture = pGesture;
    }

    @Setter(MEMBER_GRANDTOTAL)
    public void setGrandTotal(@Nullable final Price pGrandTotal) {
        mGrandTotal = pGrandTotal;
    }

    @Setter(MEMBER_OPTIONS)
    public void setOptions(@Nullable final Price pParkOptions) {
        mOptions = pParkOptions;
    }

    @Setter(MEMBER_PAID)
    public void setPaid(@Nullable final Price pPaid) {
        mPaid = pPaid;
    }

    @Setter(MEMBER_TAXES)
    public void setTaxes(@Nullable final Price pParkTaxes) {
        mTaxes = pParkTaxes;
    }

    /**
     * mTotalOnSite and mTotalOnline are independent columns. Setting one never updates mGrandTotal
     * or mBalance, so any totals must be kept consistent by the caller.
     */
    @Setter(MEMBER_TOTALONSITE)
    public void setTotalOnSite(@Nullable final Price pTotalOnSite) {
        mTotalOnSite = pTotalOnSite;
    }

    @Setter(MEMBER_TOTALONLINE)
    public void setTotalOnline(@Nullable final Price pTotalOnline) {
        mTotalOnline = pTotalOnline;
    }

    /**
     * Like every setter here, this only assigns the field. Nothing is saved until the model goes
     * through an Orma save.
     */
    @Setter(MEMBER_TOTALTAXEXCL)
    public void setTotalTaxExcl(@Nullable final Price pTotalTaxExcl) {
        mTotalTaxExcl = pTotalTaxExcl;
    }

    // endregion
}
