/*
 * Gson-mapped model of a carsharing reservation that adds to Reservation the car, customer, price
 * grids, taxes, penalties, ride, vehicle check and status history received from the remote API.
 * Most members are plain fields behind getters and setters, and the logic sits in three places.
 * getRideStartedAt derives the ride start from the status log and caches it. getStatusCompat uses
 * the nested ride's status when the reservation is paid and maps "ongoing" to "started". isValid
 * requires both a car and a customer. Some list setters copy their argument while others keep the
 * caller's list, so who owns the list depends on the field.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Carsharing extends Reservation {

    /**
     * getAuthority and getType both return this same "carsharing" value.
     */
    public static final String URI_AUTHORITY = "carsharing";

    protected static final String MEMBER_AVAILABLE_PRICES = "availablePrices";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_PRICE_GRID = "price";
    protected static final String MEMBER_DISCOUNT = "discount";
    protected static final String MEMBER_INVOICES = "invoices";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    public static final String STATUS_PAUSED = "paused";
    protected static final String MEMBER_FLEET = "fleet";
    protected static final String MEMBER_MILEAGE = "mileage";
    /**
     * Kept private: getStatusCompat rewrites this value to STATUS_STARTED before returning it.
     */
    private static final String STATUS_ONGOING = "ongoing";
    public static final String STATUS_STARTED = "started";
    public static final String STATUS_ENDED = "ended";
    public static final String STATUS_PAID = "paid";
    protected static final String MEMBER_ZONES = "zones";
    protected static final String MEMBER_LOGO = "logo";
    protected static final String MEMBER_OPERATING_SYSTEM = "operatingSystem";
    protected static final String MEMBER_DISTANCE = "distance";
    protected static final String MEMBER_OPTIONS = "options";
    protected static final String MEMBER_DEPARTURE_LIMIT = "departureLimit";
    protected static final String MEMBER_RIDE = "ride";
    protected static final String MEMBER_STATUS_LOG = "statusLog";
    protected static final String MEMBER_START_CHECK = "check";

    /**
     * setAvailablePrices stores the caller's list itself, so later changes to that list show
     * through here.
     */
    @SerializedName(MEMBER_AVAILABLE_PRICES)
    @Expose
    @Nullable
    protected ArrayList<CarsharingPriceApiModel> mAvailablePrices;
    @SerializedName(MEMBER_CAR)
    @Expose
    @Nullable
    protected Car mCar;
    @SerializedName("customer")
    @Expose
    protected DriverIdentity mCustomer;
    @Nullable
    protected Price mPrice;
    /**
     * Price grid read from the "price" JSON key, not to be confused with mPrice.
     */
    @SerializedName(MEMBER_PRICE_GRID)
    @Expose
    @Nullable
    protected CarsharingPriceApiModel mCarsharingPrice;
    @SerializedName(MEMBER_DISCOUNT)
    @Expose
    @Nullable
    protected Discount mDiscount;
    @SerializedName(MEMBER_INVOICES)
    @Expose
    @Nullable
    protected ArrayList<Invoice> mInvoices;
    @SerializedName("detail")
    @Expose
    @Nullable
    protected CarsharingDetail mDetail;

    @SerializedName(MEMBER_INSTRUCTIONS)
    @Expose
    @Nullable
    protected Instructions mInstructions;

    @SerializedName(MEMBER_FLEET)
    @Expose
    @Nullable
    protected String mFleet;

    @SerializedName(MEMBER_MILEAGE)
    @Expose
    @Nullable
    protected Distance mMileage;

    @SerializedName(MEMBER_ZONES)
    @Expose
    @Nullable
    protected ArrayList<Zone> mZones;

    @SerializedName(MEMBER_LOGO)
    @Expose
    @Nullable
    protected Media mLogo;

    @SerializedName(MEMBER_OPERATING_SYSTEM)
    @Expose
    protected OperatingSystem mOperatingSystem;

    @SerializedName(MEMBER_DISTANCE)
    @Expose
    @Nullable
    protected Distance mDistance;

    @Nullable
    @SerializedName("rating")
    @Expose
    protected RentRating mRating;

    /**
     * Starts as an empty list, so a payload without "options" leaves it empty rather than null,
     * because Gson builds the object through the implicit no-argument constructor.
     */
    @SerializedName(MEMBER_OPTIONS)
    @Expose
    @Nullable
    protected ArrayList<RentOption> mOptions = new ArrayList<>();

    @SerializedName("terms")
    @Expose
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @SerializedName("customerServiceAgent")
    @Expose
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    /**
     * Starts empty like mOptions; setTaxes copies its argument or stores null.
     */
    @SerializedName("taxes")
    @Expose
    protected ArrayList<CarsharingTax> mTaxes = new ArrayList<>();

    @Nullable
    @SerializedName("departureLimit")
    @Expose
    protected java.util.Date mDepartureLimit;

    @Nullable
    protected CarsharingRide mCarsharingRide;

    @Nullable
    @SerializedName("deposit")
    @Expose
    protected Deposit mDeposit;

    @Nullable
    @SerializedName(MEMBER_START_CHECK)
    @Expose
    protected CarsharingCheck mCheck;

    @Nullable
    @Expose
    protected java.util.Date mRideStartedAt;

    @SerializedName("penalties")
    @Expose
    protected ArrayList<CarsharingPenalty> mPenalties = new ArrayList<>();

    /**
     * History used by getRideStartedAt to derive the ride start when no start date is stored.
     */
    @SerializedName(MEMBER_STATUS_LOG)
    @Expose
    protected ArrayList<StatusLog> mStatusLog = new ArrayList<>();

    @Nullable
    public java.util.Date getRideStartedAt() {
        // The date is derived at most once: after a non-null date is stored, later status log
        // changes are ignored until setRideStartedAt(null) clears it. If
        // StatusLog.getRideStartDate returns null, the lookup repeats on every call, and a null or
        // empty log returns the stored value.
        if (mRideStartedAt == null && mStatusLog != null && !mStatusLog.isEmpty()) {
            mRideStartedAt = StatusLog.getRideStartDate(mStatusLog);
        }
        return mRideStartedAt;
    }

    @Nullable
    public String getStatusCompat() {
        String status = null;

        if (STATUS_PAID.equals(mStatus)) {
            // We rely on the ride status to return the status of the object iif. it's
            // status is "paid"
            if (getRide() != null && getRide().getStatus() != null) {
                status = getRide().getStatus();
            }
            else {
                status = super.getStatus();
            }
        } else {
            status = super.getStatus();
        }
        // Example: with mStatus "paid" and a ride whose status is "ongoing", the method returns
        // "started". With no ride status, or with any other mStatus, it returns super.getStatus(),
        // which goes through the same "ongoing" to "started" mapping.
        return STATUS_ONGOING.equals(status) ? STATUS_STARTED : status;
    }

    public static boolean isValid(@Nullable Carsharing carsharing) {
        // A null reservation, or one missing its car or its customer, counts as invalid.
        return carsharing != null
                && carsharing.getCustomer() != null
                && carsharing.getCar() != null;
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Nullable
    public ArrayList<CarsharingPriceApiModel> getAvailablePrices() {
        return mAvailablePrices;
    }

    @Nullable
    public Car getCar() {
        return mCar;
    }

    @Nullable
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Nullable
    public CarsharingPriceApiModel getCarsharingPrice() {
        return mCarsharingPrice;
    }

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    public Discount getDiscount() {
        return mDiscount;
    }

    @Nullable
    public ArrayList<Invoice> getInvoices() {
        return mInvoices;
    }

    @Nullable
    public CarsharingDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public String getFleet() {
        return mFleet;
    }

    @Nullable
    public ArrayList<Zone> getZones() {
        return mZones;
    }

    @Nullable
    public Instructions getInstructions() {
        return mInstructions;
    }

    @Nullable
    public Media getLogo() {
        return mLogo;
    }

    public OperatingSystem getOperatingSystem() {
        return mOperatingSystem;
    }

    @Nullable
    public Distance getDistance() {
        return mDistance;
    }

    @Nullable
    public RentRating getRating() { return mRating; }

    @NonNull
    public List<RentOption> getOptions() {
        // Returns the internal list, not a copy, so changes made by the caller change this
        // reservation.
        return mOptions;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Carsharing reports no insurance list here; callers get null and must handle it.
        return null;
    }

    @Nullable
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Override
    @Nullable
    public List<Terms> getTerms() {
        return mTerms;
    }

    public List<CarsharingTax> getTaxes() {
        return mTaxes;
    }

    @Nullable
    public java.util.Date getDepartureLimit() {
        return mDepartureLimit;
    }

    @Nullable
    public CarsharingRide getRide() {
        return mCarsharingRide;
    }

    @Nullable
    public Deposit getDeposit() {
        return mDeposit;
    }

    @Nullable
    public CarsharingCheck getCheck() {
        return mCheck;
    }

    public List<CarsharingPenalty> getPenalties() {
        return mPenalties;
    }

    @Nullable
    public List<StatusLog> getStatusLog() {
        return mStatusLog;
    }

    @Override
    public int hashCode() {
        // Hashes by remote id alone, so it throws NullPointerException if getRemoteId() returns
        // null.
        return getRemoteId().hashCode();
    }

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

    // Setter

    public void setAvailablePrices(@Nullable ArrayList<CarsharingPriceApiModel> availablePrices) {
        // Stores the given list itself, unlike setOptions, which copies.
        mAvailablePrices = availablePrices;
    }

    public void setCar(@Nullable Car car) {
        mCar = car;
    }

    public void setCustomer(@Nullable DriverIdentity customer) {
        mCustomer = customer;
    }

    public void setCarsharingPrice(@Nullable CarsharingPriceApiModel mCarsharingPrice) {
        this.mCarsharingPrice = mCarsharingPrice;
    }

    public void setPrice(@Nullable Price price) {
        mPrice = price;
    }

    public void setDistance(@Nullable Distance distance) {
        mDistance = distance;
    }

    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    public void setDiscount(@Nullable Discount discount) {
        mDiscount = discount;
    }

    public void setInvoices(@Nullable ArrayList<Invoice> invoices) {
        mInvoices = invoices;
    }

    public void setDetail(@Nullable CarsharingDetail detail) {
        mDetail = detail;
    }

    public void setFleet(@Nullable String fleet) {
        mFleet = fleet;
    }

    public void setZones(@Nullable ArrayList<Zone> zones) {
        mZones = zones;
    }

    public void setInstructions(@Nullable Instructions instructions) {
        mInstructions = instructions;
    }

    public void setLogo(@Nullable Media logo) {
        mLogo = logo;
    }

    public void setOperatingSystem(OperatingSystem operatingSystem) {
        mOperatingSystem = operatingSystem;
    }

    public void setRating(@Nullable RentRating rating) { mRating = rating; }

    public void setOptions(@NonNull List<RentOption> options) {
        // Copies into a new ArrayList so the model does not share the caller's list; a null
        // argument stores null.
        mOptions = options != null ? new ArrayList<>(options) : null;
    }

    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent customerServiceAgent) {
        mCustomerServiceAgent = customerServiceAgent;
    }

    public void setTaxes(List<CarsharingTax> taxes) {
        // Same copy-or-null rule as setOptions.
        mTaxes = taxes != null ? new ArrayList<>(taxes) : null;
    }

    public void setTerms(@Nullable List<Terms> terms) {
        mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    public void setDepartureLimit(@Nullable java.util.Date departureLimit) {
        mDepartureLimit = departureLimit;
    }

    public void setRide(@Nullable CarsharingRide carsharingRide) {
        this.mCarsharingRide = carsharingRide;
    }

    public void setDeposit(@Nullable Deposit deposit) {
        this.mDeposit = deposit;
    }

    public void setCheck(@Nullable CarsharingCheck check) {
        this.mCheck = check;
    }

    public void setRideStartedAt(@Nullable java.util.Date rideStartedAt) {
        // Passing null clears the cache so the next getRideStartedAt call derives the date again
        // from the status log.
        this.mRideStartedAt = rideStartedAt;
    }

    public void setPenalties(List<CarsharingPenalty> penalties) {
        this.mPenalties = penalties != null ? new ArrayList<>(penalties) : null;
    }

    public void setStatusLog(@Nullable List<StatusLog> statusLog) {
        // Replacing the log does not reset a ride start date that getRideStartedAt has already
        // cached.
        this.mStatusLog = statusLog != null ? new ArrayList<>(statusLog) : null;
    }

}
