/*
 * Describes a car's identity attributes as nullable fields that Gson maps to the JSON keys in the
 * MEMBER_ constants: make, model, plate, VIN, fuel, seating, gearbox, seat and door counts, year,
 * mileage and registration. The static make factory builds one from a Car by copying most of these
 * attributes across. The rest stay null until a setter or deserialization fills them. Numeric
 * fields use boxed Integer so that a missing JSON value stays null instead of turning into zero.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarIdentity {
    protected static final String MEMBER_MODEL                 = "model";
    protected static final String MEMBER_COUNTRY               = "country";
    protected static final String MEMBER_RANGE                 = "range";
    protected static final String MEMBER_PLATENUMBER           = "plateNumber";
    protected static final String MEMBER_VIN                   = "vin";
    protected static final String MEMBER_FUEL                  = "fuel";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_MAKE                  = "make";
    protected static final String MEMBER_TRANSMISSION          = "transmission";
    protected static final String MEMBER_SEATS                 = "seats";
    protected static final String MEMBER_DOORS                 = "doors";
    protected static final String MEMBER_YEAR                  = "year";
    protected static final String MEMBER_MILEAGE               = "mileage";
    protected static final String MEMBER_REGISTRATION          = "registration";
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String                mModel;
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String                mCountry;
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String                mRange;
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String                mPlateNumber;
    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String                mVin;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String                mFuel;
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String                mDriverSeatingPosition;
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String                mMake;
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String                mTransmission;
    /**
     * Boxed so that an absent "seats" key deserializes to null, whereas a primitive int would read
     * as 0 seats.
     */
    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer               mSeats;
    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer               mDoors;
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer               mYear;
    /**
     * Nested objects that Gson fills from the JSON sub-objects under "mileage" and "registration".
     */
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected Paper mRegistration;

    /**
     * Returns null for a null car, otherwise a new identity populated from the car's getters.
     * Country, year and mileage are not copied, so they remain null on the result. For example, a
     * car with only make and VIN set yields an identity with those two values and null country,
     * year and mileage.
     */
    @Nullable
    public static CarIdentity make(@Nullable Car pCar) {
        if (pCar == null) {
            return null;
        }

        // Each setter only assigns its own field, so the order of these calls does not change the
        // result.
        final CarIdentity identity = new CarIdentity();
        identity.setMake(pCar.getMake());
        identity.setCarModel(pCar.getCarModel());
        identity.setRange(pCar.getRange());
        identity.setPlateNumber(pCar.getPlateNumber());
        identity.setVin(pCar.getVin());
        identity.setFuel(pCar.getFuel());
        identity.setDriverSeatingPosition(pCar.getDriverSeatingPosition());
        identity.setTransmission(pCar.getTransmission());
        identity.setSeats(pCar.getSeats());
        identity.setDoors(pCar.getDoors());
        identity.setRegistration(pCar.getRegistration());
        return identity;
    }

    /**
     * Named getCarModel rather than getModel, while the JSON key is "model".
     */
    @Nullable
    public String getCarModel() {
        return mModel;
    }

    @Nullable
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    public Integer getDoors() {
        return mDoors;
    }

    @Nullable
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }

    @Nullable
    public String getFuel() {
        return mFuel;
    }

    @Nullable
    public String getMake() {
        return mMake;
    }

    /**
     * Null unless setMileage was called or the JSON carried a "mileage" object.
     */
    @Nullable
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Nullable
    public String getRange() {
        return mRange;
    }

    @Nullable
    public Paper getRegistration() {
        return mRegistration;
    }

    @Nullable
    public Integer getSeats() {
        return mSeats;
    }

    @Nullable
    public String getTransmission() {
        return mTransmission;
    }

    @Nullable
    public String getVin() {
        return mVin;
    }

    @Nullable
    public Integer getYear() {
        return mYear;
    }

    public void setCarModel(String pModel) {
        mModel = pModel;
    }

    /**
     * Country is set only here or by Gson, because make never fills it.
     */
    public void setCountry(@Nullable String pCountry) {
        mCountry = pCountry;
    }

    public void setDoors(@Nullable Integer pDoors) {
        mDoors = pDoors;
    }

    public void setDriverSeatingPosition(@Nullable String pDriverSeatingPosition) {
        mDriverSeatingPosition = pDriverSeatingPosition;
    }

    public void setFuel(@Nullable String pFuel) {
        mFuel = pFuel;
    }

    public void setMake(@Nullable String pMake) {
        mMake = pMake;
    }

    /**
     * Mileage can be set only here or by deserialization, since make does not copy it.
     */
    public void setMileage(@Nullable Distance pMileage) {
        mMileage = pMileage;
    }

    public void setPlateNumber(@Nullable String pPlateNumber) {
        mPlateNumber = pPlateNumber;
    }

    public void setRange(@Nullable String pRange) {
        mRange = pRange;
    }

    public void setRegistration(@Nullable Paper pRegistration) {
        mRegistration = pRegistration;
    }

    public void setSeats(@Nullable Integer pSeats) {
        mSeats = pSeats;
    }

    public void setTransmission(@Nullable String pTransmission) {
        mTransmission = pTransmission;
    }

    public void setVin(@Nullable String pVin) {
        mVin = pVin;
    }

    /**
     * Year is likewise left to this setter or to Gson, as make never sets it.
     */
    public void setYear(@Nullable Integer pYear) {
        mYear = pYear;
    }
}
