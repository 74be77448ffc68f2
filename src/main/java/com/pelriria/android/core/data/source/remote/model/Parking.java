/*
 * Gson model of a parking reservation. It extends Reservation with the car, customer, price
 * detail, chosen options, rating, taxes, terms and cancellation policies. It overrides
 * getAuthority to return parking and getType to return park. getPrice is derived from the detail's
 * grand total instead of a stored field. List fields start empty, and the setters differ in how
 * they treat a null or caller-owned list, as noted on each.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Parking extends Reservation {
    /**
     * Authority string returned by getAuthority; it differs from the park value that getType
     * returns.
     */
    public static final String URI_AUTHORITY = "parking";

    /**
     * Status and status-reason strings. No code in this class reads a status, so these are only
     * named values for other code to compare with.
     */
    public final static String STATUS_PAID = "paid";
    public final static String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public final static String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public final static String STATUS_REASON_CUSTOMER_PARK_DUPLICATED = "customer-park-duplicated";
    public final static String STATUS_REASON_CUSTOMER_PARK_SIMULATED = "customer-park-simulated";
    public final static String STATUS_REASON_CUSTOMER_MIND_CHANGED = "customer-mind-changed";
    public final static String STATUS_REASON_CUSTOMER_CAR_DAMAGED = "customer-car-damaged";
    public final static String STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED = "customer-travel-cancelled";
    public final static String STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED = "customer-travel-modified";
    public final static String STATUS_REASON_CUSTOMER_FREE_PARKING_CHANGED = "customer-free-parking-changed";

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_PARKOPTIONS = "options";
    protected static final String MEMBER_PARKTAXES = "taxes";

    @SerializedName("cancellationPolicies")
    @Expose
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    @SerializedName("customer")
    @Expose
    protected UserIdentity mCustomer;

    @SerializedName(MEMBER_CAR)
    @Expose
    @Nullable
    protected ParkingCar mCar;

    @SerializedName("detail")
    @Expose
    @Nullable
    protected ParkingDetail mDetail;

    @SerializedName(MEMBER_PARKOPTIONS)
    @Expose
    protected ArrayList<ParkingOption> mParkOptions = new ArrayList<>();

    @SerializedName("rating")
    @Expose
    @Nullable
    protected ParkingRating mRating;

    @SerializedName(MEMBER_PARKTAXES)
    @Expose
    protected ArrayList<Tax> mTaxes = new ArrayList<>();

    @SerializedName("terms")
    @Expose
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @NonNull
    @Override
    public String getAuthority() {
        return Parking.URI_AUTHORITY;
    }

    @NonNull
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
        return this.mCancellationPolicies;
    }

    @Nullable
    public ParkingCar getCar() {
        return this.mCar;
    }

    @Nullable
    public UserIdentity getCustomer() {
        return this.mCustomer;
    }

    @Nullable
    public ParkingDetail getDetail() {
        return this.mDetail;
    }

    @NonNull
    public List<ParkingOption> getOptions() {
        // Returns the stored list, so callers can change this parking's options through it.
        // setOptions copies instead, so the list passed there stays separate.
        return this.mParkOptions;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Always a new empty list, since this type keeps no insurance field; edits to the returned
        // list are lost.
        return new ArrayList<>();
    }

    @Nullable
    public Price getPrice() {
        // Null when there is no detail; otherwise the detail's grand total.
        return this.mDetail != null ? this.mDetail.getGrandTotal() : null;
    }

    @Nullable
    public ParkingRating getRating() {
        return this.mRating;
    }

    @NonNull
    public ArrayList<Tax> getTaxes() {
        return this.mTaxes;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return this.mTerms;
    }

    @Override
    public String getType() {
        // Fixed type string, independent of any JSON value.
        return "park";
    }

    public void setCancellationPolicies(@NonNull ArrayList<CancellationPolicy> aCancellationPolicies) {
        this.mCancellationPolicies = aCancellationPolicies;
    }

    public void setCar(@Nullable ParkingCar aCar) {
        this.mCar = aCar;
    }

    public void setCustomer(@Nullable UserIdentity aCustomer) {
        this.mCustomer = aCustomer;
    }

    public void setDetail(@Nullable ParkingDetail aDetail) {
        this.mDetail = aDetail;
    }

    public void setOptions(@Nullable List<ParkingOption> someParkingOptions) {
        // Copies the given list, so later changes by the caller don't reach this object. A null
        // argument becomes an empty list, so getOptions never hands back null.
        this.mParkOptions = someParkingOptions != null ? new ArrayList<>(someParkingOptions) : new ArrayList<>();
    }

    public void setRating(@Nullable ParkingRating aRating) {
        this.mRating = aRating;
    }

    public void setTaxes(@NonNull ArrayList<Tax> someTaxes) {
        // Stores the caller's list without copying, so changes made to it afterwards show through
        // getTaxes.
        this.mTaxes = someTaxes;
    }

    public void setTerms(@Nullable List<Terms> someTerms) {
        // Copies the given list, but unlike setOptions a null argument stores null, which
        // getTerms, marked nullable, then returns.
        this.mTerms = someTerms != null ? new ArrayList<>(someTerms) : null;
    }

}
