/*
 * Fetches a check-in or check-out record for a rental and a given car. fetchRemote asks
 * createCheckCall for the Retrofit call, runs it through the inherited executeCall, maps the
 * remote model to the app's Check and passes that to prepareCheck. Only a holder named "Rent" with
 * an "in" or "out" type is served; any other combination throws UnsupportedOperationException
 * before a request is made.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.CheckMapperKt;
import com.pelriria.android.core.data.api.repository.AbsCheckRepository;
import com.pelriria.android.core.data.model.Check;
import com.pelriria.android.core.data.model.ModelHolder;

import retrofit2.Call;

public final class CheckRepository extends AbsCheckRepository {
    private final String car;

    public CheckRepository(@NonNull final Context      context,
                           @NonNull final Check        check,
                                     final String      car) {
        // Takes the holder and type from an existing Check; a null for either is rejected here by
        // ObjectUtils.requireNonNull before the superclass is built.
        this(context, ObjectUtils.requireNonNull(check.getModelHolder()), ObjectUtils.requireNonNull(check.getType()), car);
    }

    public CheckRepository(@NonNull final Context      context,
                           final ModelHolder           modelHolder,
                           final String                checkType,
                           final String                car) {
        super(context, modelHolder, checkType);
        this.car = car;
    }

    @NonNull
    @Override
    protected Check fetchRemote() throws RemoteError, UnsupportedOperationException {
        return prepareCheck(CheckMapperKt.toDataModel(executeCall(createCheckCall())));
    }

    @NonNull
    protected Call<com.pelriria.android.core.data.api.remote.model.Check> createCheckCall()
            throws UnsupportedOperationException {
        final Call<com.pelriria.android.core.data.api.remote.model.Check> call;

        // Both the holder name and the inherited type must match exactly, including case. The
        // reservation id and the car then pick which check the server returns.
        if ("Rent".equals(modelHolder.getName())) {
            if ("in".equals(type)) {
                call = Remote.rentApi().getCheckIn(modelHolder.getReservationId(), car);
            } else if ("out".equals(type)) {
                call = Remote.rentApi().getCheckOut(modelHolder.getReservationId(), car);
            } else {
                throw new UnsupportedOperationException();
            }
        } else {
            throw new UnsupportedOperationException();
        }

        return call;
    }
}
