/*
 * Describes one car's identity both as a row stored through Orma and as a JSON object through
 * Gson, with each field carrying a @Column and a @SerializedName key. Every field is nullable.
 * Three static checks decide how complete an identity is at rising levels, and isValidable adds a
 * registration test on top of the client level. make copies most fields from a Car, and the
 * cascade overrides bracket the base class's save, load and delete with ModelHelper calls.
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
import com.pelriria.android.core.api.annotation.Cascade;
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

@ModelClass
@Table
public final class CarIdentity extends Model implements CarIdentifiable {
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_YEAR = "year";

    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_MAKE)
    protected String mMake;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_MODEL)
    protected String mModel;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_RANGE)
    protected String mRange;
    /**
     * Mileage is a Distance object rather than a number; only isCompleteFull requires it.
     */
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_MILEAGE)
    protected Distance mMileage;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_PLATENUMBER)
    protected String mPlateNumber;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_VIN)
    protected String mVin;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_FUEL)
    protected String mFuel;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    protected String mDriverSeatingPosition;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_TRANSMISSION)
    protected String mTransmission;
    /**
     * The boxed Integer lets the column be null, which the completeness checks treat as missing.
     */
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_SEATS)
    protected Integer mSeats;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_DOORS)
    protected Integer mDoors;
    @Column
    @Nullable
    @Cascade
    @Expose @SerializedName(MEMBER_REGISTRATION)
    protected Paper mRegistration;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_COUNTRY)
    protected String mCountry;
    @Column
    @Nullable
    @Expose @SerializedName(MEMBER_YEAR)
    protected Integer mYear;

    // -------------------------------------------------------------------------------------------
    // Check
    // -------------------------------------------------------------------------------------------

    public static boolean isValidable(@Nullable final CarIdentity identity) {
        // Requires client completeness and a registration that Paper.isValid accepts; the &&
        // short-circuit means getRegistration is only reached once identity is known to be
        // non-null.
        return CarIdentity.isCompleteClient(identity)
                && Paper.isValid(identity.getRegistration());
    }

    public static boolean isCompleteAdmin(@Nullable final CarIdentity identity) {
        // The admin level needs transmission, driver seating position, seats, fuel and doors set;
        // it is the client check plus driver seating position, so any admin-complete identity is
        // also client-complete.
        return identity != null
                && identity.getTransmission() != null
                && identity.getDriverSeatingPosition() != null
                && identity.getSeats() != null
                && identity.getFuel() != null
                && identity.getDoors() != null;
    }

    public static boolean isCompleteClient(@Nullable final CarIdentity identity) {
        // The client level skips driver seating position: an identity with only transmission,
        // seats, fuel and doors set passes here but fails isCompleteAdmin.
        return identity != null
                && identity.getTransmission() != null
                && identity.getSeats() != null
                && identity.getFuel() != null
                && identity.getDoors() != null;
    }

    public static boolean isCompleteFull(@Nullable final CarIdentity identity) {
        // The full level adds make, model, mileage, year, plate number and country to the admin
        // fields; range, vin and registration are not checked, so an identity with every field but
        // vin set still passes.
        return identity != null
                && identity.getMake() != null
                && identity.getCarModel() != null
                && identity.getMileage() != null
                && identity.getTransmission() != null
                && identity.getDriverSeatingPosition() != null
                && identity.getSeats() != null
                && identity.getFuel() != null
                && identity.getDoors() != null
                && identity.getYear() != null
                && identity.getPlateNumber() != null
                && identity.getCountry() != null;
    }

    // -------------------------------------------------------------------------------------------
    // Make
    // -------------------------------------------------------------------------------------------

    @Nullable
    public static CarIdentity make(@Nullable final Car car) {
        // A null car yields null, so callers must handle a null identity.
        if (car == null) {
            return null;
        }
        CarIdentity identity = new CarIdentity();

        // Eleven fields are copied; mileage, country and year stay null, so isCompleteFull returns
        // false for a freshly made identity until those three are set.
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
        identity.setRegistration(car.getRegistration());

        return identity;
    }

    // -------------------------------------------------------------------------------------------
    // Relation
    // -------------------------------------------------------------------------------------------

    @NonNull
    @Override
    protected Relation getRelation(@NonNull OrmaDatabase orma) {
        // Gives the base class the relation for this table.
        return orma.relationOfCarIdentity();
    }

    @Override
    protected void onSaveCascade(@NonNull OrmaDatabase orma) {
        // The pre hook runs before the base cascade save and onProSaveCascade runs after it;
        // reordering these changes what each hook sees.
        ModelHelper.onPreSaveCascade(orma, this);
        super.onSaveCascade(orma);
        ModelHelper.onProSaveCascade(orma, this);
    }

    @Override
    protected void onLoadCascade(@NonNull OrmaDatabase orma) {
        // Load runs the base cascade first and then ModelHelper.
        super.onLoadCascade(orma);
        ModelHelper.onLoadCascade(orma, this);
    }

    @Override
    protected void onDeleteCascade(@NonNull OrmaDatabase orma) {
        // Delete likewise runs the base cascade before ModelHelper.
        super.onDeleteCascade(orma);
        ModelHelper.onDeleteCascade(orma, this);
    }

    // -------------------------------------------------------------------------------------------
    // Objects
    // -------------------------------------------------------------------------------------------

    @Override
    public boolean equals(Object o) {
        // Equal only when both the base Model comparison and ModelHelper's comparison agree.
        return super.equals(o) && ModelHelper.equals(this, o);
    }

    // -------------------------------------------------------------------------------------------
    // Getters
    // -------------------------------------------------------------------------------------------

    @Nullable
    @Getter("make")
    @Override
    public String getMake() {
        return mMake;
    }

    /**
     * The accessor is named getCarModel but maps to the model column and JSON key.
     */
    @Nullable
    @Getter("model")
    @Override
    public String getCarModel() { // model
        return mModel;
    }

    @Nullable
    @Getter("range")
    @Override
    public String getRange() {
        return mRange;
    }

    /**
     * Returns the stored Distance as is; isCompleteFull needs it non-null.
     */
    @Nullable
    @Getter("mileage")
    public Distance getMileage() {
        return mMileage;
    }

    @Nullable
    @Getter("plateNumber")
    @Override
    public String getPlateNumber() {
        return mPlateNumber;
    }

    @Nullable
    @Getter("vin")
    @Override
    public String getVin() { // vin
        return mVin;
    }

    @Nullable
    @Getter("fuel")
    @Override
    public String getFuel() { // fuel
        return mFuel;
    }

    @Nullable
    @Getter("driverSeatingPosition")
    @Override
    public String getDriverSeatingPosition() { // driverSeatingPosition
        return mDriverSeatingPosition;
    }

    @Nullable
    @Getter("transmission")
    @Override
    public String getTransmission() { // transmission
        return mTransmission;
    }

    @Nullable
    @Getter("seats")
    @Override
    public Integer getSeats() { // seats
        return mSeats;
    }

    @Nullable
    @Getter("doors")
    @Override
    public Integer getDoors() { // doors
        return mDoors;
    }

    /**
     * Read by isValidable for its Paper.isValid check.
     */
    @Nullable
    @Getter("registration")
    public Paper getRegistration() {
        return mRegistration;
    }

    @Nullable
    @Getter("country")
    public String getCountry() {
        return mCountry;
    }

    @Nullable
    @Getter("year")
    public Integer getYear() {
        return mYear;
    }

    // -------------------------------------------------------------------------------------------
    // Setters
    // -------------------------------------------------------------------------------------------

    @Setter("make")
    @Override
    public void setMake(@Nullable String make) {
        mMake = make;
    }

    /**
     * Writes the model column; make fills it from car.getCarModel.
     */
    @Setter("model")
    @Override
    public void setCarModel(String model) { // model
        mModel = model;
    }

    @Setter("range")
    @Override
    public void setRange(@Nullable String range) {
        mRange = range;
    }

    @Setter("mileage")
    public void setMileage(@Nullable Distance mileage) {
        mMileage = mileage;
    }

    @Setter("plateNumber")
    @Override
    public void setPlateNumber(@Nullable String plateNumber) {
        mPlateNumber = plateNumber;
    }

    @Setter("vin")
    @Override
    public void setVin(@Nullable String vin) { // vin
        mVin = vin;
    }

    @Setter("fuel")
    @Override
    public void setFuel(@Nullable String fuel) { // fuel
        mFuel = fuel;
    }

    @Setter("driverSeatingPosition")
    @Override
    public void setDriverSeatingPosition(@Nullable String driverSeatingPosition) { // driverSeatingPosition
        mDriverSeatingPosition = driverSeatingPosition;
    }

    @Setter("transmission")
    @Override
    public void setTransmission(@Nullable String transmission) { // transmission
        mTransmission = transmission;
    }

    @Setter("seats")
    @Override
    public void setSeats(@Nullable Integer seats) { // seats
        mSeats = seats;
    }

    @Setter("doors")
    @Override
    public void setDoors(@Nullable Integer doors) { // doors
        mDoors = doors;
    }

    /**
     * Replaces the reference held in mRegistration; make sets it from car.getRegistration.
     */
    @Setter("registration")
    public void setRegistration(@Nullable Paper registration) {
        mRegistration = registration;
    }

    @Setter("country")
    public void setCountry(@Nullable String country) {
        mCountry = country;
    }

    /**
     * make never sets year, country or mileage, so they are filled through these setters or by the
     * Orma and Gson mappings.
     */
    @Setter("year")
    public void setYear(@Nullable Integer year) {
        mYear = year;
    }
}
