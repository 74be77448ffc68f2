/*
 * Defines the rent reservation model that Gson reads from JSON and Orma stores in a local table,
 * holding the rented car, the customer, deposit, pricing and several related lists. Single values
 * are stored as columns, while each list is tied to the rent through the relationship class named
 * in its CascadeList annotation. The cascade hooks pass each load, save and delete on to
 * ModelHelper around the superclass step. Static helpers take a possibly null rent and derive
 * display data: chips and feature strings for the car, a localized status line, and checks on
 * whether the car box key can be used.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.Lists;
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
import com.pelriria.android.core.data.api.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.api.local.model.common.ReservationStatusChecks;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.api.local.model.relationship.RentAndTerms;
import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.SimpleCarIdentifiable;
import com.pelriria.android.core.view.Chip;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the priced reservation base with RentDetail, RentOption and Tax as its detail, option
 * and tax types, and exposes the car and the customer through the ICar, ICarIdentifiable and
 * IDriverIdentity interfaces.
 */
@ModelClass
@Table
public final class Rent extends PricedReservationModel<RentDetail, RentOption, Tax>
        implements ICar,
                   ICarIdentifiable,
                   IDriverIdentity {

    // region Commons attributes

    public static final String STATUS_PAID = "paid";

    /**
     * Cancellation reason codes read by printStatus. The customer-rent-duplicated and
     * customer-rent-simulated codes have no branch there, so their raw code is placed into the
     * cancelled-reason text.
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
     * Step names for an active booking, compared as plain strings. A constant's name and value do
     * not always match: FIRST_CHECK holds first_check_from.
     */
    public static final String ACTIVE_BOOKING_STATUS_INIT                      = "init";
    public static final String ACTIVE_BOOKING_STATUS_START                     = "start";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_FROM        = "vehicle_check_from";
    public static final String ACTIVE_BOOKING_STATUS_LAST_CHECK                = "last_check";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_TO          = "vehicle_check_to";
    public static final String ACTIVE_BOOKING_STATUS_GOT_KEYS                  = "got_keys";
    public static final String ACTIVE_BOOKING_STATUS_ON_SITE                   = "on_site";
    public static final String ACTIVE_BOOKING_STATUS_FIRST_CHECK               = "first_check_from";
    public static final String ACTIVE_BOOKING_STATUS_RETURN_KEYS               = "return_keys";
    public static final String ACTIVE_BOOKING_STATUS_WELCOME_BACK              = "welcome_back";
    public static final String ACTIVE_BOOKING_STATUS_RATING                    = "rating";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS               = "in_progress";
    public static final String ACTIVE_BOOKING_STATUS_KEY_FIX                   = "key_fix";
    public static final String ACTIVE_BOOKING_STATUS_IDENTITY_TOO_MANY_ATTEMPTS      = "identity_too_many_attempts";

    /**
     * Property names passed to the Orma Getter and Setter annotations below, so both accessors of
     * a column share one name. Customer, detail, rating, terms and insurances use inline literals
     * instead.
     */
    protected static final String MEMBER_ADDITIONALDRIVERS       = "drivers";
    protected static final String MEMBER_ADDITIONALMILEAGE       = "additionalMileage";
    protected static final String MEMBER_ADDITIONALPRICE         = "additionalPrice";
    protected static final String MEMBER_CAR                      = "car";
    protected static final String MEMBER_DEPOSIT                  = "deposit";
    protected static final String MEMBER_MILEAGE                  = "mileage";
    protected static final String MEMBER_PRICE                    = "price";
    protected static final String MEMBER_RENTOPTIONS              = "options";
    protected static final String MEMBER_RENTTAXES                = "taxes";

    /**
     * The rented car, which may be null. The static helpers either check it step by step or read
     * it through ObjectUtils.getOrNull.
     */
    @Expose
    @SerializedName("car")
    @CascadeUnique
    @Nullable
    @Column
    protected Car mCar;

    /**
     * The main driver. isValid requires it together with the car, and getDriverIdentity,
     * getUserIdentity and getUserIdentifiable all return it.
     */
    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected DriverIdentity mCustomer;

    /**
     * Deposit that isKeyAccessible passes to RentDeposit.isValidable before a key can be used.
     */
    @Expose
    @SerializedName("deposit")
    @Cascade
    @Nullable
    @Column
    protected RentDeposit mDeposit;

    @Expose
    @SerializedName("detail")
    @Cascade
    @Nullable
    @Column
    protected RentDetail mDetail;

    @Expose
    @SerializedName("mileage")
    @Nullable
    @Column
    protected Distance mMileage;

    @Expose
    @SerializedName("additionalMileage")
    @Nullable
    @Column
    protected Price mAdditionalMileage;

    @Expose
    @SerializedName("additionalPrice")
    @Nullable
    @Column
    protected Price mAdditionalPrice;

    @Expose
    @SerializedName("rating")
    @Cascade
    @Nullable
    @Column
    protected RentRating mRating;

    @Expose
    @SerializedName("price")
    @Nullable
    @Column
    protected Price mPrice;

    /**
     * List fields carry no Column annotation; each is linked through the relationship class named
     * in CascadeList. Each starts as an empty list, so a newly built rent reads as empty rather
     * than null until a setter stores null.
     */
    @Expose
    @SerializedName("options")
    @CascadeList(value = RentAndRentOption.class)
    @Nullable
    protected ArrayList<RentOption> mRentOptions = new ArrayList<>();

    @Expose
    @SerializedName("taxes")
    @CascadeList(value = RentAndTax.class)
    @Nullable
    protected ArrayList<Tax> mTaxes = new ArrayList<>();

    @Expose
    @SerializedName("terms")
    @CascadeList(value = RentAndTerms.class)
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    /**
     * Additional drivers, read from the drivers JSON key and linked through RentAndDriverIdentity.
     */
    @Expose
    @SerializedName("drivers")
    @CascadeList(value = RentAndDriverIdentity.class)
    @NonNull
    protected ArrayList<DriverIdentity> mAdditionalDrivers = new ArrayList<>();

    @Expose
    @SerializedName("cancellationPolicies")
    @CascadeList(value = RentAndCancellationPolicy.class)
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * The model type and the URI authority are both the literal rent, returned by getType and
     * getAuthority.
     */
    public static final String TYPE = "rent";
    public static final String URI_AUTHORITY = TYPE;

    /**
     * Reads of this list go through getInsurance, which replaces a null list with a new empty one.
     */
    @Expose
    @SerializedName("insurances")
    @CascadeList(value = RentAndInsurance.class)
    @Nullable
    protected ArrayList<Insurance> mInsurance = new ArrayList<>();

    // endregion Commons attributes

    // region Static helpers

    public static boolean isCarBoxEnabled(@Nullable final Rent pRent) {
        // Each step guards the next: the rent, its car and its car box must exist.
        // Boolean.TRUE.equals treats a null enabled flag as false.
        return pRent != null
                && pRent.getCar() != null
                && pRent.getCar().getCarBox() != null
                && Boolean.TRUE.equals(pRent.getCar().getCarBox().getEnabled());
    }

    public static boolean isKeyAccessible(@Nullable final Rent pRent) {
        // Short-circuit order matters here. isCarBoxEnabled is false for a null rent, so the later
        // calls, including pRent.getDeposit(), only run on a non-null rent. The offset given to
        // isStartingAfter is -1 * 60 * 60 * 1000 = -3,600,000 milliseconds, which is one hour.
        return Rent.isCarBoxEnabled(pRent)
                && Reservation.isValidated(pRent)
                && RentDeposit.isValidable(pRent.getDeposit())
                && !ReservationStatusChecks.isClosed(pRent)
                && ReservationStatusChecks.isStartingAfter(pRent, -1 * 60 * 60 * 1000L);
    }

    public static boolean isKeyDownloaded(@Nullable final Rent pRent) {
        // Uses the same null chain as isCarBoxEnabled but asks CarBox.hasKey instead of reading
        // the enabled flag. It does not require the box to be enabled.
        return pRent != null
                && pRent.getCar() != null
                && pRent.getCar().getCarBox() != null
                && CarBox.hasKey(pRent.getCar().getCarBox());
    }

    /**
     * Only the customer and the car are required; price, deposit and lists may still be missing.
     */
    public static boolean isValid(@Nullable final Rent pRent) {
        return pRent != null
                && pRent.getCustomer() != null
                && pRent.getCar() != null;
    }

    @Nullable
    public static Rent load(@Nullable final String pRemoteId) {
        // A null id returns null without querying the database. Otherwise the rent row is selected
        // by remote id, valueOrNull yields null when no row matches, and the result is passed to
        // Model.load.
        return pRemoteId != null ? Model.load(Orm.getDatabase()
                .selectFromRent()
                .mRemoteIdEq(pRemoteId)
                .valueOrNull()) : null;
    }

    @NonNull
    public static List<Pair<String, Chip.Color>> makeChips(
            @NonNull final Context pContext,
            @Nullable final Rent pRent
    ) {
        // A null color makes the three-argument overload use DEFAULT for the car chips and GOLD
        // for the keyless chip.
        return makeChips(pContext, pRent, /*pColor =*/ null);
    }

    @NonNull
    public static String[] makeFeatures(
            @NonNull final Context pContext,
            @Nullable final Rent pRent
    ) {
        // A null rent gives an empty array. Features come in a fixed order: fuel, seats, doors,
        // transmission, then keyless. The condition drops any text that is empty after
        // normalizing.
        final List<String> features = new ArrayList<>();
        if (pRent != null) {
            final Lists.Condition<String> condition = v -> !TextUtils.isEmpty(v);
            final Car car = pRent.getCar();
            // The car may be null: its getters are read lazily through safeGet
            Lists.addIf(features, Chip.normalizeText(Car.printFuel(pContext, ObjectUtils.getOrNull(() -> car.getFuel()))), condition);
            Lists.addIf(features, Chip.normalizeText(Car.printSeats(pContext, ObjectUtils.getOrNull(() -> car.getSeats()))), condition);
            Lists.addIf(features, Chip.normalizeText(Car.printDoors(pContext, ObjectUtils.getOrNull(() -> car.getDoors()))), condition);
            Lists.addIf(features, Chip.normalizeText(Car.printTransmission(pContext, ObjectUtils.getOrNull(() -> car.getTransmission()))), condition);
            // The keyless feature is appended only when the car box exists and is enabled.
            if (Rent.isCarBoxEnabled(pRent)) {
                Lists.addIf(features, Chip.normalizeText(pContext.getString(R.string.title_keyless)), condition);
            }
        }
        return features.toArray(new String[features.size()]);
    }

    @NonNull
    public static String printStatus(
            @NonNull final Context pContext,
            @Nullable final Rent pRent
    ) {
        // Maps the status code to a localized title, with the lookup wrapped in
        // ObjectUtils.getOrDefault and an empty-string default. A code not in this chain is
        // returned unchanged, so an unknown status shows its raw code.
        return ObjectUtils.getOrDefault(() -> {
            String ret = ObjectUtils.nullToEmpty(pRent.getStatus());
            if ("init".equals(ret)) ret = pContext.getString(R.string.title_rent_status_init);
            else if ("submitted".equals(ret)) ret = pContext.getString(R.string.title_rent_status_submitted);
            else if (STATUS_PAID.equals(ret)) ret = pContext.getString(R.string.title_rent_status_paid);
            else if ("completed".equals(ret)) ret = pContext.getString(R.string.title_rent_status_completed);
            else if ("validated".equals(ret)) ret = pContext.getString(R.string.title_rent_status_validated);
            else if ("rated".equals(ret)) ret = pContext.getString(R.string.title_rent_status_rated);
            else if ("cancelled".equals(ret)) {
                // For a cancelled rent, ret is reused to hold the reason code. A known reason
                // becomes its own string inside the cancelled-reason template, an unknown one is
                // placed there raw, and a null reason falls back to the plain cancelled title.
                if ((ret = pRent.getStatusReason()) != null) {
                    // Zero marks that no reason matched; the resId > 0 test below relies on
                    // generated resource ids being nonzero.
                    int resId = 0;
                    if (STATUS_REASON_CUSTOMER_NEW_RENT.equals(ret)) resId = R.string.title_rent_status_reason_customer_new_rent;
                    else if (STATUS_REASON_CUSTOMER_NO_SHOW.equals(ret)) resId = R.string.title_rent_status_reason_customer_no_show;
                    else if (STATUS_REASON_CUSTOMER_OTHER.equals(ret)) resId = R.string.title_rent_status_reason_customer_other;
                    else if (STATUS_REASON_CUSTOMER_REFUSED.equals(ret)) resId = R.string.title_rent_status_reason_customer_refused;
                    else if (STATUS_REASON_TC_CAR_UNAVAILABLE.equals(ret)) resId = R.string.title_rent_status_reason_tc_car_unavailable;
                    else if (STATUS_REASON_TC_CREDIT_CARD_INVALID.equals(ret)) resId = R.string.title_rent_status_reason_tc_credit_card_invalid;
                    else if (STATUS_REASON_TC_DEPOSIT_INVALID.equals(ret)) resId = R.string.title_rent_status_reason_tc_deposit_invalid;
                    else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID.equals(ret)) resId = R.string.title_rent_status_reason_tc_driver_license_invalid;
                    else if (STATUS_REASON_TC_ID_CARD_INVALID.equals(ret)) resId = R.string.title_rent_status_reason_tc_id_card_invalid;
                    else if (STATUS_REASON_TC_NEW_LOCATION.equals(ret)) resId = R.string.title_rent_status_reason_tc_new_location;
                    else if (STATUS_REASON_TC_NEW_RENT.equals(ret)) resId = R.string.title_rent_status_reason_tc_new_rent;
                    else if (STATUS_REASON_TC_OTHER.equals(ret)) resId = R.string.title_rent_status_reason_tc_other;
                    return pContext.getString(R.string.title_rent_status_cancelled_reason, resId > 0 ? pContext.getString(resId) : ret);
                } else {
                    ret = pContext.getString(R.string.title_rent_status_cancelled);
                }
            }
            return ret;
        }, "");
    }

    public static int roundPrice(Integer price) {
        // Converts hundredths to whole units, rounding up. For example, 12345 becomes 123.45, ceil
        // gives 124.0 and the result is 124, while 12300 stays 123. The Integer is unboxed, so
        // price must not be null.
        return (int) Math.round(Math.ceil((double) price / 100));
    }
    // endregion Static helpers

    // region Overridden methods

    @Override
    public boolean equals(@Nullable final Object pObject) {
        // Both checks must pass: the superclass comparison and ModelHelper.equals on this rent and
        // the other object.
        return super.equals(pObject) && ModelHelper.equals(this, pObject);
    }

    /**
     * @see #mAdditionalDrivers
     */
    @Getter(Rent.MEMBER_ADDITIONALDRIVERS)
    public List<DriverIdentity> getAdditionalDrivers() {
        // Returns the stored list itself, so changes made by the caller alter this rent.
        return mAdditionalDrivers;
    }

    /**
     * @see #mAdditionalMileage
     */
    @Nullable
    @Getter(Rent.MEMBER_ADDITIONALMILEAGE)
    public Price getAdditionalMileage() {
        return this.mAdditionalMileage;
    }

    /**
     * @see #mAdditionalPrice
     */
    @Nullable
    @Getter(Rent.MEMBER_ADDITIONALPRICE)
    public Price getAdditionalPrice() {
        return this.mAdditionalPrice;
    }

    @NonNull
    @Getter
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
    }

    @Override
    @Nullable
    @Getter(Rent.MEMBER_CAR)
    public Car getCar() {
        return this.mCar;
    }

    @Override
    public CarIdentifiable getCarIdentifiable() {
        // The car serves as both the CarIdentifiable and the SimpleCarIdentifiable, so both
        // accessors return null when no car is set.
        return getCar();
    }

    /**
     * @see #mCustomer
     */
    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return this.mCustomer;
    }

    /**
     * @see #mDeposit
     */
    @Nullable
    @Getter(Rent.MEMBER_DEPOSIT)
    public RentDeposit getDeposit() {
        return this.mDeposit;
    }

    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    /**
     * @see #mInsurance
     */
    @Override
    @Nullable
    @Getter("insurances")
    public List<Insurance> getInsurance() {
        // A null field is replaced by a new empty list that is not stored, so items added to that
        // returned list are not kept by the rent.
        return this.mInsurance == null ? new ArrayList<>() : this.mInsurance;
    }

    /**
     * @see #mMileage
     */
    @Nullable
    @Getter(Rent.MEMBER_MILEAGE)
    public Distance getMileage() {
        return this.mMileage;
    }

    /**
     * @see #mRentOptions
     */
    @Override
    @Nullable
    @Getter(Rent.MEMBER_RENTOPTIONS)
    public List<RentOption> getOptions() {
        return this.mRentOptions;
    }

    /**
     * @see #mPrice
     */
    @Override
    @Nullable
    @Getter(Rent.MEMBER_PRICE)
    public Price getPrice() {
        return this.mPrice;
    }

    /**
     * @see #mRating
     */
    @Nullable
    @Getter("rating")
    public RentRating getRating() {
        return this.mRating;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        // Gives the superclass the Orma relation for the Rent table.
        return pDatabase.relationOfRent();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    /**
     * @see #mTerms
     */
    @Override
    @Nullable
    @Getter("terms")
    public List<Terms> getTerms() {
        return this.mTerms;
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
        // Hashes the remote id alone, so the remote id must be set before hashCode is called, for
        // example before the rent goes into a hash-based collection.
        return this.getRemoteId().hashCode();
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        // The superclass cascade runs first, then ModelHelper is called with this rent.
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, this);
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        // The save is bracketed: ModelHelper runs one step before the superclass save and another
        // after it. Keep this order when adding work here.
        ModelHelper.onPreSaveCascade(pDatabase, this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, this);
    }
    // endregion Overridden methods

    // region Mutator

    @Setter(Rent.MEMBER_ADDITIONALDRIVERS)
    public void setAdditionalDrivers(@Nullable final List<DriverIdentity> pDrivers) {
        // Copies the list so later changes to the caller's list do not reach this rent; null is
        // stored as null.
        mAdditionalDrivers = pDrivers != null ? new ArrayList<>(pDrivers) : null;
    }

    /**
     * @see #mAdditionalMileage
     */
    @Setter(Rent.MEMBER_ADDITIONALMILEAGE)
    public void setAdditionalMileage(@Nullable final Price pAdditionalMileage) {
        this.mAdditionalMileage = pAdditionalMileage;
    }

    /**
     * @see #mAdditionalPrice
     */
    @Setter(Rent.MEMBER_ADDITIONALPRICE)
    public void setAdditionalPrice(@Nullable final Price pAdditionalPrice) {
        this.mAdditionalPrice = pAdditionalPrice;
    }

    @Setter
    public void setCancellationPolicies(@NonNull final ArrayList<CancellationPolicy> pCancellationPolicies) {
        // Stores the caller's list itself without a copy, unlike the list setters that wrap their
        // argument in a new ArrayList.
        mCancellationPolicies = pCancellationPolicies;
    }

    /**
     * @see #mCar
     */
    @Setter(Rent.MEMBER_CAR)
    public void setCar(@Nullable final Car pCar) {
        this.mCar = pCar;
    }

    /**
     * @see #mCustomer
     */
    @Setter("customer")
    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        this.mCustomer = pCustomer;
    }

    /**
     * @see #mDeposit
     */
    @Setter(Rent.MEMBER_DEPOSIT)
    public void setDeposit(@Nullable final RentDeposit pDeposit) {
        this.mDeposit = pDeposit;
    }

    /**
     * @see #mDetail
     */
    @Setter("detail")
    public void setDetail(@Nullable final RentDetail pDetail) {
        this.mDetail = pDetail;
    }

    /**
     * @see #mInsurance
     */
    @Setter("insurances")
    public void setInsurance(@Nullable final List<Insurance> pInsurance) {
        this.mInsurance = pInsurance != null ? new ArrayList<>(pInsurance) : null;
    }

    /**
     * @see #mMileage
     */
    @Setter(Rent.MEMBER_MILEAGE)
    public void setMileage(@Nullable final Distance pMileage) {
        this.mMileage = pMileage;
    }

    /**
     * @see #mRentOptions
     */
    @Setter(Rent.MEMBER_RENTOPTIONS)
    public void setOptions(@Nullable final List<RentOption> pRentOptions) {
        this.mRentOptions = pRentOptions != null ? new ArrayList<>(pRentOptions) : null;
    }

    /**
     * @see #mPrice
     */
    @Setter(Rent.MEMBER_PRICE)
    public void setPrice(@Nullable final Price pPrice) {
        this.mPrice = pPrice;
    }

    /**
     * @see #mRating
     */
    @Setter("rating")
    public void setRating(@Nullable final RentRating pRating) {
        this.mRating = pRating;
    }

    @Setter
    public void setTaxes(@Nullable final ArrayList<Tax> pRentTaxes) {
        // Stores the given list without copying, so the rent and the caller share it.
        this.mTaxes = pRentTaxes;
    }

    /**
     * @see #mTerms
     */
    @Setter("terms")
    public void setTerms(@Nullable final List<Terms> pTerms) {
        this.mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }
    // endregion Mutator

    // region Static helpers

    @NonNull
    public static List<Pair<String, Chip.Color>> makeChips(
            @NonNull final Context pContext,
            @Nullable final Rent pRent,
            @Nullable final Chip.Color pColor
    ) {
        // A null rent gives an empty list. Each car chip uses pColor, or DEFAULT when pColor is
        // null, while the keyless chip uses pColor or else GOLD. The condition drops pairs whose
        // text is empty.
        final List<Pair<String, Chip.Color>> chips = new ArrayList<>();
        if (pRent != null) {
            final Car car = pRent.getCar();
            final Lists.Condition<Pair<String, Chip.Color>> condition = v -> v != null && !TextUtils.isEmpty(v.first);
            Lists.addIf(chips, Pair.create(Chip.normalizeText(Car.printFuel(pContext, ObjectUtils.getOrNull(() -> car.getFuel()))), pColor != null ? pColor : Chip.Color.DEFAULT), condition);
            Lists.addIf(chips, Pair.create(Chip.normalizeText(Car.printSeats(pContext, ObjectUtils.getOrNull(() -> car.getSeats()))), pColor != null ? pColor : Chip.Color.DEFAULT), condition);
            Lists.addIf(chips, Pair.create(Chip.normalizeText(Car.printDoors(pContext, ObjectUtils.getOrNull(() -> car.getDoors()))), pColor != null ? pColor : Chip.Color.DEFAULT), condition);
            Lists.addIf(chips, Pair.create(Chip.normalizeText(Car.printTransmission(pContext, ObjectUtils.getOrNull(() -> car.getTransmission()))), pColor != null ? pColor : Chip.Color.DEFAULT), condition);
            if (Rent.isCarBoxEnabled(pRent)) {
                Lists.addIf(chips, Pair.create(Chip.normalizeText(pContext.getString(R.string.title_keyless)), pColor == null ? Chip.Color.GOLD : pColor), condition);
            }
        }
        return chips;
    }
    // endregion Static helpers

    // region Accessors

    /**
     * @see #mDetail
     */
    @Override
    @Nullable
    @Getter("detail")
    public RentDetail getDetail() {
        // Returns the detail typed as RentDetail, matching the detail type parameter given to the
        // superclass.
        return this.mDetail;
    }

    @Override
    @Nullable
    @Getter
    public ArrayList<Tax> getTaxes() {
        return this.mTaxes;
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

    public boolean hasUpsellOptions() {
        // The null check sits in the loop condition and is tested on every pass. Any option whose
        // code is one of these four values returns true at once.
        for (int i = 0; mRentOptions != null && i < mRentOptions.size(); i++) {
            String option = mRentOptions.get(i).getCode();
            if (option !=null && (option.equals("rent.option.equipment.gps") ||
                    option.equals("rent.option.equipment.booster-seat") ||
                    option.equals("rent.option.equipment.baby-seat") ||
                    option.equals("mileage"))) {
                return true;
            }
        }
        // With no matching option, the answer depends on the insurance that
        // Insurance.getActiveInsurance picks: true when it has at least one option. This reads the
        // field directly, so a null insurance list gives false.
        if (mInsurance != null) {
            return Insurance.getActiveInsurance(mInsurance).getOptions().size()>0;
        } else {
            return false;
        }
    }

    // endregion Accessors

}
