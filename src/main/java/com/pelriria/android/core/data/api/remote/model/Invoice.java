/*
 * Gson model of an invoice extending UniqueModel: number, key, type, status, grand total, copy and
 * voucher media, a ModelHolder and raw additional data, which is kept as a String and passes
 * through RawJsonAdapter. The STATUS_ and TYPE_ constants name the values that the static helpers
 * compare status and type against. Those helpers accept a null invoice and either test it or turn
 * its status into display text from string resources.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;

public class Invoice extends UniqueModel {
    /**
     * Type values; within this class only isDebited reads the type, and only against TYPE_DEBIT.
     */
    public static final String TYPE_DEBIT = "debit";
    public static final String TYPE_CREDIT = "credit";

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_COPY            = "copy";
    protected static final String MEMBER_GRAND_TOTAL = "grandTotal";
    protected static final String MEMBER_KEY     = "key";
    protected static final String MEMBER_MODELHOLDER     = "modelHolder";
    protected static final String MEMBER_NUMBER  = "number";
    protected static final String MEMBER_STATUS  = "status";
    protected static final String MEMBER_TYPE  = "type";
    protected static final String MEMBER_VOUCHER = "voucher";

    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    protected @Nullable String      mAdditionalData;
    @Expose
    @SerializedName(MEMBER_COPY)
    protected @Nullable Media       mCopy;
    @Expose
    @SerializedName(MEMBER_GRAND_TOTAL)
    protected @Nullable Price       mGrandTotal;
    @Expose
    @SerializedName(MEMBER_KEY)
    protected @Nullable String      mKey;
    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    protected @Nullable ModelHolder mModelHolder;
    @Expose
    @SerializedName(MEMBER_NUMBER)
    protected @Nullable String      mNumber;
    @Expose
    @SerializedName(MEMBER_STATUS)
    protected @Nullable String      mStatus;
    @Expose
    @SerializedName(MEMBER_TYPE)
    protected @Nullable String      mType;
    @Expose
    @SerializedName(MEMBER_VOUCHER)
    protected @Nullable Media       mVoucher;

    /**
     * Status values compared in isValidable, isDebited and printStatus.
     */
    public static final String STATUS_CLOSED  = "closed";
    public static final String STATUS_DRAFT  = "draft";
    public static final String STATUS_OPEN = "open";

    /**
     * True only for a non-null invoice in the closed status; unlike isDebited, the type is not
     * checked.
     */
    public static boolean isValidable(@Nullable final Invoice pInvoice) {
        return pInvoice != null && ObjectUtils.equals(pInvoice.getStatus(), STATUS_CLOSED);
    }

    /**
     * Needs both the closed status and the debit type, so a closed credit invoice gives false. The
     * constants sit on the left of equals, so a null status or type gives false rather than
     * throwing.
     */
    public static boolean isDebited(@Nullable final Invoice pInvoice) {
        return pInvoice != null
                && STATUS_CLOSED.equals(pInvoice.getStatus())
                && TYPE_DEBIT.equals(pInvoice.getType());
    }

    public static @NonNull String printStatus(
            final @NonNull Context pContext,
            final @Nullable Invoice pDeposit
    ) {
        // The mapping runs as a lambda handed to ObjectUtils.getOrNull, with "" as its second
        // argument, and pDeposit is read only inside that lambda.
        return ObjectUtils.getOrNull(() -> {
            // The status passes through ObjectUtils.nullToEmpty before matching; a value matching
            // none of the three constants is returned unchanged as the display text.
            final String status = ObjectUtils.nullToEmpty(pDeposit.getStatus());
            // Draft, open and closed map to the draft, pending and validated titles in R.string;
            // for example, status "open" shows the title_deposit_status_pending string.
            if (STATUS_DRAFT.equals(status)) {
                return pContext.getString(R.string.title_check_status_draft);
            } else if (STATUS_OPEN.equals(status)) {
                return pContext.getString(R.string.title_deposit_status_pending);
            } else if (STATUS_CLOSED.equals(status)) {
                return pContext.getString(R.string.title_payment_card_status_validated);
            } else {
                return status;
            }
        }, "");
    }

    public @Nullable String getAdditionalData() {
        return mAdditionalData;
    }

    public @Nullable Media getCopy() {
        return mCopy;
    }

    public @Nullable Price getGrandTotal() {
        return mGrandTotal;
    }

    public @Nullable String getKey() {
        return mKey;
    }

    public @Nullable ModelHolder getModelHolder() {
        return mModelHolder;
    }

    public @Nullable String getNumber() {
        return mNumber;
    }

    public @Nullable String getStatus() {
        return mStatus;
    }

    public @Nullable String getType() {
        return mType;
    }

    public @Nullable Media getVoucher() {
        return mVoucher;
    }

    public void setAdditionalData(final @Nullable String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    public void setCopy(final @Nullable Media pCopy) {
        mCopy = pCopy;
    }

    public void setGrandTotal(final @Nullable Price pGrandTotal) {
        mGrandTotal = pGrandTotal;
    }

    public void setKey(final @Nullable String pKey) {
        mKey = pKey;
    }

    public void setModelHolder(final @Nullable ModelHolder pModelHolder) {
        mModelHolder = pModelHolder;
    }

    public void setNumber(final @Nullable String pNumber) {
        mNumber = pNumber;
    }

    public void setStatus(final @Nullable String pStatus) {
        mStatus = pStatus;
    }

    public void setType(final @Nullable String pType) {
        mType = pType;
    }

    public void setVoucher(final @Nullable Media pVoucher) {
        mVoucher = pVoucher;
    }

}
