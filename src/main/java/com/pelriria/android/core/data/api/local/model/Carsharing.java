/*
 * Maps a shared-car reservation between JSON and the local database: Gson fills the exposed
 * fields, Orma stores the @Column ones, and the cascade hooks load, save and delete linked rows.
 * The ride is not a JSON field; it is tied to this rent by remote id, read back in onLoadCascade
 * and written in onSaveCascade. Status and position are derived rather than stored:
 * getStatusCompat prefers the ride's status once the rent is paid and reports ongoing as started,
 * and getPositionCompat uses that status to choose between the ride's last location and the
 * departure spot. The ride start date is computed from the status log on first read and then kept
 * in its field.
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
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.ICar;
import com.pelriria.android.core.data.api.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.api.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndInvoices;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndStatusLog;
import com.pelriria.android.core.data.api.local.model.relationship.CarsharingAndZone;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * Car, car-identity and driver-identity interface methods are answered by delegating to mCar and
 * mCustomer.
 */
@ModelClass
@Table
public final class Carsharing
        extends Reservation
        implements ICar, ICarIdentifiable, IDriverIdentity {
    /**
     * The same string also serves as TYPE, so getAuthority and getType return identical values.
     */
    public static final String URI_AUTHORITY = "carsharing";
    public static final String TYPE          = URI_AUTHORITY;

    public static final String STATUS_STARTED = "started";
    /**
     * Kept private because getStatusCompat never returns it; it is mapped to STATUS_STARTED there.
     */
    private static final String STATUS_ONGOING = "ongoing";
    public static final String STATUS_PAUSED = "paused";
    public static final String STATUS_ENDED = "ended";
    public static final String STATUS_PAID = "paid";

    /**
     * Each MEMBER_ name is used both as a Gson key and as an Orma getter/setter name, so changing
     * one value changes both mappings at once.
     */
    protected static final String MEMBER_CAR                = "car";
    protected static final String MEMBER_INVOICES           = "invoices";
    protected static final String MEMBER_PRICE              = "price";
    protected static final String MEMBER_DISCOUNT           = "discount";
    protected static final String MEMBER_STATUS_LOG         = "statusLog";
    protected static final String MEMBER_RIDE               = "ride";
    protected static final String MEMBER_RIDE_START_DATE    = "started";
    protected static final String MEMBER_INSTRUCTIONS       = "instructions";
    protected static final String MEMBER_DISTANCE           = "distance";
    protected static final String MEMBER_MILEAGE            = "mileage";
    protected static final String MEMBER_ZONES              = "zones";
    protected static final String MEMBER_OPTIONS            = "options";
    protected static final String MEMBER_DEPARTURE_LIMIT    = "departureLimit";
    protected static final String MEMBER_START_CHECK        = "check";

    @Expose
    @SerializedName(MEMBER_CAR)
    @CascadeUnique
    @Column
    @Nullable
    protected Car mCar;

    @Nullable
    @Column
    @Cascade
    protected CarsharingRide mCarsharingRide;

    @Expose
    @SerializedName("customer")
    @Column
    @Cascade
    protected DriverIdentity mCustomer;

    @Nullable
    @Expose
    @SerializedName(MEMBER_START_CHECK)
    @Column
    @Cascade
    protected CarsharingCheck mCheck;

    @Nullable
    @Expose
    @SerializedName("rating")
    @Column
    @Cascade
    protected RentRating mRating;

    @Nullable
    @Expose
    @SerializedName(MEMBER_INVOICES)
    @CascadeList(CarsharingAndInvoices.class)
    protected ArrayList<Invoice> mInvoices;

    @Nullable
    @Expose
    @SerializedName(MEMBER_PRICE)
    @Column
    protected Price mPrice;

    @Nullable
    @Expose
    @SerializedName(MEMBER_DISCOUNT)
    @Column
    protected Discount mDiscount;

    /**
     * Starts as an empty list, but setOptions turns a null argument into null, so it can still be
     * null after a setter call.
     */
    @Nullable
    @Expose
    @SerializedName(MEMBER_OPTIONS)
    protected ArrayList<RentOption> mOptions = new ArrayList<>();

    /**
     * Starts empty; getRideStartedAt derives the start date from it when mRideStartedAt is unset.
     */
    @Expose
    @SerializedName(MEMBER_STATUS_LOG)
    @CascadeList(CarsharingAndStatusLog.class)
    protected ArrayList<StatusLog> mStatusLog = new ArrayList<>();

    /**
     * Serves as a cache: once it holds a date, later changes to the status log no longer affect
     * getRideStartedAt.
     */
    @Nullable
    @Expose
    @Column
    protected java.util.Date mRideStartedAt;

    @Nullable
    @Expose
    @SerializedName(MEMBER_DISTANCE)
    @Column
    protected Distance mDistance;

    @Nullable
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Column
    protected Distance mMileage;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Column
    @Cascade
    @Nullable
    protected Instructions mInstructions;

    @Expose
    @SerializedName("customerServiceAgent")
    @Nullable
    @Column
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @Expose
    @SerializedName("terms")
    @Nullable
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_ZONES)
    @CascadeList(CarsharingAndZone.class)
    @Nullable
    protected ArrayList<Zone> mZones;

    @Expose
    @SerializedName("detail")
    @Column
    @Cascade
    @Nullable
    protected CarsharingDetail mDetail;

    @Expose
    @SerializedName(MEMBER_DEPARTURE_LIMIT)
    @Column
    @Nullable
    protected java.util.Date mDepartureLimit;

    /**
     * Returns a position only when the origin, its spot and both coordinates are present. The
     * coordinate checks matter because they are unboxed into doubles below, which would throw on
     * null.
     */
    @Nullable
    private LatLng getSafeFromSpotPosition() {
        if (getFrom() != null
                && getFrom().getSpot() != null
                && getFrom().getSpot().getLatitude() != null
                && getFrom().getSpot().getLongitude() != null) {

            final double latitude = getFrom().getSpot().getLatitude();
            final double longitude = getFrom().getSpot().getLongitude();

            return new LatLng(latitude, longitude);
        }

        return null;
    }

    @Nullable
    @Getter("detail")
    public CarsharingDetail getDetail() {
        return mDetail;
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

    /**
     * Both identity getters return the same Car object, so Car has to satisfy both return types.
     */
    @Override
    public CarIdentifiable getCarIdentifiable() {
        return getCar();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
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

    /**
     * Always null; this rent type carries no insurance list.
     */
    @Nullable
    @Override
    public List<Insurance> getInsurance() {
        return null;
    }

    @Nullable
    @Getter(MEMBER_INVOICES)
    public ArrayList<Invoice> getInvoices() {
        return mInvoices;
    }

    @Nullable
    @Getter(value = MEMBER_DISCOUNT)
    public Discount getDiscount() {
        return mDiscount;
    }

    @NonNull
    @Getter(value = MEMBER_OPTIONS)
    public List<RentOption> getOptions() {
        return mOptions;
    }

    @Nullable
    @Override
    @Getter(value = MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    @Getter("rating")
    public RentRating getRating() {
        return mRating;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarsharing();
    }

    @Nullable
    public CarsharingRide getRide() {
        return mCarsharingRide;
    }

    @Nullable
    @Getter(MEMBER_RIDE_START_DATE)
    public java.util.Date getRideStartedAt() {
        // Computes only when nothing is cached and the log has entries. If
        // StatusLog.getRideStartDate returns null, the lookup is repeated on the next call.
        if (mRideStartedAt == null && mStatusLog != null && !mStatusLog.isEmpty()) {
            mRideStartedAt = StatusLog.getRideStartDate(mStatusLog);
        }
        return mRideStartedAt;
    }

    @Nullable
    public LatLng getPositionCompat() {
        // Uses the derived status, not the raw one. Example: raw status paid with a ride whose
        // status is ongoing gives started, so the ride's last location is returned. A status of
        // ended, or no ride at all, falls back to the departure spot, which may itself be null.
        if (getRide() != null
                && getStatusCompat() != null
                && (STATUS_STARTED.equals(getStatusCompat())
                || STATUS_PAUSED.equals(getStatusCompat()))) {
            return getRide().getLastLocation();
        } else {
            return getSafeFromSpotPosition();
        }
    }

    @Nullable
    public String getStatusCompat() {
        String status;
        // The paid check reads the inherited mStatus field directly, while the fallback goes
        // through super.getStatus(). Example: paid with a ride that has no status returns paid
        // unchanged.
        if (STATUS_PAID.equals(mStatus)
                && getRide() != null
                && getRide().getStatus() != null) {
            status = getRide().getStatus();
        } else {
            status = super.getStatus();
        }

        // An ongoing ride is reported as started
        if (STATUS_ONGOING.equals(status)) {
            return STATUS_STARTED;
        }

        return status;
    }

    @Nullable
    @Getter(MEMBER_STATUS_LOG)
    public List<StatusLog> getStatusLog() {
        return mStatusLog;
    }

    @Override
    @Nullable
    @Getter("terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    @Override
    @NonNull
    public String getType() {
        return TYPE;
    }

    @Nullable
    @Getter(MEMBER_ZONES)
    public ArrayList<Zone> getZones() {
        return mZones;
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        // Ride rows are not covered by the helper cascades, so they are deleted explicitly by
        // remote id after the base delete.
        pDatabase.deleteFromCarsharingRide().mRemoteIdEq(getRemoteId()).execute();
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // valueOrNull means a missing ride row resets the ride to null, replacing any earlier
        // in-memory ride.
        setRide(pDatabase.selectFromCarsharingRide()
                .mRemoteIdEq(getRemoteId())
                .valueOrNull());
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // Order matters: the helper pre-save runs before the base row is written, and the ride is
        // saved after it. The ride then receives this rent's remote id, which is the key
        // onLoadCascade and onDeleteCascade use to find it.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        if (getRide() != null) {
            getRide().setRemoteId(this.getRemoteId());
            Model.save(getRide());
        }
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    public int hashCode() {
        // Hashes on the remote id alone, so the remote id must be non-null before instances are
        // used in hash-based collections.
        return getRemoteId().hashCode();
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable final Car pCar) {
        mCar = pCar;
    }

    @Setter(MEMBER_START_CHECK)
    public void setCheck(@Nullable final CarsharingCheck pCheck) {
        mCheck = pCheck;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    @Setter("customerServiceAgent")
    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent mCustomerServiceAgent) {
        this.mCustomerServiceAgent = mCustomerServiceAgent;
    }

    @Setter(MEMBER_DEPARTURE_LIMIT)
    public void setDepartureLimit(@Nullable final java.util.Date pDate) {
        mDepartureLimit = pDate;
    }

    @Setter("detail")
    public void setDetail(@Nullable final CarsharingDetail pDetail) {
        mDetail = pDetail;
    }

    @Setter(MEMBER_DISTANCE)
    public void setDistance(@Nullable final Distance distance) {
        mDistance = distance;
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable final Instructions pInstructions) {
        mInstructions = pInstructions;
    }

    @Setter(MEMBER_INVOICES)
    public void setInvoices(final ArrayList<Invoice> pInvoices) {
        mInvoices = pInvoices;
    }

    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable final Distance pMileage) {
        mMileage = pMileage;
    }

    @Setter(value = MEMBER_DISCOUNT)
    public void setDiscount(@Nullable final Discount pDiscount) {
        mDiscount = pDiscount;
    }

    @Setter(value = MEMBER_OPTIONS)
    public void setOptions(@NonNull final List<RentOption> pOptions) {
        // Copies the incoming list so later changes by the caller do not alter this rent; null is
        // kept as null despite the annotation.
        mOptions = pOptions != null ? new ArrayList<>(pOptions) : null;
    }

    @Setter(value = MEMBER_PRICE)
    public void setPrice(@Nullable final Price pPrice) {
        mPrice = pPrice;
    }

    @Setter("rating")
    public void setRating(@Nullable final RentRating pRating) {
        mRating = pRating;
    }

    public void setRide(@Nullable final CarsharingRide pRide) {
        mCarsharingRide = pRide;
    }

    @Setter(MEMBER_RIDE_START_DATE)
    public void setRideStartedAt(@Nullable final java.util.Date pDate) {
        mRideStartedAt = pDate;
    }

    @Setter(MEMBER_STATUS_LOG)
    public void setStatusLog(@Nullable final List<StatusLog> pStatusLog) {
        // Copies the list. Clearing mRideStartedAt is not done here, so a cached start date
        // survives a new log.
        mStatusLog = pStatusLog != null ? new ArrayList<>(pStatusLog) : null;
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Same copy-or-null rule as the other list setters.
        mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

    @Setter(MEMBER_ZONES)
    public void setZones(@Nullable final ArrayList<Zone> pZones) {
        mZones = pZones;
    }

    /**
     * A rent counts as valid only when it has both a customer and a car; all other fields are
     * ignored.
     */
    public static boolean isValid(@Nullable final Carsharing pRent) {
        return pRent != null && pRent.getCustomer() != null && pRent.getCar() != null;
    }

    @Nullable
    public static Carsharing load(@Nullable final String pRemoteId) {
        // A null id returns null without querying; otherwise Model.load receives the matching row,
        // or null when no row has that remote id.
        return pRemoteId != null
                ? Model.load(Orm.b().selectFromCarsharing()
                                 .mRemoteIdEq(pRemoteId)
                                 .valueOrNull())
                : null;
    }

    public static int roundPrice(Integer pPrice) {
        // Divides by 100 and always rounds up. Example: 1234 gives 12.34, which becomes 13; 1200
        // gives exactly 12. The argument is unboxed, so it must be non-null.
        return (int) Math.round(Math.ceil(pPrice / 100.0));
    }

    @Nullable
    @Getter(MEMBER_DISTANCE)
    public Distance getDistance() {
        return mDistance;
    }

    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    @Getter(MEMBER_INSTRUCTIONS)
    public Instructions getInstructions() {
        return mInstructions;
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
}
