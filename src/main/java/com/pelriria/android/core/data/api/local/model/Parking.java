/*
 * Models a parking reservation that is stored locally through Orma and read from or written to
 * JSON through Gson, and can be looked up by a remote id. Its car, customer, detail and rating are
 * single cascaded columns. Its options, taxes, terms and cancellation policies are lists linked
 * through the relationship tables named in their CascadeList annotations. The load, save and
 * delete hooks run the inherited cascade logic together with ModelHelper so these linked records
 * follow the parking row. printStatus turns the stored status and status reason into user-facing
 * text, and getPrice reads the grand total from the detail.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.api.local.Orm;
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.ParkingAndTerms;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
public final class Parking extends PricedReservationModel<
    ParkingDetail,
    ParkingOption,
    Tax
    > {

    /**
     * The authority is returned by getAuthority and the type by getType.
     */
    public static final String URI_AUTHORITY = "parking";
    public static final String TYPE = "park";

    /**
     * printStatus checks this constant, while the other status values it handles are written there
     * as literals.
     */
    public static final String STATUS_PAID = "paid";

    /**
     * These reason codes are compared against getStatusReason when a parking is cancelled; only
     * some of them have their own localized text in printStatus.
     */
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_CAR_DAMAGED = "customer-car-damaged";
    public static final String STATUS_REASON_CUSTOMER_MIND_CHANGED = "customer-mind-changed";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED = "customer-travel-cancelled";
    public static final String STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED = "customer-travel-modified";
    public static final String STATUS_REASON_CUSTOMER_FREE_PARKING_CHANGED = "customer-free-parking-changed";
    public static final String STATUS_REASON_CUSTOMER_PARK_DUPLICATED = "customer-park-duplicated";
    public static final String STATUS_REASON_CUSTOMER_PARK_SIMULATED = "customer-park-simulated";

    /**
     * These names are shared by the Getter and Setter annotations below, so each accessor pair
     * maps to the same member name.
     */
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_PARKOPTIONS = "options";
    protected static final String MEMBER_PARKTAXES = "taxes";

    @Expose
    @SerializedName("car")
    @Cascade
    @Column
    @Nullable
    protected ParkingCar mCar;

    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected UserIdentity mCustomer;

    @Expose
    @SerializedName("detail")
    @Cascade
    @Column
    @Nullable
    protected ParkingDetail mDetail;

    @Expose
    @SerializedName("rating")
    @Cascade
    @Column
    @Nullable
    protected ParkingRating mRating;

    /**
     * The options are stored through the ParkingAndParkingOption link table rather than as a
     * column, and the list starts empty so getOptions returns a list on a fresh instance.
     */
    @Expose
    @SerializedName("options")
    @CascadeList(ParkingAndParkingOption.class)
    protected ArrayList<ParkingOption> mParkOptions = new ArrayList<>();

    @Expose
    @SerializedName("taxes")
    @CascadeList(ParkingAndTax.class)
    protected ArrayList<Tax> mTaxes = new ArrayList<>();

    @Expose
    @SerializedName("terms")
    @CascadeList(ParkingAndTerms.class)
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName("cancellationPolicies")
    @CascadeList(ParkingAndCancellationPolicy.class)
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * Queries the local parking table for the row whose remote id matches and passes that row, or
     * null when none exists, to Model.load. A null id returns null without querying, even though
     * the parameter is marked non-null.
     */
    @Nullable
    public static Parking load(@NonNull final String pRemoteId) {
        return pRemoteId != null
            ? Model.load(Orm.b()
            .selectFromParking()
            .mRemoteIdEq(pRemoteId)
            .valueOrNull()
        )
            : null;
    }

    @NonNull
    public static String printStatus(@NonNull final Context pContext,
                                     final Parking pParking) {
        // The branches below run inside the lambda given to ObjectUtils.getOrDefault, with ""
        // passed as the fallback value.
        return ObjectUtils.getOrDefault(() -> {
            final String status = ObjectUtils.requireNonNull(pParking.getStatus());
            if ("init".equals(status)) {
                return pContext.getString(R.string.title_parking_status_init);
            } else if ("submitted".equals(status)) {
                return pContext.getString(R.string.title_parking_status_submitted);
            } else if (Parking.STATUS_PAID.equals(status)) {
                return pContext.getString(R.string.title_parking_status_paid);
            } else if ("completed".equals(status)) {
                return pContext.getString(R.string.title_parking_status_completed);
            } else if ("validated".equals(status)) {
                return pContext.getString(R.string.title_parking_status_validated);
            } else if ("rated".equals(status)) {
                return pContext.getString(R.string.title_parking_status_rated);
            } else if ("cancelled".equals(status)) {
                // A cancelled parking with a reason is shown through a template that wraps the
                // reason text; without a reason the plain cancelled title is used.
                final String reason = pParking.getStatusReason();
                if (reason != null) {
                    // Zero means no string resource matched. Free-parking-changed, park-duplicated
                    // and park-simulated have no branch, so a reason of "customer-park-simulated"
                    // leaves title at 0 and the raw code itself is inserted into the template.
                    int title = 0;
                    if (Parking.STATUS_REASON_CUSTOMER_CAR_DAMAGED.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_car_damaged;
                    } else if (Parking.STATUS_REASON_CUSTOMER_MIND_CHANGED.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_mind_changed;
                    } else if (Parking.STATUS_REASON_CUSTOMER_NO_SHOW.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_no_show;
                    } else if (Parking.STATUS_REASON_CUSTOMER_OTHER.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_other;
                    } else if (Parking.STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_travel_cancelled;
                    } else if (Parking.STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED.equals(reason)) {
                        title = R.string.title_parking_status_reason_customer_travel_modified;
                    }
                    return pContext.getString(
                        R.string.title_parking_status_canceled_reason_value,
                        title > 0 ? pContext.getString(title) : reason
                    );
                }
                return pContext.getString(R.string.title_parking_status_canceled);
            } else {
                // Any status not matched above is returned as its raw value instead of localized
                // text.
                return status;
            }
        }, "");
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // This is the Orma-generated relation for the parking table, which the inherited
        // persistence code works through.
        return pDatabase.relationOfParking();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The base cascade runs first, then ModelHelper handles the records attached through the
        // Cascade and CascadeList annotations.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        // ModelHelper fills in the related records after the base class has loaded its own part.
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The save is split around the base save, with one ModelHelper step before it and another
        // after it, so attached records are handled on both sides of the parking row being
        // written; these three calls must stay in this order.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Two parkings are equal only if the inherited comparison and the ModelHelper comparison
        // both return true.
        return super.equals(pObject) &&
            ModelHelper.equals(this, pObject);
    }

    @Override
    @NonNull
    public String getAuthority() {
        return URI_AUTHORITY;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public List<Insurance> getInsurance() {
        // No insurance is attached to a parking, so a new empty list is built on each call.
        return new ArrayList<>();
    }

    /**
     * The customer serves as the user identity, and this returns null while no customer is set.
     */
    @Override
    public AbsUserIdentity getUserIdentity() {
        return this.getCustomer();
    }

    @Override
    public UserIdentifiable getUserIdentifiable() {
        return this.getCustomer();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        // The car doubles as the car identifier and may be null.
        return mCar;
    }

    @Override
    @Nullable
    public Price getPrice() {
        // The price is the detail's grand total, and with no detail there is no price.
        return mDetail != null ?
            mDetail.getGrandTotal() :
            null;
    }

    @Nullable
    @Getter(MEMBER_CAR)
    public ParkingCar getCar() {
        return mCar;
    }

    @Nullable
    @Getter("customer")
    public UserIdentity getCustomer() {
        return mCustomer;
    }

    @Override
    @Nullable
    @Getter("detail")
    public ParkingDetail getDetail() {
        return mDetail;
    }

    @Nullable
    @Getter("rating")
    public ParkingRating getRating() {
        return mRating;
    }

    @Setter(MEMBER_CAR)
    public void setCar(@Nullable final ParkingCar pCar) {
        mCar = pCar;
    }

    /**
     * The live list is returned, so a caller that changes it changes this model.
     */
    @NonNull
    @Override
    @Getter(MEMBER_PARKOPTIONS)
    public List<ParkingOption> getOptions() {
        return mParkOptions;
    }

    @Nullable
    @Override
    @Getter("terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    @NonNull
    @Getter
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
    }

    @NonNull
    @Override
    @Getter
    public ArrayList<Tax> getTaxes() {
        return mTaxes;
    }

    /**
     * Copies a non-null list, so later changes to the caller's list do not reach this model; a
     * null argument is stored as null.
     */
    @Setter(MEMBER_PARKOPTIONS)
    public void setOptions(@Nullable final List<ParkingOption> pParkOptions) {
        mParkOptions = pParkOptions != null ?
            new ArrayList<>(pParkOptions) :
            null;
    }

    /**
     * Like setOptions, a non-null list is copied and a null argument is stored as null.
     */
    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pVehicleTerms) {
        mTerms = pVehicleTerms != null ?
            new ArrayList<>(pVehicleTerms) :
            null;
    }

    /**
     * Unlike setOptions and setTerms, the given list is kept as it is, not copied, so the caller
     * and this model share it.
     */
    @Setter
    public void setCancellationPolicies(@NonNull final ArrayList<CancellationPolicy> pVehicleCancellationPolicies) {
        mCancellationPolicies = pVehicleCancellationPolicies;
    }

    /**
     * The given list is stored without copying, so later changes by the caller show up in
     * getTaxes.
     */
    @Setter
    public void setTaxes(@NonNull final ArrayList<Tax> pParkingTaxes) {
        mTaxes = pParkingTaxes;
    }

    @Setter("detail")
    public void setDetail(@Nullable final ParkingDetail pParkDetail) {
        mDetail = pParkDetail;
    }

    @Setter("customer")
    public void setCustomer(@Nullable final UserIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    @Setter("rating")
    public void setRating(@Nullable final ParkingRating pParkRating) {
        mRating = pParkRating;
    }
}
