/*
 * Carries a reference to another record for the remote API, pairing a kind name with an id and an
 * optional key. NAME_* constants list kind names, and INTERNAL_CAR adds one more.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class {@code ModelHolder} defines a holder of model.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class ModelHolder {

  static protected final String MEMBER_NAME = "name";
  // MEMBER_ID is not used by mReservationId below, which reads and writes the JSON key "id".
  static protected final String MEMBER_ID = "reservationId";
  static protected final String MEMBER_KEY = "key";
  static public final String NAME_CMC_CHARGE = "Smart-charge";
  static public final String NAME_CMC_CONTRACT = "Smart-contract";
  static public final String NAME_CS = "Carsharing";
  static public final String NAME_PARKING = "Parking";
  static public final String NAME_PLACE = "Place";
  static public final String NAME_RENT = "Rent";
  static public final String NAME_RIDE = "Ride";
  static public final String NAME_SUBSCRIPTION = "Subscription";
  static public final String NAME_TRAVEL = "Travel";

  static public final String INTERNAL_CAR = "Car";

  @SerializedName(MEMBER_NAME)
  @Expose
  @NonNull
  protected String mName;

  @SerializedName("id")
  @Expose
  @NonNull
  protected String mReservationId;

  @SerializedName(MEMBER_KEY)
  @Expose
  @Nullable
  protected String mKey;

  // Sets name and id to empty strings, so the @NonNull getters return "" rather than null on a new
  // holder; the key stays null.
  public ModelHolder() {
    mName = "";
    mReservationId = "";
  }

  // The key is marked @NonNull here, though the field and setKey accept null.
  public ModelHolder(@NonNull String pName, @NonNull String pId, @NonNull String pKey) {
    mName = pName;
    mReservationId = pId;
    mKey = pKey;
  }

  @Nullable
  public String getKey() {
    return mKey;
  }

  @NonNull
  public String getName() {
    return mName;
  }

  @NonNull
  public String getReservationId() {
    return mReservationId;
  }

  public void setKey(@Nullable String pKey) {
    mKey = pKey;
  }

  public void setName(@NonNull String pName) {
    mName = pName;
  }

  public void setReservationId(@NonNull String pId) {
    mReservationId = pId;
  }
}
