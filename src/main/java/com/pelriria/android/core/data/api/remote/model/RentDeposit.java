/*
 * Gson model of a rental deposit built on AbsPayment, adding an amount, a card, a date and a
 * status, each nullable and bound to its MEMBER_ key. The NAME_ and STATUS_ constants are plain
 * strings for comparison, and no setter here checks its argument against them.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class RentDeposit extends AbsPayment {
    public static final String NAME_ADYEN        = "adyen";
    public static final String NAME_CHECK        = "check";
    public static final String NAME_TPE = "pos";

    public static final String STATUS_AUTHORIZED   = "authorized";
    public static final String STATUS_CAPTURED     = "captured";
    public static final String STATUS_PENDING      = "pending";
    public static final String STATUS_REGISTERED   = "registered";
    public static final String STATUS_RELEASED     = "released";
    public static final String STATUS_SKIPPED      = "skipped";
    public static final String STATUS_UNAUTHORIZED = "unauthorized";
    public static final String STATUS_ON_SITE = "on-site";

    protected static final String MEMBER_AMOUNT = "amount";
    protected static final String MEMBER_CARD = "card";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_AMOUNT)
    @Nullable
    protected Price mAmount;

    @Expose
    @SerializedName(MEMBER_CARD)
    @Nullable
    protected DepositPaymentCard mCard;

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;

    /**
     * Holds the raw string from the JSON. A value outside the STATUS_ constants is kept as it is,
     * not rejected.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    /**
     * The empty constructor lets Gson create the object and then fill fields by reflection. Fields
     * left out of the JSON stay null.
     */
    public RentDeposit() {
    }

    @Nullable
    public Price getAmount() {
        return mAmount;
    }

    @Nullable
    public DepositPaymentCard getCard() {
        return mCard;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setAmount(@Nullable final Price pAmount) {
        mAmount = pAmount;
    }

    public void setCard(@Nullable final DepositPaymentCard pCard) {
        mCard = pCard;
    }

    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }
}
