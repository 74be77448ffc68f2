/*
 * Represents a deposit payment card that is both an Orma table row (its @Column fields) and a Gson
 * JSON object (its @Expose fields). The member-name constants tie the getters and setters to both
 * mappings. Static print helpers turn a possibly null card into display text, each passing an
 * empty string as the ObjectUtils.getOrDefault default. The cascade hooks wrap the base class's
 * load, save and delete steps with ModelHelper calls, and getRelation tells the base class which
 * relation of the database to use.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.Printer;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IStatus;

@ModelClass()
@Table()
public final class DepositPaymentCard extends Model implements IStatus {

    protected static final String MEMBER_ALIAS = "alias";
    protected static final String MEMBER_HOLDER = "holderName";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";

    /**
     * These are the raw status strings that printStatus turns into localized titles.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_REFUSED = "refused";
    public static final String STATUS_VALIDATED = "validated";

    @Expose()
    @SerializedName(MEMBER_ALIAS)
    @Nullable
    @Column()
    protected String mAlias;

    @Expose()
    @SerializedName(MEMBER_HOLDER)
    @Nullable
    @Column()
    protected String mHolderName;

    @Expose()
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    @Column()
    protected String mNumber;

    @Expose()
    @SerializedName(MEMBER_STATUS)
    @Nullable
    @Column()
    protected String mStatus;

    @NonNull
    public static String printName(@Nullable final DepositPaymentCard pCard) {
        // The holder name goes through Printer.formatName. The getOrDefault fallback is an empty
        // string, which is then formatted.
        return Printer.formatName(ObjectUtils.getOrDefault(
            () -> pCard.getHolderName(),
            ""
        ));
    }

    @NonNull
    public static String printNumber(@Nullable final DepositPaymentCard pCard) {
        // Appends the whole stored number after a fixed masked prefix without trimming it, so
        // "1234" prints as "•••• •••• •••• 1234".
        return ObjectUtils.getOrDefault(() -> "•••• •••• •••• "
            + ObjectUtils.requireNonNull(pCard.getNumber()), "");
    }

    @NonNull
    public static String printStatus(@NonNull final Context pContext, @Nullable final DepositPaymentCard pCard) {
        return ObjectUtils.getOrDefault(() -> {
            // The three known status values map to string resources. Any other value is returned
            // as stored, so "blocked" prints as "blocked".
            final String value = ObjectUtils.requireNonNull(pCard.getStatus());
            if (STATUS_PENDING.equals(value)) {
                return pContext.getString(R.string.title_payment_card_status_pending);
            } else if (STATUS_REFUSED.equals(value)) {
                return pContext.getString(R.string.title_payment_card_status_refused);
            } else if (STATUS_VALIDATED.equals(value)) {
                return pContext.getString(R.string.title_payment_card_status_validated);
            }
            return value;
        }, "");
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two cards are equal only if both the base class check and ModelHelper's comparison
        // agree.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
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

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Tells the base class which relation of the given database holds deposit payment cards.
        return pDatabase.relationOfDepositPaymentCard();
    }

    @Override
    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    /**
     * The base class delete cascade runs first, then ModelHelper's.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    /**
     * The base class load cascade runs first, then ModelHelper's.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * The order matters: ModelHelper's pre-save step runs before the base save, and
     * onProSaveCascade runs after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_ALIAS)
    public void setAlias(@Nullable final String pAlias) {
        mAlias = pAlias;
    }

    @Setter(MEMBER_HOLDER)
    public void setHolderName(@Nullable final String pHolderName) {
        mHolderName = pHolderName;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable final String pNumber) {
        mNumber = pNumber;
    }

    @Override
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        mStatus = pStatus;
    }
}
