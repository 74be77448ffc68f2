/*
 * Ten status constants with no fields or methods; OK has ordinal zero and UNKNOWN_ERROR has
 * ordinal nine.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model;

public enum RStatusCode {
  OK,
  NOT_FOUND,
  ZERO_RESULTS,
  MAX_WAYPOINTS_EXCEEDED,
  MAX_ROUTE_LENGTH_EXCEEDED,
  INVALID_REQUEST,
  OVER_DAILY_LIMIT,
  OVER_QUERY_LIMIT,
  REQUEST_DENIED,
  UNKNOWN_ERROR

}
