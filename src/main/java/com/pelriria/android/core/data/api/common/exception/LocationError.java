/*
 * DataError that carries a Google Play services ConnectionResult, given at construction and read
 * back through getConnectionResult; its message is left null.
 */
package com.pelriria.android.core.data.api.common.exception;

import com.google.android.gms.common.ConnectionResult;

public final class LocationError extends DataError {
  private ConnectionResult connectionResult;

  public LocationError(final ConnectionResult pResult) {
    connectionResult = pResult;
  }

  public ConnectionResult getConnectionResult() {
    return connectionResult;
  }
}
