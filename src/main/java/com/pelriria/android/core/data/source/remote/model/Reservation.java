/*
 * Abstract base for bookings mapped from JSON by Gson, holding the fields common to reservations:
 * status and its reason, from and to appointments, duration, payment and payout, currency, locale,
 * reference, codes and an additional-data string. Subclasses such as Rent supply the authority,
 * type, insurances and terms through the abstract methods. getAppointment picks the from or to
 * appointment by a numeric selector and logs rather than throws on a bad one. Two public check-in
 * and check-out flags carry no @Expose and start false.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

import java.util.List;

public abstract class Reservation
        extends UniqueModel {

    // The names linked to fields in the JSON

    public static final String STATUS_INIT = "init";
    /**
     * Reservation status strings, starting from STATUS_INIT; getStatus returns a String, so
     * compare with equals, not ==.
     */
    public static final String STATUS_SUBMITTED = "submitted";
    public static final String STATUS_VALIDATED = "validated";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_RATED = "rated";
    public static final String STATUS_ENDED = "ended";
    /**
     * JSON keys; this class uses only some of them, and Rent uses MEMBER_CUSTOMER and
     * MEMBER_RATING for its own fields.
     */
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_CANCELLATION_POLICIES = "cancellationPolicies";
    protected static final String MEMBER_CURRENCY = "currency";
    protected static final String MEMBER_CUSTOMER = "customer";
    protected static final String MEMBER_DEPOSIT = "deposit";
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
    protected static final String MEMBER_PENALTIES = "penalties";
    protected static final String MEMBER_PRINCIPAL = "principal";
    protected static final String MEMBER_RATING = "rating";
    protected static final String MEMBER_REFERENCE = "reference";
    protected static final String MEMBER_SITE = "site";
    protected static final String MEMBER_SPECIALOFFER = "specialOffer";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_STATUSREASON = "statusReason";
    protected static final String MEMBER_STATUSREASON_COMMENT = "statusReasonComment";
    protected static final String MEMBER_TAXES = "taxes";
    protected static final String MEMBER_TERMS = "terms";
    protected static final String MEMBER_TO = "to";
    protected static final String MEMBER_V = "__v";
    protected static final String MEMBER_VOUCHER = "voucher";
    /**
     * Read and written through RawJsonAdapter rather than Gson's default string handling, then
     * kept as a String.
     */
    @Nullable
    @Expose
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    protected String mAdditionalData;
    @Nullable
    @Expose
    @SerializedName(MEMBER_CURRENCY)
    protected String mCurrency;
    @Nullable
    @Expose
    @SerializedName(MEMBER_DISCOUNTCODE)
    protected String mDiscountCode;
    @Nullable
    @Expose
    @SerializedName(MEMBER_DURATION)
    protected Time mDuration;
    /**
     * Returned by getFrom and by getAppointment(0).
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_FROM)
    protected Appointment mFrom;
    @Nullable
    @Expose
    @SerializedName(MEMBER_KEY)
    protected String mKey;
    @Nullable
    @Expose
    @SerializedName(MEMBER_LOCALE)
    protected String mLocale;
    @Nullable
    @Expose
    @SerializedName(MEMBER_PASSCODE)
    protected String mPassCode;
    @Nullable
    @Expose
    @SerializedName(MEMBER_PAYMENT)
    protected Payment mPayment;
    @Nullable
    @Expose
    @SerializedName(MEMBER_PAYOUT)
    protected Payment mPayout;
    @Nullable
    @Expose
    @SerializedName(MEMBER_PRINCIPAL)
    protected Company mPrincipal;
    @Nullable
    @Expose
    @SerializedName(MEMBER_REFERENCE)
    protected String mReference;
    @Nullable
    @Expose
    @SerializedName(MEMBER_SITE)
    protected String mSite;
    @Nullable
    @Expose
    @SerializedName(MEMBER_SPECIALOFFER)
    protected SpecialOffer mSpecialOffer;
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUS)
    protected String mStatus;
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUSREASON)
    protected String mStatusReason;
    @Nullable
    @Expose
    @SerializedName(MEMBER_STATUSREASON_COMMENT)
    protected String mStatusReasonComment;
    /**
     * Returned by getTo and by getAppointment(1).
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_TO)
    protected Appointment mTo;
    /**
     * Mapped from the JSON key "__v"; boxed, so a missing value stays null rather than 0.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_V)
    protected Integer mV;
    @Nullable
    @Expose
    @SerializedName(MEMBER_VOUCHER)
    protected Media mVoucher;
    @Nullable
    public Boolean checkInComplete = false;
    /**
     * Handled the same way as checkInComplete.
     */
    @Nullable
    public Boolean checkOutComplete = false;

    /**
     * Non-null by its annotation; Rent returns "rent".
     */
    @NonNull
    public abstract String getAuthority();

    // 0 selects the "from" appointment, 1 the "to" appointment
    @Nullable
    public Appointment getAppointment(final int pAppointmentType) {
        if (pAppointmentType == 0) {
            return mFrom;
        }
        if (pAppointmentType == 1) {
            return mTo;
        }

        // A selector other than 0 or 1, such as 2 or -1, is logged as an IllegalStateException
        // through Log.error instead of thrown. The caller receives null, the same result as a
        // missing appointment.
        Log.error(new IllegalStateException("Invalid appointment type"));
        return null;
    }

    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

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
     * Rent returns an empty list here when its insurance field is null.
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
    public String getStatusReasonComment() {
        return mStatusReasonComment;
    }

    /**
     * Rent returns its stored terms list, which setTerms(null) can make null.
     */
    public abstract List<Terms> getTerms();

    @Nullable
    public Appointment getTo() {
        return mTo;
    }

    /**
     * Rent returns the same value as getAuthority.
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

    public void setAdditionalData(@Nullable String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    public void setCurrency(@Nullable String pCurrency) {
        mCurrency = pCurrency;
    }

    public void setDiscountCode(@Nullable String pDiscountCode) {
        mDiscountCode = pDiscountCode;
    }

    public void setDuration(@Nullable Time pDuration) {
        mDuration = pDuration;
    }

    /**
     * Stores the reference as given; getFrom and getAppointment(0) then return it, including null.
     */
    public void setFrom(@Nullable Appointment pFrom) {
        mFrom = pFrom;
    }

    public void setKey(@Nullable String pKey) {
        mKey = pKey;
    }

    public void setLocale(@Nullable String pLocale) {
        this.mLocale = pLocale;
    }

    public void setPassCode(@Nullable String pPassCode) {
        this.mPassCode = pPassCode;
    }

    public void setPayment(@Nullable Payment pPayment) {
        this.mPayment = pPayment;
    }

    public void setPayout(@Nullable Payment pPayout) {
        mPayout = pPayout;
    }

    public void setPrincipal(@Nullable Company pPrincipal) {
        this.mPrincipal = pPrincipal;
    }

    public void setReference(@Nullable String pReference) {
        mReference = pReference;
    }

    public void setSite(@Nullable String pSite) {
        mSite = pSite;
    }

    public void setSpecialOffer(@Nullable SpecialOffer pSpecialOffer) {
        mSpecialOffer = pSpecialOffer;
    }

    public void setStatus(@Nullable String pStatus) {
        mStatus = pStatus;
    }

    public void setStatusReason(@Nullable String pStatusReason) {
        mStatusReason = pStatusReason;
    }

    public void setStatusReasonComment(@Nullable String pStatusReasonComment) {
        mStatusReasonComment = pStatusReasonComment;
    }

    /**
     * Stores the reference as given; getTo and getAppointment(1) then return it, including null.
     */
    public void setTo(@Nullable Appointment pTo) {
        mTo = pTo;
    }

    public void setV(@Nullable Integer pV) {
        mV = pV;
    }

    public void setVoucher(@Nullable Media pVoucher) {
        mVoucher = pVoucher;
    }
}
