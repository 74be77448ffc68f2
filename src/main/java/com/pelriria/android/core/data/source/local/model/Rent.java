/*
 * Rent is a car rental reservation model. Gson fills it from JSON through the exposed, serialized
 * fields, and Orma stores it through annotated columns, getters and setters. Related lists are
 * saved through relationship classes. Static helpers answer questions about a rent that may be
 * null: whether its car box is enabled, whether its key can be reached or is already downloaded,
 * and whether it is valid. The cascade hooks wrap the superclass save, load and delete with
 * ModelHelper calls in a fixed order. Other static helpers turn a rent into localized status text,
 * colored chips and feature strings, all built from the same car accessors.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Lists;
import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.chip.Chip;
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
import com.pelriria.android.core.data.source.local.model.common.IAppointment;
import com.pelriria.android.core.data.source.local.model.common.ICar;
import com.pelriria.android.core.data.source.local.model.common.ICarIdentifiable;
import com.pelriria.android.core.data.source.local.model.common.IDriverIdentity;
import com.pelriria.android.core.data.source.local.model.common.UserIdentifiable;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndCancellationPolicy;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndDriverIdentity;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndInsurance;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndRentOption;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTax;
import com.pelriria.android.core.data.source.local.model.relationship.RentAndTerms;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic arguments bind the detail, option and tax types of the priced reservation to
 * RentDetail, RentOption and Tax. The three interfaces are served by the car and customer fields
 * below.
 */
