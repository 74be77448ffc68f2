/*
 * Describes an invoice that is both an Orma table row and a Gson-mapped JSON object. Each field
 * carries a column annotation and a serialized name taken from the MEMBER_ constants, which also
 * tie the getters and setters to the columns. Static helpers classify an invoice from its type and
 * status strings and format its total and status for display. The cascade hooks run ModelHelper
 * around the base class's own cascade work. The copy and voucher media are stored as MediaField
 * values that UniqueField converts to and from Media.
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
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.IStatus;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter;

@Table
@ModelClass
public class Invoice extends UniqueModel implements IStatus {

    /**
     * Values of the type column; isCredit and isDebited compare against these.
     */
    public final static String TYPE_DEBIT = "debit";
    public final static String TYPE_CREDIT = "credit";

    /**
     * Values of the status column; printStatus maps each to a display string and passes any other
     * value through unchanged.
     */
    public final static String STATUS_DRAFT = "draft";
    public final static String STATUS_OPEN = "open";
    public final static String STATUS_CLOSED = "closed";

    protected static final String MEMBER_ADDITIONAL_DATA = "additionalData";
    protected static final String MEMBER_COPY = "copy";
    protected static final String MEMBER_GRAND_TOTAL = "grandTotal";
    protected static final String MEMBER_KEY = "key";
    protected static final String MEMBER_NUMBER = "number";
    protected static final String MEMBER_STATUS = "status";
    protected static final String MEMBER_TYPE = "type";
    protected static final String MEMBER_VOUCHER = "voucher";
    protected static final String MEMBER_PAYMENT = "payment";
    protected static final String MEMBER_MODELHOLDER = "modelHolder";

    /**
     * Total shown by printPrice; credit invoices get a leading minus there, while the stored value
     * itself is not negated.
     */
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
    @SerializedName(MEMBER_NUMBER)
    @Column
    @Nullable
    protected String mNumber;

    @Expose
    @SerializedName(MEMBER_STATUS)
    @Column
    @Nullable
    protected String mStatus;

    @Expose
    @SerializedName(MEMBER_TYPE)
    @Column
    @Nullable
    protected String mType;

    @Expose
    @SerializedName(MEMBER_COPY)
    @Column
    @Nullable
    @CascadeUnique
    protected MediaField mCopyField;

    @Expose
    @SerializedName(MEMBER_VOUCHER)
    @Column
    @Nullable
    @CascadeUnique
    protected MediaField mVoucherField;

    @Expose
    @SerializedName(MEMBER_PAYMENT)
    @Column
    @Nullable
    @Cascade
    protected Payment mPayment;

    /**
     * Gson reads and writes this field through RawJsonAdapter instead of its default string
     * handling.
     */
    @JsonAdapter(RawJsonAdapter.class)
    @SerializedName(MEMBER_ADDITIONAL_DATA)
    @Expose
    @Column
    @Nullable
    protected String mAdditionalData;

    @Expose
    @SerializedName(MEMBER_MODELHOLDER)
    @Column
    @Nullable
    @Cascade
    protected ModelHolder mModelHolder;

    /**
     * Comparing from the constant side makes a null type give false, just like a null invoice.
     */
    public static boolean isCredit(@Nullable Invoice invoice) {
        return invoice != null && Invoice.TYPE_CREDIT.equals(invoice.getType());
    }

    /**
     * True only when the invoice is both closed and of type debit; e.g. a closed credit invoice
     * gives false, and so does an open debit invoice.
     */
    public static boolean isDebited(@Nullable Invoice invoice) {
        return invoice != null
                && Invoice.STATUS_CLOSED.equals(invoice.getStatus())
                && Invoice.TYPE_DEBIT.equals(invoice.getType());
    }

    /**
     * The only listed status is STATUS_CLOSED, so with the shown values this accepts closed
     * invoices and no others; a null invoice gives false.
     */
    public static boolean isValidable(@Nullable Invoice invoice) {
        return invoice != null
                && NullSafe.isAnyOf(
                invoice.getStatus(),
                Invoice.STATUS_CLOSED
        );
    }

    /**
     * Example: if Price.print gives "10.00" for the total, a credit invoice prints "-10.00" and
     * any other type prints "10.00". The invoice must not be null, since its field is read
     * directly.
     */
    public static String printPrice(@NonNull Invoice invoice) {
        return isCredit(invoice) ? "-" + Price.print(invoice.mGrandTotal) : Price.print(invoice.mGrandTotal);
    }

    /**
     * A null invoice makes the lambda throw at getStatus; "" is the fallback passed to
     * NullSafe.getOrDefault. Draft, open and closed map to string resources, and any other status
     * is shown as it is.
     */
    @NonNull
    public static String printStatus(@NonNull final Context context, @Nullable final Invoice invoice) {
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(invoice.getStatus());
            if (STATUS_DRAFT.equals(status)) {
                return context.getString(R.string.title_check_status_draft);
            } else if (STATUS_OPEN.equals(status)) {
                return context.getString(R.string.title_deposit_status_pending);
            } else if (STATUS_CLOSED.equals(status)) {
                return context.getString(R.string.title_payment_card_status_validated);
            } else {
                return status;
            }
        }, "");
    }

    /**
     * Gives the base class the invoice relation it uses for database work on this model.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfInvoice();
    }

    /**
     * Equal only when both the base class check and ModelHelper agree.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        return super.equals(object)
                && ModelHelper.equals(this, object);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase database) {
        super.onDeleteCascade(database);
        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase database) {
        super.onLoadCascade(database);
        ModelHelper.onLoadCascade(database, this);
    }

    /**
     * Order matters: ModelHelper's pre-save step runs before the base save cascade and its
     * post-save step after it, whereas load and delete call the base first.
     */
    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase database) {
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Setter(MEMBER_ADDITIONAL_DATA)
    public void setAdditionalData(@Nullable String value) {
        mAdditionalData = value;
    }

    @Setter(MEMBER_COPY)
    public void setCopyField(@Nullable MediaField value) {
        mCopyField = value;
    }

    @Setter(MEMBER_GRAND_TOTAL)
    public void setGrandTotal(@Nullable Price value) {
        mGrandTotal = value;
    }

    @Setter(MEMBER_KEY)
    public void setKey(@Nullable String value) {
        mKey = value;
    }

    @Setter(MEMBER_MODELHOLDER)
    public void setModelHolder(@Nullable ModelHolder value) {
        mModelHolder = value;
    }

    @Setter(MEMBER_NUMBER)
    public void setNumber(@Nullable String value) {
        mNumber = value;
    }

    @Setter(MEMBER_PAYMENT)
    public void setPayment(@Nullable Payment value) {
        mPayment = value;
    }

    @Override
    @Setter(MEMBER_STATUS)
    public void setStatus(@Nullable String value) {
        mStatus = value;
    }

    @Setter(MEMBER_TYPE)
    public void setType(@Nullable String value) {
        mType = value;
    }

    @Setter(MEMBER_VOUCHER)
    public void setVoucherField(@Nullable MediaField value) {
        mVoucherField = value;
    }

    /**
     * Wraps the Media in a fresh MediaField through UniqueField.set, replacing the previous copy
     * field object rather than changing it.
     */
    public void setCopy(@Nullable Media value) {
        mCopyField = UniqueField.set(new MediaField(), value);
    }

    public void setVoucher(@Nullable Media value) {
        mVoucherField = UniqueField.set(new MediaField(), value);
    }

    @Getter(MEMBER_ADDITIONAL_DATA)
    @Nullable
    public String getAdditionalData() {
        return mAdditionalData;
    }

    @Getter(MEMBER_COPY)
    @Nullable
    public MediaField getCopyField() {
        return mCopyField;
    }

    @Getter(MEMBER_GRAND_TOTAL)
    @Nullable
    public Price getGrandTotal() {
        return mGrandTotal;
    }

    @Getter(MEMBER_KEY)
    @Nullable
    public String getKey() {
        return mKey;
    }

    @Getter(MEMBER_MODELHOLDER)
    @Nullable
    public ModelHolder getModelHolder() {
        return mModelHolder;
    }

    @Getter(MEMBER_NUMBER)
    @Nullable
    public String getNumber() {
        return mNumber;
    }

    @Getter(MEMBER_PAYMENT)
    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @Getter(MEMBER_STATUS)
    @Override
    @Nullable
    public String getStatus() {
        return mStatus;
    }

    @Getter(MEMBER_TYPE)
    @Nullable
    public String getType() {
        return mType;
    }

    @Getter(MEMBER_VOUCHER)
    @Nullable
    public MediaField getVoucherField() {
        return mVoucherField;
    }

    /**
     * Unwraps the stored MediaField back into Media through UniqueField.get.
     */
    @Nullable
    public Media getCopy() {
        return UniqueField.get(mCopyField);
    }

    @Nullable
    public Media getVoucher() {
        return UniqueField.get(mVoucherField);
    }

}
