/*
 * Gson model holding a distance in meters; the JSON field "value" maps to inMeters, which stays 0
 * when the field is absent.
 */
package com.pelriria.android.map.geocode.data.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class Distance {
  public static final int $stable = 8;

  @SerializedName("value")
  private long inMeters;

  public final long getInMeters() {
    return this.inMeters;
  }

  public final void setInMeters(long inMeters) {
    this.inMeters = inMeters;
  }
}
