/*
 * Repository of parking reservations for a trip between two spots and times. The remote path
 * builds a condition string from the spots and times and sends it with the parking type and device
 * language. It then maps the returned parkings to reservations. The local path reads parking rows
 * in status "init" from the Orma database. Saving replaces the previously loaded parkings with the
 * given ones.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.pelriria.android.app.data.repository.utils.ConditionsUtils;
import com.pelriria.android.core.data.model.Reservation;
import com.pelriria.android.core.data.model.Spot;
import com.pelriria.android.core.data.source.local.Orm;
import com.pelriria.android.core.data.source.local.model.Model;
import com.pelriria.android.core.data.source.local.model.OrmaDatabase;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.model.Parking;
import com.pelriria.android.core.data.source.remote.model.mapper.ParkMapperKt;
import com.pelriria.android.core.data.source.repository.AuthenticatedRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class TravelAndParkingCartsRepository extends AuthenticatedRepository<ArrayList<Reservation>> {

    protected final Spot startSpot;
    protected final Spot endSpot;
    protected final long startTime;
    protected final long endTime;
    /**
     * Nullable, and passed unchanged to the remote search.
     */
    protected final String parkingType;

    public TravelAndParkingCartsRepository(
            @NonNull final Context context,
            @Nullable final String authToken,
            @Nullable final String parkingType,
            @NonNull final Spot startSpot,
            long startTime,
            @NonNull final Spot endSpot,
            long endTime
    ) {
        super(context, authToken);
        this.parkingType = parkingType;
        this.startSpot = startSpot;
        this.startTime = startTime;
        this.endSpot = endSpot;
        this.endTime = endTime;
    }

    /**
     * Builds the call without executing it, so each executeCall gets a fresh one.
     */
    private Call<List<Parking>> createSearchCall() {
        String conditions = ConditionsUtils.INSTANCE.buildConditionsWithDates(startSpot, startTime, endSpot, endTime);
        // Locale.getDefault().getLanguage() sends only the language code, such as "fr" on a French
        // device.
        return Remote.parking().searchParkings(Remote.INSTANCE.auth(getMAuthToken()), conditions, parkingType, Locale.getDefault().getLanguage());
    }

    @NonNull
    @Override
    protected ArrayList<Reservation> executeCall() throws RemoteError, UnsupportedOperationException {
        // execute may throw RemoteError, which propagates from here unchanged.
        final List<Parking> parkingModels = execute(createSearchCall());
        return new ArrayList<>(ParkMapperKt.toDataModel(parkingModels));
    }

    @WorkerThread
    @Override
    protected ArrayList<Reservation> loadInternal() {
        final OrmaDatabase orma = Orm.get();
        List<Reservation> reservations = new ArrayList<>();
        // Only parkings still in status "init" are loaded. Rows in other statuses stay in the
        // database but are not returned.
        reservations.addAll(com.pelriria.android.core.data.source.local.model.mapper.ParkMapperKt.toDataModel(orma.selectFromParking().mStatusEq("init").toList()));
        return new ArrayList<>(reservations);
    }

    @WorkerThread
    @Override
    protected void saveInternal(@NonNull ArrayList<Reservation> local) {

        // Deleting the parkings from getLoadedInternal before saving the new ones makes the save a
        // replacement, so parkings dropped from the new list do not linger. Non-parking
        // reservations in either list are ignored.
        ArrayList<Reservation> loaded = getLoadedInternal();
        for (Reservation reservation : loaded) {
            if (reservation instanceof com.pelriria.android.core.data.model.Parking) {
                Model.delete(com.pelriria.android.core.data.source.local.model.mapper.ParkMapperKt.toLocalModel((com.pelriria.android.core.data.model.Parking) reservation));
            }
        }

        for (Reservation reservation : local) {
            if (reservation instanceof com.pelriria.android.core.data.model.Parking) {
                Model.save(com.pelriria.android.core.data.source.local.model.mapper.ParkMapperKt.toLocalModel((com.pelriria.android.core.data.model.Parking) reservation));
            }
        }
    }

    @Override
    protected long getFetchFrequency() {
        // 3600 seconds times 1000 gives 3,600,000 milliseconds between fetches.
        return 3600 * 1000L; // 1 heure
    }
}
