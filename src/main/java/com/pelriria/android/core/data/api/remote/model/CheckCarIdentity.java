/*
 * CheckCarIdentity is a Gson-mapped snapshot of a vehicle's identity and specification, nested in
 * Check under the "car" key. Each field maps to one JSON key through its MEMBER_ constant. Every
 * accessor reads or writes its field directly, with no validation or conversion. Numeric fields
 * are boxed Integers, so a missing value stays null rather than becoming 0.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Does not extend UniqueModel, so it carries no id of its own.
 */
public final class CheckCarIdentity {
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    /**
     * The car's fuel is a String here, while Check stores its fuel as a Float under the same key
     * name, so the two values cannot be assigned to each other.
     */
    protected static final String MEMBER_FUEL =  "fuel";
    protected static final String MEMBER_MAKE = "make";
    /**
     * Separate from Check's own mileage: both use the JSON key "mileage" but sit at different
     * nesting levels, so setting one does not update the other.
     */
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    /**
     * The VIN and the plate number are free strings; nothing normalises their case or spacing.
     */
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_YEAR = "year";


    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Nullable
    protected String mCountry;
    /**
     * Boxed, so a response without "doors" leaves null, which callers must tell apart from a real
     * count.
     */
    @Expose
    @SerializedName(MEMBER_DOORS)
    @Nullable
    protected Integer mDoors;
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Nullable
    protected String mDriverSeatingPosition;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Nullable
    protected String mFuel;
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Nullable
    protected String mMake;
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Nullable
    protected String mModel;
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Nullable
    protected String mPlateNumber;
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Nullable
    protected String mRange;
    @Expose
    @SerializedName(MEMBER_SEATS)
    @Nullable
    protected Integer mSeats;
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Nullable
    protected String mTransmission;
    @Expose
    @SerializedName(MEMBER_VIN)
    @Nullable
    protected String mVin;
    /**
     * No range check applies, so any integer in the JSON is accepted as the year.
     */
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Nullable
    protected Integer mYear;

    public CheckCarIdentity() {
    }

    /**
     * This accessor pair is named CarModel, while the field and JSON key are "model"; both methods
     * still read and write the same mModel field.
     */
    @Nullable
    public String getCarModel() {
        return this.mModel;
    }

    @Nullable
    public String getCountry() {
        return this.mCountry;
    }

    @Nullable
    public Integer getDoors() {
        return this.mDoors;
    }

    @Nullable
    public String getDriverSeatingPosition() {
        return this.mDriverSeatingPosition;
    }

    @Nullable
    public String getFuel() {
        return this.mFuel;
    }

    @Nullable
    public String getMake() {
        return this.mMake;
    }

    @Nullable
    public Distance getMileage() {
        return this.mMileage;
    }

    @Nullable
    public String getPlateNumber() {
        return this.mPlateNumber;
    }

    @Nullable
    public String getRange() {
        return this.mRange;
    }

    @Nullable
    public Integer getSeats() {
        return this.mSeats;
    }

    @Nullable
    public String getTransmission() {
        return this.mTransmission;
    }

    @Nullable
    public String getVin() {
        return this.mVin;
    }

    @Nullable
    public Integer getYear() {
        return this.mYear;
    }

    public void setCarModel(final String pModel) {
        this.mModel = pModel;
    }

    public void setCountry(@Nullable final String pCountry) {
        this.mCountry = pCountry;
    }

    public void setDoors(@Nullable final Integer pDoors) {
        this.mDoors = pDoors;
    }

    public void setDriverSeatingPosition(@Nullable final String pDriverSeatingPosition) {
        this.mDriverSeatingPosition = pDriverSeatingPosition;
    }

    public void setFuel(@Nullable final String pFuel) {
        this.mFuel = pFuel;
    }

    public void setMake(@Nullable final String pMake) {
        this.mMake = pMake;
    }

    public void setMileage(@Nullable final Distance pMileage) {
        this.mMileage = pMileage;
    }

    public void setPlateNumber(@Nullable final String pPlateNumber) {
        this.mPlateNumber = pPlateNumber;
    }

    public void setRange(@Nullable final String pRange) {
        this.mRange = pRange;
    }

    public void setSeats(@Nullable final Integer pSeats) {
        this.mSeats = pSeats;
    }

    public void setTransmission(@Nullable final String pTransmission) {
        this.mTransmission = pTransmission;
    }

    public void setVin(@Nullable final String pVin) {
        this.mVin = pVin;
    }

    public void setYear(@Nullable final Integer pYear) {
        this.mYear = pYear;
    }
}
