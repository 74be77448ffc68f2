/*
 * Models an invoice that Orma stores as a row and Gson reads and writes as JSON. The type and
 * status strings drive the static helpers, which classify an invoice and format its amount and
 * status for display. The load, save and delete hooks wrap the superclass steps with ModelHelper
 * calls in a fixed order. The copy and voucher media are held as MediaField wrappers, and
 * UniqueField converts between those wrappers and Media objects.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.remote.common.adapter.RawJsonAdapter;
import com.pelriria.android.core.data.model.common.IStatus;

@ModelClass
@Table
public class Invoice
    extends UniqueModel
    implements IStatus {

    /**
     * Values compared against mType by isCredit and isDebited.
     */
    public static final String TYPE_CREDIT = "credit";
    public static final String TYPE_DEBIT = "debit";
    /**
     * Values compared against mStatus by the static helpers and printStatus.
     */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_OPEN = "open";
    public static final String STATUS_CLOSED = "closed";
    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_COPY = "copy";
    protected static final String MEMBER_GRAND_TOTAL = "grandTotal";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_VOUCHER = "voucher";
    /**
     * Read and written with RawJsonAdapter instead of Gson's default String handling, and stored
     * in a String column.
     */
    @Expose
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @JsonAdapter(RawJsonAdapter.class)
    @Column
    @Nullable
    protected String mAdditionalData;

    @Expose
    @SerializedName(MEMBER_COPY)
    @Column
    @CascadeUnique
    @Nullable
    protected MediaField mCopyField;

    @Expose
    @SerializedName(MEMBER_GRAND_TOTAL)
    @Column
    @Nullable
    protected Price mGrandTotal;

    @Expose
    @SerializedName(MEMBER_KEY)
    @Column
    @Nullable
    protected String mKey;

    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Column
    @Cascade
    @Nullable
    protected ModelHolder mModelHolder;

    @Expose
    @SerializedName(MEMBER_NUMBER)
    @Column
    @Nullable
    protected String mNumber;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    @Nullable
    protected String mType;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_VOUCHER)
    @Column
    @CascadeUnique
    @Nullable
    protected MediaField mVoucherField;

    public static boolean isCredit(@Nullable final Invoice pInvoice) {
        // Compares from the constant, so a null type gives false instead of throwing.
        return pInvoice != null && TYPE_CREDIT.equals(pInvoice.getType());
    }

    public static boolean isDebited(@Nullable final Invoice pInvoice) {
        // Both conditions are needed: a closed credit invoice or an open debit invoice gives
        // false.
        return pInvoice != null && STATUS_CLOSED.equals(pInvoice.getStatus()) && TYPE_DEBIT.equals(pInvoice.getType());
    }

    public static boolean isValidable(@Nullable final Invoice pInvoice) {
        // Looks only at the status being closed; the type is not checked, unlike isDebited.
        return pInvoice != null && ObjectUtils.equals(pInvoice.getStatus(), STATUS_CLOSED);
    }

    /**
     * Needs a non-null invoice because mGrandTotal is read directly. Credit invoices get a "-"
     * prefix on whatever Price.print returns, and all others are printed unchanged.
     */
    public static String printPrice(@NonNull final Invoice pInvoice) {
        if (isCredit(pInvoice)) {
            return "-" + Price.print(pInvoice.mGrandTotal);
        }
        return Price.print(pInvoice.mGrandTotal);
    }

    @NonNull
    public static String printStatus(
            @NonNull final Context pContext,
            @Nullable final Invoice pDeposit
    ) {
        // a null invoice falls back to the empty string
        return ObjectUtils.getOrDefault(() -> {
            // nullToEmpty makes a null status match none of the constants, so it comes back as the
            // empty string.
            final String status = ObjectUtils.nullToEmpty(pDeposit.getStatus());

            if (STATUS_DRAFT.equals(status)) {
                return pContext.getString(R.string.title_check_status_draft);
            }

            if (STATUS_OPEN.equals(status)) {
                // An open status is shown with the pending-deposit title string, and a closed one
                // with the validated title string.
                return pContext.getString(R.string.title_deposit_status_pending);
            }

            if (STATUS_CLOSED.equals(status)) {
                return pContext.getString(R.string.title_payment_card_status_validated);
            }

            // An unrecognised status is returned as it is, not translated.
            return status;
        }, "");
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Points the base class at the Invoice relation of the given database.
        return pDatabase.relationOfInvoice();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass loads its cascaded data first, then ModelHelper handles this class's
        // cascade fields.
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the superclass save and its post-save step runs
        // after it; keep this order when changing the hook.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass delete cascade runs before ModelHelper's.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the superclass equality and ModelHelper's comparison of this
        // invoice with the object.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Nullable
    @Getter(MEMBER_ADDITIONAL_DATA)
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Nullable
    public Media getCopy() {
        // Resolves the wrapped media through UniqueField; getCopyField returns the wrapper itself.
        return UniqueField.get(mCopyField);
    }

    @Nullable
    @Getter(MEMBER_COPY)
    public MediaField getCopyField() {
        return mCopyField;
    }

    @Nullable
    @Getter(MEMBER_GRAND_TOTAL)
    public Price getGrandTotal() {
        return mGrandTotal;
    }

    @Nullable
    @Getter(MEMBER_KEY)
    public String getKey() {
        return mKey;
    }

    @Nullable
    @Getter(MEMBER_MODELHOLDER)
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Nullable
    @Getter(MEMBER_NUMBER)
    public String getNumber() {
        return mNumber;
    }

    @Nullable
    @Getter(MEMBER_TYPE)
    public String getType() {
        return mType;
    }

    @Override
    @Nullable
    @Getter(MEMBER_STATUS)
    public String getStatus() {
        return mStatus;
    }

    @Nullable
    public Media getVoucher() {
        return UniqueField.get(mVoucherField);
    }

    @Nullable
    @Getter(MEMBER_VOUCHER)
    public MediaField getVoucherField() {
        return mVoucherField;
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable final String pAdditionalData) {
        mAdditionalData = pAdditionalData;
    }

    public void setCopy(@Nullable final Media pCopy) {
        // Always puts the media into a fresh MediaField, so the previous wrapper object is
        // replaced, not modified.
        this.mCopyField = UniqueField.set(new MediaField(), pCopy);
    }

    @Setter(MEMBER_COPY)
    public void setCopyField(@Nullable final MediaField pCopyField) {
        this.mCopyField = pCopyField;
    }

    @Setter(MEMBER_GRAND_TOTAL)
    public void setGrandTotal(@Nullable final Price pGrandTotal) {
        mGrandTotal = pGrandTotal;
    }

    @Setter(MEMBER_KEY)
    public void setKey(@Nullable final String pKey) {
        mKey = pKey;
    }

    @Setter(MEMBER_MODELHOLDER)
    public void setModelHolder(@Nullable final ModelHolder pModelHolder) {
        this.mModelHolder = pModelHolder;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable final String pNumber) {
        mNumber = pNumber;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable final String pType) {
        mType = pType;
    }

    @Override
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable final String pStatus) {
        // Overrides the IStatus setter; the static helpers and printStatus read this value.
        mStatus = pStatus;
    }

    public void setVoucher(@Nullable final Media pVoucher) {
        // Like setCopy, replaces the voucher wrapper with a fresh MediaField holding the given
        // media.
        this.mVoucherField = UniqueField.set(new MediaField(), pVoucher);
    }

    @Setter(MEMBER_VOUCHER)
    public void setVoucherField(@Nullable final MediaField pVoucherField) {
        this.mVoucherField = pVoucherField;
    }
}
