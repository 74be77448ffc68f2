/*
 * Gson model of a ride reservation that extends Reservation. Each field is bound to a JSON member
 * through @SerializedName, mostly via the MEMBER_ constants, and all but two are also marked
 * @Expose. Most accessors read or write one field directly. A few do more: getPrice reads the
 * grand total from the detail, and getInsurance and getTaxes always return fresh empty lists.
 * Three static helpers work on whole rides: printStatus turns status and statusReason into a
 * localized label, roundPrice converts cents to whole units, and isValid checks that both customer
 * and car are present.
 */
package com.pelriria.android.core.data.source.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This model serializes a ride.
 */
public final class Ride extends Reservation {

    /**
     * getAuthority and getType both return this value, so a ride reports "ride" as both its
     * authority and its type.
     */
    public static final String URI_AUTHORITY = "ride";

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    protected static final String MEMBER_PASSENGERS = "passengers";
    protected static final String MEMBER_PAYMENT_LIMIT = "paymentLimit";
    protected static final String MEMBER_ESTIMATED_DURATION = "estimatedDuration";
    protected static final String MEMBER_AGENCY_RATING = "agencyRating";
    protected static final String MEMBER_RIDEOPTIONS = "options";
    public static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    public static final String MEMBER_RIDE_TRACKING = "rideTracking";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_PHONE_NUMBER = "phoneNumber";
    protected static final String MEMBER_OVERVIEW_POLYLINE = "overviewPolyline";
    public static final String MEMBER_RIDE_TRACKING_ENABLED = "tracking";


    /* Possible status */
    public static final String STATUS_PAID = "paid";

    /* Possible statusReason */
    public static final String STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent";
    /**
     * Cancellation reasons, together with the "customer-new-rent" reason above; printStatus gives
     * each one its own string resource and falls back to the raw reason text for any other value.
     */
    public static final String STATUS_REASON_CUSTOMER_REFUSED = "customer-refused";
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated";
    public static final String STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated";
    public static final String STATUS_REASON_TC_NEW_RENT = "tc-new-rent";
    public static final String STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable";
    public static final String STATUS_REASON_TC_NEW_LOCATION = "tc-new-location";
    public static final String STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid";
    public static final String STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid";
    public static final String STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid";
    public static final String STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid";
    public static final String STATUS_REASON_TC_OTHER = "tc-other";

    /**
     * Wire values of the booking progress; "init", "validated" and "cancelled" are the same
     * strings that printStatus matches as literals.
     */
    public static final String ACTIVE_BOOKING_STATUS_INIT                       = "init";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_INCOMING            = "on-way";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_WAITING             = "at-pickup";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS                = "on-board";
    public static final String ACTIVE_BOOKING_STATUS_RATING                     = "validated";
    public static final String ACTIVE_BOOKING_STATUS_CANCELLED                  = "cancelled";

