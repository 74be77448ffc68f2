/*
 * Loads one parking by id from the parking API. fetchRemote builds the call from the inherited
 * remoteId and token, runs it with executeCall and maps the response to the app's Parking model.
 * The load and update hooks only delegate to the superclass, and the cache lifetime is one hour.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.api.repository.AbsParkingRepository;
import com.pelriria.android.core.data.model.Parking;

import retrofit2.Call;

public class ParkingRepository extends AbsParkingRepository {
    final private Context mContext;

    public ParkingRepository(@NonNull final Context context,
                                 final String   parkingId,
                                 final String   token) {
        // The third superclass argument is always null in this class.
        super(context, parkingId, null, token);
        mContext = context;
    }

    @Override
    protected void onParkingLoaded(@NonNull final Parking parking) {
        super.onParkingLoaded(parking);
    }

    @NonNull
    @Override
    protected Parking fetchRemote() throws RemoteError, UnsupportedOperationException {
        return ParkMapperKt.toDataModel(executeCall(createParkingCall()));
    }

    @NonNull
    protected Call<com.pelriria.android.core.data.api.remote.model.Parking> createParkingCall() {
        // The token is passed as given, possibly null, unlike RentRepository, which replaces a
        // null token with an empty string.
        return Remote.parkingApi().getParking(remoteId, token);
    }

    @Override
    protected void onParkingUpdated(@NonNull final Parking parking) {
        super.onParkingUpdated(parking);
    }

    @Override
    protected long getCacheDuration() {
        return 3_600_000L; // 1h
    }
}
