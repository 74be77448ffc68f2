/*
 * A Gson-mapped record of a vehicle's identifying details: country, door and seat counts, seating
 * position, fuel, make, mileage, model, plate number, range, transmission, VIN and year. Unlike
 * Check, it does not extend UniqueModel and so holds no id of its own. Every field is nullable and
 * marked @Expose, and the getters and setters read and write the fields directly with no checks,
 * copying or conversion. Numeric counts and the year are boxed Integers, so absence in JSON stays
 * as null rather than turning into 0.
 */
package com.pelriria.android.core.data.source.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Final with no explicit constructor, so Gson and callers use the default one and every field
 * starts null.
 */
public final class CheckCarIdentity
{
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_YEAR = "year";

    // String!
    @Nullable
    @SerializedName(MEMBER_COUNTRY)
    @Expose
    protected String mCountry;
    // Int?
    @Nullable
    @SerializedName(MEMBER_DOORS)
    @Expose
    protected Integer mDoors;
    // String
    @Nullable
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Expose
    protected String mDriverSeatingPosition;
    // String
    @Nullable
    @SerializedName(MEMBER_FUEL)
    @Expose
    protected String mFuel;
    // String!
    @Nullable
    @SerializedName(MEMBER_MAKE)
    @Expose
    protected String mMake;
    // Distance?
    @Nullable
    @SerializedName(MEMBER_MILEAGE)
    @Expose
    protected Distance mMileage;
    // String!
    @Nullable
    @SerializedName(MEMBER_MODEL)
    @Expose
    protected String mModel;
    // String
    @Nullable
    @SerializedName(MEMBER_PLATENUMBER)
    @Expose
    protected String mPlateNumber;
    // String?
    @Nullable
    @SerializedName(MEMBER_RANGE)
    @Expose
    protected String mRange;
    // Int?
    @Nullable
    @SerializedName(MEMBER_SEATS)
    @Expose
    protected Integer mSeats;
    /**
     * Stored as free text; nothing in this class limits which values are allowed.
     */
    @Nullable
    @SerializedName(MEMBER_TRANSMISSION)
    @Expose
    protected String mTransmission;
    // String
    @Nullable
    @SerializedName(MEMBER_VIN)
    @Expose
    protected String mVin;
    // Int!
    @Nullable
    @SerializedName(MEMBER_YEAR)
    @Expose
    protected Integer mYear;

    // Access ----------------------------------------------------------------------------------------

    @Nullable
    public String getCarModel()
    {
        // The accessor pair for mModel is named getCarModel/setCarModel, but the value still
        // travels under the JSON key "model".
        return mModel;
    }

    /**
     * Has no nullability annotation, but like the other setters it stores any value given, null
     * included.
     */
    public void setCarModel(String carModel)
    {
        mModel = carModel;
    }

    @Nullable
    public String getCountry()
    {
        return mCountry;
    }

    public void setCountry(@Nullable String country)
    {
        mCountry = country;
    }

    /**
     * Boxed so that a missing "doors" key leaves null instead of 0; callers must unbox carefully.
     */
    @Nullable
    public Integer getDoors()
    {
        return mDoors;
    }

    public void setDoors(@Nullable Integer doors)
    {
        mDoors = doors;
    }

    @Nullable
    public String getDriverSeatingPosition()
    {
        return mDriverSeatingPosition;
    }

    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition)
    {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    @Nullable
    public String getFuel()
    {
        return mFuel;
    }

    public void setFuel(@Nullable String fuel)
    {
        mFuel = fuel;
    }

    @Nullable
    public String getMake()
    {
        return mMake;
    }

    public void setMake(@Nullable String make)
    {
        mMake = make;
    }

    /**
     * A nested Distance object, so mileage arrives as a JSON object rather than a bare number.
     */
    @Nullable
    public Distance getMileage()
    {
        return mMileage;
    }

    public void setMileage(@Nullable Distance mileage)
    {
        mMileage = mileage;
    }

    @Nullable
    public String getPlateNumber()
    {
        return mPlateNumber;
    }

    public void setPlateNumber(@Nullable String plateNumber)
    {
        mPlateNumber = plateNumber;
    }

    @Nullable
    public String getRange()
    {
        return mRange;
    }

    public void setRange(@Nullable String range)
    {
        mRange = range;
    }

    @Nullable
    public Integer getSeats()
    {
        return mSeats;
    }

    public void setSeats(@Nullable Integer seats)
    {
        mSeats = seats;
    }

    @Nullable
    public String getTransmission()
    {
        return mTransmission;
    }

    public void setTransmission(@Nullable String transmission)
    {
        mTransmission = transmission;
    }

    @Nullable
    public String getVin()
    {
        return mVin;
    }

    public void setVin(@Nullable String vin)
    {
        mVin = vin;
    }

    /**
     * Null when the payload omits "year"; unboxing it without a check throws NullPointerException.
     */
    @Nullable
    public Integer getYear()
    {
        return mYear;
    }

    public void setYear(@Nullable Integer year)
    {
        mYear = year;
    }
}
