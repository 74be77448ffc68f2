/*
 * Defines the ride reservation that Gson fills from JSON and Orma stores in its own table, with
 * ride options, cancellation policies and terms kept in separate tables through relationship
 * classes. A ride is fetched by remote id through load. Its save, load and delete hooks run the
 * base-class cascade together with ModelHelper. Ride also exposes its car and customer through
 * several identity interfaces, turns its status and status reason into localized text, and reads
 * its price from the detail's grand total, while taxes and insurance always come back empty.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.R;
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.CascadeList;
import com.pelriria.android.core.api.annotation.CascadeUnique;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.ICar;
import com.pelriria.android.core.data.api.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.api.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.api.local.model.common.IMedia;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.field.MediaField;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndRideOption;
import com.pelriria.android.core.data.api.local.model.relationship.RideAndTerms;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

/**
 * The type arguments fix the detail, option and tax types the base class works with. The car and
 * identity interface methods answer only from mCar or mCustomer, so they return null while that
 * field is unset.
 */
@ModelClass
@Table
public final class Ride // NO_UCD
        extends PricedReservationModel<RideDetail, RideOption, Tax>
        implements ICar, ICarIdentifiable, IDriverIdentity, IMedia {

    // CONSTANTS (AND ENUM) ================================================================= a ==

    public static final String TYPE                                           = "ride";
    /**
     * Returned by getAuthority, as TYPE is by getType, so every Ride reports the same authority
     * and type whatever its contents.
     */
    public static final String URI_AUTHORITY                                  = "ride";

    /**
     * Key of mTracking. The shorter key "tracking" belongs to the enabled flag below, not to the
     * tracking object.
     */
    public static final String MEMBER_RIDE_TRACKING                           = "rideTracking";
    public static final String MEMBER_RIDE_TRACKING_ENABLED                   = "tracking";

    protected static final String MEMBER_ESTIMATED_DURATION                   = "estimatedDuration";
    protected static final String MEMBER_DATE                                 = "date";
    protected static final String MEMBER_PAYMENT_LIMIT                        = "paymentLimit";
    protected static final String MEMBER_PHONE_NUMBER                         = "phoneNumber";
    protected static final String MEMBER_PASSENGERS                           = "passengers";
    protected static final String MEMBER_RIDEOPTIONS                          = "options";
    protected static final String MEMBER_INSTRUCTIONS                         = "instructions";
    protected static final String MEMBER_AGENCY_RATING                        = "agencyRating";
    protected static final String MEMBER_OVERVIEW_POLYLINE                    = "overviewPolyline";
    protected static final String MEMBER_CAR                                  = "car";
    /**
     * The picture is read and written under the JSON key "logo".
     */
    protected static final String MEMBER_PICTURE                              = "logo";

    /**
     * Wire values of a booking's status. printStatus checks init directly, and matches validated
     * and cancelled through equal string literals.
     */
    public static final String ACTIVE_BOOKING_STATUS_INIT                     = "init";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_INCOMING          = "on-way";
    public static final String ACTIVE_BOOKING_STATUS_DRIVER_WAITING           = "at-pickup";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS              = "on-board";
    public static final String ACTIVE_BOOKING_STATUS_RATING                   = "validated";
    public static final String ACTIVE_BOOKING_STATUS_CANCELLED                = "cancelled";

    public static final String MEMBER_CUSTOMER_AGENT                          = "customerServiceAgent";

    // RIDE STATE
    public static final String STATUS_PAID                                    = "paid";
    // REASON
    public static final String STATUS_REASON_CUSTOMER_NEW_RENT                = "customer-new-rent";
    /**
     * Cancellation reasons recognised by printStatus. customer-rent-duplicated and
     * customer-rent-simulated have no branch there, so they reach the generic branch that shows
     * the raw code.
     */
    public static final String STATUS_REASON_CUSTOMER_OTHER                   = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_REFUSED                 = "customer-refused";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW                 = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_RENT_DUPLICATED         = "customer-rent-duplicated";
    public static final String STATUS_REASON_CUSTOMER_RENT_SIMULATED          = "customer-rent-simulated";
    public static final String STATUS_REASON_TC_CAR_UNAVAILABLE               = "tc-car-unavailable";
    public static final String STATUS_REASON_TC_CREDIT_CARD_INVALID           = "tc-credit-card-invalid";
    public static final String STATUS_REASON_TC_DEPOSIT_INVALID               = "tc-deposit-invalid";
    public static final String STATUS_REASON_TC_DRIVER_LICENSE_INVALID        = "tc-driver-license-invalid";
    public static final String STATUS_REASON_TC_ID_CARD_INVALID               = "tc-id-card-invalid";
    public static final String STATUS_REASON_TC_NEW_LOCATION                  = "tc-new-location";
    public static final String STATUS_REASON_TC_NEW_RENT                      = "tc-new-rent";
    public static final String STATUS_REASON_TC_OTHER                         = "tc-other";

    // ================================================================== . ATTRIBUTES. ====== a ==

    @Expose
    @SerializedName("detail")
    @Column
    @Cascade
    protected @Nullable RideDetail mDetail;
    /**
     * This Date is the package's own model type, not java.util.Date.
     */
    @Expose
    @SerializedName(MEMBER_DATE)
    @Column
    protected @Nullable Date mDate;
    @Expose
    @SerializedName(MEMBER_CUSTOMER_AGENT)
    @Column
    @Nullable
    protected Appointment.CustomerAgent mCustomerServiceAgent;
    /**
     * Written fully qualified because the unqualified Date in this package is the model type used
     * by mDate.
     */
    @Expose
    @SerializedName(MEMBER_PAYMENT_LIMIT)
    @Column
    protected @Nullable java.util.Date mPaymentLimit;
    @Expose
    @SerializedName(MEMBER_PHONE_NUMBER)
    @Column
    protected @Nullable String mPhoneNumber;
    @Expose
    @SerializedName(MEMBER_ESTIMATED_DURATION)
    @Column
    protected @Nullable Time mEstimatedDuration;
    /**
     * Boxed, so a missing passenger count stays null rather than becoming 0.
     */
    @Expose
    @SerializedName(MEMBER_PASSENGERS)
    @Column
    protected @Nullable Integer mPassengers;

    @Expose
    @SerializedName(MEMBER_RIDEOPTIONS)
    @CascadeList(RideAndRideOption.class)
    protected ArrayList<RideOption> mRideOptions = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_INSTRUCTIONS)
    @Column
    protected @Nullable String mInstructions;

    /**
     * Also stored through a relationship class rather than a column. The list starts empty, and
     * setCancellationPolicies swaps in the caller's own list.
     */
    @Expose
    @SerializedName("cancellationPolicies")
    @CascadeList(RideAndCancellationPolicy.class)
    protected @NonNull ArrayList<RideCancellationPolicy> mCancellationPolicies =
            new ArrayList<>();

    @Expose
    @SerializedName("terms")
    @CascadeList(RideAndTerms.class)
    protected @NonNull ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_AGENCY_RATING)
    @Column
    @Cascade
    protected @Nullable Rating mAgencyRating;

    @Expose
    @SerializedName("rating")
    @Column
    @Cascade
    protected @Nullable RentRating mRating;

    @SerializedName(MEMBER_OVERVIEW_POLYLINE)
    @Column
    protected @Nullable String mOverviewPolyline;

    @Expose
    @SerializedName(MEMBER_CAR)
    @Column
    @CascadeUnique
    protected @Nullable Car mCar;

    /**
     * Wrapper around the picture. getPicture and setPicture convert between it and Media through
     * UniqueField.
     */
    @Expose
    @SerializedName(MEMBER_PICTURE)
    @CascadeUnique
    @Column
    protected @Nullable MediaField mPictureField;

    /**
     * Only source for getUserIdentifiable, getUserIdentity and getDriverIdentity, and one of the
     * two fields isValid requires.
     */
    @Expose
    @SerializedName("customer")
    @Column
    @Cascade
    protected DriverIdentity mCustomer;

    @SerializedName(MEMBER_RIDE_TRACKING)
    @Column
    @Cascade
    @Nullable
    protected RideTracking mTracking;

    /**
     * Serialized under "tracking". Written by setWalk and read by getTrackingEnabled.
     */
    @Expose
    @SerializedName(MEMBER_RIDE_TRACKING_ENABLED)
    @Column
    @Nullable
    protected Enablable mTrackingEnabled;

    // =================================================================== . STATIC METHODS. ======a

    public static boolean isValid(@Nullable final Ride pRide) {
        // True only when the ride, its customer and its car are all non-null. Detail, price and
        // status are not checked.
        return pRide != null && pRide.getCustomer() != null && pRide.getCar() != null;
    }

    public static @Nullable Ride load(@Nullable final String pRemoteId) {
        // A null id returns null without querying. Otherwise the first row whose remote id matches
        // is passed to Model.load, and that is null when no row matches.
        return (pRemoteId != null
                ? Model.load(Orm.b().selectFromRide().mRemoteIdEq(pRemoteId).valueOrNull())
                : null);
    }

    /**
     * Fais le lien entre le Status et le Status reason pour récupérer le bon texte
     * pour la réservation courante
     */
    public static @NonNull String printStatus(@NonNull final Context pContext,
                                              @Nullable final Ride pRide) {
        // The whole mapping runs inside ObjectUtils.getOrNull, with "" as the second argument. The
        // lambda reads pRide without its own null check.
        return ObjectUtils.getOrNull(() -> {
            // The status goes through nullToEmpty before any comparison. A value that matches no
            // branch is returned unchanged by the final return.
            String status = ObjectUtils.nullToEmpty(pRide.getStatus());

            if (ACTIVE_BOOKING_STATUS_INIT.equals(status)) {
                return pContext.getString(R.string.title_rent_status_init);
            } else if ("submitted".equals(status)) {
                return pContext.getString(R.string.title_rent_status_submitted);
            } else if (STATUS_PAID.equals(status)) {
                return pContext.getString(R.string.title_rent_status_paid);
            } else if ("completed".equals(status)) {
                return pContext.getString(R.string.title_rent_status_completed);
            } else if ("validated".equals(status)) {
                return pContext.getString(R.string.title_rent_status_validated);
            } else if ("rated".equals(status)) {
                return pContext.getString(R.string.title_rent_status_rated);
            } else if ("cancelled".equals(status)) {
                // Starts at 0, but every path that reaches the final format assigns a real
                // resource first. A null reason and an unlisted reason both return earlier.
                @StringRes int id = 0;
                String statusReason = pRide.getStatusReason();
                if (statusReason == null) {
                    // With no reason, the plain cancelled title is shown instead of the reason
                    // format.
                    return pContext.getString(R.string.title_rent_status_cancelled);
                } else if (statusReason.equals(STATUS_REASON_CUSTOMER_NEW_RENT)) {
                    id = R.string.title_rent_status_reason_customer_new_rent;
                } else if (statusReason.equals(STATUS_REASON_CUSTOMER_NO_SHOW)) {
                    id = R.string.title_rent_status_reason_customer_no_show;
                } else if (statusReason.equals(STATUS_REASON_CUSTOMER_OTHER)) {
                    id = R.string.title_rent_status_reason_customer_other;
                } else if (statusReason.equals(STATUS_REASON_CUSTOMER_REFUSED)) {
                    id = R.string.title_rent_status_reason_customer_refused;
                } else if (statusReason.equals(STATUS_REASON_TC_CAR_UNAVAILABLE)) {
                    id = R.string.title_rent_status_reason_tc_car_unavailable;
                } else if (statusReason.equals(STATUS_REASON_TC_CREDIT_CARD_INVALID)) {
                    id = R.string.title_rent_status_reason_tc_credit_card_invalid;
                } else if (statusReason.equals(STATUS_REASON_TC_DEPOSIT_INVALID)) {
                    id = R.string.title_rent_status_reason_tc_deposit_invalid;
                } else if (statusReason.equals(STATUS_REASON_TC_DRIVER_LICENSE_INVALID)) {
                    id = R.string.title_rent_status_reason_tc_driver_license_invalid;
                } else if (statusReason.equals(STATUS_REASON_TC_ID_CARD_INVALID)) {
                    id = R.string.title_rent_status_reason_tc_id_card_invalid;
                } else if (statusReason.equals(STATUS_REASON_TC_NEW_LOCATION)) {
                    id = R.string.title_rent_status_reason_tc_new_location;
                } else if (statusReason.equals(STATUS_REASON_TC_NEW_RENT)) {
                    id = R.string.title_rent_status_reason_tc_new_rent;
                } else if (statusReason.equals(STATUS_REASON_TC_OTHER)) {
                    id = R.string.title_rent_status_reason_tc_other;
                } else {
                    // Unlisted reasons, for example customer-rent-simulated, are put raw into the
                    // reason format, with no localized label.
                    return pContext.getString(
                            R.string.title_rent_status_cancelled_reason,
                            statusReason
                    );
                }
                // Known reasons are localized first and then inserted into the shared format. For
                // example, tc-other becomes the cancelled-reason text built around the
                // title_rent_status_reason_tc_other string.
                return pContext.getString(
                        R.string.title_rent_status_cancelled_reason,
                        pContext.getString(id)
                );
            }
            // Any other status is shown as its raw code. For example, on-way has no branch above
            // and is returned as on-way.
            return status;
        }, "");
    }

    public static int roundPrice(Integer price) {
        // Divides by 100 and rounds up to a whole unit. For example, 1250 becomes 12.5, then ceil
        // gives 13.0, and the result is 13. 1200 gives exactly 12, and -150 gives -1.5, which ceil
        // turns into -1. A null price throws NullPointerException when it is unboxed.
        return (int) Math.round(Math.ceil(price / 100.0));
    }

    // ========================================================================================== a ==

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both the base comparison and ModelHelper's comparison must hold for two rides to be
        // equal.
        return super.equals(pObject)
                && ModelHelper.equals(this, pObject);
    }

    @Override
    protected @NonNull Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Tells the base class which Orma relation, and therefore which table, this model uses.
        return pDatabase.relationOfRide();
    }

    @Override
    public @NonNull String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    @Getter("detail")
    public @Nullable RideDetail getDetail() {
        return mDetail;
    }

    @Getter(MEMBER_DATE)
    public @Nullable Date getDate() {
        return mDate;
    }

    @Getter(MEMBER_PAYMENT_LIMIT)
    public @Nullable java.util.Date getPaymentLimit() {
        return mPaymentLimit;
    }

    @Getter(MEMBER_PHONE_NUMBER)
    public @Nullable String getPhoneNumber() {
        return mPhoneNumber;
    }

    @Getter(MEMBER_PASSENGERS)
    public @Nullable Integer getPassengers() {
        return mPassengers;
    }

    @Getter(MEMBER_INSTRUCTIONS)
    public @Nullable String getInstructions() {
        return mInstructions;
    }

    /**
     * Returns the live list, so a caller's changes alter the ride's stored policies.
     */
    @Getter
    public @NonNull ArrayList<RideCancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
    }

    @Override
    @Getter("terms")
    public @Nullable List<Terms> getTerms() {
        // Marked @Nullable because setTerms stores null when given null.
        return mTerms;
    }

    @Getter(MEMBER_AGENCY_RATING)
    public @Nullable Rating getAgencyRating() {
        return mAgencyRating;
    }

    @Getter("rating")
    public @Nullable RentRating getRating() {
        return mRating;
    }

    @Getter(MEMBER_RIDE_TRACKING)
    public @Nullable RideTracking getTracking() {
        return mTracking;
    }

    @Getter(MEMBER_RIDE_TRACKING_ENABLED)
    public @Nullable Enablable getTrackingEnabled() {
        return mTrackingEnabled;
    }

    @Override
    @Getter(MEMBER_RIDEOPTIONS)
    public @NonNull List<RideOption> getOptions() {
        // Returns the live list, not a copy.
        return mRideOptions;
    }

    @Getter(MEMBER_OVERVIEW_POLYLINE)
    public @Nullable String getOverviewPolyline() {
        return mOverviewPolyline;
    }

    @Getter(MEMBER_CUSTOMER_AGENT)
    public Appointment.CustomerAgent getCustomerServiceAgent() {
        return mCustomerServiceAgent;
    }

    @Override
    public List<Tax> getTaxes() {
        // Returns a new empty list on every call, so anything a caller adds to it is lost.
        return new ArrayList<>();
    }

    @Override
    public List<Insurance> getInsurance() {
        // Same as getTaxes: always a fresh, empty list.
        return new ArrayList<>();
    }

    @Override
    public @Nullable Price getPrice() {
        // Null if no detail is set. The price always comes from the detail's grand total.
        final RideDetail detail = getDetail();
        return detail != null ? detail.getGrandTotal() : null;
    }

    @Override
    @Getter(MEMBER_CAR)
    public @Nullable Car getCar() {
        return mCar;
    }

    @Override
    public CarIdentifiable getCarIdentifiable() {
        // mCar is handed out as both CarIdentifiable and SimpleCarIdentifiable, so Car has to fit
        // both types.
        return getCar();
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        // The one DriverIdentity field serves as UserIdentifiable, AbsUserIdentity and
        // DriverIdentity.
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    @Getter("customer")
    public @Nullable DriverIdentity getCustomer() {
        return mCustomer;
    }

    @Getter(MEMBER_ESTIMATED_DURATION)
    public @Nullable Time getEstimatedDuration() {
        return mEstimatedDuration;
    }

    @Override
    public @Nullable Media getPicture() {
        // The cast assumes the wrapped value is a Media.
        return (Media) UniqueField.get(mPictureField);
    }

    @Getter(MEMBER_PICTURE)
    public @Nullable MediaField getPictureField() {
        return mPictureField;
    }

    @Override
    public int hashCode() {
        // Uses only the remote id, so rides with the same remote id hash alike even when other
        // fields differ.
        return getRemoteId().hashCode();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // On delete, the base cascade runs first and then ModelHelper's cascade.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // On load, the base cascade likewise runs before ModelHelper's.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // On save, ModelHelper's pre-save step runs before the base save, and its second step runs
        // after. RideCancellationPolicy keeps the same order.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Setter(MEMBER_AGENCY_RATING)
    public void setAgencyRating(@Nullable final Rating pAgencyRating) {
        mAgencyRating = pAgencyRating;
    }

    @Setter("rating")
    public void setRating(@Nullable final RentRating pRating) {
        mRating = pRating;
    }

    @Setter(MEMBER_RIDE_TRACKING)
    public void setTracking(@Nullable final RideTracking pTracking) {
        mTracking = pTracking;
    }

    @Setter(MEMBER_RIDE_TRACKING_ENABLED)
    public void setWalk(@Nullable final Enablable pTrackingEnabled) {
        mTrackingEnabled = pTrackingEnabled;
    }

    @Setter
    public void setCancellationPolicies(@NonNull final ArrayList<RideCancellationPolicy> pCancellationPolicies) {
        // Keeps the caller's list as is, unlike setTerms and setOptions, which copy theirs.
        this.mCancellationPolicies = pCancellationPolicies;
    }

    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pTerms) {
        // Copies the given list, so later changes to the caller's list do not reach the ride. A
        // null argument is stored as null.
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }

    @Setter("detail")
    public void setDetail(@Nullable final RideDetail pDetail) {
        this.mDetail = pDetail;
    }

    @Setter(MEMBER_DATE)
    public void setDate(@Nullable final Date pDate) {
        mDate = pDate;
    }

    @Setter(MEMBER_CUSTOMER_AGENT)
    public void setCustomerServiceAgent(@Nullable Appointment.CustomerAgent pCustomerServiceAgent) {
        this.mCustomerServiceAgent = pCustomerServiceAgent;
    }

    @Setter(MEMBER_PAYMENT_LIMIT)
    public void setPaymentLimit(@Nullable final java.util.Date pPaymentLimit) {
        mPaymentLimit = pPaymentLimit;
    }

    @Setter(MEMBER_PHONE_NUMBER)
    public void setPhoneNumber(@Nullable final String pPhoneNumber) {
        mPhoneNumber = pPhoneNumber;
    }

    @Setter(MEMBER_PASSENGERS)
    public void setPassengers(@Nullable final Integer pPassengers) {
        mPassengers = pPassengers;
    }

    @Setter(MEMBER_INSTRUCTIONS)
    public void setInstructions(@Nullable final String pInstructions) {
        mInstructions = pInstructions;
    }

    @Setter(MEMBER_OVERVIEW_POLYLINE)
    public void setOverviewPolyline(@Nullable final String pOverviewPolyline) {
        mOverviewPolyline = pOverviewPolyline;
    }

    @Setter(MEMBER_RIDEOPTIONS)
    public void setOptions(@NonNull final List<RideOption> pRideOptions) {
        // Copies the given list in the same way as setTerms, so the ride does not share the
        // caller's list.
        this.mRideOptions = pRideOptions != null ? new ArrayList<>(pRideOptions) : null;
    }

    @Setter(MEMBER_ESTIMATED_DURATION)
    public void setEstimatedDuration(@Nullable final Time pEstimatedDuration) {
        mEstimatedDuration = pEstimatedDuration;
    }


    public void setPicture(@Nullable final Media pPicture) {
        // Always builds a new MediaField around the picture and replaces any earlier wrapper
        // rather than updating it.
        mPictureField = UniqueField.set(new MediaField(), pPicture);
    }

    @Setter(MEMBER_PICTURE)
    public void setPictureField(@Nullable final MediaField pPictureField) {
        mPictureField = pPictureField;
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable final Car pCar) {
        mCar = pCar;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }
}
