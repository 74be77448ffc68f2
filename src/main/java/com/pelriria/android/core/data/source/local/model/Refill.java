/*
 * Defines a refill reservation that is both an Orma table row and a Gson-mapped object. Fields
 * marked @Expose and @SerializedName map to JSON keys, and the MEMBER_ constants keep JSON names
 * and @Getter/@Setter names in line. Load, save and delete run the Reservation base hooks together
 * with ModelHelper's cascade hooks for the fields marked @Cascade. Identity lookups return the
 * customer, and the type and authority are both the string "refill".
 */
package com.pelriria.android.core.data.source.local.model;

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
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
public final class Refill extends Reservation {

    /**
     * The uri authority.
     */
    @NonNull
    public static final String URI_AUTHORITY = "refill";

    /**
     * The reservation type.
     */
    @NonNull
    public static final String TYPE = "refill";

    /**
     * Status strings as exchanged with the data source; note that STATUS_IN_PROGRESS carries the
     * value "active".
     */
    @NonNull
    public static final String STATUS_NEW = "new";
    @NonNull
    public static final String STATUS_STARTED = "started";
    @NonNull
    public static final String STATUS_IN_PROGRESS = "active";
    @NonNull
    public static final String STATUS_PAID = "paid";

    @NonNull
    protected final static String MEMBER_PRICE = "price";
    @NonNull
    protected final static String MEMBER_FUEL = "fuel";
    @NonNull
    protected final static String MEMBER_DISCOUNT = "discount";
    @NonNull
    protected final static String MEMBER_QUANTITY = "quantity";
    @NonNull
    protected final static String MEMBER_PAY_AT_PUMP = "payAtThePump";
    @NonNull
    protected final static String MEMBER_PUMP_NUMBER = "pumpNumber";

    /**
     * Looks up a refill by its remote id through Orm.get(); a null id returns null without
     * querying, and valueOrNull yields null when no row matches, which is then passed to
     * Model.load.
     */
    @Nullable
    public static Refill load(@NonNull final String remoteId) {
        if (remoteId == null) {
            return null;
        }
        return Model.load(Orm.get()
                             .selectFromRefill()
                             .mRemoteIdEq(remoteId)
                             .valueOrNull());
    }

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected Price mPrice;

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    @Column
    @Cascade
    protected Fuel mFuel;

    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Nullable
    @Column
    protected Discount mDiscount;

    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Nullable
    @Column
    protected Quantity mQuantity;

    @Expose
    @SerializedName(MEMBER_PAY_AT_PUMP)
    @Nullable
    @Column
    protected Boolean mPayAtPump;

    @Expose
    @SerializedName(MEMBER_PUMP_NUMBER)
    @Nullable
    @Column
    protected String mPumpNumber;

    @Expose
    @SerializedName("customer")
    @Nullable
    @Column
    @Cascade
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName("detail")
    @Nullable
    @Column
    @Cascade
    protected RefillDetail mDetail;

    @Expose
    @SerializedName("terms")
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Override
    @Getter(MEMBER_PRICE)
    public @Nullable
    Price getPrice() {
        return mPrice;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable final Price price) {
        mPrice = price;
    }

    @Getter(MEMBER_FUEL)
    @Nullable
    public Fuel getFuel() {
        return mFuel;
    }

    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable final Fuel fuel) {
        mFuel = fuel;
    }

    @Getter(MEMBER_DISCOUNT)
    @Nullable
    public Discount getDiscount() {
        return mDiscount;
    }

    @Setter(MEMBER_DISCOUNT)
    public void setDiscount(@Nullable final Discount discount) {
        mDiscount = discount;
    }

    @Getter(MEMBER_QUANTITY)
    @Nullable
    public Quantity getQuantity() {
        return mQuantity;
    }

    @Setter(MEMBER_QUANTITY)
    public void setQuantity(@Nullable final Quantity quantity) {
        mQuantity = quantity;
    }

    @Getter(MEMBER_PAY_AT_PUMP)
    @Nullable
    public Boolean getPayAtPump() {
        return mPayAtPump;
    }

    @Setter(MEMBER_PAY_AT_PUMP)
    public void setPayAtPump(@Nullable final Boolean payAtPump) {
        mPayAtPump = payAtPump;
    }

    @Getter(MEMBER_PUMP_NUMBER)
    @Nullable
    public String getPumpNumber() {
        return mPumpNumber;
    }

    @Setter(MEMBER_PUMP_NUMBER)
    public void setPumpNumber(final String pumpNumber) {
        mPumpNumber = pumpNumber;
    }

    /**
     * A refill has no car reference, so this always returns null.
     */
    @Override
    @Nullable
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return null; // Nothing.
    }

    @Override
    protected @NonNull
    Relation getRelation(@NonNull final OrmaDatabase orm) {
        return orm.relationOfRefill();
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase orm) {
        super.onLoadCascade(orm);
        ModelHelper.onLoadCascade(orm, this);
    }

    /**
     * The order is fixed: ModelHelper's pre-save hook runs before the base save, and
     * onProSaveCascade runs after it.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase orm) {
        ModelHelper.onPreSaveCascade(orm, this);
        super.onSaveCascade(orm);
        ModelHelper.onProSaveCascade(orm, this);
    }

    /**
     * The base delete runs first, then ModelHelper removes the cascaded related rows.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase orm) {
        super.onDeleteCascade(orm);
        ModelHelper.onDeleteCascade(orm, this);
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity customer) {
        mCustomer = customer;
    }

    @Nullable
    @Getter("detail")
    public RefillDetail getDetail() {
        return mDetail;
    }

    @Setter("detail")
    public void setDetail(@Nullable final RefillDetail detail) {
        mDetail = detail;
    }

    @Nullable
    @Override
    @Getter("terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list are not
     * seen here; null is stored as null.
     */
    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> terms) {
        mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    /**
     * Both identity accessors return the customer, so they are null whenever no customer is set.
     */
    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    /**
     * Returns a new empty list on every call; anything added to it is not kept.
     */
    @Override
    public List<Insurance> getInsurance() {
        return new ArrayList<>();
    }

    /**
     * Equality needs both the Reservation base check and ModelHelper's field comparison to pass.
     */
    @Override
    public boolean equals(@Nullable final Object obj) {
        return super.equals(obj)
                && ModelHelper.equals(this, obj);
    }
}
