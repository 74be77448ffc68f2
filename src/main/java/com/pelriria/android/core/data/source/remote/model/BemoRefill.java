/*
 * Models a fuel refill as a Reservation, adding the customer, station, pump session, price,
 * quantity, discount and terms that Gson reads from JSON. getStatusCompat combines the inherited
 * status with the session state nested under operatingSystem, and getFuel and getPump read the
 * product and service from that same structure. getAuthority and getType both identify this kind
 * of reservation by the text "refill".
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class BemoRefill extends Reservation {
    /**
     * Values compared against the inherited mStatus; STATUS_STARTED selects the session-state path
     * in getStatusCompat.
     */
    public static final String STATUS_PAID      = "paid";
    public static final String STATUS_STARTED   = "started";
    public static final String URI_AUTHORITY    = "refill";

    protected static final String MEMBER_DISCOUNT           = "discount";
    protected static final String MEMBER_OPERATING_SYSTEM   = "operatingSystem";
    protected static final String MEMBER_PAY_AT_PUMP        = "payAtThePump";
    protected static final String MEMBER_PRICE              = "price";
    protected static final String MEMBER_QUANTITY           = "quantity";
    protected static final String MEMBER_STATION            = "station";

    @Expose
    @SerializedName("customer")
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName("detail")
    @Nullable
    protected RefillDetail mDetail;

    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Nullable
    protected Discount mDiscount;

    /**
     * Nested session data: getStatusCompat null-checks each level, while getFuel and getPump
     * dereference it and its params directly.
     */
    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Nullable
    protected BemoRefillOS mOS;

    @Expose
    @SerializedName(MEMBER_PAY_AT_PUMP)
    @Nullable
    protected Boolean mPayAtPump;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

    @Expose
    @SerializedName(MEMBER_QUANTITY)
    @Nullable
    protected Quantity mQuantity;

    @Expose
    @SerializedName(MEMBER_STATION)
    @Nullable
    protected RGasStation mStation;

    /**
     * Starts as an empty list, but setTerms(null) replaces it with null, so getTerms can return
     * null after that call.
     */
    @Expose
    @SerializedName("terms")
    protected List<Terms> mTerms = new ArrayList<>();

    /**
     * While the refill is started, returns the state of the operating system session when
     * available; otherwise returns the status.
     *
     * @return status as string
     */
    @Nullable
    public String getStatusCompat() {
        // Every link of the chain is checked so that a started refill without session data falls
        // back to mStatus. Example: status "started" with a session state present returns that
        // state, while status "paid" returns "paid" whatever the session holds.
        if (BemoRefill.STATUS_STARTED.equals(mStatus)
                && mOS != null
                && mOS.getParams() != null
                && mOS.getParams().getSession() != null
                && mOS.getParams().getSession().getState() != null) {
            return mOS.getParams().getSession().getState();
        } else {
            return mStatus;
        }
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Nullable
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    public RefillDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public Discount getDiscount() {
        return mDiscount;
    }

    @Nullable
    public BemoStation.Product getFuel() {
        // mOS and its params must be non-null here; otherwise this throws NullPointerException
        // instead of returning null.
        return mOS.getParams().getProduct();
    }

    @Override
    public List<Insurance> getInsurance() {
        // Always returns null rather than an empty list, so callers must check before iterating.
        return null;
    }

    @Nullable
    public Boolean getPayAtPump() {
        return mPayAtPump;
    }

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    public BemoPump getPump() {
        // Needs mOS and its params to be present, just like getFuel.
        return mOS.getParams().getService();
    }

    @Nullable
    public Quantity getQuantity() {
        return mQuantity;
    }

    @Nullable
    public RGasStation getStation() {
        return mStation;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Override
    public String getType() {
        return "refill";
    }

    public void setCustomer(@Nullable final DriverIdentity customer) {
        mCustomer = customer;
    }

    public void setDetail(@Nullable final RefillDetail detail) {
        mDetail = detail;
    }

    public void setDiscount(@Nullable final Discount discount) {
        mDiscount = discount;
    }

    public void setPayAtPump(@Nullable final Boolean payAtPump) {
        mPayAtPump = payAtPump;
    }

    public void setPrice(@Nullable final Price price) {
        mPrice = price;
    }

    public void setQuantity(@Nullable final Quantity quantity) {
        mQuantity = quantity;
    }

    public void setStation(@Nullable final RGasStation station) {
        mStation = station;
    }

    public void setTerms(@Nullable final List<Terms> terms) {
        // Copies a non-null list so the caller's later changes do not reach this refill, but
        // stores null as is.
        mTerms = terms != null ? new ArrayList<>(terms) : null;
    }
}
