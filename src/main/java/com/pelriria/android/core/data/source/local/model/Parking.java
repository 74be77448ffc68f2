/*
 * Models a parking reservation as an Orma table row that is also serialized with Gson, built on
 * the priced reservation base type. Its car, customer, detail and rating are cascaded columns,
 * while options, taxes, terms and cancellation policies are cascaded through relationship classes
 * and carry no column here. The load, save and delete hooks first or around the base step delegate
 * to ModelHelper. A static loader looks a parking up by remote id, and printStatus turns the
 * status and status reason into display text from string resources.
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
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndParkingOption;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.ParkingAndTerms;

import java.util.ArrayList;
import java.util.List;

@Table
@ModelClass
@SuppressWarnings({"Unused", "NullableProblems"})
public final class Parking extends PricedReservationModel<ParkingDetail, ParkingOption, Tax> {
	// Returned by getType; URI_AUTHORITY below is returned by getAuthority.
	public final static String TYPE = "park";
	public final static String URI_AUTHORITY = "parking";

	public final static String STATUS_PAID = "paid";


	// Each of these names serves as both the Gson key and the Orma getter and setter name, so JSON
	// members and accessor bindings share one string.
	protected final static String MEMBER_CAR = "car";
	protected final static String MEMBER_PARKOPTIONS = "options";
	protected final static String MEMBER_PARKTAXES = "taxes";

	// printStatus maps only six of these reasons to resources; the free-parking-changed,
	// park-duplicated and park-simulated reasons fall through to their raw text.
	public final static String STATUS_REASON_CUSTOMER_CAR_DAMAGED = "customer-car-damaged";
	public final static String STATUS_REASON_CUSTOMER_FREE_PARKING_CHANGED = "customer-free-parking-changed";
	public final static String STATUS_REASON_CUSTOMER_MIND_CHANGED = "customer-mind-changed";
	public final static String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
	public final static String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
	public final static String STATUS_REASON_CUSTOMER_PARK_DUPLICATED = "customer-park-duplicated";
	public final static String STATUS_REASON_CUSTOMER_PARK_SIMULATED = "customer-park-simulated";
	public final static String STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED = "customer-travel-cancelled";
	public final static String STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED = "customer-travel-modified";

	// Stored through the ParkingAndParkingOption relationship rather than a column on this table.
	@CascadeList(ParkingAndParkingOption.class)
	@Expose
	@SerializedName(MEMBER_PARKOPTIONS)
	protected ArrayList<ParkingOption> mParkOptions = new ArrayList<>();

	@Column
	@Cascade
	@Expose
	@SerializedName(MEMBER_CAR)
	@Nullable
	protected ParkingCar mCar;

	@Column
	@Cascade
	@Expose
	@SerializedName("customer")
	protected UserIdentity mCustomer;

	@Column
	@Cascade
	@Expose
	@SerializedName("detail")
	@Nullable
	protected ParkingDetail mDetail;

	@CascadeList(ParkingAndTax.class)
	@Expose
	@SerializedName(MEMBER_PARKTAXES)
	protected ArrayList<Tax> mTaxes = new ArrayList<>();

	// Persisted through ParkingAndTerms; starts as an empty list so a new parking reports no terms
	// rather than null.
	@CascadeList(ParkingAndTerms.class)
	@Expose
	@SerializedName("terms")
	@NonNull
	protected ArrayList<Terms> mTerms = new ArrayList<>();

	@CascadeList(ParkingAndCancellationPolicy.class)
	@Expose
	@SerializedName("cancellationPolicies")
	@NonNull
	protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

	@Column
	@Cascade
	@Expose
	@SerializedName("rating")
	@Nullable
	protected ParkingRating mRating;

	@Override
	protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
		// The base cascade runs before ModelHelper's, in the same order as onLoadCascade below.
		super.onDeleteCascade(database);
		ModelHelper.onDeleteCascade(database, this);
	}

	@Override
	protected void onLoadCascade(@NonNull final OrmaDatabase database) {
		super.onLoadCascade(database);
		ModelHelper.onLoadCascade(database, this);
	}

	@Override
	@NonNull
	protected Relation getRelation(@NonNull final OrmaDatabase database) {
		return database.relationOfParking();
	}

	@Override
	protected void onSaveCascade(@NonNull final OrmaDatabase database) {
		// ModelHelper has one step before the base save and one after it, so work that needs the
		// base save's results belongs in the second.
		ModelHelper.onPreSaveCascade(database, this);
		super.onSaveCascade(database);
		ModelHelper.onProSaveCascade(database, this);
	}

	@Override
	public String getType() {
		return TYPE;
	}

	@Override
	@NonNull
	public String getAuthority() {
		return URI_AUTHORITY;
	}

	@NonNull
	@Getter
	public ArrayList<CancellationPolicy> getCancellationPolicies() {
		return mCancellationPolicies;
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

	@Override
	public List<Insurance> getInsurance() {
		// A parking carries no insurance: each call returns a fresh empty list, and anything added
		// to it is not kept.
		return new ArrayList<>();
	}

	@NonNull
	@Override
	@Getter
	public ArrayList<Tax> getTaxes() {
		return mTaxes;
	}

	@NonNull
	@Override
	@Getter(MEMBER_PARKOPTIONS)
	public List<ParkingOption> getOptions() {
		return mParkOptions;
	}

	@Override
	@Nullable
	public Price getPrice() {
		// The price is the detail's grand total, or null when no detail has been set.
		return mDetail != null ? mDetail.getGrandTotal() : null;
	}

	@Nullable
	@Getter("rating")
	public ParkingRating getRating() {
		return mRating;
	}

	@Override
	public SimpleCarIdentifiable getSimpleCarIdentifiable() {
		// Exposes the car for the car-identity view; null when no car is set.
		return mCar;
	}

	@Override
	@Nullable
	@Getter("terms")
	public List<Terms> getTerms() {
		return mTerms;
	}

	@Override
	public UserIdentifiable getUserIdentifiable() {
		// The customer serves as both the user identifiable and the user identity.
		return getCustomer();
	}

	@Override
	public AbsUserIdentity getUserIdentity() {
		return getCustomer();
	}

	@Setter
	public void setCancellationPolicies(@NonNull final ArrayList<CancellationPolicy> cancellationPolicies) {
		// Keeps the caller's list itself, so later changes to that list show through this parking;
		// setTaxes does the same.
		mCancellationPolicies = cancellationPolicies;
	}

	@Setter(MEMBER_CAR)
	public void setCar(@Nullable final ParkingCar car) {
		mCar = car;
	}

	@Setter("customer")
	public void setCustomer(@Nullable final UserIdentity customer) {
		mCustomer = customer;
	}

	@Setter("detail")
	public void setDetail(@Nullable final ParkingDetail detail) {
		mDetail = detail;
	}

	@Setter(MEMBER_PARKOPTIONS)
	public void setOptions(@Nullable final List<ParkingOption> options) {
		// Copies the given list so the caller's later changes do not reach this parking; null is
		// stored as null.
		mParkOptions = options != null ? new ArrayList<>(options) : null;
	}

	@Setter("rating")
	public void setRating(@Nullable final ParkingRating rating) {
		mRating = rating;
	}

	@Setter
	public void setTaxes(@NonNull final ArrayList<Tax> taxes) {
		mTaxes = taxes;
	}

	@Setter("terms")
	public void setTerms(@Nullable final List<Terms> terms) {
		mTerms = terms != null ? new ArrayList<>(terms) : null;
	}

	@Nullable
	public static Parking load(@NonNull final String remoteId) {
		// Filters on mRemoteId and takes valueOrNull, which yields null when no parking row has
		// that remote id.
		return remoteId == null ? null : Model.load(Orm.get().selectFromParking().mRemoteIdEq(remoteId).valueOrNull());
	}

	@NonNull
	public static String printStatus(@NonNull final Context context, Parking parking) {
		// Resolves the status to text inside NullSafe.getOrDefault with "" as the fallback; each
		// known status picks a resource id used at the end.
		return NullSafe.getOrDefault(() -> {
			int stringId;
			// Fails inside the NullSafe block when the status is null, leaving the fallback to
			// decide the result.
			final String value = NullSafe.requireNonNull(parking.getStatus());
			if ("init".equals(value)) {
				stringId = R.string.title_parking_status_init;
			} else if ("submitted".equals(value)) {
				stringId = R.string.title_parking_status_submitted;
			} else if (STATUS_PAID.equals(value)) {
				stringId = R.string.title_parking_status_paid;
			} else if ("completed".equals(value)) {
				stringId = R.string.title_parking_status_completed;
			} else if ("validated".equals(value)) {
				stringId = R.string.title_parking_status_validated;
			} else if ("rated".equals(value)) {
				stringId = R.string.title_parking_status_rated;
			} else if ("cancelled".equals(value)) {
				// Only a cancelled status also looks at the reason; a null reason takes the plain
				// cancelled title below.
				final String reason = parking.getStatusReason();
				final int statusReasonStringId;

				if (reason != null) {
					if (STATUS_REASON_CUSTOMER_CAR_DAMAGED.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_car_damaged;
					} else if (STATUS_REASON_CUSTOMER_MIND_CHANGED.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_mind_changed;
					} else if (STATUS_REASON_CUSTOMER_NO_SHOW.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_no_show;
					} else if (STATUS_REASON_CUSTOMER_OTHER.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_other;
					} else if (STATUS_REASON_CUSTOMER_TRAVEL_CANCELLED.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_travel_cancelled;
					} else if (STATUS_REASON_CUSTOMER_TRAVEL_MODIFIED.equals(reason)) {
						statusReasonStringId = R.string.title_parking_status_reason_customer_travel_modified;
					} else {
						// Zero marks an unmapped reason, since resource ids are positive and the
						// check on the next step is > 0.
						statusReasonStringId = 0;
					}

					// Example: reason "customer-no-show" fills the cancelled-reason template with
					// the no-show string, while "customer-park-duplicated" puts that raw reason
					// text into the same template.
					return context.getString(R.string.title_parking_status_canceled_reason_value, statusReasonStringId > 0 ? context.getString(statusReasonStringId) : reason);

				} else {
					stringId = R.string.title_parking_status_canceled;
				}
			} else {
				// An unrecognised status, such as "foo", is shown as is rather than mapped.
				return value;
			}
			return context.getString(stringId);
		}, "");
	}

	@Override
	public boolean equals(@Nullable final Object obj) {
		// Two parkings are equal only when both the base equality and ModelHelper's comparison
		// agree.
		return super.equals(obj) && ModelHelper.equals(this, obj);
	}

}
