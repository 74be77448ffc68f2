/*
 * Deposit payment card as sent by the server, with alias, holder name, number and a status string.
 * The static print helpers turn a possibly null card into display text. Each helper passes its
 * work to ObjectUtils.getOrNull with "" as the fallback value. printStatus maps the three known
 * statuses to localized resource strings.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Printer;
import com.pelriria.android.core.R;

public final class DepositPaymentCard {

    protected static final String MEMBER_ALIAS = "alias";
    protected static final String MEMBER_HOLDER = "holderName";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";

	@Expose
    @SerializedName(MEMBER_ALIAS)
    @Nullable
    protected String mAlias;
    @Expose
    @SerializedName(MEMBER_HOLDER)
    @Nullable
    protected String mHolderName;
    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    protected String mNumber;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    /**
     * Formats the holder name with Printer.formatName. The lookup goes through
     * ObjectUtils.getOrNull with "" as the fallback.
     */
    @NonNull
    public static String printName(@Nullable DepositPaymentCard pCard) {
        return Printer.formatName(ObjectUtils.getOrNull(() -> pCard.getHolderName(), ""));
    }

    /**
     * Prefixes three masked groups to the stored number, so number "4242" prints as "•••• ••••
     * •••• 4242". The number passes through ObjectUtils.nullToEmpty first, and "" is the fallback
     * given to getOrNull.
     */
    @NonNull
    public static String printNumber(@Nullable DepositPaymentCard pCard) {
        return ObjectUtils.getOrNull(() -> "•••• •••• •••• " + ObjectUtils.nullToEmpty(pCard.getNumber()), "");
    }

    /**
     * Pending, refused and validated map to their localized titles. Any other status string is
     * returned as it is, so an unexpected server value still shows up in the interface.
     */
    @NonNull
    public static String printStatus(@NonNull final Context pContext,
                                     @Nullable DepositPaymentCard pCard) {
        return ObjectUtils.getOrNull(() -> {
            final String status = ObjectUtils.nullToEmpty(pCard.getStatus());
            if (STATUS_PENDING.equals(status)) {
                return pContext.getString(R.string.title_payment_card_status_pending);
            }
            if (STATUS_REFUSED.equals(status)) {
                return pContext.getString(R.string.title_payment_card_status_refused);
            }
            if (STATUS_VALIDATED.equals(status)) {
                return pContext.getString(R.string.title_payment_card_status_validated);
            }

            return status;
        }, "");
    }

    @Nullable
    public String getAlias() {
        return mAlias;
    }

    @Nullable
    public String getHolderName() {
        return mHolderName;
    }

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    public void setAlias(@Nullable String pAlias) {
        mAlias = pAlias;
    }

    public void setHolderName(@Nullable String pHolderName) {
        mHolderName = pHolderName;
    }

    public void setNumber(@Nullable String pNumber) {
        mNumber = pNumber;
    }

    public void setStatus(@Nullable String pStatus) {
        mStatus = pStatus;
    }
}
