/*
 * Holds a deposit as Gson reads it: its amount as a Price, the card used, a date and a status
 * string, on top of what AbsPayment provides. The NAME_ and STATUS_ constants hold known string
 * values. The status field accepts any string without checking it against them.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Deposit extends AbsPayment {

    public final static String NAME_ADYEN = "adyen";
    public final static String NAME_CHECK = "check";
    public final static String NAME_TPE = "pos";

    public final static String STATUS_AUTHORIZED = "authorized";
    public final static String STATUS_CAPTURED = "captured";
    public final static String STATUS_ON_SITE = "on-site";
    public final static String STATUS_PENDING = "pending";
    public final static String STATUS_REGISTERED = "registered";
    public final static String STATUS_RELEASED = "released";
    public final static String STATUS_SKIPPED = "skipped";
    public final static String STATUS_UNAUTHORIZED = "unauthorized";

    protected static final String MEMBER_AMOUNT = "amount";
    protected static final String MEMBER_CARD = "card";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";

    @SerializedName(MEMBER_AMOUNT)
    @Expose
    @Nullable protected Price mAmount;
    @SerializedName(MEMBER_CARD)
    @Expose
    @Nullable protected DepositPaymentCard mCard;
    @SerializedName(MEMBER_DATE)
    @Expose
    @Nullable protected java.util.Date mDate;
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Nullable protected String mStatus;

    @Nullable
    public Price getAmount() {
        return this.mAmount;
    }

    @Nullable
    public DepositPaymentCard getCard() {
        return this.mCard;
    }

    @Nullable
    public java.util.Date getDate() {
        return this.mDate;
    }

    @Nullable
    public String getStatus() {
        return this.mStatus;
    }

    public void setAmount(@Nullable final Price value) {
        this.mAmount = value;
    }

    public void setCard(@Nullable final DepositPaymentCard value) {
        this.mCard = value;
    }

    public void setDate(@Nullable final java.util.Date value) {
        this.mDate = value;
    }

    public void setStatus(@Nullable final String value) {
        this.mStatus = value;
    }
}
