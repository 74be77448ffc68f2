/*
 * Holds a deposit card's alias, holder name, number and status as Gson reads them, and offers
 * static helpers that turn a card that may be null into display text. Each helper reads the card
 * inside a lambda handed to NullSafe.getOrDefault together with the default "".
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

public final class DepositPaymentCard {

    public final static String STATUS_PENDING = "pending";
    public final static String STATUS_REFUSED = "refused";
    public final static String STATUS_VALIDATED = "validated";

    protected static final String MEMBER_ALIAS = "alias";
    protected static final String MEMBER_HOLDER = "holderName";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";

    /**
     * Formats the holder name through Printer.formatName. The name is fetched inside the lambda,
     * so model may be null.
     */
    @NonNull
    public static String printName(@Nullable final DepositPaymentCard model) {
        return Printer.formatName(
                NullSafe.getOrDefault(() -> model.getHolderName(), "")
        );
    }

    /**
     * Prefixes the stored number with three masked groups: number "4242" prints as "•••• •••• ••••
     * 4242". The number is appended exactly as stored, not cut to its last digits. requireNonNull
     * keeps a null number from being concatenated as the text "null".
     */
    @NonNull
    public static String printNumber(@Nullable final DepositPaymentCard model) {
        return NullSafe.getOrDefault(
                () -> "•••• •••• •••• " + NullSafe.requireNonNull(model.getNumber()),
                ""
        );
    }

    /**
     * Maps the three known card statuses to localized strings from the resources of context and
     * returns any other status unchanged. For example, "refused" gives the refused title, while
     * "expired" comes back as "expired".
     */
    @NonNull
    public static String printStatus(@NonNull final Context context, @Nullable final DepositPaymentCard model) {
        return NullSafe.getOrDefault(
                () -> {
                    final String status = NullSafe.requireNonNull(model.getStatus());

                    if (STATUS_PENDING.equals(status)) {
                        return context.getString(R.string.title_payment_card_status_pending);
                    }
                    if (STATUS_REFUSED.equals(status)) {
                        return context.getString(R.string.title_payment_card_status_refused);
                    }
                    if (STATUS_VALIDATED.equals(status)) {
                        return context.getString(R.string.title_payment_card_status_validated);
                    }
                    return status;
                },
                ""
        );
    }

    @SerializedName(MEMBER_ALIAS)
    @Expose
    @Nullable protected String mAlias;
    @SerializedName(MEMBER_HOLDER)
    @Expose
    @Nullable protected String mHolderName;
    @SerializedName(MEMBER_NUMBER)
    @Expose
    @Nullable protected String mNumber;
    @SerializedName(MEMBER_STATUS)
    @Expose
    @Nullable protected String mStatus;

    @Nullable
    public String getAlias() {
        return this.mAlias;
    }

    @Nullable
    public String getHolderName() {
        return this.mHolderName;
    }

    @Nullable
    public String getNumber() {
        return this.mNumber;
    }

    @Nullable
    public String getStatus() {
        return this.mStatus;
    }

    public void setAlias(@Nullable final String value) {
        this.mAlias = value;
    }

    public void setHolderName(@Nullable final String value) {
        this.mHolderName = value;
    }

    public void setNumber(@Nullable final String value) {
        this.mNumber = value;
    }

    public void setStatus(@Nullable final String value) {
        this.mStatus = value;
    }
}
