/*
 * Loads one rent by id from the rent API. fetchRemote builds the call, runs it through the
 * inherited executeCall and maps the remote model to the app's Rent, while isValid lets the
 * superclass test a loaded rent with the model's own rule. The load and update hooks only
 * delegate, and the cache lifetime is one hour.
 */
package com.pelriria.android.app.data.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.api.repository.AbsRentRepository;
import com.pelriria.android.core.data.model.Rent;

import retrofit2.Call;

public final class RentRepository extends AbsRentRepository {

    public RentRepository(@NonNull final Context context,
                          @NonNull final String  remoteId,
                          @Nullable final String  token) {
        // The token may be null here, and the third superclass argument is always null.
        super(context, remoteId, null, token);
    }

    @Override
    protected boolean isValid(@NonNull final Rent rent) {
        return Rent.Companion.isValid(rent);
    }

    @Override
    protected void onRentLoaded(@NonNull final Rent rent) {
        super.onRentLoaded(rent);
    }

    @NonNull
    @Override
    protected Rent fetchRemote() throws RemoteError, UnsupportedOperationException {
        return RentMapperKt.toDataModel(executeCall(createRentCall()));
    }

    @NonNull
    protected Call<com.pelriria.android.core.data.api.remote.model.Rent> createRentCall() {
        // A null token is sent as an empty string, so this request never carries a null token
        // argument.
        return Remote.rentApi().getRent(remoteId, Texts.nullToEmptyString(token));
    }

    @Override
    protected void onRentUpdated(@NonNull final Rent rent) {
        super.onRentUpdated(rent);
    }

    @Override
    protected long getCacheDuration() {
        return 3_600_000L; // 1h
    }

}
