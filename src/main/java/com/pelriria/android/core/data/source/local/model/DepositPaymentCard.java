/*
 * Models the card used for a deposit as an Orma table row whose Gson keys and getters and setters
 * share the MEMBER_* names. It stores an alias, the holder's name, the number and a status. Static
 * print helpers build display strings and fall back to "" when the card or the needed field is
 * missing. Its cascade hooks mirror Deposit's, so ModelHelper runs around the parent's save,
 * delete and load steps.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Printer;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IStatus;

@ModelClass
@Table
public final class DepositPaymentCard extends Model implements IStatus {

    /**
     * Statuses recognised by printStatus; any other value is shown unchanged.
     */
    @NonNull
    public static final String STATUS_PENDING = "pending";
    @NonNull
    public static final String STATUS_VALIDATED = "validated";
    @NonNull
    public static final String STATUS_REFUSED = "refused";

    protected static final String MEMBER_ALIAS = "alias";
    /**
     * The JSON key is "holderName", not "holder", so this constant must match the server field.
     */
    protected static final String MEMBER_HOLDER = "holderName";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";

    @Expose
    @SerializedName(MEMBER_ALIAS)
    @Nullable
    @Column
    protected String mAlias;
    @Expose
    @SerializedName(MEMBER_HOLDER)
    @Nullable
    @Column
    protected String mHolderName;
    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    @Column
    protected String mNumber;
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    @Column
    protected String mStatus;

    /**
     * Passes the holder name through Printer.formatName. The lambda dereferences card, so a null
     * card relies on getOrDefault's "" fallback.
     */
    @NonNull
    public static String printName(@Nullable final DepositPaymentCard card) {
        return Printer.formatName(NullSafe.getOrDefault(() -> card.getHolderName(), ""));
    }

    /**
     * Prepends three masked groups to the stored number, so a number "4242" prints as "•••• ••••
     * •••• 4242". A null card or a null number makes the lambda throw, and "" is the given
     * fallback.
     */
    @NonNull
    public static String printNumber(@Nullable final DepositPaymentCard card) {
        return NullSafe.getOrDefault(() ->
            "•••• •••• •••• "+ NullSafe.requireNonNull(card.getNumber())
        , "");
    }

    /**
     * Maps pending, refused and validated to localized titles. A null card or a null status leads
     * to the "" fallback, and an unknown status is returned raw.
     */
    @NonNull
    public static String printStatus(
            @NonNull final Context context,
            @Nullable final DepositPaymentCard card
    ) {
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(card.getStatus());

            if(STATUS_PENDING.equals(status)) {
                return context.getString(R.string.title_payment_card_status_pending);
            }
            if(STATUS_REFUSED.equals(status)) {
                return context.getString(R.string.title_payment_card_status_refused);
            }
            if(STATUS_VALIDATED.equals(status)) {
                return context.getString(R.string.title_payment_card_status_validated);
            }

            return status;
        }, "");
    }

    public DepositPaymentCard() {
        super();
    }

    @Override
    public boolean equals(@Nullable final Object object) {
        // Equal only when both the parent check and ModelHelper's comparison agree.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    /**
     * The pre-save and post-save ModelHelper steps bracket the parent save in this fixed order.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        ModelHelper.onProSaveCascade(db, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);
        ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);
        ModelHelper.onLoadCascade(db, this);
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase db) {
        return db.relationOfDepositPaymentCard();
    }

    @Nullable
    @Getter(MEMBER_ALIAS)
    public String getAlias() {
        return mAlias;
    }

    @Nullable
    @Getter(MEMBER_HOLDER)
    public String getHolderName() {
        return mHolderName;
    }

    @Nullable
    @Getter(MEMBER_NUMBER)
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    @Getter(MEMBER_STATUS)
    @Override
    public String getStatus() {
        return mStatus;
    }

    @Setter(MEMBER_ALIAS)
    public void setAlias(@Nullable final String alias) {
        this.mAlias = alias;
    }

    @Setter(MEMBER_HOLDER)
    public void setHolderName(@Nullable final String holderName) {
        this.mHolderName = holderName;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable final String number) {
        this.mNumber = number;
    }

    @Setter(MEMBER_STATUS)
    @Override
    public void setStatus(@Nullable final String status) {
        this.mStatus = status;
    }
}
