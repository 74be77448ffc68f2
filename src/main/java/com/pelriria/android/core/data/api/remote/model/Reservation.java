/*
 * Holds the fields shared by reservations exchanged with the remote API, each mapped to a JSON key
 * through Gson annotations on protected fields. Subclasses such as Ride add their own typed
 * members. They reuse the protected MEMBER_* keys and supply the abstract authority, type,
 * insurance and terms views. Most fields are nullable with a plain getter and setter, and nothing
 * here checks values or ties one field to another. The STATUS_* strings are the values that the
 * status field is compared against when a status is turned into text.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

import java.util.List;

/**
 * Abstract because authority, type, insurance and terms are left to each subclass; the remote id
 * used by Ride's hash code comes from UniqueModel.
 */
public abstract class Reservation extends UniqueModel {
    /**
     * Server status values kept as plain strings in mStatus, so a status the app does not know is
     * stored unchanged rather than rejected; Ride.printStatus compares against these.
     */
    public static final String STATUS_INIT = "init";
    public static final String STATUS_SUBMITTED = "submitted";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_RATED = "rated";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_ENDED = "ended";

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_CANCELLATION_POLICIES = "cancellationPolicies";
    protected static final String MEMBER_CURRENCY = "currency";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DETAIL = "detail";
    protected static final String MEMBER_DISCOUNTCODE = "discountCode";
    protected static final String MEMBER_DURATION = "duration";
    protected static final String MEMBER_FROM = "from";
    protected static final String MEMBER_INSURANCE = "insurances";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_LOCALE = "locale";
    protected static final String MEMBER_PASSCODE = "passCode";
    protected static final String MEMBER_PAYMENT = "payment";
    protected static final String MEMBER_PAYOUT = "payout";
    protected static final String MEMBER_PRINCIPAL = "principal";
    protected static final String MEMBER_RATING = "rating";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_SPECIALOFFER = "specialOffer";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_STATUSREASON = "statusReason";
    protected static final String MEMBER_TERMS = "terms";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_V = "__v";
    protected static final String MEMBER_VOUCHER = "voucher";

    /**
     * Gson reads and writes this member through RawJsonAdapter instead of its default String
     * handling.
     */
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Nullable
    protected String mAdditionalData;
    @Expose
    @SerializedName(MEMBER_CURRENCY)
    @Nullable
    protected String mCurrency;
    @Expose
    @SerializedName(MEMBER_DISCOUNTCODE)
    @Nullable
    protected String mDiscountCode;
    @Expose
    @SerializedName(MEMBER_DURATION)
    @Nullable
    protected Time mDuration;
    /**
     * Read by getAppointment when the type is 0; mTo below answers type 1.
     */
    @Expose
    @SerializedName(MEMBER_FROM)
    @Nullable
    protected Appointment mFrom;
    @Expose
    @SerializedName(MEMBER_KEY)
    @Nullable
    protected String mKey;
    @Expose
    @SerializedName(MEMBER_LOCALE)
    @Nullable
    protected String mLocale;
    @Expose
    @SerializedName(MEMBER_PASSCODE)
    @Nullable
    protected String mPassCode;
    /**
     * Payment and payout share the Payment type but come from different keys, so the two must not
     * be swapped when mapping.
     */
    @Expose
    @SerializedName(MEMBER_PAYMENT)
    @Nullable
    protected Payment mPayment;
    @Expose
    @SerializedName(MEMBER_PAYOUT)
    @Nullable
    protected Payment mPayout;
    @Expose
    @SerializedName(MEMBER_PRINCIPAL)
    @Nullable
    protected Company mPrincipal;
    @Expose
    @SerializedName(MEMBER_REFERENCE)
    @Nullable
    protected String mReference;
    @Expose
    @SerializedName(MEMBER_SITE)
    @Nullable
    protected String mSite;
    @Expose
    @SerializedName(MEMBER_SPECIALOFFER)
    @Nullable
    protected SpecialOffer mSpecialOffer;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;
    @Expose
    @SerializedName(MEMBER_STATUSREASON)
    @Nullable
    protected String mStatusReason;
    @Expose
    @SerializedName(MEMBER_TO)
    @Nullable
    protected Appointment mTo;
    /**
     * Boxed so that a response without this key leaves the field null instead of 0.
     */
    @Expose
    @SerializedName(MEMBER_V)
    @Nullable
    protected Integer mV;
    @Expose
    @SerializedName(MEMBER_VOUCHER)
    @Nullable
    protected Media mVoucher;

