package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Carsharing
        extends Reservation {

    /**
     * getAuthority and getType both return this value, so changing it changes both.
     */
    public static final String URI_AUTHORITY = "carsharing";

    protected static final String MEMBER_CAR                 = "car";
    protected static final String MEMBER_START_CHECK         = "check";
    protected static final String MEMBER_DEPARTURE_LIMIT     = "departureLimit";
    protected static final String MEMBER_DISCOUNT            = "discount";
    protected static final String MEMBER_DISTANCE            = "distance";
    protected static final String MEMBER_INSTRUCTIONS        = "instructions";
    protected static final String MEMBER_INVOICES            = "invoices";
    protected static final String MEMBER_MILEAGE             = "mileage";
    protected static final String MEMBER_OPTIONS             = "options";
    protected static final String MEMBER_PRICE               = "price";
    protected static final String MEMBER_RIDE                = "ride";
    protected static final String MEMBER_STATUS_LOG          = "statusLog";
    protected static final String MEMBER_ZONES               = "zones";
    protected static final String MEMBER_RIDE_START_DATE     = "started";

    public static final String STATUS_STARTED = "started";
    public static final String STATUS_PAUSED  = "paused";
    public static final String STATUS_ENDED   = "ended";
    public static final String STATUS_PAID    = "paid";
    /**
     * Private, and getStatusCompat never returns it: it is reported as STATUS_STARTED instead.
     */
    private static final String STATUS_ONGOING = "ongoing";

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected Car mCar;

    @Expose
    @SerializedName(MEMBER_START_CHECK)
    @Nullable
    protected CarsharingCheck mCheck;

    @Expose
    @SerializedName("customer")
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName("customerServiceAgent")
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @Expose
    @SerializedName(MEMBER_DEPARTURE_LIMIT)
    @Nullable
    protected java.util.Date mDepartureLimit;

    @Expose
    @SerializedName("detail")
    @Nullable
    protected CarsharingDetail mDetail;

    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Nullable
    protected Discount mDiscount;

    @Expose
    @SerializedName(MEMBER_DISTANCE)
    @Nullable
    protected Distance mDistance;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    protected Instructions mInstructions;

    @Expose
    @SerializedName(MEMBER_INVOICES)
    @Nullable
    protected ArrayList<Invoice> mInvoices;

    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;

    /**
     * Starts empty, so getOptions returns a list on a new instance. setOptions(null) can still
     * store null.
     */
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    @Nullable
    protected ArrayList<RentOption> mOptions = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

    @Expose
    @SerializedName("rating")
    @Nullable
    protected RentRating mRating;

    @Nullable
    protected CarsharingRide mCarsharingRide;

    @Expose
    @SerializedName(MEMBER_ZONES)
    @Nullable
    protected ArrayList<Zone> mZones;

    @Expose
    @SerializedName("terms")
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    /**
     * Starts empty, but setStatusLog(null) stores null. getRideStartedAt checks for both cases.
     */
    @Expose
    @SerializedName(MEMBER_STATUS_LOG)
    protected ArrayList<StatusLog> mStatusLog = new ArrayList<>();

    @Expose
    @Nullable
    protected java.util.Date mRideStartedAt;

    /* public */

    /**
     * Get current car if exist.
     *
     * @return Car or null.
     */
    @Nullable
    public Car getCar() {
        return this.mCar;
    }

    @Nullable
    public CarsharingCheck getCheck() {
        return mCheck;
    }

    /**
     * Get current customer if exist.
     *
     * @return DriverIdentity or null.
     */
    @Nullable
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    /**
     * Get current departure limit.
     *
     * @return departureLimit or null.
     */
    @Nullable
    public java.util.Date getDepartureLimit() {
        return this.mDepartureLimit;
    }

    /**
     * Get current detail if exists.
     *
     * @return CarsharingDetail or null.
     */
    @Nullable
    public CarsharingDetail getDetail() {
        return mDetail;
    }

    /**
     * Get current discount if exist.
     *
     * @return Discount or null.
     */
    @Nullable
    public Discount getDiscount() {
        return mDiscount;
    }

    /**
     * Get current distance if exist.
     *
     * @return Distance or null.
     */
    @Nullable
    public Distance getDistance() {
        return this.mDistance;
    }

    /**
     * Get current instructions if exist.
     *
     * @return Instructions or null.
     */
    @Nullable
    public Instructions getInstructions() {
        return mInstructions;
    }

    /**
     * Get current invoices if exist.
     *
     * @return ArrayList<Invoice> or null.
     */
    @Nullable
    public ArrayList<Invoice> getInvoices() {
        return mInvoices;
    }

    /**
     * Get current mileage if exist.
     *
     * @return Distance or null.
     */
    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    /**
     * Get options.
     *
     * @return List<RentOption> List.
     */
    @NonNull
    public List<RentOption> getOptions() {
        // Returns the stored list itself, so changes made through it alter this reservation.
        return mOptions;
    }

    /**
     * Retrieve the position info, based on status or origin spot
     *
     * @return The location
     */
    @Nullable
    public LatLng getPositionCompat() {
        // A started or paused ride (judged by getStatusCompat, so "ongoing" counts as started)
        // reports the ride's last location. That value is returned even when null, with no
        // fallback to the spot.
        if (this.getRide() != null
                && this.getStatusCompat() != null
                && (STATUS_STARTED.equals(this.getStatusCompat())
                || STATUS_PAUSED.equals(this.getStatusCompat()))) {
            return this.getRide().getLastLocation();
        }
        // Any other status, or no ride, uses the departure spot.
        return getSafeFromSpotPosition();
    }

    /**
     * @return The position of the departure spot, or null if it has no coordinates.
     */
    @Nullable
    private LatLng getSafeFromSpotPosition() {
        // Latitude and longitude are compared to null before being unboxed into doubles; unboxing
        // a null would throw.
        if (getFrom() != null
                && getFrom().getSpot() != null
                && getFrom().getSpot().getLatitude() != null
                && getFrom().getSpot().getLongitude() != null) {
            double lat = getFrom().getSpot().getLatitude();
            double lng = getFrom().getSpot().getLongitude();
            return new LatLng(lat, lng);
        }
        return null;
    }

    /**
     * Get current price if exist.
     *
     * @return Price or null.
     */
    @Nullable
    public Price getPrice() {
        return this.mPrice;
    }

    /**
     * Get current rating if exist.
     *
     * @return RentRating or null.
     */
    @Nullable
    public RentRating getRating() {
        return this.mRating;
    }

    /**
     * Get current ride if exist.
     *
     * @return CarsharingRide or null.
     */
    @Nullable
    public CarsharingRide getRide() {
        return this.mCarsharingRide;
    }

    /**
     * Get the start date
     *
     * @return Date
     */
    @Nullable
    public java.util.Date getRideStartedAt() {
        // Derived from the status log only while no value is cached. An empty or null log leaves
        // it null, and a null result is retried on the next call. Once set, later status log
        // changes do not replace it.
        if (this.mRideStartedAt == null &&
                this.mStatusLog != null &&
                !this.mStatusLog.isEmpty()) {
            this.mRideStartedAt = StatusLog.getRideStartDate(this.mStatusLog);
        }
        return this.mRideStartedAt;
    }

    /**
     * Get current ride status if exist.
     *
     * @return String or null.
     */
    @Nullable
    public String getStatusCompat() {
        final String status;
        // On a paid reservation the ride's own status, when present, wins over the reservation
        // status. Otherwise the inherited status is used.
        if (STATUS_PAID.equals(mStatus) && getRide() != null && getRide().getStatus() != null) {
            status = getRide().getStatus();
        } else {
            status = super.getStatus();
        }

        // An ongoing ride is reported as started.
        return STATUS_ONGOING.equals(status) ? STATUS_STARTED : status;
    }

    /**
     * Get Status Log if exist.
     *
     * @return ArrayList<StatusLog> or null.
     */
    @Nullable
    public List<StatusLog> getStatusLog() {
        return mStatusLog;
    }

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

    @Override
    @Nullable
    public List<Terms> getTerms() {
        return mTerms;
    }

    /**
     * This type carries no insurance list and always returns null.
     */
    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    /**
     * Get current zones if exist.
     *
     * @return ArrayList<Zone> or null.
     */
    @Nullable
    public ArrayList<Zone> getZones() {
        return this.mZones;
    }

    @Override
    public int hashCode() {
        // Hashes only the remote id; if getRemoteId() returns null this throws.
        return getRemoteId().hashCode();
    }

    /**
     * Set current car.
     *
     * @param pCar Valid car.
     */
    public void setCar(@Nullable final Car pCar) {
        this.mCar = pCar;
    }

    public void setCheck(@Nullable final CarsharingCheck pCheck) {
        mCheck = pCheck;
    }

    /**
     * Set current customer.
     *
     * @param pCustomer Valid DriverIdentity.
     */
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent mCustomerServiceAgent) {
        this.mCustomerServiceAgent = mCustomerServiceAgent;
    }

    /**
     * Set current depature limit.
     *
     * @param pDate Valid date.
     */
    public void setDepartureLimit(@Nullable final java.util.Date pDate) {
        this.mDepartureLimit = pDate;
    }

    /**
     * Set current detail.
     *
     * @param pDetail CarsharingDetail to set.
     */
    public void setDetail(@Nullable final CarsharingDetail pDetail) {
        this.mDetail = pDetail;
    }

    /**
     * Set current discount.
     *
     * @param pDiscount Discount to set.
     */
    public void setDiscount(@Nullable final Discount pDiscount) {
        mDiscount = pDiscount;
    }

    /**
     * Set current distance.
     *
     * @param distance Distance to set.
     */
    public void setDistance(@Nullable final Distance distance) {
        this.mDistance = distance;
    }

    /**
     * Set current instructions.
     *
     * @param pInstructions Instructions to set.
     */
    public void setInstructions(@Nullable final Instructions pInstructions) {
        this.mInstructions = pInstructions;
    }

    /**
     * Set current invoices.
     *
     * @param pInvoices Invoices to set.
     */
    public void setInvoices(final ArrayList<Invoice> pInvoices) {
        // Stores the caller's list as is, without copying.
        this.mInvoices = pInvoices;
    }

    /**
     * Set current mileage.
     *
     * @param pMileage Mileage to set.
     */
    public void setMileage(@Nullable final Distance pMileage) {
        this.mMileage = pMileage;
    }

    /**
     * Set options.
     *
     * @param pOptions List of RentOption.
     */
    public void setOptions(@NonNull final List<RentOption> pOptions) {
        // Copies into a new list, so later changes to pOptions do not reach this object. Null is
        // stored as null.
        this.mOptions = pOptions != null ? new ArrayList<>(pOptions) : null;
    }

    /**
     * Set current price.
     *
     * @param pPrice Price to set.
     */
    public void setPrice(@Nullable final Price pPrice) {
        this.mPrice = pPrice;
    }

    /**
     * Set current rating.
     *
     * @param pRating RentRating to set.
     */
    public void setRating(@Nullable final RentRating pRating) {
        this.mRating = pRating;
    }

    /**
     * Set current ride.
     *
     * @param pRide CarsharingRide to set.
     */
    public void setRide(@Nullable final CarsharingRide pRide) {
        this.mCarsharingRide = pRide;
    }

    public void setRideStartedAt(@Nullable final java.util.Date pDate) {
        this.mRideStartedAt = pDate;
    }

    /**
     * Set StatusLog.
     *
     * @param pStatusLog StatusLog to set.
     */
    public void setStatusLog(@Nullable final List<StatusLog> pStatusLog) {
        // Copies the list; null stays null, which getRideStartedAt tolerates.
        this.mStatusLog = pStatusLog != null ? new ArrayList<>(pStatusLog) : null;
    }

    /**
     * Set Terms.
     *
     * @param pTerms Terms to set.
     */
    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Copies the list; null stays null.
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

    /**
     * Set current zones.
     *
     * @param pZones ArrayList<Zone> to set.
     */
    public void setZones(@Nullable final ArrayList<Zone> pZones) {
        // Stores the caller's list as is, without copying.
        this.mZones = pZones;
    }

    /* static */


    public static boolean isValid(@Nullable final Carsharing pRent) {
        // False for a null reservation, and also when either the customer or the car is missing.
        return pRent != null && pRent.getCustomer() != null && pRent.getCar() != null;
    }

    public static int roundPrice(Integer price) {
        // Divides by 100 and rounds up to a whole number: 1201 gives 13, 1200 gives 12, -150 gives
        // -1. A null price throws on unboxing.
        return (int) Math.round(Math.ceil(price / 100.0));
    }
}
