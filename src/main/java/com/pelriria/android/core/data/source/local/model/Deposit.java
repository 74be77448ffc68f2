/*
 * Models a deposit payment as an Orma table row, mapped by Gson through the same MEMBER_* keys
 * that name its getters and setters. It holds an amount, a payment card, a date and a status
 * string. Static helpers turn the status into a validity check or a localized label. The cascade
 * hooks wrap the parent's save, delete and load steps with ModelHelper calls, so the linked card
 * is handled along with the deposit.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IStatus;

@ModelClass
@Table
public class Deposit extends AbsPayment implements IStatus {

    @NonNull
    public static final String NAME_ADYEN = "adyen";
    @NonNull
    public static final String NAME_CHECK = "check";
    @NonNull
    public static final String NAME_TPE = "pos";

    /**
     * Known values of mStatus. printStatus and isValidable compare against these exact strings, so
     * a new server value needs to be added in both places.
     */
    @NonNull
    public static final String STATUS_PENDING = "pending";
    @NonNull
    public static final String STATUS_REGISTERED = "registered";
    @NonNull
    public static final String STATUS_AUTHORIZED = "authorized";
    @NonNull
    public static final String STATUS_UNAUTHORIZED = "unauthorized";
    @NonNull
    public static final String STATUS_SKIPPED = "skipped";
    @NonNull
    public static final String STATUS_ON_SITE = "on-site";
    @NonNull
    public static final String STATUS_CAPTURED = "captured";
    @NonNull
    public static final String STATUS_RELEASED = "released";

    protected static final String MEMBER_AMOUNT = "amount";
    protected static final String MEMBER_CARD = "card";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_NAME = "name";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_AMOUNT)
    @Nullable
    @Column
    protected Price mAmount;
    @Expose
    @Cascade
    @SerializedName(MEMBER_CARD)
    @Nullable
    @Column
    protected DepositPaymentCard mCard;
    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    @Column
    protected java.util.Date mDate;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    @Column
    protected String mStatus;

    /**
     * Null-tolerant accessor: returns null when there is no deposit or when the deposit has no
     * card.
     */
    @Nullable
    public static DepositPaymentCard getPaymentCard(@Nullable final Deposit deposit) {
        return deposit != null ? deposit.getCard() : null;
    }

    /**
     * True only for captured, authorized, skipped, on-site or released. Pending, registered,
     * unauthorized, any unknown status, a null status and a null deposit all give false.
     */
    public static boolean isValidable(@Nullable final Deposit deposit) {
        return deposit != null && NullSafe.isAnyOf(
                deposit.getStatus(), STATUS_CAPTURED, STATUS_AUTHORIZED, STATUS_SKIPPED,
                STATUS_ON_SITE, STATUS_RELEASED
        );
    }

    /**
     * A null deposit or a null status makes the lambda throw, either from the dereference or from
     * requireNonNull; "" is the fallback passed to getOrDefault for such cases. A status that
     * matches no constant is returned as the raw string.
     */
    @NonNull
    public static String printStatus(
            @NonNull final Context context,
            @Nullable final Deposit deposit
    ) {
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(deposit.getStatus());

            if(STATUS_PENDING.equals(status)) {
                return context.getString(R.string.title_deposit_status_pending);
            }
            if(STATUS_REGISTERED.equals(status)) {
                return context.getString(R.string.title_deposit_status_registered);
            }
            if(STATUS_AUTHORIZED.equals(status)) {
                return context.getString(R.string.title_deposit_status_authorized);
            }
            if(STATUS_UNAUTHORIZED.equals(status)) {
                return context.getString(R.string.title_deposit_status_unauthorized);
            }
            if(STATUS_CAPTURED.equals(status)) {
                return context.getString(R.string.title_deposit_status_captured);
            }
            if(STATUS_RELEASED.equals(status)) {
                return context.getString(R.string.title_deposit_status_released);
            }
            if(STATUS_SKIPPED.equals(status)) {
                return context.getString(R.string.title_deposit_status_skipped);
            }
            if(STATUS_ON_SITE.equals(status)) {
                return context.getString(R.string.title_deposit_status_skipped);
            }

            return status;
        }, "");
    }

    public Deposit() {
        super();
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // Two deposits are equal only when both the parent check and ModelHelper's field
        // comparison agree.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    /**
     * ModelHelper's pre-save step runs before the parent save and its post-save step after it;
     * this order is kept around super.onSaveCascade.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    /**
     * The parent delete runs first, then ModelHelper handles the deposit's own cascaded links.
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    /**
     * The parent load runs first, then ModelHelper loads the linked rows.
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    /**
     * Supplies the Deposit relation that the inherited persistence code uses to reach this table.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfDeposit();
    }

    @Nullable
    @Getter(MEMBER_AMOUNT)
    public Price getAmount() {
        return mAmount;
    }

    @Nullable
    @Getter(MEMBER_CARD)
    public DepositPaymentCard getCard() {
        return mCard;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public java.util.Date getDate() {
        return mDate;
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    @Override
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_AMOUNT)
    public void setAmount(@Nullable final Price amount) {
        this.mAmount = amount;
    }

    @Setter(MEMBER_CARD)
    public void setCard(@Nullable final DepositPaymentCard card) {
        this.mCard = card;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final java.util.Date date) {
        this.mDate = date;
    }

    @Setter(MEMBER_STATUS)
    @Override
    public void setStatus(@Nullable final String status) {
        this.mStatus = status;
    }
}
