/*
 * Models a ride reservation: the Reservation base fields plus ride-only members such as car,
 * customer, detail, options, terms and tracking, all mapped by Gson. Most getters return fields
 * directly. getPrice instead derives the total from the detail, and getInsurance and getTaxes
 * return a new empty list on every call. The static helpers work on any ride: isValid requires a
 * customer and a car, printStatus turns status and cancellation reason into localized text, and
 * roundPrice converts cents to whole units, rounding up.
 */
package com.pelriria.android.core.data.api.remote.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;

import java.util.ArrayList;
import java.util.List;

public final class Ride extends Reservation {
    /**
     * Returned by both getAuthority and getType.
     */
    public static final String URI_AUTHORITY = "ride";

    /**
     * Ride-only status; printStatus maps it to its own label next to the inherited statuses.
     */
    public static final String STATUS_PAID = "paid";

    public static final String MEMBER_CUSTOMER_AGENT = "customerServiceAgent";
    public static final String MEMBER_RIDE_TRACKING = "rideTracking";
    public static final String MEMBER_RIDE_TRACKING_ENABLED = "tracking";

    /**
     * Cancellation reasons read from mStatusReason; printStatus gives each one a label except
     * customer-rent-duplicated and customer-rent-simulated, which are shown as raw text.
     */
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
     * Three of these share text with base statuses: cancelled, init and validated equal
     * STATUS_CANCELLED, STATUS_INIT and STATUS_VALIDATED, so a status string matches either
     * constant alike.
     */
    public static final String ACTIVE_BOOKING_STATUS_CANCELLED = "cancelled";
    public static final String ACTIVE_BOOKING_STATUS_INIT = "init";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_INCOMING = "on-way";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_WAITING = "at-pickup";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS= "on-board";
    public static final String ACTIVE_BOOKING_STATUS_RATING = "validated";

    protected static final String MEMBER_AGENCY_RATING = "agencyRating";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_DATE = "date";
    protected static final String MEMBER_ESTIMATED_DURATION = "estimatedDuration";
    protected static final String MEMBER_INSTRUCTIONS = "instructions";
    protected static final String MEMBER_OVERVIEW_POLYLINE = "overviewPolyline";
    protected static final String MEMBER_PASSENGERS = "passengers";
    protected static final String MEMBER_PAYMENT_LIMIT = "paymentLimit";
    protected static final String MEMBER_PHONE_NUMBER = "phoneNumber";
    /**
     * The constant's name differs from its key: mPicture is read from the JSON member logo.
     */
    protected static final String MEMBER_PICTURE = "logo";
    protected static final String MEMBER_RIDEOPTIONS = "options";

    @Expose
    @SerializedName(MEMBER_AGENCY_RATING)
    @Nullable
    protected Rating mAgencyRating;

    /**
     * Starts as an empty list; the getter hands out this same list, and the setter stores the
     * caller's list without copying it.
     */
    @Expose
    @SerializedName(MEMBER_CANCELLATION_POLICIES)
    @NonNull
    protected ArrayList<RideCancellationPolicy> mCancellationPolicies = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected Car mCar;

    /**
     * isValid treats a ride as invalid while this is null.
     */
    @Expose
    @SerializedName(MEMBER_CUSTOMER)
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;

    /**
     * The model package's Date type, unlike mPaymentLimit, which is spelled out as java.util.Date.
     */
    @Expose
    @SerializedName(MEMBER_DATE)
    @Nullable
    protected Date mDate;

    @Expose
    @SerializedName(MEMBER_DETAIL)
    @Nullable
    protected RideDetail mDetail;

    @Expose
    @SerializedName(MEMBER_ESTIMATED_DURATION)
    @Nullable
    protected Time mEstimatedDuration;

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Nullable
    protected String mInstructions;

    @SerializedName(MEMBER_OVERVIEW_POLYLINE)
    @Nullable
    protected String mOverviewPolyline;

    @Expose
    @SerializedName(MEMBER_PASSENGERS)
    @Nullable
    protected Integer mPassengers;
    
    @Expose
    @SerializedName(MEMBER_PAYMENT_LIMIT)
    @Nullable
    protected java.util.Date mPaymentLimit;

    @Expose
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Nullable
    protected String mPhoneNumber;

