/*
 * DataError carrying a Google Play services ConnectionResult, which is stored as given and
 * returned unchanged by getResult.
 */
package com.pelriria.android.core.data.source.common.exception;

import com.google.android.gms.common.ConnectionResult;

public final class LocationError extends DataError {

    private ConnectionResult mResult;

    public LocationError(ConnectionResult result) {
        mResult = result;
    }

    /**
     * @return The connection result.
     */
    public ConnectionResult getResult() {
        return mResult;
    }
}
