/*
 * Holds a car's identity details (make, model, plate, year, mileage, VIN, fuel, transmission,
 * seating, seats, doors, country) as an Orma table row that Gson can also read and write. Every
 * field is nullable. Three static tests decide, by null checks alone, whether a record has the
 * fields required under the admin, client or full rule. The two make factories copy a Car or a
 * CarIdentity into a fresh instance. The cascade overrides and equals add ModelHelper calls around
 * the inherited Model behaviour.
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
import com.pelriria.android.core.api.annotation.ModelClass;
import com.pelriria.android.core.data.model.common.CarIdentifiable;

@Table
@ModelClass
public final class CheckCarIdentity extends Model implements CarIdentifiable {

  protected static final String MEMBER_MAKE = "make";
  protected static final String MEMBER_MODEL = "model";
  protected static final String MEMBER_PLATENUMBER = "plateNumber";
  protected static final String MEMBER_YEAR = "year";
  protected static final String MEMBER_RANGE = "range";
  protected static final String MEMBER_MILEAGE = "mileage";
  protected static final String MEMBER_VIN = "vin";
  protected static final String MEMBER_FUEL = "fuel";
  protected static final String MEMBER_TRANSMISSION = "transmission";
  protected static final String MEMBER_DRIVERSEATINGPOSITION = "driverSeatingPosition";
  protected static final String MEMBER_SEATS = "seats";
  protected static final String MEMBER_DOORS = "doors";
  protected static final String MEMBER_COUNTRY = "country";

  @Expose
  @SerializedName(MEMBER_MAKE)
  @Nullable
  @Column
  protected String mMake;

  @Expose
  @SerializedName(MEMBER_MODEL)
  @Nullable
  @Column
  protected String mModel;

  @Expose
  @SerializedName(MEMBER_PLATENUMBER)
  @Nullable
  @Column
  protected String mPlateNumber;

  /**
   * Boxed Integer, as for seats and doors, so an unknown value (null) stays distinct from 0. The
   * completeness tests depend on that null.
   */
  @Expose
  @SerializedName(MEMBER_YEAR)
  @Nullable
  @Column
  protected Integer mYear;

  @Expose
  @SerializedName(MEMBER_RANGE)
  @Nullable
  @Column
  protected String mRange;

  /**
   * Held as a Distance object rather than a plain number. Neither make factory copies mileage, so
   * it stays null unless it is set directly or loaded.
   */
  @Expose
  @SerializedName(MEMBER_MILEAGE)
  @Nullable
  @Column
  protected Distance mMileage;

  @Expose
  @SerializedName(MEMBER_VIN)
  @Nullable
  @Column
  protected String mVin;

  @Expose
  @SerializedName(MEMBER_FUEL)
  @Nullable
  @Column
  protected String mFuel;

  @Expose
  @SerializedName(MEMBER_TRANSMISSION)
  @Nullable
  @Column
  protected String mTransmission;

  @Expose
  @SerializedName(MEMBER_DRIVERSEATINGPOSITION)
  @Nullable
  @Column
  protected String mDriverSeatingPosition;

  @Expose
  @SerializedName(MEMBER_SEATS)
  @Nullable
  @Column
  protected Integer mSeats;

  @Expose
  @SerializedName(MEMBER_DOORS)
  @Nullable
  @Column
  protected Integer mDoors;

  @Expose
  @SerializedName(MEMBER_COUNTRY)
  @Nullable
  @Column
  protected String mCountry;


  /**
   * Returns false for a null car. Otherwise it is true only when transmission, driver seating
   * position, seats, fuel and doors are all non-null. An empty string still counts as present,
   * because only null is tested.
   */
  public static boolean isCompleteAdmin(@Nullable final CheckCarIdentity pCar) {
    return pCar != null
        && pCar.getTransmission() != null
        && pCar.getDriverSeatingPosition() != null
        && pCar.getSeats() != null
        && pCar.getFuel() != null
        && pCar.getDoors() != null;
  }

  /**
   * Same as isCompleteAdmin without the driver seating position. A car with the other four fields
   * set but no seating position passes here and fails isCompleteAdmin.
   */
  public static boolean isCompleteClient(@Nullable final CheckCarIdentity pCar) {
    return pCar != null
        && pCar.getTransmission() != null
        && pCar.getSeats() != null
        && pCar.getFuel() != null
        && pCar.getDoors() != null;
  }

  /**
   * Requires eleven non-null fields, every one except range and VIN. A result of either make
   * factory fails this until year, mileage and country are set, because neither factory copies
   * them.
   */
  public static boolean isCompleteFull(@Nullable final CheckCarIdentity pCar) {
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
   * Orma reads and writes each column through the annotated accessor pair named by its MEMBER_
   * constant, so these methods must keep those annotations.
   */
  @Override
  @Nullable
  @Getter(value = MEMBER_MAKE)
  public String getMake() {
    return mMake;
  }

  @Override
  @Setter(value = MEMBER_MAKE)
  public void setMake(@Nullable final String pMake) {
    mMake = pMake;
  }

  /**
   * The accessor is getCarModel, while both the field key and the accessor name use model.
   */
  @Override
  @Nullable
  @Getter(value = MEMBER_MODEL)
  public String getCarModel() {
    return mModel;
  }

  @Override
  @Setter(value = MEMBER_MODEL)
  public void setCarModel(final String pModel) {
    mModel = pModel;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_PLATENUMBER)
  public String getPlateNumber() {
    return mPlateNumber;
  }

  @Override
  @Setter(value = MEMBER_PLATENUMBER)
  public void setPlateNumber(@Nullable final String pPlateNumber) {
    mPlateNumber = pPlateNumber;
  }

  @Nullable
  @Getter(value = MEMBER_YEAR)
  public Integer getYear() {
    return mYear;
  }

  @Setter(value = MEMBER_YEAR)
  public void setYear(@Nullable final Integer pYear) {
    mYear = pYear;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_RANGE)
  public String getRange() {
    return mRange;
  }

  @Override
  @Setter(value = MEMBER_RANGE)
  public void setRange(@Nullable final String pRange) {
    mRange = pRange;
  }

  @Nullable
  @Getter(value = MEMBER_MILEAGE)
  public Distance getMileage() {
    return mMileage;
  }

  @Setter(value = MEMBER_MILEAGE)
  public void setMileage(@Nullable final Distance pMileage) {
    mMileage = pMileage;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_VIN)
  public String getVin() {
    return mVin;
  }

  @Override
  @Setter(value = MEMBER_VIN)
  public void setVin(@Nullable final String pVin) {
    mVin = pVin;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_FUEL)
  public String getFuel() {
    return mFuel;
  }

  @Override
  @Setter(value = MEMBER_FUEL)
  public void setFuel(@Nullable final String pFuel) {
    mFuel = pFuel;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_TRANSMISSION)
  public String getTransmission() {
    return mTransmission;
  }

  @Override
  @Setter(value = MEMBER_TRANSMISSION)
  public void setTransmission(@Nullable final String pTransmission) {
    mTransmission = pTransmission;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_DRIVERSEATINGPOSITION)
  public String getDriverSeatingPosition() {
    return mDriverSeatingPosition;
  }

  @Override
  @Setter(value = MEMBER_DRIVERSEATINGPOSITION)
  public void setDriverSeatingPosition(@Nullable final String pDriverSeatingPosition) {
    mDriverSeatingPosition = pDriverSeatingPosition;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_SEATS)
  public Integer getSeats() {
    return mSeats;
  }

  @Override
  @Setter(value = MEMBER_SEATS)
  public void setSeats(@Nullable final Integer pSeats) {
    mSeats = pSeats;
  }

  @Override
  @Nullable
  @Getter(value = MEMBER_DOORS)
  public Integer getDoors() {
    return mDoors;
  }

  @Override
  @Setter(value = MEMBER_DOORS)
  public void setDoors(@Nullable final Integer pDoors) {
    mDoors = pDoors;
  }

  @Nullable
  @Getter(value = MEMBER_COUNTRY)
  public String getCountry() {
    return mCountry;
  }

  @Setter(value = MEMBER_COUNTRY)
  public void setCountry(@Nullable final String pCountry) {
    mCountry = pCountry;
  }

  /**
   * Supplies this table's relation from the database, so inherited Model code works against the
   * CheckCarIdentity table.
   */
  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    return pDatabase.relationOfCheckCarIdentity();
  }

  /**
   * Runs the inherited delete cascade first, then ModelHelper's cascade for this instance. The
   * load cascade below uses the same order.
   */
  @Override
  protected void onDeleteCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onDeleteCascade(pDatabase);
    ModelHelper.onDeleteCascade(pDatabase, this);
  }

  @Override
  protected void onLoadCascade(@NonNull final OrmaDatabase pDatabase) {
    super.onLoadCascade(pDatabase);
    ModelHelper.onLoadCascade(pDatabase, this);
  }

  /**
   * Unlike delete and load, save wraps the inherited cascade. ModelHelper.onPreSaveCascade runs
   * before it and onProSaveCascade after it. Swapping these calls changes which state each helper
   * step sees.
   */
  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  /**
   * Returns null for a null car. Otherwise it returns a new instance with ten fields copied from
   * the Car; year, mileage and country are not copied and stay null.
   */
  @Nullable
  public static CheckCarIdentity make(@Nullable final Car pCar) {
    if (pCar == null) {
      return null;
    }
    final CheckCarIdentity carIdentity = new CheckCarIdentity();
    carIdentity.setMake(pCar.getMake());
    carIdentity.setCarModel(pCar.getCarModel());
    carIdentity.setRange(pCar.getRange());
    carIdentity.setPlateNumber(pCar.getPlateNumber());
    carIdentity.setVin(pCar.getVin());
    carIdentity.setFuel(pCar.getFuel());
    carIdentity.setDriverSeatingPosition(pCar.getDriverSeatingPosition());
    carIdentity.setTransmission(pCar.getTransmission());
    carIdentity.setSeats(pCar.getSeats());
    carIdentity.setDoors(pCar.getDoors());
    return carIdentity;
  }

  /**
   * Performs the same ten-field copy from a CarIdentity. Because both overloads take a reference
   * type, a literal make(null) is ambiguous and needs a cast to pick one.
   */
  @Nullable
  public static CheckCarIdentity make(@Nullable final CarIdentity pCar) {
    if (pCar == null) {
      return null;
    }
    final CheckCarIdentity carIdentity = new CheckCarIdentity();
    carIdentity.setMake(pCar.getMake());
    carIdentity.setCarModel(pCar.getCarModel());
    carIdentity.setRange(pCar.getRange());
    carIdentity.setPlateNumber(pCar.getPlateNumber());
    carIdentity.setVin(pCar.getVin());
    carIdentity.setFuel(pCar.getFuel());
    carIdentity.setDriverSeatingPosition(pCar.getDriverSeatingPosition());
    carIdentity.setTransmission(pCar.getTransmission());
    carIdentity.setSeats(pCar.getSeats());
    carIdentity.setDoors(pCar.getDoors());
    return carIdentity;
  }

  /**
   * Equal only when both the inherited equals and ModelHelper.equals return true. The warning is
   * suppressed because this body itself does no class check on the argument.
   */
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(final Object pObject) {
    return super.equals(pObject) && ModelHelper.equals(this, pObject);
  }
}
