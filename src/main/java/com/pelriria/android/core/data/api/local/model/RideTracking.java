/*
 * Defines the RideTracking table and its JSON shape: one row holds a ride's status, the driver's
 * name and phone number, the car's make and plate, and the latest longitude and latitude. Gson
 * fills the protected fields through the MEMBER_ keys, Orma stores them as columns and reaches
 * them through the @Getter and @Setter methods, and the cascade overrides hook ModelHelper around
 * the base class's load, save and delete steps. rideId is a unique, indexed column, so it is the
 * key that ties a row to a ride.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.Relation;
import com.github.gfx.android.orma.annotation.Column;
import com.github.gfx.android.orma.annotation.Getter;
import com.github.gfx.android.orma.annotation.Setter;
import com.github.gfx.android.orma.annotation.Table;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.core.api.annotation.ModelClass;

/**
 * ドライバー位置情報
 */
@ModelClass
@Table
public final class RideTracking extends Model {
  /** rideId */
  public static final String MEMBER_RIDE_ID = "rideId";
  /** status */
  public static final String MEMBER_STATUS = "status";
  /** driverFirstName */
  public static final String MEMBER_FIRST_NAME = "driverFirstName";
  /** driverLastName */
  public static final String MEMBER_LAST_NAME = "driverLastName";
  /** phoneNumber */
  public static final String MEMBER_PHONENUMBER = "phoneNumber";
  /** longitude */
  public static final String MEMBER_LONGITUDE = "longitude";
  /** latitude */
  public static final String MEMBER_LATITUDE = "latitude";
  /** carMake */
  public static final String MEMBER_CAR_MAKE = "carMake";
  /** carPlateNumber */
  public static final String MEMBER_CAR_PLATE = "carPlateNumber";

  /** rideId */
  @SerializedName(MEMBER_RIDE_ID)
  @Column(
          value = MEMBER_RIDE_ID,
          unique = true,
          uniqueOnConflict = 5,
          indexed = true
  )
  @Nullable
  protected String rideId;

  /** status */
  @SerializedName(MEMBER_STATUS)
  @Column
  @Nullable
  protected String status;

  /** driverFirstName */
  @SerializedName(MEMBER_FIRST_NAME)
  @Column
  @Nullable
  protected String driverFirstName;

  /** driverLastName */
  @SerializedName(MEMBER_LAST_NAME)
  @Column
  @Nullable
  protected String driverLastName;

  /** phoneNumber */
  @SerializedName(MEMBER_PHONENUMBER)
  @Column
  @Nullable
  protected String driverPhoneNumber;

  /** longitude */
  @SerializedName(MEMBER_LONGITUDE)
  @Column
  @Nullable
  protected Double longitude;

  /** latitude */
  @SerializedName(MEMBER_LATITUDE)
  @Column
  @Nullable
  protected Double latitude;

  /** carMake */
  @SerializedName(MEMBER_CAR_MAKE)
  @Column
  @Nullable
  protected String carMake;

  /** carPlateNumber */
  @SerializedName(MEMBER_CAR_PLATE)
  @Column
  @Nullable
  protected String carPlateNumber;

  /**
   * Supplies Orma's relation for the RideTracking table in the given database.
   */
  @Override
  @NonNull
  protected Relation getRelation(@NonNull final OrmaDatabase pDatabase) {
    return pDatabase.relationOfRideTracking();
  }

  /**
   * Runs the base class's delete cascade first, then ModelHelper's for this row.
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
   * Order matters here: ModelHelper's pre-save step runs before the base save cascade and
   * onProSaveCascade runs after it, unlike load and delete, which call the base class first.
   */
  @Override
  protected void onSaveCascade(@NonNull final OrmaDatabase pDatabase) {
    ModelHelper.onPreSaveCascade(pDatabase, this);
    super.onSaveCascade(pDatabase);
    ModelHelper.onProSaveCascade(pDatabase, this);
  }

  /**
   * @return ride Id
   */
  @Getter
  @Nullable
  public String getRideId() {
    return rideId;
  }

  /** @param pRideId rideId */
  @Setter
  public void setRideId(@Nullable final String pRideId) {
    // rideId is unique, so saving a second row with the same id conflicts with the existing one;
    // SQLite's UNIQUE still allows several rows whose rideId is null.
    rideId = pRideId;
  }

  /**
   * @return status
   */
  @Getter
  @Nullable
  public String getStatus() {
    return status;
  }

  /**
   * @param pStatus status
   */
  @Setter
  public void setStatus(@Nullable final String pStatus) {
    status = pStatus;
  }

  /**
   * @return first name
   */
  @Getter
  @Nullable
  public String getDriverFirstName() {
    return driverFirstName;
  }

  /**
   * @param pFirstName first name
   */
  @Setter
  public void setDriverFirstName(@Nullable final String pFirstName) {
    driverFirstName = pFirstName;
  }

  /**
   * @return last name
   */
  @Getter
  @Nullable
  public String getDriverLastName() {
    return driverLastName;
  }

  /**
   * @param pLastName last name
   */
  @Setter
  public void setDriverLastName(@Nullable final String pLastName) {
    driverLastName = pLastName;
  }

  /**
   * @return phone number
   */
  @Getter
  @Nullable
  public String getDriverPhoneNumber() {
    // The field is driverPhoneNumber but its JSON key is phoneNumber, and its @Column gives no
    // name, so the column name follows Orma's default rather than that key.
    return driverPhoneNumber;
  }

  /**
   * @param pPhoneNumber phone number
   */
  @Setter
  public void setDriverPhoneNumber(@Nullable final String pPhoneNumber) {
    driverPhoneNumber = pPhoneNumber;
  }

  /**
   * @return longitude
   */
  @Getter
  @Nullable
  public Double getLongitude() {
    // Longitude and latitude are boxed Doubles, so a missing position stays null instead of
    // becoming 0.0; callers must check for null before unboxing.
    return longitude;
  }

  /**
   * @param pLongitude longitude
   */
  @Setter
  public void setLongitude(@Nullable final Double pLongitude) {
    longitude = pLongitude;
  }

  /**
   * @return latitude
   */
  @Getter
  @Nullable
  public Double getLatitude() {
    return latitude;
  }

  /**
   * @param pLatitude latitude
   */
  @Setter
  public void setLatitude(@Nullable final Double pLatitude) {
    latitude = pLatitude;
  }

  /**
   * @return car make
   */
  @Getter
  @Nullable
  public String getCarMake() {
    return carMake;
  }

  /**
   * @param pCarMake car make
   */
  @Setter
  public void setCarMake(@Nullable final String pCarMake) {
    carMake = pCarMake;
  }

  /**
   * @return plate number
   */
  @Getter
  @Nullable
  public String getCarPlateNumber() {
    return carPlateNumber;
  }

  /**
   * @param pPlateNumber plate number
   */
  @Setter
  public void setCarPlateNumber(@Nullable final String pPlateNumber) {
    // Like every setter here it only assigns the field; no database write happens in this method.
    carPlateNumber = pPlateNumber;
  }
}
