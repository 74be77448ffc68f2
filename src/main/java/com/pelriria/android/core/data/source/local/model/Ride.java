/*
 * Local model for a ride booking, stored as an Orma table and mapped to and from JSON through Gson
 * annotations. Each persisted field carries its serialized member name and an Orma column, and its
 * getter and setter are tagged with the same name. Nested models are loaded, saved and deleted
 * along with the ride through the cascade hooks, which call the superclass hook and ModelHelper in
 * a fixed order. Static helpers do four jobs: load a ride by remote id, check that a ride has both
 * its customer and its car, round a price given in hundredths up to whole units, and turn a ride's
 * status and cancellation reason into localized text.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;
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
import com.pelriria.android.core.data.source.local.model.common.IMedia;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.source.local.model.relationship.RideAndTerms;

import java.util.ArrayList;
import java.util.List;

/**
 * Prices come from the RideDetail, while taxes and insurance are always empty lists for a ride
 * (see getTaxes and getInsurance).
 */
@ModelClass
@Table
public final class Ride
        extends PricedReservationModel<RideDetail, RideOption, Tax>
        implements
        ICar, ICarIdentifiable,
        IDriverIdentity,
        IMedia {

    /**
     * Value returned by getType.
     */
    public static final String TYPE = "ride";

    protected static final String MEMBER_AGENCY_RATING = "agencyRating";
    protected static final String MEMBER_CAR = "car";
    public static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    protected static final String MEMBER_OVERVIEW_POLYLINE = "overviewPolyline";
    protected static final String MEMBER_ESTIMATED_DURATION = "estimatedDuration";
    protected static final String MEMBER_PASSENGERS = "passengers";
    protected static final String MEMBER_PAYMENT_LIMIT = "paymentLimit";
    protected static final String MEMBER_PHONE_NUMBER = "phoneNumber";
    /**
     * The picture is serialized under "logo", not "picture".
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_RIDEOPTIONS = "options";
    public static final String MEMBER_RIDE_TRACKING = "rideTracking";
    public static final String MEMBER_RIDE_TRACKING_ENABLED = "tracking";

    /**
     * Status values for a ride in progress; the values for "validated" and "cancelled" are the
     * same literals that printStatus compares against.
     */
    public static final String ACTIVE_BOOKING_STATUS_INIT = "init";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_INCOMING = "on-way";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_WAITING = "at-pickup";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS = "on-board";
    public static final String ACTIVE_BOOKING_STATUS_RATING = "validated";
    public static final String ACTIVE_BOOKING_STATUS_CANCELLED = "cancelled";

    /**
     * Status and cancellation reason values; printStatus maps most reasons to a localized string,
     * but customer-rent-duplicated and customer-rent-simulated have no entry there and show as
     * their raw text.
     */
    public static final String STATUS_PAID = "paid";
    public static final String STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_REFUSED = "customer-refused";
    public static final String STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated";
    public static final String STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated";
    public static final String STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable";
    public static final String STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid";
    public static final String STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid";
    public static final String STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid";
    public static final String STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid";
    public static final String STATUS_REASON_TC_NEW_LOCATION = "tc-new-location";
    public static final String STATUS_REASON_TC_NEW_RENT = "tc-new-rent";
    public static final String STATUS_REASON_TC_OTHER = "tc-other";

    /**
     * Returned by getAuthority.
     */
    public static final String URI_AUTHORITY = "ride";

    @Nullable
    public static Ride load(@Nullable final String rentRemoteId) {
        // A null id returns null without querying the database.
        if (rentRemoteId == null) {
            return null;
        }

        // valueOrNull yields null when no row has this remote id, and that null is passed on to
        // the other load overload.
        return load(
                Orm.get()
                        .selectFromRide()
                        .mRemoteIdEq(rentRemoteId)
                        .valueOrNull()
        );
    }

    @Expose
    @SerializedName(MEMBER_AGENCY_RATING)
    @Cascade
    @Nullable
    @Column
    protected Rating mAgencyRating;

    @Expose
    @SerializedName(MEMBER_CAR)
    @CascadeUnique
    @Nullable
    @Column
    protected Car mCar;

    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Nullable
    @Column
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    @Column
    protected Date mDate;

    /**
     * Source of getPrice, which reads the grand total from it.
     */
    @Expose
    @SerializedName("detail")
    @Cascade
    @Nullable
    @Column
    protected RideDetail mDetail;

    @Expose
    @SerializedName(MEMBER_ESTIMATED_DURATION)
    @Nullable
    @Column
    protected Time mEstimatedDuration;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    @Column
    protected String mInstructions;

    @SerializedName(MEMBER_OVERVIEW_POLYLINE)
    @Nullable
    @Column
    protected String mOverviewPolyline;

    @Expose
    @SerializedName(MEMBER_PASSENGERS)
    @Nullable
    @Column
    protected Integer mPassengers;

    /**
     * Uses java.util.Date, while mDate uses this package's own Date type.
     */
    @Expose
    @SerializedName(MEMBER_PAYMENT_LIMIT)
    @Nullable
    @Column
    protected java.util.Date mPaymentLimit;

    @Expose
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Nullable
    @Column
    protected String mPhoneNumber;

    /**
     * Wrapper for the picture; getPicture unwraps it and setPicture builds a new one, both through
     * UniqueField.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Nullable
    @Column
    protected MediaField mPictureField;

    @Expose
    @SerializedName("rating")
    @Cascade
    @Nullable
    @Column
    protected RentRating mRating;

    /**
     * Linked through RideAndRideOption; starts empty so getOptions returns a list on a freshly
     * built ride.
     */
    @Expose
    @SerializedName(MEMBER_RIDEOPTIONS)
    @CascadeList(RideAndRideOption.class)
    protected ArrayList<RideOption> mRideOptions = new ArrayList<>();

    @SerializedName(MEMBER_RIDE_TRACKING)
    @Cascade
    @Nullable
    @Column
    protected RideTracking mTracking;

    @Expose
    @SerializedName(MEMBER_RIDE_TRACKING_ENABLED)
    @Nullable
    @Column
    protected Enablable mTrackingEnabled;

    /**
     * Starts empty; setCancellationPolicies stores the caller's list itself, without copying it.
     */
    @Expose
    @SerializedName("cancellationPolicies")
    @CascadeList(RideAndCancellationPolicy.class)
    @NonNull
    protected ArrayList<RideCancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * Starts empty; setTerms replaces it with a copy of the given list.
     */
    @Expose
    @SerializedName("terms")
    @CascadeList(RideAndTerms.class)
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    public Ride() {
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        // The superclass cascade runs before ModelHelper's, on delete as on load.
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // ModelHelper's pre-save pass runs before the superclass save and its post-save pass after
        // it; keep these three calls in this order when adding steps.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database);
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    @Nullable
    @Getter("detail")
    public RideDetail getDetail() {
        return mDetail;
    }

    /**
     * A ride counts as valid only when it is non-null and has both a customer and a car; any other
     * field may be missing.
     */
    public static boolean isValid(@Nullable final Ride model) {
        return model != null
                && model.getCustomer() != null
                && model.getCar() != null;
    }

    /**
     * Converts an amount in hundredths to whole units, always rounding up: 1250 gives 12.5, then
     * ceil gives 13.0, and the result is 13; 1200 gives exactly 12. The price is unboxed, so it
     * must be non-null.
     */
    public static int roundPrice(final Integer price) {
        // The float divisor is widened to double; Math.round only turns the already whole ceiling
        // into a long before the int cast.
        return (int) Math.round(Math.ceil(((double) price / 100f)));
    }

    /**
     * Returns a localized label for the ride's status, adding the cancellation reason when there
     * is one.
     */
    @NonNull
    public static String printStatus(
            @NonNull final Context context,
            @Nullable final Ride rent
    ) {
        // The whole mapping runs inside NullSafe.getOrDefault, with "" as the fallback; rent and
        // its status are read inside the lambda.
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(rent.getStatus());

            // Statuses are tested in order against fixed values; a status that matches none of
            // them is returned unchanged at the end.
            if (Ride.ACTIVE_BOOKING_STATUS_INIT.equals(status)) {
                return context.getString(R.string.title_rent_status_init);
            } else if ("submitted".equals(status)) {
                return context.getString(R.string.title_rent_status_submitted);
            } else if (Ride.STATUS_PAID.equals(status)) {
                return context.getString(R.string.title_rent_status_paid);
            } else if ("completed".equals(status)) {
                return context.getString(R.string.title_rent_status_completed);
            } else if ("validated".equals(status)) {
                return context.getString(R.string.title_rent_status_validated);
            } else if ("rated".equals(status)) {
                return context.getString(R.string.title_rent_status_rated);
            } else if ("cancelled".equals(status)) {
                // A cancelled ride with a reason uses the reason template; without a reason it
                // gets the plain cancelled title.
                final String statusReason = rent.getStatusReason();
                if (statusReason != null) {
                    // 0 means the reason has no localized string.
                    int id = 0;
                    if (Ride.STATUS_REASON_CUSTOMER_NEW_RENT.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_new_rent;
                    } else if (Ride.STATUS_REASON_CUSTOMER_NO_SHOW.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_no_show;
                    } else if (Ride.STATUS_REASON_CUSTOMER_OTHER.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_other;
                    } else if (Ride.STATUS_REASON_CUSTOMER_REFUSED.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_refused;
                    } else if (Ride.STATUS_REASON_TC_CAR_UNAVAILABLE.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_car_unavailable;
                    } else if (Ride.STATUS_REASON_TC_CREDIT_CARD_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_credit_card_invalid;
                    } else if (Ride.STATUS_REASON_TC_DEPOSIT_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_deposit_invalid;
                    } else if (Ride.STATUS_REASON_TC_DRIVER_LICENSE_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_driver_license_invalid;
                    } else if (Ride.STATUS_REASON_TC_ID_CARD_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_id_card_invalid;
                    } else if (Ride.STATUS_REASON_TC_NEW_LOCATION.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_new_location;
                    } else if (Ride.STATUS_REASON_TC_NEW_RENT.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_new_rent;
                    } else if (Ride.STATUS_REASON_TC_OTHER.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_other;
                    }
                    // A known reason inserts its localized text and an unknown one inserts its raw
                    // value: "tc-other" inserts the tc_other string, while
                    // "customer-rent-simulated" inserts itself.
                    return context.getString(R.string.title_rent_status_cancelled_reason, (id > 0) ? context.getString(id) : statusReason);
                }
                return context.getString(R.string.title_rent_status_cancelled);
            }

            return status;
        }, "");
    }

    @Override
    public boolean equals(@Nullable Object object) {
        // Both the superclass check and ModelHelper's comparison must hold.
        return super.equals(object)
                && ModelHelper.equals(this, object);
    }

    @Nullable
    @Getter(MEMBER_AGENCY_RATING)
    public Rating getAgencyRating() {
        return mAgencyRating;
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Getter
    @NonNull
    public ArrayList<RideCancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
    }

    @Override
    @Nullable
    @Getter(MEMBER_CAR)
    public Car getCar() {
        return mCar;
    }

    @Override
    public CarIdentifiable getCarIdentifiable() {
        // The car serves as the ICar value and as both car-identifiable views.
        return getCar();
    }

    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Getter(MEMBER_CUSTOMER_AGENT)
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    @Getter(MEMBER_DATE)
    public Date getDate() {
        return mDate;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        // The customer is exposed as the driver identity; getUserIdentifiable and getUserIdentity
        // return the same object.
        return getCustomer();
    }

    @Nullable
    @Getter(MEMBER_ESTIMATED_DURATION)
    public Time getEstimatedDuration() {
        return mEstimatedDuration;
    }

    @Nullable
    @Getter(MEMBER_INSTRUCTIONS)
    public String getInstructions() {
        return mInstructions;
    }

    @Override
    public List<Insurance> getInsurance() {
        // Rides carry no insurance; each call builds a new empty list, so items added to it are
        // lost.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    @Getter(MEMBER_RIDEOPTIONS)
    public List<RideOption> getOptions() {
        return mRideOptions;
    }

    @Nullable
    @Getter(MEMBER_OVERVIEW_POLYLINE)
    public String getOverviewPolyline() {
        return mOverviewPolyline;
    }

    @Nullable
    @Getter(MEMBER_PASSENGERS)
    public Integer getPassengers() {
        return mPassengers;
    }

    @Nullable
    @Getter(MEMBER_PAYMENT_LIMIT)
    public java.util.Date getPaymentLimit() {
        return mPaymentLimit;
    }

    @Nullable
    @Getter(MEMBER_PHONE_NUMBER)
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    @Override
    public Media getPicture() {
        return UniqueField.get(mPictureField);
    }

    @Nullable
    @Getter(MEMBER_PICTURE)
    public MediaField getPictureField() {
        return mPictureField;
    }

    @Nullable
    @Override
    public Price getPrice() {
        // Null when there is no detail; otherwise the detail's grand total, which may itself be
        // null.
        final RideDetail detail = getDetail();
        return detail != null ? detail.getGrandTotal() : null;
    }

    @Nullable
    @Getter("rating")
    public RentRating getRating() {
        return mRating;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase database) {
        return database.relationOfRide();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    @Override
    public List<Tax> getTaxes() {
        // Rides carry no taxes; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    @Nullable
    @Getter("terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Nullable
    @Getter(MEMBER_RIDE_TRACKING)
    public RideTracking getTracking() {
        return mTracking;
    }

    @Nullable
    @Getter(MEMBER_RIDE_TRACKING_ENABLED)
    public Enablable getTrackingEnabled() {
        return mTrackingEnabled;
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

    @Override
    public int hashCode() {
        // Hashes on the remote id alone, so getRemoteId() must be non-null when this is called.
        return getRemoteId().hashCode();
    }

    @Setter(MEMBER_AGENCY_RATING)
    public void setAgencyRating(@Nullable Rating agencyRating) {
        this.mAgencyRating = agencyRating;
    }

    @Setter
    public void setCancellationPolicies(@NonNull ArrayList<RideCancellationPolicy> policies) {
        // Stores the given list itself, so later changes the caller makes to it show up in the
        // ride.
        this.mCancellationPolicies = policies;
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable Car car) {
        mCar = car;
    }

    @Setter("customer")
    public void setCustomer(@Nullable DriverIdentity customer) {
        mCustomer = customer;
    }

    @Setter(MEMBER_CUSTOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent customerServiceAgent) {
        mCustomerServiceAgent = customerServiceAgent;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable Date date) {
        mDate = date;
    }

    @Setter("detail")
    public void setDetail(@Nullable RideDetail detail) {
        this.mDetail = detail;
    }

    @Setter(MEMBER_ESTIMATED_DURATION)
    public void setEstimatedDuration(@Nullable Time estimatedDuration) {
        this.mEstimatedDuration = estimatedDuration;
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable final String instructions) {
        mInstructions = instructions;
    }

    @Setter(MEMBER_RIDEOPTIONS)
    public void setOptions(@NonNull final List<RideOption> rideOptions) {
        // Copies into a new ArrayList, so later changes to the caller's list don't reach the ride;
        // a null argument stores null.
        mRideOptions = rideOptions != null ? new ArrayList<>(rideOptions) : null;
    }

    @Setter(MEMBER_OVERVIEW_POLYLINE)
    public void setOverviewPolyline(@Nullable String overviewPolyline) {
        mOverviewPolyline = overviewPolyline;
    }

    @Setter(MEMBER_PASSENGERS)
    public void setPassengers(@Nullable Integer passengers) {
        mPassengers = passengers;
    }

    @Setter(MEMBER_PAYMENT_LIMIT)
    public void setPaymentLimit(@Nullable java.util.Date paymentLimit) {
        mPaymentLimit = paymentLimit;
    }

    @Setter(MEMBER_PHONE_NUMBER)
    public void setPhoneNumber(@Nullable String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public void setPicture(@Nullable Media picture) {
        // Wraps the media in a new MediaField through UniqueField.set, replacing the previous
        // field object instead of changing it.
        mPictureField = UniqueField.set(new MediaField(), picture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable MediaField picture) {
        mPictureField = picture;
    }

    @Setter("rating")
    public void setRating(@Nullable RentRating rating) {
        mRating = rating;
    }

    @Setter("terms")
    public void setTerms(@Nullable List<Terms> terms) {
        // Copies into a new ArrayList; a null argument stores null.
        this.mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    @Setter(MEMBER_RIDE_TRACKING)
    public void setTracking(@Nullable RideTracking tracking) {
        mTracking = tracking;
    }

    /**
     * Setter for the "tracking" member; it fills mTrackingEnabled, which getTrackingEnabled reads
     * back.
     */
    @Setter(MEMBER_RIDE_TRACKING_ENABLED)
    public void setWalk(@Nullable Enablable tracking) {
        mTrackingEnabled = tracking;
    }
}
