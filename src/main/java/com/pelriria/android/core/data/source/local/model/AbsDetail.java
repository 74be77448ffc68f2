/*
 * Abstract persisted model holding eleven nullable Price amounts for a detail record. Each amount
 * is read from JSON by Gson under its MEMBER_* key and stored as an Orma column. Orma reaches each
 * amount through a getter and setter annotated with the same key. The three cascade hooks first
 * run the Model base behaviour for delete and load, then hand the class's own fields to
 * ModelHelper. Saving wraps the base save between ModelHelper's pre-save and post-save steps.
 */
package com.pelriria.android.core.data.source.local.model;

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
    @Nullable
    @SerializedName(MEMBER_BALANCE)
    @Column
    protected Price mBalance;
    @Expose
    @Nullable
    @SerializedName(MEMBER_DAYS)
    @Column
    protected Price mDays;
    @Expose
    @Nullable
    @SerializedName(MEMBER_DISCOUNT)
    @Column
    protected Price mDiscount;
    @Expose
    @Nullable
    @SerializedName(MEMBER_GESTURE)
    @Column
    protected Price mGesture;
    @Expose
    @Nullable
    @SerializedName(MEMBER_GRANDTOTAL)
    @Column
    protected Price mGrandTotal;
    @Expose
    @Nullable
    @SerializedName(MEMBER_OPTIONS)
    @Column
    protected Price mOptions;
    @Expose
    @Nullable
    @SerializedName(MEMBER_PAID)
    @Column
    protected Price mPaid;
    @Expose
    @Nullable
    @SerializedName(MEMBER_TAXES)
    @Column
    protected Price mTaxes;
    @Expose
    @Nullable
    @SerializedName(MEMBER_TOTALONSITE)
    @Column
    protected Price mTotalOnSite;
    @Expose
    @Nullable
    @SerializedName(MEMBER_TOTALONLINE)
    @Column
    protected Price mTotalOnline;
    @Expose
    @Nullable
    @SerializedName(MEMBER_TOTALTAXEXCL)
    @Column
    protected Price mTotalTaxExcl;

    /**
     * The base class cascade runs first. ModelHelper then handles the fields declared in this
     * class.
     */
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
     * Order matters here. ModelHelper's pre-save step runs before the inherited save, and
     * onProSaveCascade runs after it, so work on this class's fields happens on the correct side
     * of the base save.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    /**
     * Both checks must pass. If super.equals is false, the && stops and ModelHelper.equals is
     * never called.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && ModelHelper.equals(this, obj);
    }

    /**
     * Getters return the stored Price reference as it is. They return null when the amount was
     * never set or was missing from the JSON.
     */
    @Nullable
    @Getter(MEMBER_BALANCE)
    public Price getBalance() {
        return mBalance;
    }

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
     * Setters assign with no checks. Passing null clears the amount, and the change reaches the
     * database only on the next save.
     */
    @Setter(MEMBER_BALANCE)
    public void setBalance(@Nullable final Price balance) {
        mBalance = balance;
    }

    @Setter(MEMBER_DAYS)
    public void setDays(@Nullable final Price days) {
        mDays = days;
    }

    @Setter(MEMBER_DISCOUNT)
    public void setDiscount(@Nullable final Price discount) {
        mDiscount = discount;
    }

    @Setter(MEMBER_GESTURE)
    public void setGesture(@Nullable final Price gesture) {
        mGesture = gesture;
    }

    @Setter(MEMBER_GRANDTOTAL)
    public void setGrandTotal(@Nullable final Price grandTotal) {
        mGrandTotal = grandTotal;
    }

    @Setter(MEMBER_OPTIONS)
    public void setOptions(@Nullable final Price options) {
        mOptions = options;
    }

    @Setter(MEMBER_PAID)
    public void setPaid(@Nullable final Price paid) {
        mPaid = paid;
    }

    @Setter(MEMBER_TAXES)
    public void setTaxes(@Nullable final Price taxes) {
        mTaxes = taxes;
    }

    @Setter(MEMBER_TOTALONSITE)
    public void setTotalOnSite(@Nullable final Price totalOnSite) {
        mTotalOnSite = totalOnSite;
    }

    @Setter(MEMBER_TOTALONLINE)
    public void setTotalOnline(@Nullable final Price totalOnline) {
        mTotalOnline = totalOnline;
    }

    @Setter(MEMBER_TOTALTAXEXCL)
    public void setTotalTaxExcl(@Nullable final Price totalTaxExcl) {
        mTotalTaxExcl = totalTaxExcl;
    }
}
