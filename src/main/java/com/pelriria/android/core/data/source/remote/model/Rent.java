/*
 * Models a rental booking on top of Reservation, adding the car, customer, additional drivers,
 * prices, mileage, deposit, taxes, terms, insurances, options and cancellation policies, each
 * mapped from JSON by Gson through @SerializedName keys. getAuthority and getType both answer
 * "rent". List fields start as empty lists. Some setters copy the given list and others store it
 * as is, and the getters return the stored objects, so callers share them. String constants name
 * booking steps and status reasons, and roundPrice turns cents into whole units.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class Rent extends Reservation {

    /**
     * String values for the steps of an active booking, from init through vehicle checks, key
     * handling and rating; ACTIVE_BOOKING_STATUS_INIT has the same value "init" as
     * Reservation.STATUS_INIT.
     */
    public static final String ACTIVE_BOOKING_STATUS_INIT = "init";
    public static final String ACTIVE_BOOKING_STATUS_IN_PROGRESS = "in_progress";
    public static final String ACTIVE_BOOKING_STATUS_ON_SITE = "on_site";
    public static final String ACTIVE_BOOKING_STATUS_START = "start";
    public static final String ACTIVE_BOOKING_STATUS_FIRST_CHECK = "first_check_from";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_FROM = "vehicle_check_from";
    public static final String ACTIVE_BOOKING_STATUS_GOT_KEYS = "got_keys";
    public static final String ACTIVE_BOOKING_STATUS_WELCOME_BACK = "welcome_back";
    public static final String ACTIVE_BOOKING_STATUS_KEY_FIX = "key_fix";
    public static final String ACTIVE_BOOKING_STATUS_RETURN_KEYS = "return_keys";
    public static final String ACTIVE_BOOKING_STATUS_LAST_CHECK = "last_check";
    public static final String ACTIVE_BOOKING_STATUS_VEHICLE_CHECK_TO = "vehicle_check_to";
    public static final String ACTIVE_BOOKING_STATUS_RATING = "rating";
    public static final String ACTIVE_BOOKING_STATUS_IDENTITY_TOO_MANY_ATTEMPTS = "identity_too_many_attempts";

    // Converts an amount in cents to whole units, rounding up
    public static int roundPrice(final Integer pPrice) {
        // Dividing by 100.0 keeps the fraction for Math.ceil: 1250 gives 12.5, ceil 13.0, result
        // 13, while 1200 gives exactly 12. For negatives ceil moves toward zero, so -1250 gives
        // -12. A null pPrice throws NullPointerException.
        return (int) Math.round(Math.ceil(pPrice.doubleValue() / 100.0));
    }

    // The names linked to fields in the JSON

    protected static final String MEMBER_ADDITIONALDRIVERS = "drivers";
    /**
     * JSON keys for the fields below; MEMBER_DEPOSIT repeats Reservation's key of the same name
     * and value, while the customer and rating fields use MEMBER_CUSTOMER and MEMBER_RATING
     * inherited from Reservation.
     */
    protected static final String MEMBER_ADDITIONALMILEAGE = "additionalMileage";
    protected static final String MEMBER_ADDITIONALPRICE = "additionalPrice";
    protected static final String MEMBER_CAR = "car";
    protected static final String MEMBER_DEPOSIT = "deposit";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_PRICE = "price";
    protected static final String MEMBER_RENTOPTIONS = "options";
    protected static final String MEMBER_RENTTAXES = "taxes";

    public static final String STATUS_PAID = "paid";

    /**
     * Status reason codes in two groups, prefixed customer- and tc-, each group ending with an
     * -other code.
     */
    public static final String STATUS_REASON_CUSTOMER_NEW_RENT = "customer-new-rent";
    public static final String STATUS_REASON_CUSTOMER_RENT_DUPLICATED = "customer-rent-duplicated";
    public static final String STATUS_REASON_CUSTOMER_NO_SHOW = "customer-no-show";
    public static final String STATUS_REASON_CUSTOMER_OTHER = "customer-other";
    public static final String STATUS_REASON_CUSTOMER_RENT_SIMULATED = "customer-rent-simulated";
    public static final String STATUS_REASON_CUSTOMER_REFUSED = "customer-refused";
    public static final String STATUS_REASON_TC_NEW_RENT = "tc-new-rent";
    public static final String STATUS_REASON_TC_NEW_LOCATION = "tc-new-location";
    public static final String STATUS_REASON_TC_CREDIT_CARD_INVALID = "tc-credit-card-invalid";
    public static final String STATUS_REASON_TC_DRIVER_LICENSE_INVALID = "tc-driver-license-invalid";
    public static final String STATUS_REASON_TC_ID_CARD_INVALID = "tc-id-card-invalid";
    public static final String STATUS_REASON_TC_DEPOSIT_INVALID = "tc-deposit-invalid";
    public static final String STATUS_REASON_TC_CAR_UNAVAILABLE = "tc-car-unavailable";
    public static final String STATUS_REASON_TC_OTHER = "tc-other";

    /**
     * Returned by both getAuthority and getType, so a Rent reports "rent" for each.
     */
    public static final String URI_AUTHORITY = "rent";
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
    @Expose
    @SerializedName(MEMBER_CUSTOMER)
    protected DriverIdentity mCustomer;
    @Expose
    @SerializedName(MEMBER_DEPOSIT)
    @Nullable
    protected Deposit mDeposit;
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
    @SerializedName(MEMBER_RATING)
    @Nullable
    protected RentRating mRating;
    /**
     * Starts as an empty list; setOptions copies the given list, and setOptions(null) leaves this
     * field null.
     */
    @Expose
    @SerializedName(MEMBER_RENTOPTIONS)
    protected ArrayList<RentOption> mRentOptions = new ArrayList<>();
    /**
     * Starts empty; setTaxes stores the caller's list itself, not a copy, and accepts null.
     */
    @Expose
    @SerializedName(MEMBER_RENTTAXES)
    @NonNull
    protected ArrayList<Tax> mTaxes = new ArrayList<>();
    @Expose
    @SerializedName("terms")
    @NonNull
    protected ArrayList<Terms> mTerms = new ArrayList<>();
    /**
     * Key "drivers" equals MEMBER_ADDITIONALDRIVERS; starts empty, and setAdditionalDrivers copies
     * its argument or stores null.
     */
    @Expose
    @SerializedName("drivers")
    @NonNull
    protected ArrayList<DriverIdentity> mAdditionalDrivers = new ArrayList<>();
    /**
     * Can become null through setInsurance(null); getInsurance then hands out a fresh empty list
     * instead.
     */
    @Expose
    @SerializedName("insurances")
    @Nullable
    protected ArrayList<Insurance> mInsurance = new ArrayList<>();
    /**
     * setCancellationPolicies replaces this with the caller's list without copying.
     */
    @Expose
    @SerializedName("cancellationPolicies")
    @NonNull
    protected ArrayList<CancellationPolicy> mCancellationPolicies = new ArrayList<>();

    /**
     * Returns the stored list itself, so changes made through it change this Rent; after
     * setAdditionalDrivers(null) it returns null.
     */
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

    @Override
    public @NonNull
    String getAuthority() {
        return URI_AUTHORITY;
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
    public Deposit getDeposit() {
        return mDeposit;
    }

    @Nullable
    public RentDetail getDetail() {
        return mDetail;
    }

    @Override
    @Nullable
    public List<Insurance> getInsurance() {
        // The substitute empty list is not stored, so adding to it while mInsurance is null leaves
        // this Rent unchanged; otherwise the stored list is returned and shared.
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
        // Returns the stored list, which setTaxes(null) can make null.
        return mTaxes;
    }

    @Override
    @Nullable
    public List<Terms> getTerms() {
        return mTerms;
    }

    @Override
    public String getType() {
        return URI_AUTHORITY;
    }

    @Override
    public int hashCode() {
        // The hash uses only the inherited remote id, so Rents with equal ids hash alike whatever
        // their other fields; a null id would throw NullPointerException here.
        return getRemoteId().hashCode();
    }

    public void setAdditionalDrivers(@Nullable List<DriverIdentity> pDrivers) {
        // Copying means later changes to the caller's list do not reach this Rent; null is stored
        // as null rather than as an empty list.
        mAdditionalDrivers = pDrivers != null ? new ArrayList<>(pDrivers) : null;
    }

    public void setAdditionalMileage(@Nullable Price pAdditionalMileage) {
        mAdditionalMileage = pAdditionalMileage;
    }

    public void setAdditionalPrice(@Nullable Price pAdditionalPrice) {
        mAdditionalPrice = pAdditionalPrice;
    }

    public void setCancellationPolicies(@NonNull ArrayList<CancellationPolicy> pCancellationPolicies) {
        mCancellationPolicies = pCancellationPolicies;
    }

    public void setCar(@Nullable Car pCar) {
        mCar = pCar;
    }

    public void setCustomer(@Nullable DriverIdentity pCustomer) {
        mCustomer = pCustomer;
    }

    public void setDeposit(@Nullable Deposit pDeposit) {
        mDeposit = pDeposit;
    }

    public void setDetail(@Nullable RentDetail pDetail) {
        mDetail = pDetail;
    }

    public void setInsurance(@Nullable List<Insurance> pInsurances) {
        // Copies the given list; null makes getInsurance return a fresh empty list.
        mInsurance = pInsurances != null ? new ArrayList<>(pInsurances) : null;
    }

    public void setMileage(@Nullable Distance pMileage) {
        mMileage = pMileage;
    }

    public void setOptions(List<RentOption> pOptions) {
        // Copies the given list; null stores null, so getOptions can then return null.
        mRentOptions = pOptions != null ? new ArrayList<>(pOptions) : null;
    }

    public void setPrice(@Nullable Price pPrice) {
        mPrice = pPrice;
    }

    public void setRating(@Nullable RentRating pRating) {
        mRating = pRating;
    }

    public void setTaxes(@Nullable ArrayList<Tax> pTaxes) {
        // Stores the caller's list directly, unlike the copying setters, so later edits to it show
        // through getTaxes.
        mTaxes = pTaxes;
    }

    public void setTerms(@Nullable List<Terms> pTerms) {
        // Copies the given list; null stores null, which getTerms then returns.
        mTerms = pTerms != null ? new ArrayList<>(pTerms) : null;
    }
}
