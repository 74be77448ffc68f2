/*
 * Holds a snapshot of a car's identity and specification, stored as its own Orma table and
 * serialized with Gson, which Check.makeNewCheck builds from a Rent's car. The two make factories
 * copy the same ten values from a Car or a CarIdentity; country, mileage and year are not copied
 * and stay null until set. Three completeness tests check progressively smaller sets of required
 * fields, and the cascade hooks wrap the base class steps with ModelHelper in the same order Check
 * uses.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

/**
 * Implementing CarIdentifiable lets Check return it from getCarIdentifiable and
 * getSimpleCarIdentifiable and build car-based local ids from its VIN or plate.
 */
@ModelClass
@Table
public final class CheckCarIdentity extends Model implements CarIdentifiable {
    //region Definition

    @Nullable
    public static CheckCarIdentity make(@Nullable Car car) {
        // Returns null for a null car; otherwise copies make, model, range, plate, VIN, fuel,
        // seating position, transmission, seats and doors onto a new, unsaved identity.
        if (car == null) {
            return null;
        }
        CheckCarIdentity identity = new CheckCarIdentity();
        identity.setMake(car.getMake());
        identity.setCarModel(car.getCarModel());
        identity.setRange(car.getRange());
        identity.setPlateNumber(car.getPlateNumber());
        identity.setVin(car.getVin());
        identity.setFuel(car.getFuel());
        identity.setDriverSeatingPosition(car.getDriverSeatingPosition());
        identity.setTransmission(car.getTransmission());
        identity.setSeats(car.getSeats());
        identity.setDoors(car.getDoors());
        return identity;
    }

    /**
     * Same copy as the Car overload, taken from a CarIdentity; the two lists of setters must be
     * kept in step when a field is added.
     */
    @Nullable
    public static CheckCarIdentity make(@Nullable CarIdentity car) {
        if (car == null) {
            return null;
        }
        CheckCarIdentity identity = new CheckCarIdentity();
        identity.setMake(car.getMake());
        identity.setCarModel(car.getCarModel());
        identity.setRange(car.getRange());
        identity.setPlateNumber(car.getPlateNumber());
        identity.setVin(car.getVin());
        identity.setFuel(car.getFuel());
        identity.setDriverSeatingPosition(car.getDriverSeatingPosition());
        identity.setTransmission(car.getTransmission());
        identity.setSeats(car.getSeats());
        identity.setDoors(car.getDoors());
        return identity;
    }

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

    /**
     * Not set by either make; required only by isCompleteFull.
     */
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    @Column
    @Nullable
    protected String mCountry;
    /**
     * Required by all three completeness tests.
     */
    @Expose
    @SerializedName(MEMBER_DOORS)
    @Column
    @Nullable
    protected Integer mDoors;
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    @Column
    @Nullable
    protected String mDriverSeatingPosition;
    @Expose
    @SerializedName(MEMBER_FUEL)
    @Column
    @Nullable
    protected String mFuel;
    @Expose
    @SerializedName(MEMBER_MAKE)
    @Column
    @Nullable
    protected String mMake;
    /**
     * Not set by either make; required only by isCompleteFull.
     */
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    @Column
    @Nullable
    protected Distance mMileage;
    @Expose
    @SerializedName(MEMBER_MODEL)
    @Column
    @Nullable
    protected String mModel;
    /**
     * Used for the car-based local id when the VIN is null; also required by isCompleteFull.
     */
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    @Column
    @Nullable
    protected String mPlateNumber;
    @Expose
    @SerializedName(MEMBER_RANGE)
    @Column
    @Nullable
    protected String mRange;
    @Expose
    @SerializedName(MEMBER_SEATS)
    @Column
    @Nullable
    protected Integer mSeats;
    /**
     * Required by all three completeness tests.
     */
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    @Column
    @Nullable
    protected String mTransmission;
    /**
     * Preferred over the plate number when Check builds a car-based local id; no completeness test
     * requires it.
     */
    @Expose
    @SerializedName(MEMBER_VIN)
    @Column
    @Nullable
    protected String mVin;
    /**
     * Not set by either make; required only by isCompleteFull.
     */
    @Expose
    @SerializedName(MEMBER_YEAR)
    @Column
    @Nullable
    protected Integer mYear;

    /**
     * Requires all eleven listed fields, leaving out range and VIN. A car fresh from make fails
     * this until country, mileage and year are set, since neither factory copies them.
     */
    public static boolean isCompleteFull(@Nullable final CheckCarIdentity car) {
        return car != null
                && car.getMake() != null
                && car.getCarModel() != null
                && car.getMileage() != null
                && car.getTransmission() != null
                && car.getDriverSeatingPosition() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null
                && car.getYear() != null
                && car.getPlateNumber() != null
                && car.getCountry() != null
                ;
    }

