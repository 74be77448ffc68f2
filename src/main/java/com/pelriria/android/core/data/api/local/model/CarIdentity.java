/*
 * Holds a car's identity details as an Orma table row that Gson can also map to and from JSON.
 * Each nullable field is a column whose JSON key and getter and setter names come from the
 * matching MEMBER_ constant. Static checks decide whether an identity has enough fields for a
 * given purpose, and make copies shared fields out of a Car. The cascade hooks run ModelHelper's
 * steps around the inherited Model behaviour for load, save and delete. getRelation ties instances
 * to the database's CarIdentity relation.
 */
package com.pelriria.android.core.data.api.local.model;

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

@Table
@ModelClass
public final class CarIdentity
        extends Model
        implements CarIdentifiable {
    protected static final String MEMBER_COUNTRY = "country";
    protected static final String MEMBER_DOORS = "doors";
    protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
    protected static final String MEMBER_FUEL = "fuel";
    protected static final String MEMBER_MAKE = "make";
    protected static final String MEMBER_MILEAGE = "mileage";
    protected static final String MEMBER_MODEL = "model";
    protected static final String MEMBER_PLATENUMBER = "plateNumber";
    protected static final String MEMBER_RANGE = "range";
    protected static final String MEMBER_REGISTRATION = "registration";
    protected static final String MEMBER_SEATS = "seats";
    protected static final String MEMBER_TRANSMISSION = "transmission";
    protected static final String MEMBER_VIN = "vin";
    protected static final String MEMBER_YEAR = "year";
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_COUNTRY)
    protected String mCountry;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_DOORS)
    protected Integer mDoors;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
    protected String mDriverSeatingPosition;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_FUEL)
    protected String mFuel;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_MAKE)
    protected String mMake;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_MILEAGE)
    protected Distance mMileage;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_MODEL)
    protected String mModel;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_PLATENUMBER)
    protected String mPlateNumber;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_RANGE)
    protected String mRange;
    @Cascade
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_REGISTRATION)
    protected Paper mRegistration;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_SEATS)
    protected Integer mSeats;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_TRANSMISSION)
    protected String mTransmission;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_VIN)
    protected String mVin;
    @Column
    @Nullable
    @Expose
    @SerializedName(MEMBER_YEAR)
    protected Integer mYear;
    
    /**
     * Requires transmission, driver seating position, seats, fuel and doors to be non-null. A null
     * car returns false before any getter runs.
     */
    public static boolean isCompleteAdmin(@Nullable final CarIdentity pCar) {
        return pCar != null
                && pCar.getTransmission() != null
                && pCar.getDriverSeatingPosition() != null
                && pCar.getSeats() != null
                && pCar.getFuel() != null
                && pCar.getDoors() != null;
    }
    
    /**
     * Same as isCompleteAdmin minus the driver seating position, so any car passing the admin
     * check also passes this one.
     */
    public static boolean isCompleteClient(@Nullable final CarIdentity pCar) {
        return pCar != null
                && pCar.getTransmission() != null
                && pCar.getSeats() != null
                && pCar.getFuel() != null
                && pCar.getDoors() != null;
    }
    
    /**
     * The strictest check, requiring eleven non-null fields: the five from isCompleteAdmin plus
     * make, model, mileage, year, plate number and country. Range, VIN and registration are not
     * checked.
     */
    public static boolean isCompleteFull(@Nullable final CarIdentity pCar) {
        return pCar != null
                && pCar.getMake() != null
                && pCar.getCarModel() != null
                && pCar.getMileage() != null
                && pCar.getTransmission() != null
                && pCar.getDriverSeatingPosition() != null
                && pCar.getSeats() != null
                && pCar.getFuel() != null
                && pCar.getDoors() != null
                && pCar.getYear() != null
                && pCar.getPlateNumber() != null
                && pCar.getCountry() != null;
    }
    
    /**
     * isCompleteClient runs first and short-circuits, which guarantees pCar is non-null before
     * getRegistration is called. Reversing the operands would call getRegistration on null when
     * pCar is null.
     */
    public static boolean isValidable(@Nullable final CarIdentity pCar) {
        return isCompleteClient(pCar)
                && Paper.isValid(pCar.getRegistration());
    }
    
    /**
     * Returns null for a null Car. Otherwise copies the identity fields the two types share into a
     * new instance; country, mileage and year are not copied and must be set separately before
     * isCompleteFull can pass.
     */
    @Nullable
    public static CarIdentity make(@Nullable final Car pCar) {
        if (pCar == null) {
            return null;
        }
        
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
     * Two identities are equal only when both the base Model comparison and ModelHelper's
     * comparison succeed. The helper is skipped once the base check fails.
     */
    @Override
    public boolean equals(final Object pObject) {
        return super.equals(pObject)
                && ModelHelper.equals(CarIdentity.this, pObject);
    }
    
    /**
     * The model column is exposed as getCarModel and setCarModel under the member key "model".
     */
    @Override
    @Nullable
    @Getter(MEMBER_MODEL)
    public String getCarModel() {
        return mModel;
    }
    
    @Nullable
    @Getter(MEMBER_COUNTRY)
    public String getCountry() {
        return mCountry;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_DOORS)
    public Integer getDoors() {
        return mDoors;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_DRIVERSEATINGPOSITION)
    public String getDriverSeatingPosition() {
        return mDriverSeatingPosition;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_FUEL)
    public String getFuel() {
        return mFuel;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_MAKE)
    public String getMake() {
        return mMake;
    }
    
    @Nullable
    @Getter(MEMBER_MILEAGE)
    public Distance getMileage() {
        return mMileage;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_PLATENUMBER)
    public String getPlateNumber() {
        return mPlateNumber;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_RANGE)
    public String getRange() {
        return mRange;
    }
    
    @Nullable
    @Getter(MEMBER_REGISTRATION)
    public Paper getRegistration() {
        return mRegistration;
    }
    
    /**
     * Supplies the base Model with this type's relation from the given database.
     */
    @Override
    @NonNull
    protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
        return pDatabase.relationOfCarIdentity();
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_SEATS)
    public Integer getSeats() {
        return mSeats;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_TRANSMISSION)
    public String getTransmission() {
        return mTransmission;
    }
    
    @Override
    @Nullable
    @Getter(MEMBER_VIN)
    public String getVin() {
        return mVin;
    }
    
    @Nullable
    @Getter(MEMBER_YEAR)
    public Integer getYear() {
        return mYear;
    }
    
    /**
     * The inherited delete cascade runs first, then ModelHelper's, so the helper's step follows
     * the base behaviour.
     */
    @Override
    protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onDeleteCascade(pDatabase);
        ModelHelper.onDeleteCascade(pDatabase, CarIdentity.this);
    }
    
    /**
     * Loading follows the same order as deletion: the base cascade first, then ModelHelper's.
     */
    @Override
    protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
        super.onLoadCascade(pDatabase);
        ModelHelper.onLoadCascade(pDatabase, CarIdentity.this);
    }
    
    /**
     * Save is bracketed: ModelHelper's pre-save step runs before the base save cascade and its
     * post-save step after it. Moving either call would change what the helper sees relative to
     * the base save.
     */
    @Override
    protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
        ModelHelper.onPreSaveCascade(pDatabase, CarIdentity.this);
        super.onSaveCascade(pDatabase);
        ModelHelper.onProSaveCascade(pDatabase, CarIdentity.this);
    }
    
    @Override
    @Setter(MEMBER_MODEL)
    public void setCarModel(final String pModel) {
        mModel = pModel;
    }
    
    @Setter(MEMBER_COUNTRY)
    public void setCountry(@Nullable final String pCountry) {
        mCountry = pCountry;
    }
    
    @Override
    @Setter(MEMBER_DOORS)
    public void setDoors(@Nullable final Integer pDoors) {
        mDoors = pDoors;
    }
    
    @Override
    @Setter(MEMBER_DRIVERSEATINGPOSITION)
    public void setDriverSeatingPosition(@Nullable final String pDriverSeatingPosition) {
        mDriverSeatingPosition = pDriverSeatingPosition;
    }
    
    @Override
    @Setter(MEMBER_FUEL)
    public void setFuel(@Nullable final String pFuel) {
        mFuel = pFuel;
    }
    
    @Override
    @Setter(MEMBER_MAKE)
    public void setMake(@Nullable final String pMake) {
        mMake = pMake;
    }
    
    /**
     * Mileage is required by isCompleteFull but not copied by make, so it is set here.
     */
    @Setter(MEMBER_MILEAGE)
    public void setMileage(@Nullable final Distance pMileage) {
        mMileage = pMileage;
    }
    
    @Override
    @Setter(MEMBER_PLATENUMBER)
    public void setPlateNumber(@Nullable final String pPlateNumber) {
        mPlateNumber = pPlateNumber;
    }
    
    @Override
    @Setter(MEMBER_RANGE)
    public void setRange(@Nullable final String pRange) {
        mRange = pRange;
    }
    
    /**
     * Replaces the registration reference, the value that isValidable passes to Paper.isValid.
     */
    @Setter(MEMBER_REGISTRATION)
    public void setRegistration(@Nullable final Paper pRegistration) {
        mRegistration = pRegistration;
    }
    
    @Override
    @Setter(MEMBER_SEATS)
    public void setSeats(@Nullable final Integer pSeats) {
        mSeats = pSeats;
    }
    
    @Override
    @Setter(MEMBER_TRANSMISSION)
    public void setTransmission(@Nullable final String pTransmission) {
        mTransmission = pTransmission;
    }
    
    @Override
    @Setter(MEMBER_VIN)
    public void setVin(@Nullable final String pVin) {
        mVin = pVin;
    }
    
    /**
     * Year, like country, is required by isCompleteFull but not copied by make.
     */
    @Setter(MEMBER_YEAR)
    public void setYear(@Nullable final Integer pYear) {
        mYear = pYear;
    }
}
