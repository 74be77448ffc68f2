/*
 * Holds a parking reservation that Gson maps to and from JSON: the car, customer, price detail,
 * rating, options, taxes, terms and cancellation policies, each under the key named in its
 * annotation. The constructor fills the four list fields with empty lists, so a Gson read that
 * omits those keys still leaves them non-null. getPrice takes the price from the detail, and
 * getAuthority and getType return fixed strings for the overridden parent methods. The setters for
 * options and terms copy the given list, while the other list setters keep the caller's list
 * itself.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Parking
    extends Reservation {

    public static final String STATUS_PAID = "paid";

    /**
     * Status reason values kept as shared constants; this class declares no field that holds them.
     */
    public static final String STATUS_REASON_CUSTOMER_CAR_DAMAGED = "customer-car-damaged";
    public static final String STATUS_REASON_CUSTOMER_FREE_PARKING_CHANGED = "customer-free-parking-changed";
    public static final String STATUS_REASON_CUSTOMER_MIND_CHANGED = "customer-mind-changed";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_PARK_DUPLICATED = "customer-park-duplicated";
    public static final String STATUS_REASON_CUSTOMER_PARK_SIMULATED = "customer-park-simulated";
    public static final String STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED = "customer-travel-cancelled";
    public static final String STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED = "customer-travel-modified";

    /**
     * Returned by getAuthority; it differs from the "park" string that getType returns, so the two
     * are not interchangeable.
     */
    public static final String URI_AUTHORITY = "parking";

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_PARKOPTIONS = "options";
    protected static final String MEMBER_PARKTAXES = "taxes";

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected ParkingCar mCar;

    @Expose
    @SerializedName("customer")
    protected UserIdentity mCustomer;

    @Expose
    @SerializedName("detail")
    @Nullable
    protected ParkingDetail mDetail;

    @Expose
    @SerializedName("rating")
    @Nullable
    protected ParkingRating mRating;

    @Expose
    @SerializedName(MEMBER_PARKOPTIONS)
    protected ArrayList<ParkingOption> mParkOptions;

    @Expose
    @SerializedName(MEMBER_PARKTAXES)
    protected ArrayList<Tax> mTaxes;

    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms;

    @Expose
    @SerializedName("cancellationPolicies")
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies;

    public Parking() {
        mParkOptions = new ArrayList<>();
        mTaxes = new ArrayList<>();

        mTerms = new ArrayList<>();
        mCancellationPolicies = new ArrayList<>();
    }

    @NonNull
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
        // Returns the live list, not a copy, so edits by the caller change this reservation.
        return mCancellationPolicies;
    }

    @Nullable
    public ParkingCar getCar() {
        return mCar;
    }

    @Nullable
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    public ParkingDetail getDetail() {
        return mDetail;
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Parking has no insurance: each call builds a fresh empty list, so items added to the
        // result are not kept.
        return new ArrayList<>();
    }

    @NonNull
    public List<ParkingOption> getOptions() {
        return mParkOptions;
    }

    @Override
    public String getType() {
        return "park";
    }

    @Nullable
    public Price getPrice() {
        // The price is the detail's grand total; with no detail the result is null.
        return mDetail != null ? mDetail.getGrandTotal() : null;
    }

    @Nullable
    public ParkingRating getRating() {
        return mRating;
    }

    @NonNull
    public ArrayList<Tax> getTaxes() {
        return mTaxes;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return mTerms;
    }

    public void setCancellationPolicies(
        @NonNull final ArrayList<CancellationPolicy> pCancellationPolicies
    ) {
        // Stores the caller's list itself, so both sides see later edits; setTaxes does the same.
        this.mCancellationPolicies = pCancellationPolicies;
    }

    public void setCar(@Nullable final ParkingCar pCar) {
        this.mCar = pCar;
    }

    public void setCustomer(@Nullable final UserIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    public void setDetail(@Nullable final ParkingDetail pDetail) {
        this.mDetail = pDetail;
    }

    public void setOptions(@Nullable final List<ParkingOption> pParkOptions) {
        // Copies the argument, so later changes to the caller's list do not reach this object;
        // null becomes an empty list.
        this.mParkOptions = pParkOptions != null ? new ArrayList<>(pParkOptions) : new ArrayList<>();
    }

    public void setRating(@Nullable final ParkingRating pRating) {
        this.mRating = pRating;
    }

    public void setTaxes(@NonNull final ArrayList<Tax> pParkingTaxes) {
        this.mTaxes = pParkingTaxes;
    }

    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Unlike setOptions, a null argument stores null rather than an empty list, so getTerms
        // can then return null; a non-null list is copied.
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }
}
