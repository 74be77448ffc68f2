/*
 * Gson-mapped refill reservation that extends Reservation with customer, detail, discount, price,
 * quantity, station and terms data. It also holds an operating-system block from which the fuel,
 * the pump and the live session state are read. getAuthority and getType both answer "refill" to
 * the inherited code. getStatusCompat merges the inherited reservation status with the session
 * state while a refill is started. Terms start as an empty list, but setTerms can make them null.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class BemoRefill extends Reservation {

    // region MEMBERS

    protected static final String MEMBER_DISCOUNT         = "discount";
    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";
    protected static final String MEMBER_PAY_AT_PUMP      = "payAtThePump";
    protected static final String MEMBER_PRICE            = "price";
    protected static final String MEMBER_QUANTITY         = "quantity";
    protected static final String MEMBER_STATION          = "station";

    /**
     * Values of the inherited mStatus field. getStatusCompat tests for STATUS_STARTED.
     */
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_STARTED = "started";

    /**
     * Returned by both getAuthority and getType.
     */
    public final static String URI_AUTHORITY = "refill";
    // endregion MEMBERS

    //region FIELDS

    @SerializedName("customer")
    @Expose
    protected DriverIdentity mCustomer;

    @SerializedName("detail")
    @Expose
    @Nullable
    protected RefillDetail mDetail;

    @SerializedName(MEMBER_DISCOUNT)
    @Expose
    @Nullable
    protected Discount mDiscount;

    /**
     * Its params supply the fuel product (getFuel), the pump service (getPump) and the session
     * state (getStatusCompat).
     */
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Expose
    @Nullable
    protected BemoRefillOS mOS;

    @SerializedName(MEMBER_PAY_AT_PUMP)
    @Expose
    @Nullable
    protected Boolean mPayAtPump;

    @SerializedName(MEMBER_PRICE)
    @Expose
    @Nullable
    protected Price mPrice;

    @SerializedName(MEMBER_QUANTITY)
    @Expose
    @Nullable
    protected Quantity mQuantity;

    @SerializedName(MEMBER_STATION)
    @Expose
    @Nullable
    protected RGasStation mStation;

    /**
     * Starts empty so an absent "terms" property gives an empty list, though setTerms(null) later
     * replaces it with null.
     */
    @SerializedName("terms")
    @Expose
    protected List<Terms> mTerms = new ArrayList<>();
    //endregion FIELDS

    //region CONSTRUCTORS
    public BemoRefill() {
    }
    //endregion CONSTRUCTORS

    //region LOGIC

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

    @Nullable
    public DriverIdentity getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    public RefillDetail getDetail() {
        return this.mDetail;
    }

    @Nullable
    public Discount getDiscount() {
        return this.mDiscount;
    }

    @Nullable
    public BemoStation.Product getFuel() {
        // Dereferences mOS and its params directly, so it can only be called once both have been
        // deserialized. getPump has the same requirement.
        return this.mOS.getParams().getProduct();
    }

    @Nullable
    public Boolean getPayAtPump() {
        return this.mPayAtPump;
    }

    @Nullable
    public Price getPrice() {
        return this.mPrice;
    }

    @Nullable
    public BemoPump getPump() {
        return this.mOS.getParams().getService();
    }

    @Nullable
    public Quantity getQuantity() {
        return this.mQuantity;
    }

    @Override
    public List<Insurance> getInsurance() {
        // This override always returns null rather than an empty list, so code using the
        // Reservation method must handle null.
        return null;
    }

    /**
     * While the refill is started, the state of the operating system session takes precedence
     * over the reservation status when it is known.
     */
    @Nullable
    public String getStatusCompat() {
        // For example, status "started" with session state "X" returns "X". Status "started" with
        // no session or no state returns "started", and status "paid" returns "paid" whatever the
        // session holds.
        if (STATUS_STARTED.equals(mStatus)
                && mOS != null
                && mOS.getParams() != null
                && mOS.getParams().getSession() != null
                && mOS.getParams().getSession().getState() != null)
        {
            return mOS.getParams().getSession().getState();
        }
        return mStatus;
    }

    @Nullable
    public RGasStation getStation() {
        return this.mStation;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return this.mTerms;
    }

    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    public void setDetail(@Nullable final RefillDetail pDetail) {
        this.mDetail = pDetail;
    }

    public void setDiscount(@Nullable final Discount pDiscount) {
        this.mDiscount = pDiscount;
    }

    public void setPayAtPump(@Nullable final Boolean pPayAtPump) {
        this.mPayAtPump = pPayAtPump;
    }

    public void setPrice(@Nullable final Price pPrice) {
        this.mPrice = pPrice;
    }

    public void setQuantity(@Nullable final Quantity pQuantity) {
        this.mQuantity = pQuantity;
    }

    public void setStation(@Nullable final RGasStation pStation) {
        this.mStation = pStation;
    }

    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Copies a non-null list. Null stays null here instead of becoming empty, unlike the
        // field's initial value.
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }
    //endregion LOGIC
}