    @Nullable public Boolean checkInComplete = false;
    @Nullable public Boolean checkOutComplete = false;

    // region Getters

    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    /**
     * Returns the pickup appointment for type 0, the drop-off appointment for type 1.
     */
    @Nullable
    public Appointment getAppointment(final int pType) {
        // Only 0 and 1 are accepted; they map directly onto mFrom and mTo with no further lookup.
        if (pType == 0) {
            return mFrom;
        } else if (pType == 1) {
            return mTo;
        }

        // Any other type, for example 2, is reported through Logs.recordException and answered
        // with null instead of throwing, so callers must handle a null result.
        Logs.recordException(new IllegalStateException("Invalid appointment type"));
        return null;
    }

    /**
     * Ride returns its URI_AUTHORITY constant here.
     */
    @NonNull
    public abstract String getAuthority();

    @Nullable
    public String getCurrency() {
        return mCurrency;
    }

    @Nullable
    public String getDiscountCode() {
        return mDiscountCode;
    }

    @Nullable
    public Time getDuration() {
        return mDuration;
    }

    @Nullable
    public Appointment getFrom() {
        return mFrom;
    }

    /**
     * Ride answers with a new empty list on every call.
     */
    public abstract List<Insurance> getInsurance();

    @Nullable
    public String getKey() {
        return mKey;
    }

    @Nullable
    public String getLocale() {
        return mLocale;
    }

    @Nullable
    public String getPassCode() {
        return mPassCode;
    }

    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @Nullable
    public Payment getPayout() {
        return mPayout;
    }

    @Nullable
    public Company getPrincipal() {
        return mPrincipal;
    }

    @Nullable
    public String getReference() {
        return mReference;
    }

    @Nullable
    public String getSite() {
        return mSite;
    }

    @Nullable
    public SpecialOffer getSpecialOffer() {
        return mSpecialOffer;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getStatusReason() {
        return mStatusReason;
    }

    @Nullable
    public Appointment getTo() {
        return mTo;
    }

    /**
     * Ride returns its live terms list, so edits to the result change the ride.
     */
    public abstract List<Terms> getTerms();

    /**
     * Ride returns the same value as getAuthority.
     */
    public abstract String getType();

    @Nullable
    public Integer getV() {
        return mV;
    }

    @Nullable
    public Media getVoucher() {
        return mVoucher;
    }

    // endregion Getters

    // region Setters

    public void setAdditionalData(@Nullable final String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    public void setCurrency(@Nullable final String pCurrency) {
        mCurrency = pCurrency;
    }

    public void setDiscountCode(@Nullable final String pDiscountCode) {
        mDiscountCode = pDiscountCode;
    }

    public void setDuration(@Nullable final Time pDuration) {
        mDuration = pDuration;
    }

    public void setFrom(@Nullable final Appointment pFromCheck) {
        mFrom = pFromCheck;
    }

    public void setKey(@Nullable final String pKey) {
        mKey = pKey;
    }

    public void setLocale(@Nullable final String pLocale) {
        mLocale = pLocale;
    }

    public void setPassCode(@Nullable final String pPassCode) {
        mPassCode = pPassCode;
    }

    public void setPayment(@Nullable final Payment pPayment) {
        mPayment = pPayment;
    }

    public void setPayout(@Nullable final Payment pPayout) {
        mPayout = pPayout;
    }

    public void setPrincipal(@Nullable final Company pPrincipal) {
        mPrincipal = pPrincipal;
    }

    public void setReference(@Nullable final String pReference) {
        mReference = pReference;
    }

    public void setSite(@Nullable final String pSite) {
        mSite = pSite;
    }

    public void setSpecialOffer(@Nullable final SpecialOffer pSpecialOffer) {
        mSpecialOffer = pSpecialOffer;
    }

    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }

    public void setStatusReason(@Nullable final String pStatusReason) {
        mStatusReason = pStatusReason;
    }

    public void setTo(@Nullable final Appointment pToCheck) {
        mTo = pToCheck;
    }

    public void setV(@Nullable final Integer pV) {
        mV = pV;
    }

    public void setVoucher(@Nullable final Media pVoucher) {
        mVoucher = pVoucher;
    }

    // endregion Setters
}