@ModelClass // NOPMD
@Table // NOPMD
public final class Rent extends PricedReservationModel<// NOPMD
        RentDetail, RentOption, Tax>
        implements ICar, ICarIdentifiable, IDriverIdentity {
    /**
     * Both this authority and TYPE hold the same text, and they are returned separately by
     * getAuthority and getType.
     */
    public static final String URI_AUTHORITY = "rent";
    /**
     * printStatus compares against this constant for the paid state; the other statuses it handles
     * are written as literals inline.
     */
    public static final String STATUS_PAID = "paid";

    /**
     * printStatus maps four of these six customer reasons to string resources. The duplicated and
     * simulated reasons have no branch there, so their raw text is shown instead.
     */
    public static final String STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_REFUSED = "customer-refused";
    public static final String STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated";
    public static final String STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated";

    /**
     * printStatus maps each of these eight reasons to its own string resource.
     */
    public static final String STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable";
    public static final String STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid";
    public static final String STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid";
    public static final String STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid";
    public static final String STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid";
    public static final String STATUS_REASON_TC_NEW_LOCATION = "tc-new-location";
    public static final String STATUS_REASON_TC_NEW_RENT = "tc-new-rent";
    public static final String STATUS_REASON_TC_OTHER = "tc-other";

    public static final String ACTIVE_BOOKING_STATUS_INIT = "init";
    public static final String ACTIVE_BOOKING_STATUS_FIRST_CHECK = "first_check_from";
    public static final String ACTIVE_BOOKING_STATUS_START = "start";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from";
    public static final String ACTIVE_BOOKING_STATUS_ON_SITE = "on_site";
    public static final String ACTIVE_BOOKING_STATUS_GOT_KEYS = "got_keys";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_TO = "vehicle_check_to";
    public static final String ACTIVE_BOOKING_STATUS_RETURN_KEYS = "return_keys";
    public static final String ACTIVE_BOOKING_STATUS_LAST_CHECK = "last_check";
    public static final String ACTIVE_BOOKING_STATUS_RATING = "rating";
    public static final String ACTIVE_BOOKING_STATUS_WELCOME_BACK = "welcome_back";
    public static final String ACTIVE_BOOKING_STATUS_KEY_FIX = "key_fix";
    public static final String ACTIVE_BOOKING_STATUS_IDENTITY_TOO_MANY_ATTEMPTS = "identity_too_many_attempts";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS = "in_progress";

    public static final String TYPE = "rent";

    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_RENTOPTIONS = "options";
    protected static final String MEMBER_RENTTAXES = "taxes";
    protected static final String MEMBER_ADDITIONALMILEAGE = "additionalMileage";
    protected static final String MEMBER_ADDITIONALDRIVERS = "drivers";
    protected static final String MEMBER_ADDITIONALPRICE = "additionalPrice";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_MILEAGE = "mileage";


    /**
     * Each link in the chain rent, car and car box must be non-null. Boolean.TRUE.equals makes a
     * null enabled flag count as false rather than throwing on unboxing.
     */
    public static boolean isCarBoxEnabled(@Nullable final Rent rent) {
        return rent != null
                && rent.getCar() != null
                && rent.getCar().getCarBox() != null
                && Boolean.TRUE.equals(rent.getCar().getCarBox().getEnabled());
    }

    /**
     * The conditions short-circuit in order. isCarBoxEnabled proves the rent is non-null before
     * rent.getDeposit() is reached. The key is open only when the rent is validated, its deposit
     * is validable and the appointment is not finished. The start check is passed an offset of
     * minus one hour.
     */
    public static boolean isKeyAccessible(@Nullable final Rent rent) {
        return isCarBoxEnabled(rent)
                && Reservation.isValidated(rent)
                && Deposit.isValidable(rent.getDeposit())
                && !IAppointment.isFinished(rent)
                // No more than 1 hour before.
                && IAppointment.isStarted(rent, -DateUtils.HOUR_IN_MILLIS);
    }

    /**
     * Uses the same null chain as isCarBoxEnabled but ignores the enabled flag; the decision is
     * left to CarBox.hasKey.
     */
    public static boolean isKeyDownloaded(@Nullable final Rent rent) {
        return rent != null && rent.getCar() != null
                && rent.getCar().getCarBox() != null
                && CarBox.hasKey(rent.getCar().getCarBox());
    }

    /**
     * The customer is the one identity object handed out by getUserIdentifiable, getUserIdentity
     * and getDriverIdentity.
     */
    @Expose
    @SerializedName("customer")
    @Cascade
    @Column
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    @Column
    protected Price mPrice;

    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Nullable
    @Cascade
    @Column
    protected Deposit mDeposit;

    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    @Column
    protected Distance mMileage;

    @Expose
    @SerializedName(MEMBER_ADDITIONALPRICE)
    @Nullable
    @Column
    protected Price mAdditionalPrice;

    @Expose
    @SerializedName(MEMBER_ADDITIONALMILEAGE)
    @Nullable
    @Column
    protected Price mAdditionalMileage;

    @Expose
    @SerializedName(MEMBER_RENTOPTIONS)
    @CascadeList(RentAndRentOption.class)
    @Nullable
    protected ArrayList<RentOption> mRentOptions = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_RENTTAXES)
    @CascadeList(RentAndTax.class)
    @Nullable
    protected ArrayList<Tax> mTaxes = new ArrayList<>();

    @Expose
    @SerializedName("terms")
    @CascadeList(RentAndTerms.class)
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_ADDITIONALDRIVERS)
    @CascadeList(RentAndDriverIdentity.class)
    @NonNull
    protected ArrayList<DriverIdentity> mAdditionalDrivers = new ArrayList<>();

    @Expose
    @SerializedName("cancellationPolicies")
    @CascadeList(RentAndCancellationPolicy.class)
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * The field itself can be null, but getInsurance hides that by returning a fresh empty list.
     */
    @Expose
    @SerializedName("insurances")
    @Nullable
    @CascadeList(RentAndInsurance.class)
    protected ArrayList<Insurance> mInsurance = new ArrayList<>();

    @Expose
    @SerializedName("detail")
    @Nullable
    @Cascade
    @Column
    protected RentDetail mDetail;

    /**
     * The car feeds the ICar and car identifiable methods, the key helpers and the chip and
     * feature builders.
     */
    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    @CascadeUnique
    @Column
    protected Car mCar;

    @Expose
    @SerializedName("rating")
    @Nullable
    @Cascade
    @Column
    protected RentRating mRating;

    /**
     * This overrides the superclass detail accessor with the RentDetail type, and it is registered
     * with Orma under the name "detail".
     */
    @Nullable
    @Override
    @Getter("detail")
    public RentDetail getDetail() {
        return mDetail;
    }

    @Setter("detail")
    public void setDetail(@Nullable final RentDetail detail) {
        mDetail = detail;
    }

    @Nullable
    @Override
    @Getter
    public ArrayList<Tax> getTaxes() {
        return mTaxes;
    }

    /**
     * The given list is stored as is, without a copy. setOptions, setAdditionalDrivers, setTerms
     * and setInsurance each copy their argument instead.
     */
    @Setter
    public void setTaxes(@Nullable final ArrayList<Tax> value) {
        mTaxes = value;
    }

    /**
     * Like setTaxes, this keeps a reference to the caller's list, so later edits to that list show
     * up in the rent.
     */
    @Setter
    public void setCancellationPolicies(@NonNull final ArrayList<CancellationPolicy> value) {
        mCancellationPolicies = value;
    }

    @NonNull
    @Getter
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
        return mCancellationPolicies;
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

    /* *************
     * Identifiable *
     ****************/

    @Override
    public UserIdentifiable getUserIdentifiable() {
        // All three identity views return the same customer object, and return null when no
        // customer is set.
        return getCustomer();
    }

    @Override
    public AbsUserIdentity getUserIdentity() {
        return getCustomer();
    }

    /*******************
     * IDriverIdentity *
     *******************/

    @Override
    public DriverIdentity getDriverIdentity() {
        return getCustomer();
    }

    /********************
     * ICarIdentifiable *
     *********************/

    @Override
    public CarIdentifiable getCarIdentifiable() {
        // Both car identifiable views return the same Car instance, or null when no car is set.
        return getCar();
    }

    @Override
    public SimpleCarIdentifiable getSimpleCarIdentifiable() {
        return getCar();
    }

    /*********
     * Models
     **********/

    /**
     * Obtient le renteur de la location.
     * @return Le renteur de la location.
     */
    @Nullable
    @Getter("customer")
    public DriverIdentity getCustomer() {
        return mCustomer;
    }

    /**
     * Définit le renteur de la location.
     * @param customer Le renteur de la location.
     */
    @Setter("customer")
    public void setCustomer(@Nullable DriverIdentity customer) {
        mCustomer = customer;
    }

    /**
     * Obtient le prix de la location.
     * @return Le prix de la location.
     */
    @Override
    @Nullable
    @Getter(MEMBER_PRICE)
    public Price getPrice() {
        return mPrice;
    }

    /**
     * Définit le prix de la location.
     * @param price Le prix de la location.
     */
    @Setter(MEMBER_PRICE)
    public void setPrice(@Nullable Price price) {
        this.mPrice = price;
    }

    /**
     * Obtient la voiture de la location.
     * @return La voiture de la location.
     */
    @Nullable
    @Override
    @Getter(MEMBER_CAR)
    public Car getCar() {
        return mCar;
    }

    /**
     * Définit la voiture de la location.
     * @param car La voiture de la location.
     */
    @Setter(MEMBER_CAR)
    public void setCar(@Nullable Car car) {
        this.mCar = car;
    }

    /**
     * Obtient les options de la location.
     * @return Les options de la location.
     */
    @Override
    @Nullable
    @Getter(MEMBER_RENTOPTIONS)
    public List<RentOption> getOptions() {
        return mRentOptions;
    }

    /**
     * Définit les options de la location.
     * @param options Les options de la location.
     */
    @Setter(MEMBER_RENTOPTIONS)
    public void setOptions(@Nullable final List<RentOption> options) {
        // The list is copied into a fresh ArrayList, so later changes to the caller's list do not
        // reach the rent. A null argument is stored as null.
        this.mRentOptions = options != null ? new ArrayList<>(options) : null;
    }

    /**
     * Obtient le dépôt de la location.
     * @return Le depot de la location.
     */
    @Nullable
    @Getter(MEMBER_DEPOSIT)
    public Deposit getDeposit() {
        return mDeposit;
    }

    /**
     * Définit le dépôt de la location.
     * @param deposit Le dépôt de la location.
     */
    @Setter(MEMBER_DEPOSIT)
    public void setDeposit(@Nullable final Deposit deposit) {
        this.mDeposit = deposit;
    }

    /**
     * Obtient les kilomètres de la location
     * @return Les kilomètres de la location
     */
    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    /**
     * Définit les kilomètres de la location.
     * @param mileage Les kilomètres de la location.
     */
    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable Distance mileage) {
        this.mMileage = mileage;
    }

    /**
     * Obtient le prix additionnel de la location.
     * @return Le prix additionnel de la location.
     */
    @Nullable
    @Getter(MEMBER_ADDITIONALPRICE)
    public Price getAdditionalPrice() {
        return mAdditionalPrice;
    }

    /**
     * Définit le prix additionnel de la location
     * @param additionalPrice Le prix additionnel de la location
     */
    @Setter(MEMBER_ADDITIONALPRICE)
    public void setAdditionalPrice(@Nullable final Price additionalPrice) {
        this.mAdditionalPrice = additionalPrice;
    }

    /**
     * Obtient Le prix additionnel des kilomètres de la location
     * @return Le prix additionnel des kilomètres de la location
     */
    @Nullable
    @Getter(MEMBER_ADDITIONALMILEAGE)
    public Price getAdditionalMileage() {
        return mAdditionalMileage;
    }

    /**
     * Définit le prix des kilomètres additionnels de la location.
     * @param additionalMileage Le prix des kilomètres additionnels de la location.
     */
    @Setter(MEMBER_ADDITIONALMILEAGE)
    public void setAdditionalMileage(@Nullable final Price additionalMileage) {
        this.mAdditionalMileage = additionalMileage;
    }

    /**
     * Obtient les conducteurs secondaires
     * @return Les conducteurs secondaires
     */
    @Getter(value = MEMBER_ADDITIONALDRIVERS)
    public List<DriverIdentity> getAdditionalDrivers() {
        return mAdditionalDrivers;
    }

    /**
     * Définit les conducteurs secondaires.
     * @param drivers Les conducteurs secondaires.
     */
    @Setter(value = MEMBER_ADDITIONALDRIVERS)
    public void setAdditionalDrivers(@Nullable final List<DriverIdentity> drivers) {
        // The copy here works as in setOptions; a null argument leaves the field null even though
        // the field is marked non-null.
        this.mAdditionalDrivers = drivers != null ? new ArrayList<>(drivers) : null;
    }

    /**
     * Obtient les conditions générales de la location.
     * @return Les conditions générales de la location.
     */
    @Override
    @Nullable
    @Getter(value = "terms")
    public List<Terms> getTerms() {
        return mTerms;
    }

    /**
     * Définit les conditions générales de la location.
     * @param terms Les conditions générales de la location.
     */
    @Setter(value = "terms")
    public void setTerms(@Nullable final List<Terms> terms) {
        this.mTerms = terms != null ? new ArrayList<>(terms) : null;
    }

    /**
     * Obtient les assurances de la location
     * @return Les assurances de la location
     */
    @Override
    @Nullable
    @Getter(value = "insurances")
    public List<Insurance> getInsurance() {
        // When the field is null, each call returns a new empty list. Items added to that list are
        // not stored on the rent.
        return mInsurance == null ? new ArrayList<>() : mInsurance;
    }

    /**
     * Définit les assurances de la location
     * @param insurances Les assurances de la location
     */
    @Setter(value = "insurances")
    public void setInsurance(@Nullable final List<Insurance> insurances) {
        this.mInsurance = insurances != null ? new ArrayList<>(insurances) : null;
    }

    /**
     * Obtient la notation de la location
     * @return La notation de la location
     */
    @Nullable
    @Getter("rating")
    public RentRating getRating() {
        return mRating;
    }

    /**
     * Définit la notation de la location
     * @param rating La notation de la location
     */
    @Setter("rating")
    public void setRating(@Nullable RentRating rating) {
        this.mRating = rating;
    }

    /**
     * Scans the options in order and returns true at the first one whose code is one of the four
     * listed. Options with a null code are skipped. The loop condition re-checks the field for
     * null on every pass, so a null or empty list goes straight to the insurance test.
     */
    public boolean hasUpsellOptions() {
        for (int i = 0 ; mRentOptions != null && i < mRentOptions.size() ; i++) {
            final String code = mRentOptions.get(i).getCode();
            if (code != null && (code.equals("rent.option.equipment.gps")
                    || code.equals("rent.option.equipment.booster-seat")
                    || code.equals("rent.option.equipment.baby-seat")
                    || code.equals("mileage"))) {
                return true;
            }
        }
        // With no matching option, the result is true only when the active insurance chosen from
        // the list has at least one option. For example, options coded only "rent.option.other"
        // plus an active insurance with two options still return true.
        return mInsurance != null && Insurance.getActiveInsurance(mInsurance).getOptions().size() > 0;
    }

    /**************
     * Helpers ORM *
     ***************/

    public static int roundPrice(Integer price) {
        // Divides by 100 and rounds up. For example, 1250 becomes 12.5, the ceiling gives 13.0,
        // and the result is 13. 1200 gives 12, and 1201 gives 12.01 and then 13. The price must
        // not be null, since doubleValue() is called on it directly.
        double toRound = price.doubleValue() / 100.;
        return (int) Math.round(Math.ceil(toRound));
    }

    @Nullable
    public static Rent load(@Nullable final String remoteId) {
        // A null id returns null without querying. Otherwise the first row with a matching remote
        // id, or null, is passed through Model.load.
        return remoteId != null
                ? Model.load(Orm.get().selectFromRent().mRemoteIdEq(remoteId).valueOrNull())
                : null;
    }

    @NonNull
    @Override
    protected Relation getRelation(@NonNull final OrmaDatabase database) {
        // Supplies the Orma relation for the Rent table to the superclass persistence code.
        return database.relationOfRent();
    }

    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase database) {
        // The pre-save helper runs before the superclass save and the post-save helper runs after
        // it; moving either call changes what each one sees in the database.
        ModelHelper.onPreSaveCascade(database, this);
        super.onSaveCascade(database); // Normal save.
        ModelHelper.onProSaveCascade(database, this);
    }

    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase database) {
        // The superclass load runs before ModelHelper, and delete below follows the same order.
        super.onLoadCascade(database);

        ModelHelper.onLoadCascade(database, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase database) {
        super.onDeleteCascade(database);

        ModelHelper.onDeleteCascade(database, this);
    }

    @Override
    public int hashCode() {
        // The hash depends only on the remote id, so getRemoteId() must not be null when a rent is
        // hashed.
        return getRemoteId().hashCode();
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        // Two rents are equal only when both the superclass comparison and ModelHelper.equals
        // agree.
        return super.equals(other)
                && ModelHelper.equals(this, other);
    }

    /**********
     * Helpers *
     ***********/

    public static boolean isValid(@Nullable Rent rent) {
        // Valid means non-null with both a customer and a car. Price, deposit and the lists are
        // not checked.
        return rent != null && rent.getCustomer() != null && rent.getCar() != null;
    }

    @NonNull
    public static String printStatus(@NonNull final Context context, @Nullable final Rent rent) {
        // The whole lookup runs inside NullSafe.getOrDefault with an empty string as the fallback.
        // The status itself is passed through requireNonNull.
        return NullSafe.getOrDefault(() -> {
            final String status = NullSafe.requireNonNull(rent.getStatus());

            // Statuses are matched as exact strings. A status with no branch, such as "draft", is
            // returned unchanged as the display text.
            if ("init".equals(status)) {
                return context.getString(R.string.title_rent_status_init);
            } else if ("submitted".equals(status)) {
                return context.getString(R.string.title_rent_status_submitted);
            } else if (STATUS_PAID.equals(status)) {
                return context.getString(R.string.title_rent_status_paid);
            } else if ("completed".equals(status)) {
                return context.getString(R.string.title_rent_status_completed);
            } else if ("validated".equals(status)) {
                return context.getString(R.string.title_rent_status_validated);
            } else if ("rated".equals(status)) {
                return context.getString(R.string.title_rent_status_rated);
            } else if ("cancelled".equals(status)) {
                // Only the cancelled status looks at the status reason; a reason on any other
                // status is ignored.
                final String reason = rent.getStatusReason();

                if (reason != null) {
                    final int resId;

                    if (STATUS_REASON_CUSTOMER_NEW_RENT.equals(reason)) {
                        resId = R.string.title_rent_status_reason_customer_new_rent;
                    } else if (STATUS_REASON_CUSTOMER_NO_SHOW.equals(reason)) {
                        resId = R.string.title_rent_status_reason_customer_no_show;
                    } else if (STATUS_REASON_CUSTOMER_OTHER.equals(reason)) {
                        resId = R.string.title_rent_status_reason_customer_other;
                    } else if (STATUS_REASON_CUSTOMER_REFUSED.equals(reason)) {
                        resId = R.string.title_rent_status_reason_customer_refused;
                    } else if (STATUS_REASON_TC_CAR_UNAVAILABLE.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_car_unavailable;
                    } else if (STATUS_REASON_TC_CREDIT_CARD_INVALID.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_credit_card_invalid;
                    } else if (STATUS_REASON_TC_DEPOSIT_INVALID.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_deposit_invalid;
                    } else if (STATUS_REASON_TC_DRIVER_LICENSE_INVALID.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_driver_license_invalid;
                    } else if (STATUS_REASON_TC_ID_CARD_INVALID.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_id_card_invalid;
                    } else if (STATUS_REASON_TC_NEW_LOCATION.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_new_location;
                    } else if (STATUS_REASON_TC_NEW_RENT.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_new_rent;
                    } else if (STATUS_REASON_TC_OTHER.equals(reason)) {
                        resId = R.string.title_rent_status_reason_tc_other;
                    } else {
                        // Zero marks a reason with no matching resource, and the format call below
                        // tests for it.
                        resId = 0;
                    }

                    // The reason text is placed into the cancelled-reason format. For example,
                    // "customer-no-show" inserts its localized text. "customer-rent-duplicated"
                    // has no branch, so resId stays 0 and the raw string is inserted.
                    return context.getString(
                            R.string.title_rent_status_cancelled_reason,
                            resId > 0 ? context.getString(resId) : reason);
                }

                // A cancelled rent with a null reason gets the plain cancelled title.
                return context.getString(R.string.title_rent_status_cancelled);
            }

            return status;
        }, "");
    }

    @NonNull
    public static List<Pair<String, Chip.Color>> makeChips(
            @NonNull final Context context,
            @Nullable final Rent rent
    ) {
        // Passes a null color, so each chip uses its own default color.
        return makeChips(context, rent, null);
    }

    @NonNull
    public static List<Pair<String, Chip.Color>> makeChips(
            @NonNull final Context context,
            @Nullable final Rent rent,
            @Nullable final Chip.Color color
    ) {
        // Chips are added in a fixed order: fuel, seats, doors, transmission, then keyless.
        final List<Pair<String, Chip.Color>> strings = new ArrayList<>();

        if (rent != null) {
            final Car car = rent.getCar();
            // The condition drops null pairs and pairs whose text is empty, so a car attribute
            // that prints to nothing produces no chip.
            final Lists.Condition<Pair<String, Chip.Color>> condition = item ->
                    item != null && !TextUtils.isEmpty(item.first);

            // The car may be null, so each attribute read is wrapped in NullSafe.getOrNull before
            // the Car print helper formats it. The caller's color wins over DEFAULT.
            Lists.addIf(strings, Pair.create(Chip.toNonBreakingText(Car.printFuel(
                    context,
                    NullSafe.getOrNull(() -> car.getFuel()))
            ), color != null ? color : Chip.Color.DEFAULT), condition);

            Lists.addIf(strings, Pair.create(Chip.toNonBreakingText(Car.printSeats(
                    context,
                    NullSafe.getOrNull(() -> car.getSeats()))
            ), color != null ? color : Chip.Color.DEFAULT), condition);

            Lists.addIf(strings, Pair.create(Chip.toNonBreakingText(Car.printDoors(
                    context,
                    NullSafe.getOrNull(() -> car.getDoors()))
            ), color != null ? color : Chip.Color.DEFAULT), condition);

            Lists.addIf(strings, Pair.create(Chip.toNonBreakingText(Car.printTransmission(
                    context,
                    NullSafe.getOrNull(() -> car.getTransmission()))
            ), color != null ? color : Chip.Color.DEFAULT), condition);

            // The keyless chip appears only when the car box is enabled. It uses GOLD unless the
            // caller gave a color.
            if (isCarBoxEnabled(rent)) {
                Lists.addIf(strings, Pair.create(Chip.toNonBreakingText(context.getString(
                        R.string.title_keyless
                )), color != null ? color : Chip.Color.GOLD), condition);
            }
        }

        return strings;
    }

    @NonNull
    public static String[] makeFeatures(@NonNull final Context context, @Nullable final Rent rent) {
        // Builds the same texts as makeChips, in the same order, but without colors.
        final List<String> strings = new ArrayList<>();

        if (rent != null) {
            // Only emptiness is checked; TextUtils.isEmpty counts null as empty, so null texts are
            // skipped too.
            final Lists.Condition<String> condition = item -> !TextUtils.isEmpty(item);
            final Car car = rent.getCar();

            Lists.addIf(strings, Chip.toNonBreakingText(
                    Car.printFuel(context, NullSafe.getOrNull(() -> car.getFuel()))), condition);
            Lists.addIf(strings, Chip.toNonBreakingText(
                    Car.printSeats(context, NullSafe.getOrNull(() -> car.getSeats()))), condition);
            Lists.addIf(strings, Chip.toNonBreakingText(
                    Car.printDoors(context, NullSafe.getOrNull(() -> car.getDoors()))), condition);
            Lists.addIf(strings, Chip.toNonBreakingText(
                    Car.printTransmission(context, NullSafe.getOrNull(() -> car.getTransmission()))), condition);

            if (Rent.isCarBoxEnabled(rent)) {
                Lists.addIf(strings, Chip.toNonBreakingText(context.getString(R.string.title_keyless)), condition);
            }
        }

        // A null rent gives an empty array, never null.
        return strings.toArray(new String[strings.size()]);
    }
}
