/*
 * Models a fuel refill as a kind of Reservation that is stored as a table row and exchanged as
 * JSON through Gson's exposed fields. Each MEMBER_ constant serves both as a field's JSON key and
 * as the name on its @Getter and @Setter, which keeps the two aligned. The relational hooks
 * combine the superclass work with ModelHelper's work when loading, saving and deleting. The
 * Reservation overrides return answers specific to refills: a fixed type and authority, no car, no
 * insurance, and the customer as the user.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Refill extends Reservation {

    /**
     * The status values a refill can carry. STATUS_IN_PROGRESS holds the text "active".
     */
    @NonNull
    public static final String STATUS_NEW         = "new";
    @NonNull
    public static final String STATUS_STARTED     = "started";
    @NonNull
    public static final String STATUS_IN_PROGRESS = "active";
    @NonNull
    public static final String STATUS_PAID        = "paid";

    /**
     * getType returns TYPE and getAuthority returns URI_AUTHORITY; both hold "refill".
     */
    @NonNull
    public static final String TYPE          = "refill";
    @NonNull
    public static final String URI_AUTHORITY = "refill";

    @Nullable
    public static Refill load(@NonNull final String pRemoteId) {
        // Queries for the row whose remote id matches and passes the result, possibly null,
        // through Model.load. A null id returns null without querying.
        return pRemoteId != null ? Model.load(Orm.b().selectFromRefill().mRemoteIdEq(pRemoteId).valueOrNull()) : null;
    }

    protected static final String MEMBER_PUMP_NUMBER  = "pumpNumber";
    protected static final String MEMBER_QUANTITY     = "quantity";
    protected static final String MEMBER_DISCOUNT     = "discount";
    protected static final String MEMBER_PRICE        = "price";
    protected static final String MEMBER_PAY_AT_PUMP  = "payAtThePump";
    protected static final String MEMBER_FUEL         = "fuel";

    /**
     * getUserIdentifiable and getUserIdentity both return this field, so the customer is the
     * refill's user.
     */
    @Expose
    @SerializedName("customer")
    @Column
    @Cascade
    protected DriverIdentity mCustomer;
    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Column
    @Nullable
    protected Discount       mDiscount;

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Column
    @Cascade
    @Nullable
    protected Fuel mFuel;

    @Expose
    @SerializedName(MEMBER_PAY_AT_PUMP)
    @Column
    @Nullable
    protected Boolean mPayAtPump;

    @Expose
    @SerializedName("detail")
    @Column
    @Cascade
    @Nullable
    protected RefillDetail mDetail;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Column
    @Nullable
    protected Price mPrice;

    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Column
    @Nullable
    protected Quantity mQuantity;

    @Expose
    @SerializedName("terms")
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_PUMP_NUMBER)
    @Column
    @Nullable
    protected String mPumpNumber;

    // region Identifiable

    @Override
    public String getType() {
        return TYPE;
    }

    // endregion Identifiable

    // region Relational

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Points the base class's relational operations at the Refill relation.
        return pDatabase.relationOfRefill();
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two refills are equal only when both the superclass check and ModelHelper's check pass.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // ModelHelper's pre-save step runs before the superclass save and onProSaveCascade runs
        // after it. RefillDetail uses the same order.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass delete work runs first, then ModelHelper's.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    // endregion Relational

    // region Reservation

    @Nullable
    @Override
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return this.mPrice;
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    @Nullable
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        // A refill carries no car, so this always returns null.
        return null;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Returns a new empty list on every call, so callers who add to it change nothing on the
        // refill.
        return new ArrayList<>();
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    // endregion Reservation

    // region Refill

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    @Getter("terms")
    @Override
    public List<Terms> getTerms() {
        return this.mTerms;
    }

    @Nullable
    @Getter(MEMBER_FUEL)
    public Fuel getFuel() {
        return this.mFuel;
    }

    @Nullable
    @Getter(MEMBER_PAY_AT_PUMP)
    public Boolean getPayAtPump() {
        return this.mPayAtPump;
    }

    @Nullable
    @Getter(MEMBER_QUANTITY)
    public Quantity getQuantity() {
        return this.mQuantity;
    }

    @Nullable
    @Getter(MEMBER_DISCOUNT)
    public Discount getDiscount() {
        return this.mDiscount;
    }

    @Nullable
    @Getter("detail")
    public RefillDetail getDetail() {
        return this.mDetail;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable Fuel fuel) {
        this.mFuel = fuel;
    }

    @Setter(MEMBER_PAY_AT_PUMP)
    public void setPayAtPump(@Nullable Boolean payAtPump) {
        this.mPayAtPump = payAtPump;
    }

    @Setter("detail")
    public void setDetail(@Nullable RefillDetail detail) {
        this.mDetail = detail;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price pPrice) {
        this.mPrice = pPrice;
    }

    @Setter(MEMBER_QUANTITY)
    public void setQuantity(@Nullable Quantity quantity) {
        this.mQuantity = quantity;
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // reach the refill. A null argument leaves the field null.
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

    @Getter(MEMBER_PUMP_NUMBER)
    @Nullable
    public String getPumpNumber() {
        return this.mPumpNumber;
    }

    @Setter(MEMBER_PUMP_NUMBER)
    public void setPumpNumber(String pumpNumber) {
        this.mPumpNumber = pumpNumber;
    }

    @Setter(MEMBER_DISCOUNT)
    public void setDiscount(@Nullable final Discount pDiscount) {
        this.mDiscount = pDiscount;
    }

    // endregion Refill
}
