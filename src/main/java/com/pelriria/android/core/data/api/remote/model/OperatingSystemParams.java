/*
 * Holds the optional fleet id and vehicle description id that go with an OperatingSystem, both as
 * strings, and is Serializable so it can travel inside one.
 */
package com.pelriria.android.core.data.api.remote.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class OperatingSystemParams implements Serializable {
  static protected final String MEMBER_FLEET_ID = "fleetId";
  static protected final String MEMBER_VEHICLE_DESCRIPTION_ID = "vehicleDescriptionId";

  @SerializedName(MEMBER_FLEET_ID)
  @Expose
  @Nullable
  protected String mFleetId;

  /**
   * Read and written under the JSON key "vehicleDescriptionId", though its accessors drop the
   * vehicle prefix.
   */
  @SerializedName(MEMBER_VEHICLE_DESCRIPTION_ID)
  @Expose
  @Nullable
  protected String mDescriptionId;

  @Nullable
  public String getDescriptionId() {
    return mDescriptionId;
  }

  @Nullable
  public String getFleetId() {
    return mFleetId;
  }

  public void setDescriptionId(@Nullable String descriptionId) {
    mDescriptionId = descriptionId;
  }

  public void setFleetId(@Nullable String fleetId) {
    mFleetId = fleetId;
  }
}
