/*
 * Represents one carsharing booking as a model that Orma stores in its own table and Gson fills
 * from JSON, adding to Reservation the car, customer, pricing, zones, checks and ride data. Static
 * helpers check that a booking has both a customer and a car, divide a price by 100 and round it
 * up, and load a saved booking by remote id. The live ride is stored as a separate CarsharingRide
 * row that shares the booking's remote id: onSaveCascade copies the id onto the ride before
 * saving, onLoadCascade reads the ride back by that id, and onDeleteCascade removes it. The status
 * and position readers combine the booking's own status with the ride's, so a paid booking with a
 * ride reports the ride's state and last location.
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
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.ICar;
import com.pelriria.android.core.data.source.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.source.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.source.local.model.relationship.CarsharingAndZone;

import java.util.ArrayList;
import java.util.List;

@ModelClass
@Table
public final class Carsharing extends Reservation implements ICar, ICarIdentifiable, IDriverIdentity {
    // ========================================================================================== //
    // Constants                                                                                  //
    // ========================================================================================== //
    public static final String URI_AUTHORITY = "carsharing";

    /**
     * Returned by getType, while URI_AUTHORITY is returned by getAuthority; the two hold the same
     * text.
     */
    public static final String              TYPE                           = "carsharing";

    // Status

    public static final String			STATUS_PAUSED						   = "paused";
    /**
     * Status values compared in getStatusCompat and getPositionCompat; started and paused are the
     * two states in which the ride's last location is used as the position.
     */
    public static final String			STATUS_STARTED						   = "started";
    public static final String			STATUS_PAID							   = "paid";
    public static final String			STATUS_ENDED						   = "ended";
    /**
     * Kept private because getStatusCompat never returns it: a status of ongoing is rewritten to
     * STATUS_STARTED before callers see it.
     */
    private static final String			STATUS_ONGOING						   = "ongoing";

    protected static final String MEMBER_DEPARTURE_LIMIT         = "departureLimit";
    protected static final String MEMBER_CAR         = "car";
    protected static final String MEMBER_FLEET         = "fleet";
    protected static final String MEMBER_LOGO         = "logo";
    protected static final String MEMBER_RIDE         = "ride";
    protected static final String MEMBER_PRICE         = "price";
    protected static final String MEMBER_ZONES         = "zones";
    protected static final String MEMBER_DISTANCE         = "distance";
    protected static final String MEMBER_MILEAGE         = "mileage";
    protected static final String MEMBER_DISCOUNT         = "discount";
    protected static final String MEMBER_INVOICES         = "invoices";
    /**
     * The value is started, not the constant's name: getRideStartedAt uses the literal started and
     * setRideStartedAt uses this constant, so both refer to the same member.
     */
    protected static final String MEMBER_RIDE_START_DATE         = "started";
    protected static final String MEMBER_OPTIONS         = "options";
    protected static final String MEMBER_STATUS_LOG = "statusLog";
    protected static final String MEMBER_PENALTIES = "penalties";
    protected static final String MEMBER_TAXES = "taxes";
    protected static final String MEMBER_INSTRUCTIONS= "instructions";
    protected static final String MEMBER_START_CHECK= "check";




    // ========================================================================================== //
    // Attributes                                                                                 //
    // ========================================================================================== //

    @Expose @SerializedName("departureLimit")
    @Nullable       @Column protected  java.util.Date         mDepartureLimit         = null;

    /**
     * Customer reached through getCustomer, getDriverIdentity, getUserIdentifiable and
     * getUserIdentity; isValid requires it to be non-null.
     */
    @Expose @SerializedName("customer")
    @Cascade                @Column
    protected DriverIdentity         mCustomer      = null;

    /**
     * Car returned by getCar, getCarIdentifiable and getSimpleCarIdentifiable; isValid also
     * requires it to be non-null.
     */
    @Expose @SerializedName("car")
    @CascadeUnique
    @Nullable               @Column protected           Car              mCar           = null;

    @Expose @Nullable       @Column protected           String           mFleet         = null;

    @Expose @SerializedName("logo")
    @Nullable               @Column
    protected String mLogo                  = null;

    @Expose @SerializedName("invoices")
    protected              @CascadeList(CarsharingAndInvoices.class)
    @Nullable                               ArrayList<Invoice> mInvoices           = null;


    @Expose @SerializedName("price")
    @Nullable               @Column protected           Price            mPrice         = null;

    @Expose @SerializedName("zones")
    @CascadeList(CarsharingAndZone.class)
    @Nullable
    protected                               ArrayList<Zone> mZones         = null;

    /**
     * Terms, options, penalties, taxes and the status log start as empty lists, but their setters
     * copy any non-null list into a new ArrayList and store null for a null argument, so readers
     * must still handle null.
     */
    @Expose @SerializedName("terms")
    @Nullable
    protected                               ArrayList<Terms> mTerms         = new ArrayList<Terms>();

    @Expose @SerializedName("distance")
    @Nullable               @Column protected           Distance         mDistance      = null;

    @Expose @SerializedName("mileage")
    @Nullable             @Column protected           Distance         mMileage       = null;

    @Expose @SerializedName("discount")
    @Nullable             @Column protected         Discount           mDiscount      = null;

    @Expose @SerializedName("check")
    @Cascade
    @Nullable             @Column protected         CarsharingCheck    mCheck         = null;

    @Expose @SerializedName("instructions")
    @Cascade             @Nullable             @Column protected         Instructions           mInstructions         = null;

    @Expose @SerializedName("rating")
    @Cascade
    @Nullable             @Column protected         RentRating mRating        = null;

    @Expose @SerializedName("options")
    @Nullable
    protected               ArrayList<RentOption>  mOptions           = new ArrayList<RentOption>();

    @Expose @SerializedName("penalties")
    @Nullable
    protected               ArrayList<CarsharingPenalty>           mPenalties           = new ArrayList<CarsharingPenalty>();

    @Expose
    @SerializedName("taxes")
    @Nullable
    protected               ArrayList<String>           mTaxes           = new ArrayList<String>();

    @Expose @SerializedName("detail") @Cascade
    @Nullable            @Column protected         CarsharingDetail   mDetail        = null;


    /**
     * Cached ride start time; while it is null, getRideStartedAt derives it from mStatusLog and
     * stores the result here.
     */
    @Expose             @Nullable @Column protected java.util.Date 					   mRideStartedAt					   = null;


    /**
     * Linked through CarsharingAndStatusLog; getRideStartedAt reads it to derive the ride start
     * date.
     */
    @Expose @SerializedName("statusLog")
    @CascadeList(CarsharingAndStatusLog.class)
    protected ArrayList<StatusLog> mStatusLog = new ArrayList<StatusLog>();


    @Expose @SerializedName("customerServiceAgent")
    @Nullable           @Column
    protected Appointment.CustomerAgent mCustomerServiceAgent   = null;

    @Expose @SerializedName("deposit")
    @Cascade
    @Nullable           @Column
    protected Deposit mDeposit              = null;

    @Cascade
    @Nullable           @Column
    protected CarsharingRide mCarsharingRide                       = null;


    // ========================================================================================== //
    // Static                                                                                     //
    // ========================================================================================== //

    public static boolean isValid(@Nullable Carsharing carsharing) {

        // Starts false, so a null booking yields false; otherwise both checks must pass for true.
        boolean valid = false;

        if (carsharing != null){

            // Valid only when we have those 2.
            valid = carsharing.getCustomer() != null;
            valid &= carsharing.getCar() != null;

        }

        return valid;
    }

    /**
     * Divides by 100, rounds up with ceil, then converts to int: 1250 gives 12.5, ceil 13.0,
     * result 13, and 1200 gives exactly 12. Negative values round toward zero, so -150 gives -1.
     * The argument is unboxed, so it must not be null.
     */
    public static int roundPrice(Integer value) {
        return  (int) Math.round((Math.ceil(value.doubleValue()/100)));
    }


    // ========================================================================================== //
    // Constructors                                                                               //
    // ========================================================================================== //

    public Carsharing() {

    }

    // ========================================================================================== //
    // Methods                                                                                    //
    // ========================================================================================== //

    @Nullable
    private LatLng getSafeFromSpotPosition() {
        // Builds a point only when the departure, its spot and both coordinates are present; if
        // any of them is null it returns null rather than a partial point.
        if (
                getFrom() != null &&
                        getFrom().getSpot() != null &&
                        getFrom().getSpot().getLatitude() != null &&
                        getFrom().getSpot().getLongitude() != null
        ){

            double lat = getFrom().getSpot().getLatitude();
            double lng = getFrom().getSpot().getLongitude();

            return new LatLng(lat, lng);

        }
        else {
            return null;
        }
    }

    /**
     * Returns null without querying when remoteId is null; otherwise selects the stored booking
     * with that remote id, or null if there is none, and passes the result through Model.load.
     */
    @Nullable
    public static Carsharing load(@Nullable String remoteId) {
        Carsharing carsharing = null;

        if (remoteId != null) {
            carsharing = Orm.get().selectFromCarsharing()
                    .mRemoteIdEq(remoteId)
                    .valueOrNull();
            carsharing = Model.load(carsharing);
        }

        return carsharing;
    }

    /**
     * Equal only when the inherited equality and ModelHelper.equals both hold.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj) && com.pelriria.android.core.data.source.local.model.ModelHelper.equals(this, obj);
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    @Nullable
    @Getter(MEMBER_CAR)
    public Car getCar() {
        return mCar;
    }

    @Override
    public CarIdentifiable getCarIdentifiable() {
        // The car-identifier views return the same Car object as getCar.
        return getCar();
    }

    @Nullable
    @Getter(MEMBER_START_CHECK)
    public CarsharingCheck getCheck() {
        return mCheck;
    }

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Getter("customerServiceAgent")
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    @Getter(MEMBER_DEPARTURE_LIMIT)
    public java.util.Date getDepartureLimit() {
        return mDepartureLimit;
    }

    @Nullable
    @Getter("deposit")
    public Deposit getDeposit() {
        return mDeposit;
    }

    @Nullable
    @Getter("detail")
    public CarsharingDetail getDetail() {
        return mDetail;
    }

    @Nullable
    @Getter(MEMBER_DISCOUNT)
    public Discount getDiscount() {
        return mDiscount;
    }

    @Nullable
    @Getter(MEMBER_DISTANCE)
    public Distance getDistance() {
        return mDistance;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    @Nullable
    @Getter(MEMBER_FLEET)
    public String getFleet() {
        return mFleet;
    }

    @Nullable
    @Getter(MEMBER_INSTRUCTIONS)
    public Instructions getInstructions() {
        return mInstructions;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Carsharing bookings carry no insurance list here; this always returns null.
        return null;
    }

    @Nullable
    @Getter(MEMBER_INVOICES)
    public ArrayList<Invoice> getInvoices() {
        return mInvoices;
    }

    @Nullable
    @Getter(MEMBER_LOGO)
    public String getLogo() {
        return mLogo;
    }

    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @NonNull
    @Getter(MEMBER_OPTIONS)
    public List<RentOption> getOptions() {
        return mOptions;
    }

    @Getter(MEMBER_PENALTIES)
    public List<CarsharingPenalty> getPenalties() {
        return mPenalties;
    }



    @Override
    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
     @Getter("rating")
    public RentRating getRating() {
        return mRating;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase connection) {
        return connection.relationOfCarsharing();
    }

    @Nullable
    public CarsharingRide getRide() {
        return this.mCarsharingRide;
    }

    /**
     * Uses the ride's last location while the compat status is started or paused, which includes a
     * ride reported as ongoing; with no ride or in any other status it falls back to the departure
     * spot, which may itself be null.
     */
    public @Nullable
    LatLng getPositionCompat() {
        if (this.getRide() != null && this.getStatusCompat() != null && (Carsharing.STATUS_STARTED.equals(getStatusCompat()) || Carsharing.STATUS_PAUSED.equals(getStatusCompat()))) {
            return this.getRide().getLastLocation();
        } else {
            return getSafeFromSpotPosition();

        }
    }


    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    @Nullable
    @Getter(MEMBER_STATUS_LOG)
    public List<StatusLog> getStatusLog() {
        return mStatusLog;
    }

    @Getter(MEMBER_TAXES)
    public List<String> getTaxes() {
        return mTaxes;
    }

    @Override
    @Nullable
    @Getter("terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    @Nullable
    @Getter(MEMBER_ZONES)
    public ArrayList<Zone> getZones() {
        return mZones;
    }

    @Override
    public int hashCode() {
        // Hashes the remote id alone, so the remote id must be set before a booking goes into a
        // hash-based collection and must not change while it is there.
        return getRemoteId().hashCode();
    }

    // While paid, the ride status takes precedence; "ongoing" is reported as started.
    @Nullable
    public String getStatusCompat() {
        // For example, a booking whose own status is paid and whose ride status is ongoing yields
        // started; a paid booking with no ride, or whose ride has no status, falls back to the
        // reservation's getStatus.
        String status;
        if (STATUS_PAID.equals(mStatus) && getRide() != null && getRide().getStatus() != null){
            status = getRide().getStatus();
        }
        else{
            status = super.getStatus();
        }

        if (Carsharing.STATUS_ONGOING.equals(status)){
            status = STATUS_STARTED;
        }


        return status;
    }

    @Nullable
    public @Getter("started") java.util.Date getRideStartedAt() {

        // Derives the date only when none is cached and the log has entries; a derived value is
        // stored, but a null result leaves the field null, so the log is read again on the next
        // call.
        if (mRideStartedAt == null && mStatusLog != null && !this.mStatusLog.isEmpty()) {
          return mRideStartedAt = StatusLog.getRideStartDate(mStatusLog);
        }

        return this.mRideStartedAt;
    }


    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase db) {
        super.onDeleteCascade(db);

        // Removes the ride row stored under this booking's remote id, between the parent's cascade
        // and ModelHelper's.
        db.deleteFromCarsharingRide().mRemoteIdEq(this.getRemoteId()).execute();

        com.pelriria.android.core.data.source.local.model.ModelHelper.onDeleteCascade(db, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase db) {
        super.onLoadCascade(db);

        // Looks the ride up by this booking's remote id, which onSaveCascade copied onto it; with
        // no matching row the ride becomes null.
        this.setRide(db.selectFromCarsharingRide().mRemoteIdEq(this.getRemoteId()).valueOrNull());

        com.pelriria.android.core.data.source.local.model.ModelHelper.onLoadCascade(db, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase db) {
        // tell the child model of the parent id.

        if (getRide() != null) {
            this.getRide().setRemoteId(this.getRemoteId());
        }

        // The ride must carry the remote id before anything is saved, because onLoadCascade and
        // onDeleteCascade find it only by that id; ModelHelper's pre-save step runs before the
        // parent's save and its post-save step runs after it.
        com.pelriria.android.core.data.source.local.model.ModelHelper.onPreSaveCascade(db, this);
        super.onSaveCascade(db);
        com.pelriria.android.core.data.source.local.model.ModelHelper.onProSaveCascade(db, this);
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable Car car) {
        mCar = car;
    }

    @Setter(MEMBER_START_CHECK)
    public void setCheck(@Nullable CarsharingCheck check) {
        mCheck = check;
    }

    @Setter("customer")
    public void setCustomer(@Nullable DriverIdentity customer) {
        mCustomer = customer;
    }

    @Setter("customerServiceAgent")
    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent agent) {
        mCustomerServiceAgent = agent;
    }

    @Setter(MEMBER_DEPARTURE_LIMIT)
    public void setDepartureLimit(@Nullable java.util.Date departureLimit) {
        mDepartureLimit = departureLimit;
    }

    @Setter("deposit")
    public void setDeposit(@Nullable Deposit deposit) {
        mDeposit = deposit;
    }

    @Setter("detail")
    public void setDetail(@Nullable CarsharingDetail detail) {
        mDetail = detail;
    }

    @Setter(MEMBER_DISCOUNT)
    public void setDiscount(@Nullable Discount discount) {
        mDiscount = discount;
    }

    @Setter(MEMBER_DISTANCE)
    public void setDistance(@Nullable Distance distance) {
        mDistance = distance;
    }

    @Setter(MEMBER_FLEET)
    public void setFleet(@Nullable String fleet) {
        mFleet = fleet;
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable Instructions instructions) {
        mInstructions = instructions;
    }

    @Setter(MEMBER_INVOICES)
    public void setInvoices(ArrayList<Invoice> invoices) {
        mInvoices = invoices;
    }

    @Setter(MEMBER_LOGO)
    public void setLogo(@Nullable String logo) {
        mLogo = logo;
    }

    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    @Setter(MEMBER_OPTIONS)
    public void setOptions(@NonNull List<RentOption> options) {
        // Copies a non-null list into a new ArrayList, so later changes to the caller's list do
        // not reach this booking; a null argument stores null.
        mOptions = options != null ? new ArrayList(options) : null;
    }

    @Setter(MEMBER_PENALTIES)
    public void setPenalties(@Nullable List<CarsharingPenalty> penalties) {
        mPenalties = penalties != null ? new ArrayList(penalties) : null;
    }

    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable Price price) {
        mPrice = price;
    }

    @Setter("rating")
    public void setRating(@Nullable RentRating rating) {
        mRating = rating;
    }

    public void setRide(@Nullable CarsharingRide carsharingRide) {
        mCarsharingRide = carsharingRide;
    }

    @Setter(MEMBER_RIDE_START_DATE)
    public void setRideStartedAt(@Nullable java.util.Date rideStartDate) {
        mRideStartedAt = rideStartDate;
    }

    @Setter(MEMBER_STATUS_LOG)
    public void setStatusLog(@Nullable List<StatusLog> statusLog) {
        mStatusLog = statusLog != null ? new ArrayList(statusLog) : null;
    }

    @Setter(MEMBER_TAXES)
    public void setTaxes(@Nullable List<String> taxes) {
        mTaxes = taxes != null ? new ArrayList(taxes) : null;
    }

    @Setter("terms")
    public void setTerms(@Nullable List<Terms> terms) {
        mTerms = terms != null ? new ArrayList(terms) : null;
    }

    @Setter(MEMBER_ZONES)
    public void setZones(@Nullable ArrayList<Zone> zones) {
        mZones = zones;
    }
}