    /**
     * Status values are tested one by one against literals and STATUS_PAID, and each match returns
     * its own string resource. For "cancelled", a known reason such as "tc-other" is formatted
     * into title_rent_status_cancelled_reason as its localized text. An unknown reason such as
     * "foo" is inserted verbatim, and a null reason gives plain title_rent_status_cancelled. The
     * ride is dereferenced inside the lambda passed to NullSafe.getOrDefault with "" as the
     * default, so a null ride or status relies on that fallback.
     */
    @NonNull
    public static String printStatus(@NonNull final Context context,
                                     @Nullable final Ride ride) {
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(ride.getStatus());

            if ("init".equals(status)) {
                return context.getString(R.string.title_rent_status_init);
            }
            if ("submitted".equals(status)) {
                return context.getString(R.string.title_rent_status_submitted);
            }
            if (STATUS_PAID.equals(status)) {
                return context.getString(R.string.title_rent_status_paid);
            }
            if ("completed".equals(status)) {
                return context.getString(R.string.title_rent_status_completed);
            }
            if ("validated".equals(status)) {
                return context.getString(R.string.title_rent_status_validated);
            }
            if ("rated".equals(status)) {
                return context.getString(R.string.title_rent_status_rated);
            }
            if ("cancelled".equals(status)) {
                final String statusReason = ride.getStatusReason();

                if (statusReason != null) {
                    final int id;

                    if (STATUS_REASON_CUSTOMER_NEW_RENT.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_new_rent;
                    } else if (STATUS_REASON_CUSTOMER_NO_SHOW.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_no_show;
                    } else if (STATUS_REASON_CUSTOMER_OTHER.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_other;
                    } else if (STATUS_REASON_CUSTOMER_REFUSED.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_customer_refused;
                    } else if (STATUS_REASON_TC_CAR_UNAVAILABLE.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_car_unavailable;
                    } else if (STATUS_REASON_TC_CREDIT_CARD_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_credit_card_invalid;
                    } else if (STATUS_REASON_TC_DEPOSIT_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_deposit_invalid;
                    } else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_driver_license_invalid;
                    } else if (STATUS_REASON_TC_ID_CARD_INVALID.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_id_card_invalid;
                    } else if (STATUS_REASON_TC_NEW_LOCATION.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_new_location;
                    } else if (STATUS_REASON_TC_NEW_RENT.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_new_rent;
                    } else if (STATUS_REASON_TC_OTHER.equals(statusReason)) {
                        id = R.string.title_rent_status_reason_tc_other;
                    } else {
                        // Zero is never a valid Android resource id, so the id > 0 test below
                        // chooses between the localized reason and the raw reason string.
                        id = 0;
                    }

                    return context.getString(R.string.title_rent_status_cancelled_reason,
                                             id > 0 ? context.getString(id) : statusReason);
                } else {
                    return context.getString(R.string.title_rent_status_cancelled);
                }
            }
            // Statuses matched by none of the branches above, such as "on-way", are returned
            // unchanged as display text.
            return status;
        }, "");
    }

    /**
     * Converts cents to whole units and always rounds up, e.g. 1250 gives 12.5, ceil gives 13.0,
     * and the result is 13, while 1200 gives exactly 12. Negative amounts round toward zero: -150
     * gives -1. A null argument throws NullPointerException when it is unboxed.
     */
    public static int roundPrice (Integer centAmount) {
        double amount = centAmount / 100d;
        return (int) Math.round(Math.ceil(amount));
    }

    /**
     * A ride only counts as usable when both its customer and its car were deserialized.
     */
    public static boolean isValid(@Nullable final Ride ride) {
        return ride != null && ride.getCustomer() != null && ride.getCar() != null;
    }

    /**
     * Read from the JSON member "logo".
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected Car mCar;

    @Expose
    @SerializedName("customer")
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName("detail")
    @Nullable
    protected RideDetail mDetail;

    @Expose
    @SerializedName("rating")
    @Nullable
    protected RentRating mRating;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    protected String mInstructions;

    @Expose
    @SerializedName(MEMBER_PASSENGERS)
    @Nullable
    protected Integer mPassengers;

    @Expose
    @SerializedName(MEMBER_PAYMENT_LIMIT)
    @Nullable
    protected java.util.Date mPaymentLimit;

    @Expose
    @SerializedName(MEMBER_ESTIMATED_DURATION)
    @Nullable
    protected Time mEstimatedDuration;

    @Expose
    @SerializedName(MEMBER_AGENCY_RATING)
    @Nullable
    protected Rating mAgencyRating;

    /**
     * Defaults to an empty list so that getOptions has a list to return when the object is built
     * through its constructor and the member is absent.
     */
    @Expose
    @SerializedName(MEMBER_RIDEOPTIONS)
    protected ArrayList<RideOption> mRideOptions = new ArrayList<>();

    /**
     * Returned by reference from getCancellationPolicies and replaced by reference in
     * setCancellationPolicies.
     */
    @Expose
    @SerializedName("cancellationPolicies")
    @NonNull
    protected ArrayList<RideCancellationPolicy> mCancellationPolicies = new ArrayList<>();

    @SerializedName(MEMBER_OVERVIEW_POLYLINE)
    @Nullable
    protected String mOverviewPolyline;

    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    @SerializedName(MEMBER_RIDE_TRACKING)
    @Nullable
    protected RideTracking mTracking;

    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;

    @Expose
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Nullable
    protected String mPhoneNumber;

    /**
     * Bound to the "tracking" member, which is different from the "rideTracking" object held in
     * mTracking; it is written by setWalk.
     */
    @Expose
    @SerializedName(MEMBER_RIDE_TRACKING_ENABLED)
    @Nullable
    protected Enablable mTrackingEnabled;

    @Nullable
    public Rating getAgencyRating() {
        return mAgencyRating;
    }

    @NonNull
    @Override
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @NonNull
    public ArrayList<RideCancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
    }

    @Nullable
    public Car getCar() {
        return mCar;
    }

    @Nullable
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Nullable
    public Date getDate() {
        return mDate;
    }

    @Nullable
    public RideDetail getDetail() {
        return mDetail;
    }

    @Nullable
    public Time getEstimatedDuration() {
        return mEstimatedDuration;
    }

    @Nullable
    public String getInstructions() {
        return mInstructions;
    }

    /**
     * A new empty list is returned on every call, so anything a caller adds to it is not kept by
     * the ride.
     */
    @Override
    public List<Insurance> getInsurance() {
        return new ArrayList<>();
    }

    @NonNull
    public List<RideOption> getOptions() {
        return mRideOptions;
    }

    @Nullable
    public String getOverviewPolyline() {
        return mOverviewPolyline;
    }

    @Nullable
    public Integer getPassengers() {
        return mPassengers;
    }

    @Nullable
    public java.util.Date getPaymentLimit() {
        return mPaymentLimit;
    }

    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Nullable
    public Media getPicture() {
        return mPicture;
    }

    @Nullable
    public Price getPrice() {
        // Reads the grand total from the detail, or returns null when there is no detail.
        final RideDetail detail = getDetail();
        return detail != null ? detail.getGrandTotal() : null;
    }

    @Nullable
    public RentRating getRating() {
        return mRating;
    }

    /**
     * Like getInsurance, each call returns a new empty list that is not backed by any field.
     */
    public List<Tax> getTaxes() {
        return new ArrayList<>();
    }

    /**
     * Returns the stored list itself, so changes made by a caller affect the ride; it can be null
     * after setTerms(null).
     */
    @Override
    @Nullable
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Nullable
    public RideTracking getTracking() {
        return mTracking;
    }

    @Nullable
    public Enablable getTrackingEnabled() {
        return mTrackingEnabled;
    }

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

    /**
     * Hashes only the remote id, so getRemoteId must be non-null or this throws
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        return getRemoteId().hashCode();
    }

    public void setAgencyRating(@Nullable final Rating agencyRating) {
        this.mAgencyRating = agencyRating;
    }

    /**
     * Stores the caller's list itself without copying it, unlike setOptions and setTerms.
     */
    public void setCancellationPolicies(@NonNull final ArrayList<RideCancellationPolicy> cancellationPolicies) {
        this.mCancellationPolicies = cancellationPolicies;
    }

    public void setCar(@Nullable final Car car) {
        this.mCar = car;
    }

    public void setCustomer(@Nullable final DriverIdentity customer) {
        this.mCustomer = customer;
    }

    public void setCustomerServiceAgent(@Nullable final Appointment.CustomerAgent customerServiceAgent) {
        this.mCustomerServiceAgent = customerServiceAgent;
    }

    public void setDate(@Nullable final Date date) {
        this.mDate = date;
    }

    public void setDetail(@Nullable final RideDetail detail) {
        this.mDetail = detail;
    }

    public void setEstimatedDuration(@Nullable final Time estimatedDuration) {
        this.mEstimatedDuration = estimatedDuration;
    }

    public void setInstructions(@Nullable final String instructions) {
        this.mInstructions = instructions;
    }

    /**
     * Stores a copy so later changes to the caller's list do not reach the ride; a null argument
     * stores null.
     */
    public void setOptions(@NonNull final List<RideOption> rideOptions) {
        this.mRideOptions = rideOptions != null ? new ArrayList<>(rideOptions) : null;
    }

    public void setOverviewPolyline(@Nullable final String mOverviewPolyline) {
        this.mOverviewPolyline = mOverviewPolyline;
    }

    public void setPassengers(@Nullable final Integer passengers) {
        this.mPassengers = passengers;
    }

    public void setPaymentLimit(@Nullable final java.util.Date paymentLimit) {
        this.mPaymentLimit = paymentLimit;
    }

    public void setPhoneNumber(@Nullable final String phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    public void setPicture(@Nullable final Media picture) {
        this.mPicture = picture;
    }

    public void setRating(@Nullable final RentRating rating) {
        this.mRating = rating;
    }

    /**
     * Copies the given list, and stores null when given null.
     */
    public void setTerms(@Nullable final List<Terms> terms) {
        this.mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    public void setTracking(@Nullable final RideTracking tracking) {
        this.mTracking = tracking;
    }

    /**
     * Writes mTrackingEnabled, the value read back by getTrackingEnabled.
     */
    public void setWalk(@Nullable final Enablable trackingEnabled) {
        this.mTrackingEnabled = trackingEnabled;
    }
}
