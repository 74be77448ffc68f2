/*
 * Two status constants, OK then ZERO_RESULTS, with no fields or methods.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model;

public enum RGeocodedWaypointStatus {
  OK,
  ZERO_RESULTS
}
