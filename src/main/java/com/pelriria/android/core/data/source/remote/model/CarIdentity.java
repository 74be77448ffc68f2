/*
 * Gson model of a car's descriptive data, with every field nullable and tied to a JSON key through
 * the MEMBER_ constants. The static make factory builds one from a Car by copying most fields
 * through the setters. The remaining methods are plain field accessors with no validation.
 * Mileage, country and year are not copied by make, so callers who need them must set them
 * afterwards through their own setters.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class CarIdentity {

    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_YEAR = "year";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    /**
     * The key is spelled in camel case, and CarUnique's DRIVER_SEATING_POSITION_ constants list
     * "lhd" and "rhd" as its values.
     */
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";

    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;

    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;

    /**
     * Held as a Distance object rather than a number, and make never fills it.
     */
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;

    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;

    /**
     * Boxed, so a missing "year" key stays null rather than becoming 0.
     */
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer mYear;

    /**
     * A free-form string here, while CarUnique defines RANGE_ values such as "compact" for this
     * key.
     */
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String mRange;

    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;

    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;

    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer mDoors;

    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String mTransmission;

    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String mFuel;

    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer mSeats;

    /**
     * A nested Paper object read from the "registration" key.
     */
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    @Nullable
    protected Paper mRegistration;

    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String mDriverSeatingPosition;

    /**
     * A null car gives a null result rather than an empty identity, so callers must null-check.
     * Otherwise it copies make, model, range, plate number, VIN, fuel, seating position,
     * transmission, seats, doors and registration. Mileage, country and year stay null because
     * make does not read them from the Car.
     */
    @Nullable
    public static CarIdentity make(@Nullable final Car car) {
        if (car == null) {
            return null;
        }
        // Builds a fresh instance on each call, so setting fields on the result does not write
        // back to the Car.
        final CarIdentity serialize = new CarIdentity();
        serialize.setMake(car.getMake());
        // Car exposes the model as getCarModel, and the value is stored in mModel and serialized
        // under "model".
        serialize.setCarModel(car.getCarModel());
        serialize.setRange(car.getRange());
        serialize.setPlateNumber(car.getPlateNumber());
        serialize.setVin(car.getVin());
        serialize.setFuel(car.getFuel());
        serialize.setDriverSeatingPosition(car.getDriverSeatingPosition());
        serialize.setTransmission(car.getTransmission());
        serialize.setSeats(car.getSeats());
        serialize.setDoors(car.getDoors());
        serialize.setRegistration(car.getRegistration());

        return serialize;
    }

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

    // region Set Model

    public void setCarModel(final String carModel) {
        mModel = carModel;
    }

    public void setCountry(@Nullable final String country) {
        mCountry = country;
    }

    public void setDoors(@Nullable final Integer doors) {
        mDoors = doors;
    }

    public void setDriverSeatingPosition(@Nullable final String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    public void setFuel(@Nullable final String fuel) {
        mFuel = fuel;
    }

    public void setMake(@Nullable final String make) {
        mMake = make;
    }

    /**
     * Mileage must be set here after make, because make does not copy it.
     */
    public void setMileage(@Nullable final Distance mileage) {
        mMileage = mileage;
    }

    public void setPlateNumber(@Nullable final String plateNumber) {
        mPlateNumber = plateNumber;
    }

    public void setRange(@Nullable final String range) {
        mRange = range;
    }

    public void setRegistration(@Nullable final Paper registration) {
        mRegistration = registration;
    }

    public void setSeats(@Nullable final Integer seats) {
        mSeats = seats;
    }

    public void setTransmission(@Nullable final String transmission) {
        mTransmission = transmission;
    }

    public void setVin(@Nullable final String vin) {
        mVin = vin;
    }

    /**
     * This setter is the only way to fill the year, because make does not copy it.
     */
    public void setYear(@Nullable final Integer year) {
        mYear = year;
    }

    // endregion
}
