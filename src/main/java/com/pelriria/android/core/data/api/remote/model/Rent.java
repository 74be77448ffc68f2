/*
 * Gson model of a rental that extends Reservation, adding prices, car, customer, deposit, detail,
 * rating and lists of options, taxes, terms, drivers, cancellation policies and insurances.
 * getAuthority and getType both return the rent authority string, and hashCode delegates to the
 * remote id from Reservation. List fields start as empty ArrayLists, so JSON without those keys
 * leaves them empty. Some setters copy the given list and others keep the caller's list, as noted
 * on each. Nothing in this class reads the many status constants, which are plain strings.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Rent extends Reservation {
    public static final String                     URI_AUTHORITY                       = "rent";

    public static final String                     STATUS_PAID                         = "paid";

    public static final String                     STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent";
    public static final String                     STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String                     STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String                     STATUS_REASON_CUSTOMER_REFUSED = "customer-refused";
    public static final String                     STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated";
    public static final String                     STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated";
    public static final String                     STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable";
    public static final String                     STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid";
    public static final String                     STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid";
    public static final String                     STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid";
    public static final String                     STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid";
    public static final String                     STATUS_REASON_TC_NEW_LOCATION = "tc-new-location";
    public static final String                     STATUS_REASON_TC_NEW_RENT = "tc-new-rent";
    public static final String                     STATUS_REASON_TC_OTHER = "tc-other";

    public static final String ACTIVE_BOOKING_STATUS_FIRST_CHECK = "first_check_from";
    public static final String ACTIVE_BOOKING_STATUS_GOT_KEYS = "got_keys";
    public static final String ACTIVE_BOOKING_STATUS_IDENTITY_TOO_MANY_ATTEMPTS = "identity_too_many_attempts";
    public static final String ACTIVE_BOOKING_STATUS_INIT = "init";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS = "in_progress";
    public static final String ACTIVE_BOOKING_STATUS_KEY_FIX = "key_fix";
    public static final String ACTIVE_BOOKING_STATUS_LAST_CHECK = "last_check";
    public static final String ACTIVE_BOOKING_STATUS_ON_SITE = "on_site";
    public static final String ACTIVE_BOOKING_STATUS_RATING = "rating";
    public static final String ACTIVE_BOOKING_STATUS_RETURN_KEYS = "return_keys";
    public static final String ACTIVE_BOOKING_STATUS_START = "start";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_TO = "vehicle_check_to";
    public static final String ACTIVE_BOOKING_STATUS_WELCOME_BACK = "welcome_back";

    protected static final String                     MEMBER_ADDITIONALDRIVERS      = "drivers";
    protected static final String                     MEMBER_ADDITIONALMILEAGE      = "additionalMileage";
    protected static final String                     MEMBER_ADDITIONALPRICE        = "additionalPrice";
    protected static final String                     MEMBER_CAR                    = "car";
    protected static final String                     MEMBER_DEPOSIT                = "deposit";
    protected static final String                     MEMBER_MILEAGE                = "mileage";
    protected static final String                     MEMBER_PRICE                  = "price";
    protected static final String                     MEMBER_RENTOPTIONS            = "options";
    protected static final String                     MEMBER_RENTTAXES              = "taxes";

    /**
     * Kept separate from mPrice. No method here combines mAdditionalMileage, mAdditionalPrice and
     * mPrice, so any total is left to callers.
     */
    @Expose
    @SerializedName(MEMBER_ADDITIONALMILEAGE)
    @Nullable
    protected Price mAdditionalMileage;

    @Expose
    @SerializedName(MEMBER_ADDITIONALPRICE)
    @Nullable
    protected Price mAdditionalPrice;

    @Expose
    @SerializedName(MEMBER_CAR)
    @Nullable
    protected Car mCar;

    /**
     * Bound to the literal key customer rather than a MEMBER_ constant. It has no initializer, so
     * it stays null until it is set or deserialized.
     */
    @Expose
    @SerializedName("customer")
    protected DriverIdentity mCustomer;

    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Nullable
    protected RentDeposit mDeposit;

    @Expose
    @SerializedName("detail")
    @Nullable
    protected RentDetail mDetail;

    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;

    @Expose
    @SerializedName(MEMBER_PRICE)
    @Nullable
    protected Price mPrice;

    @Expose
    @SerializedName("rating")
    @Nullable
    protected RentRating mRating;

    /**
     * Serialized under the key options, and mAdditionalDrivers below under drivers, so these JSON
     * keys do not match the field names.
     */
    @Expose
    @SerializedName(MEMBER_RENTOPTIONS)
    protected ArrayList<RentOption> mRentOptions = new ArrayList<>();

    /**
     * Starts empty and becomes null only through setTaxes(null) or a JSON null value.
     */
    @Expose
    @SerializedName(MEMBER_RENTTAXES)
    @NonNull
    protected ArrayList<Tax> mTaxes = new ArrayList<>();

    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();

    @Expose
    @SerializedName(MEMBER_ADDITIONALDRIVERS)
    @NonNull
    protected ArrayList<DriverIdentity> mAdditionalDrivers = new ArrayList<>();

    @Expose
    @SerializedName("cancellationPolicies")
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * Can become null through setInsurance(null) or a JSON null, and getInsurance hides that case
     * from callers.
     */
    @Expose
    @SerializedName("insurances")
    @Nullable
    protected ArrayList<Insurance> mInsurance = new ArrayList<>();

    /**
     * Divides by 100 as a double and rounds up with ceil; round and the int cast then turn the
     * whole-valued double into an int. For example, 1250 gives 12.5 and then 13, 1200 gives 12,
     * and -150 gives -1.5 and then -1. A null argument throws NullPointerException when unboxed.
     */
    public static int roundPrice(Integer price) {
        return (int) Math.round(Math.ceil(price / 100.));
    }

    public Rent() {
        super();
    }

    // Reservation

    @Override
    @NonNull
    public String getAuthority() {
        // Returns the same value as getType, so both identify a Rent by the rent string.
        return URI_AUTHORITY;
    }

    public List<DriverIdentity> getAdditionalDrivers() {
        return mAdditionalDrivers;
    }

    @Nullable
    public Price getAdditionalMileage() {
        return mAdditionalMileage;
    }

    @Nullable
    public Price getAdditionalPrice() {
        return mAdditionalPrice;
    }

    @NonNull
    public ArrayList<CancellationPolicy> getCancellationPolicies() {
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

    @Nullable
    public RentDeposit getDeposit() {
        return mDeposit;
    }

    @Nullable
    public RentDetail getDetail() {
        return mDetail;
    }

    @Nullable
    @Override
    public List<Insurance> getInsurance() {
        // When the field is null, returns a new empty list that is not stored, so items added to
        // it are lost. Otherwise it returns the live field, and changes to it show up in this
        // Rent.
        return mInsurance == null ? new ArrayList<>() : mInsurance;
    }

    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    public List<RentOption> getOptions() {
        return mRentOptions;
    }

    @Nullable
    public Price getPrice() {
        return mPrice;
    }

    @Nullable
    public RentRating getRating() {
        return mRating;
    }

    @Nullable
    public ArrayList<Tax> getTaxes() {
        return mTaxes;
    }

    @Nullable
    @Override
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Override
    public String getType() {
        // Overrides Reservation's type with the rent authority, so a Rent reports the same type
        // whatever JSON it was read from.
        return URI_AUTHORITY;
    }

    @Override
    public int hashCode() {
        // Two Rents with the same remote id hash the same. This class does not override equals.
        return getRemoteId().hashCode();
    }

    public void setAdditionalDrivers(@Nullable final List<DriverIdentity> pDrivers) {
        // Copies the given list into a new ArrayList, so later changes to the caller's list do not
        // reach this Rent. Null stores null, and getAdditionalDrivers then returns null.
        mAdditionalDrivers = pDrivers != null ? new ArrayList<>
                (pDrivers) : null;
    }

    public void setAdditionalMileage(@Nullable final Price pAdditionalMileage) {
        mAdditionalMileage = pAdditionalMileage;
    }

    public void setAdditionalPrice(@Nullable final Price pAdditionalPrice) {
        mAdditionalPrice = pAdditionalPrice;
    }

    public void setCancellationPolicies(@NonNull final ArrayList<CancellationPolicy> pCancellationPolicies) {
        // Unlike setAdditionalDrivers, setInsurance, setOptions and setTerms, this stores the
        // caller's list itself, so later changes to that list show up here. setTaxes does the
        // same.
        mCancellationPolicies = pCancellationPolicies;
    }

    public void setCar(@Nullable final Car pCar) {
        mCar = pCar;
    }

    public void setCustomer(@Nullable final DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    public void setDeposit(@Nullable final RentDeposit pDeposit) {
        mDeposit = pDeposit;
    }

    public void setDetail(@Nullable final RentDetail pDetail) {
        mDetail = pDetail;
    }

    public void setInsurance(@Nullable final List<Insurance> pInsurance) {
        mInsurance = pInsurance != null ? new ArrayList<>(pInsurance) : null;
    }

    public void setMileage(@Nullable final Distance pMileage) {
        mMileage = pMileage;
    }

    public void setOptions(final List<RentOption> pRentOptions) {
        // The parameter is not annotated @Nullable, yet null is accepted and stored, after which
        // getOptions returns null.
        mRentOptions = pRentOptions != null ? new ArrayList<>(pRentOptions) : null;
    }

    public void setPrice(@Nullable final Price pPrice) {
        mPrice = pPrice;
    }

    public void setRating(@Nullable final RentRating pRating) {
        mRating = pRating;
    }

    public void setTaxes(@Nullable final ArrayList<Tax> pRentTaxes) {
        mTaxes = pRentTaxes;
    }

    public void setTerms(@Nullable final List<Terms> pTerms) {
        // A null argument stores null, so getTerms then returns null and callers that iterate must
        // check for it.
        mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }
}