    @Expose
    @SerializedName(MEMBER_PICTURE)
    @Nullable
    protected Media mPicture;

    /**
     * getOptions returns this list itself, while setOptions replaces it with a copy of the
     * caller's list.
     */
    @Expose
    @SerializedName(MEMBER_RIDEOPTIONS)
    protected ArrayList<RideOption> mRideOptions = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_RATING)
    @Nullable
    protected RentRating mRating;

    @SerializedName(MEMBER_RIDE_TRACKING)
    @Nullable
    protected RideTracking mTracking;

    /**
     * Set through setWalk, not through a setter named after the field.
     */
    @Expose
    @SerializedName(MEMBER_RIDE_TRACKING_ENABLED)
    @Nullable
    protected Enablable mTrackingEnabled;

    @Expose
    @SerializedName(MEMBER_TERMS)
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Override
    public int hashCode() {
        // The hash follows the remote id from UniqueModel, so the remote id must be non-null
        // before a ride is hashed or placed in a hash-based collection.
        return getRemoteId().hashCode();
    }

    // region Getters

    @Nullable
    public Rating getAgencyRating() {
        return mAgencyRating;
    }

    @NonNull
    public ArrayList<RideCancellationPolicy> getCancellationPolicies() {
        // The live list, so adding or removing here changes the ride.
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

    @Override
    public List<Insurance> getInsurance() {
        // A fresh empty list each time, so anything added to the result is not kept.
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @NonNull
    public List<RideOption> getOptions() {
        // The live list; changes show up in later calls.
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
    public java.util.Date getPaymentLimit() { return mPaymentLimit; }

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
        // Read once into a local so that the null check and the call use the same detail; a ride
        // without detail has no price.
        final RideDetail detail = getDetail();
        return detail != null ? detail.getGrandTotal() : null;
    }

    @Nullable
    public RentRating getRating() {
        return mRating;
    }

    public List<Tax> getTaxes() {
        // Like getInsurance, a new empty list on every call.
        return new ArrayList<>();
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        // The live terms list, unlike the copy taken by setTerms.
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
        // Same value as getAuthority.
        return URI_AUTHORITY;
    }

    // endregion Getters

    // region Setters

    public void setAgencyRating(@Nullable final Rating pAgencyRating) {
        mAgencyRating = pAgencyRating;
    }

    public void setCancellationPolicies(
            @NonNull final ArrayList<RideCancellationPolicy> pCancellationPolicies
    ) {
        // Stores the reference itself, so later changes to the caller's list show through
        // getCancellationPolicies.
        mCancellationPolicies = pCancellationPolicies;
    }

    public void setCar(@Nullable final Car pCar) {
        mCar = pCar;
    }

    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent mCustomerServiceAgent) {
        this.mCustomerServiceAgent = mCustomerServiceAgent;
    }

    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    public void setDetail(@Nullable final RideDetail pDetail) {
        mDetail = pDetail;
    }

    public void setEstimatedDuration(@Nullable final Time pEstimatedDuration) {
        mEstimatedDuration = pEstimatedDuration;
    }

    public void setInstructions(@Nullable final String pInstructions) {
        mInstructions = pInstructions;
    }

    public void setOptions(@NonNull final List<RideOption> pRideOptions) {
        // Copies into a new ArrayList, so later changes to the caller's list do not affect the
        // ride.
        mRideOptions = pRideOptions != null ? new ArrayList<>(pRideOptions) : null;
    }

    public void setOverviewPolyline(@Nullable final String pOverviewPolyline) {
        mOverviewPolyline = pOverviewPolyline;
    }

    public void setPassengers(@Nullable final Integer pPassengers) {
        mPassengers = pPassengers;
    }

    public void setPaymentLimit(@Nullable final java.util.Date pPaymentLimit) {
        mPaymentLimit = pPaymentLimit;
    }

    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    public void setPicture(@Nullable final Media pPicture) {
        mPicture = pPicture;
    }

    public void setRating(@Nullable final RentRating pRating) {
        mRating = pRating;
    }

    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Also copies, so the caller's list and the ride's terms stay independent.
        mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

    public void setTracking(@Nullable final RideTracking pTracking) {
        mTracking = pTracking;
    }

    public void setWalk(@Nullable final Enablable pTrackingEnabled) {
        // Writes mTrackingEnabled, the value read by getTrackingEnabled.
        mTrackingEnabled = pTrackingEnabled;
    }

    // endregion Setters

    public static boolean isValid(@Nullable final Ride pRide) {
        // Only customer and car are checked; a ride with a null status, detail or date still
        // passes.
        return pRide != null
                && (pRide.getCustomer() != null)
                && (pRide.getCar() != null);
    }

    // region Static helpers

    @NonNull
    public static String printStatus(@NonNull final Context pContext, @Nullable final Ride pRide) {
        // The empty string is the fallback value given to ObjectUtils.getOrDefault.
        return ObjectUtils.getOrDefault(() -> {
            final String status = ObjectUtils.nullToEmpty(pRide.getStatus());
            // Each constant is on the left of equals; a status that matches no branch, such as
            // refused or ended, falls through and is returned as the server's raw text.
            if (STATUS_INIT.equals(status)) {
                return pContext.getString(R.string.title_rent_status_init);
            } else if (STATUS_SUBMITTED.equals(status)) {
                return pContext.getString(R.string.title_rent_status_submitted);
            } else if (STATUS_PAID.equals(status)) {
                return pContext.getString(R.string.title_rent_status_paid);
            } else if (STATUS_COMPLETED.equals(status)) {
                return pContext.getString(R.string.title_rent_status_completed);
            } else if (STATUS_VALIDATED.equals(status)) {
                return pContext.getString(R.string.title_rent_status_validated);
            } else if (STATUS_RATED.equals(status)) {
                return pContext.getString(R.string.title_rent_status_rated);
            } else if (STATUS_CANCELLED.equals(status)) {
                // A cancelled ride gets the formatted reason title only when a reason is present.
                final String statusReason = pRide.getStatusReason();
                if (statusReason != null) {
                    // 0 marks a reason with no label; the check below then passes the raw reason
                    // text instead of a resource lookup.
                    int reasonId = 0;

                    if (STATUS_REASON_CUSTOMER_NEW_RENT.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_customer_new_rent;
                    } else if (STATUS_REASON_CUSTOMER_NO_SHOW.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_customer_no_show;
                    } else if (STATUS_REASON_CUSTOMER_OTHER.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_customer_other;
                    } else if (STATUS_REASON_CUSTOMER_REFUSED.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_customer_refused;
                    } else if (STATUS_REASON_TC_CAR_UNAVAILABLE.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_car_unavailable;
                    } else if (STATUS_REASON_TC_CREDIT_CARD_INVALID.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_credit_card_invalid;
                    } else if (STATUS_REASON_TC_DEPOSIT_INVALID.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_deposit_invalid;
                    } else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_driver_license_invalid;
                    } else if (STATUS_REASON_TC_ID_CARD_INVALID.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_id_card_invalid;
                    } else if (STATUS_REASON_TC_NEW_LOCATION.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_new_location;
                    } else if (STATUS_REASON_TC_NEW_RENT.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_new_rent;
                    } else if (STATUS_REASON_TC_OTHER.equals(statusReason)) {
                        reasonId = R.string.title_rent_status_reason_tc_other;
                    }

                    // The reason becomes the argument of the cancelled-reason title; for example
                    // tc-other inserts its localized label, while customer-rent-simulated inserts
                    // the literal text customer-rent-simulated.
                    return pContext.getString(
                            R.string.title_rent_status_cancelled_reason,
                            reasonId > 0 ? pContext.getString(reasonId) : statusReason
                    );
                } else {
                    // Cancelled without any reason falls back to the plain cancelled title.
                    return pContext.getString(R.string.title_rent_status_cancelled);
                }
            }

            // Unmatched statuses reach the caller as the status string itself, not as a localized
            // title.
            return status;
        }, "");
    }

    /**
     * Converts a price in cents to whole units, rounded up.
     * @param pPrice The price in cents.
     * @return The price in whole units, rounded up.
     */
    public static int roundPrice(Integer pPrice) {
        // Dividing by 100.0 keeps the fraction so that ceil can round up, for example 1050 gives
        // 10.5, then 11.0, then 11, and 1000 gives exactly 10; negative values move toward zero,
        // so -150 gives -1; a null argument fails when it is unboxed.
        return (int) Math.round(Math.ceil(pPrice / 100.0));
    }

    // endregion Static helpers
}