    /**
     * Requires five fields: transmission, seating position, seats, fuel and doors. A car fresh
     * from make can pass when its source had all five.
     */
    public static boolean isCompleteAdmin(@Nullable final CheckCarIdentity car) {
        return car != null
                && car.getTransmission() != null
                && car.getDriverSeatingPosition() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null
                ;
    }

    /**
     * The admin set without the driver seating position, so any car passing isCompleteAdmin also
     * passes this.
     */
    public static boolean isCompleteClient(@Nullable final CheckCarIdentity car) {
        return car != null
                && car.getTransmission() != null
                && car.getSeats() != null
                && car.getFuel() != null
                && car.getDoors() != null
                ;
    }
    //endregion

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        // Runs the base load step before ModelHelper's.
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // ModelHelper's pre-save step runs before the base save and its post-save step after it.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    public boolean equals(Object object) {
        // Equal only when base equality and ModelHelper's comparison both hold.
        return super.equals(object) && ModelHelper.equals(this, object);
    }

    //region Getters & Setters

    @Getter(value = MEMBER_MODEL)
    @Nullable
    @Override
    public String getCarModel() {
        // Backed by mModel, which Gson reads and writes under the "model" key.
        return mModel;
    }

    @Nullable
    @Getter(value = MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    @Getter(value = MEMBER_DOORS)
    @Override
    public Integer getDoors() {
        return mDoors;
    }

    @Nullable
    @Getter(value = MEMBER_DRIVERSEATINGPOSITION)
    @Override
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }

    @Nullable
    @Getter(value = MEMBER_FUEL)
    @Override
    public String getFuel() {
        return mFuel;
    }

    @Nullable
    @Getter(value = MEMBER_MAKE)
    @Override
    public String getMake() {
        return mMake;
    }

    @Nullable
    @Getter(value = MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    @Getter(value = MEMBER_PLATENUMBER)
    @Override
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Nullable
    @Getter(value = MEMBER_RANGE)
    @Override
    public String getRange() {
        return mRange;
    }

    @Override
    @NonNull
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Gives the base class the Orma relation for this table.
        return orma.relationOfCheckCarIdentity();
    }

    @Nullable
    @Getter(value = MEMBER_SEATS)
    @Override
    public Integer getSeats() {
        return mSeats;
    }

    @Nullable
    @Getter(value = MEMBER_TRANSMISSION)
    @Override
    public String getTransmission() {
        return mTransmission;
    }

    @Nullable
    @Getter(value = MEMBER_VIN)
    @Override
    public String getVin() {
        return mVin;
    }

    @Nullable
    @Getter(value = MEMBER_YEAR)
    public Integer getYear() {
        return mYear;
    }

    @Setter(value = MEMBER_MODEL)
    @Override
    public void setCarModel(String carModel) {
        mModel = carModel;
    }

    @Setter(value = MEMBER_COUNTRY)
    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    @Setter(value = MEMBER_DOORS)
    @Override
    public void setDoors(@Nullable Integer doors) {
        mDoors = doors;
    }

    @Setter(value = MEMBER_DRIVERSEATINGPOSITION)
    @Override
    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition) {
        mDriverSeatingPosition = driverSeatingPosition;
    }

    @Setter(value = MEMBER_FUEL)
    @Override
    public void setFuel(@Nullable String fuel) {
        mFuel = fuel;
    }

    @Setter(value = MEMBER_MAKE)
    @Override
    public void setMake(@Nullable String make) {
        mMake = make;
    }

    @Setter(value = MEMBER_MILEAGE)
    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    @Setter(value = MEMBER_PLATENUMBER)
    @Override
    public void setPlateNumber(@Nullable String plateNumber) {
        mPlateNumber = plateNumber;
    }

    @Setter(value = MEMBER_RANGE)
    @Override
    public void setRange(@Nullable String range) {
        mRange = range;
    }

    @Setter(value = MEMBER_SEATS)
    @Override
    public void setSeats(@Nullable Integer seats) {
        mSeats = seats;
    }

    @Setter(value = MEMBER_TRANSMISSION)
    @Override
    public void setTransmission(@Nullable String transmission) {
        mTransmission = transmission;
    }

    @Setter(value = MEMBER_VIN)
    @Override
    public void setVin(@Nullable String vin) {
        mVin = vin;
    }

    @Setter(value = MEMBER_YEAR)
    public void setYear(@Nullable Integer year) {
        mYear = year;
    }

    //endregion
}
