/*
 * Models an invoice read from JSON, holding its status, type, totals, documents and raw additional
 * data. Static helpers read the status and type strings. isValidable and isDebited test the status
 * against the STATUS_ constants, and isDebited also tests the type against TYPE_DEBIT. printStatus
 * turns a status into display text taken from Android string resources.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

public class Invoice extends UniqueModel {
    /* Status code */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_CLOSED = "closed";

    /**
     * False for a null invoice. Otherwise the result comes from NullSafe.isAnyOf, given the status
     * and STATUS_CLOSED as the only candidate.
     */
    public static boolean isValidable(@Nullable final Invoice self) {
        return self != null && NullSafe.isAnyOf(
                self.getStatus(),
                STATUS_CLOSED
        );
    }

    @NonNull
    public static String printStatus(
            @NonNull final Context ctx,
            @Nullable final Invoice self
    ) {
        // The lookup runs inside a lambda passed to NullSafe.getOrDefault, with "" as the second
        // argument. self and its status are dereferenced inside that lambda, so handling a null
        // invoice or null status is left to that call.
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(self.getStatus());

            // Each of the three known statuses maps to one string resource; for example, an open
            // invoice shows the text of title_deposit_status_pending.
            if (STATUS_DRAFT.equals(status)) {
                return ctx.getString(R.string.title_check_status_draft);
            } else if (STATUS_OPEN.equals(status)) {
                return ctx.getString(R.string.title_deposit_status_pending);
            } else if (STATUS_CLOSED.equals(status)) {
                return ctx.getString(R.string.title_payment_card_status_validated);
            }

            // Any other status is shown as its raw, untranslated string.
            return status;
        }, "");
    }

    /* Type code */
    public static final String TYPE_CREDIT = "credit";
    public static final String TYPE_DEBIT = "debit";

    /**
     * True only for a closed debit invoice. Status "closed" with type "credit" gives false, as
     * does a null invoice or a missing status or type, because equals is called on the constants.
     */
    public static boolean isDebited(@Nullable Invoice invoice) {
        return invoice != null &&
                STATUS_CLOSED.equals(invoice.getStatus()) &&
                TYPE_DEBIT.equals(invoice.getType());
    }

    /* JSON Members */

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_COPY = "copy";
    protected static final String MEMBER_GRAND_TOTAL = "grandTotal";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_PAYMENT = "payment";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_VOUCHER = "voucher";

    /**
     * Kept as a String read through RawJsonAdapter, so its inner structure is not typed here and
     * readers of getAdditionalData must interpret it themselves.
     */
    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    @Nullable
    protected String mAdditionalData;

    @Expose
    @SerializedName(MEMBER_COPY)
    @Nullable
    protected Media mCopy;

    @Expose
    @SerializedName(MEMBER_GRAND_TOTAL)
    @Nullable
    protected Price mGrandTotal;

    @Expose
    @SerializedName(MEMBER_KEY)
    @Nullable
    protected String mKey;

    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Nullable
    protected ModelHolder mModelHolder;

    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Nullable
    protected String mNumber;

    @Expose
    @SerializedName(MEMBER_PAYMENT)
    @Nullable
    protected Payment mPayment;

    /**
     * printStatus shows any status other than draft, open or closed as is, and isDebited returns
     * false for such a status.
     */
    @Expose
    @SerializedName(MEMBER_STATUS)
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Nullable
    protected String mType;

    @Expose
    @SerializedName(MEMBER_VOUCHER)
    @Nullable
    protected Media mVoucher;

    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Nullable
    public Media getCopy() {
        return mCopy;
    }

    @Nullable
    public Price getGrandTotal() {
        return mGrandTotal;
    }

    @Nullable
    public String getKey() {
        return mKey;
    }

    @Nullable
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public String getType() {
        return mType;
    }

    @Nullable
    public Media getVoucher() {
        return mVoucher;
    }

    public void setAdditionalData(@Nullable final String additionalData) {
        mAdditionalData = additionalData;
    }

    public void setCopy(@Nullable Media copy) {
        mCopy = copy;
    }

    public void setGrandTotal(@Nullable final Price grandTotal) {
        mGrandTotal = grandTotal;
    }

    public void setKey(@Nullable final String key) {
        mKey = key;
    }

    public void setModelHolder(@Nullable final ModelHolder modelHolder) {
        mModelHolder = modelHolder;
    }

    public void setNumber(@Nullable final String number) {
        mNumber = number;
    }

    public void setPayment(@Nullable final Payment payment) {
        mPayment = payment;
    }

    public void setStatus(@Nullable final String status) {
        mStatus = status;
    }

    public void setType(@Nullable final String type) {
        mType = type;
    }

    public void setVoucher(@Nullable final Media voucher) {
        mVoucher = voucher;
    }
}
