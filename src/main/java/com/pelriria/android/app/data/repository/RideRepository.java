/*
 * Loads one ride by id from the ride API. fetchRemote builds the call from the inherited remoteId
 * and token, runs it through executeCall and maps the response to the app's Ride. The load and
 * update hooks only call their superclass versions, and results are cached for an hour.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.RideMapperKt;
import com.pelriria.android.core.data.api.repository.AbsRideRepository;
import com.pelriria.android.core.data.model.Ride;

import retrofit2.Call;

public class RideRepository extends AbsRideRepository {
    public RideRepository(@NonNull final Context context,
                          final String rideId,
                          final String token) {
        super(context, rideId, null, token);
    }

    @Override
    protected void onRideLoaded(@NonNull final Ride ride) {
        super.onRideLoaded(ride);
    }

    @NonNull
    @Override
    protected Ride fetchRemote() throws RemoteError, UnsupportedOperationException {
        return RideMapperKt.toDataModel(executeCall(createRideCall()));
    }

    @NonNull
    protected Call<com.pelriria.android.core.data.api.remote.model.Ride> createRideCall() {
        // The token goes through unchanged, so a null token reaches the API call as null.
        return Remote.rideApi().getRide(remoteId, token);
    }

    @Override
    protected void onRideUpdated(@NonNull final Ride ride) {
        super.onRideUpdated(ride);
    }

    @Override
    protected long getCacheDuration() {
        return 3_600_000L; // 1h
    }
}
