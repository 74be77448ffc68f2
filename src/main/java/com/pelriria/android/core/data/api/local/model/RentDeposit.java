/*
 * Keeps a rental deposit payment as an Orma table row and as a Gson-exposed model, adding an
 * amount, a status, a date and a deposit card to the AbsPayment base. The static helpers accept a
 * deposit that may be null and answer UI questions: which card it holds, whether its status is one
 * of the accepted ones, and a localized status label taken from the app's string resources. The
 * save, load and delete hooks wrap the superclass cascade with ModelHelper calls. getRelation ties
 * each instance to the generated RentDeposit_Relation, which does the actual column writes.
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
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IStatus;

import java.util.Date;

@Table
@ModelClass
public class RentDeposit extends AbsPayment implements IStatus {

    public static final String NAME_CHECK       = "check";
    public static final String NAME_ADYEN       = "adyen";
    public static final String NAME_TPE         = "pos";

    /**
     * Status strings carried in the status member; printStatus matches them with String.equals, so
     * the match is exact and case-sensitive.
     */
    public static final String STATUS_PENDING           = "pending";
    public static final String STATUS_REGISTERED        = "registered";
    public static final String STATUS_AUTHORIZED        = "authorized";
    public static final String STATUS_UNAUTHORIZED      = "unauthorized";
    public static final String STATUS_CAPTURED          = "captured";
    public static final String STATUS_RELEASED          = "released";
    public static final String STATUS_SKIPPED           = "skipped";
    public static final String STATUS_ON_SITE           = "on-site";

    /**
     * Each key does two jobs: it is Gson's SerializedName and the name on Orma's Getter/Setter,
     * and RentDeposit_Relation writes columns of the same names, so the JSON key, the accessor
     * pair and the column stay in step.
     */
    protected static final String MEMBER_AMOUNT         = "amount";
    protected static final String MEMBER_DATE           = "date";
    protected static final String MEMBER_STATUS         = "status";
    protected static final String MEMBER_CARD           = "card";
    protected static final String MEMBER_NAME           = "name";

    @SerializedName(MEMBER_AMOUNT)
    @Expose
    @Column
    @Nullable protected Price mAmount;

    @SerializedName(MEMBER_STATUS)
    @Expose
    @Column
    @Nullable protected String mStatus;

    @SerializedName(MEMBER_DATE)
    @Expose
    @Column
    @Nullable protected Date mDate;

    /**
     * Stored by reference: RentDeposit_Relation upserts the card before the deposit and writes the
     * card's id into the card column.
     */
    @SerializedName(MEMBER_CARD)
    @Expose
    @Column
    @Cascade
    @Nullable protected DepositPaymentCard mCard;

    /**
     * Accessor that tolerates null: a null deposit yields null instead of throwing.
     */
    @Nullable
    public static DepositPaymentCard getPaymentCard(@Nullable RentDeposit pDeposit) {
        return pDeposit != null ? pDeposit.getCard() : null;
    }

    /**
     * True only for a non-null deposit whose status is one of the five constants given to
     * equalsAny; pending, registered and unauthorized are not among them, so such deposits give
     * false.
     */
    public static boolean isValidable(@Nullable RentDeposit pDeposit) {
        return pDeposit != null && ObjectUtils.equalsAny(pDeposit.getStatus(),
                                                       STATUS_CAPTURED, STATUS_AUTHORIZED,
                                                       STATUS_SKIPPED, STATUS_ON_SITE, STATUS_RELEASED);
    }

    /**
     * Maps the status to a string resource inside a lambda run by getOrDefault, with an empty
     * string as the default argument. A null deposit or a null status makes the lambda fail before
     * any lookup. For example, status "pending" returns the text of title_deposit_status_pending.
     */
    @NonNull
    public static String printStatus(@NonNull final Context pContext, @Nullable final RentDeposit pDeposit) {
        return ObjectUtils.getOrDefault(() -> {
            String status = ObjectUtils.requireNonNull(pDeposit.getStatus());
            if (STATUS_PENDING.equals(status)) return pContext.getString(R.string.title_deposit_status_pending);
            if (STATUS_REGISTERED.equals(status)) return pContext.getString(R.string.title_deposit_status_registered);
            if (STATUS_AUTHORIZED.equals(status)) return pContext.getString(R.string.title_deposit_status_authorized);
            if (STATUS_UNAUTHORIZED.equals(status)) return pContext.getString(R.string.title_deposit_status_unauthorized);
            if (STATUS_CAPTURED.equals(status)) return pContext.getString(R.string.title_deposit_status_captured);
            if (STATUS_RELEASED.equals(status)) return pContext.getString(R.string.title_deposit_status_released);
            if (STATUS_SKIPPED.equals(status)) return pContext.getString(R.string.title_deposit_status_skipped);
            if (STATUS_ON_SITE.equals(status)) return pContext.getString(R.string.title_deposit_status_skipped);

            // A status that matches no constant comes back unchanged, e.g. "refunded" is returned
            // as "refunded" and not as a translated label.
            return status;
        }, "");
    }

    /**
     * Gives the inherited persistence code the RentDeposit table accessor from the generated
     * database.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase pDatabase) {
        return pDatabase.relationOfRentDeposit();
    }

    /**
     * Equal only when the AbsPayment comparison and ModelHelper's comparison both pass; super runs
     * first, so ModelHelper is reached only after the base check succeeds.
     */
    @Override
    public boolean equals(@Nullable final Object pOther) {
        return super.equals(pOther)
            && ModelHelper.equals(this, pOther);
    }

    /**
     * This method properly saves cascading models.
     *
     * @param pDatabase Orma database
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase pDatabase) {
        // The pre hook runs before the base save and onProSaveCascade runs after it; moving either
        // call across super.onSaveCascade changes what is already stored when each hook runs.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    /**
     * This method fills cascading relations
     *
     * @param pDatabase Orma database
     */
    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase pDatabase) {
        // Base relations are loaded before ModelHelper fills the cascading ones of this class.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    /**
     * This method deletes models and items related to it (cascades in deletion)
     *
     * @param pDatabase Orma database
     */
    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase pDatabase) {
        // The base cascade delete runs first, then ModelHelper's pass for this class.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Nullable
    @Getter(MEMBER_AMOUNT)
    public Price getAmount() { return mAmount; }

    @Override
    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() { return mStatus; }

    @Nullable
    @Getter(MEMBER_DATE)
    public Date getDate() { return mDate; }

    @Nullable
    @Getter(MEMBER_CARD)
    public DepositPaymentCard getCard() { return mCard; }

    @Setter(MEMBER_AMOUNT)
    public void setAmount(@Nullable Price pAmount) { mAmount = pAmount; }

    @Override
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String pStatus) { mStatus = pStatus; }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable Date pDate) { mDate = pDate; }

    @Setter(MEMBER_CARD)
    public void setCard(@Nullable DepositPaymentCard pCard) { mCard = pCard; }
}
