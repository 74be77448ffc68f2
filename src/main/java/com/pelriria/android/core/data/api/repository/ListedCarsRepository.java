/*
 * Keeps the list of listed cars. It reads and writes the local ListedCar table through the
 * inherited SimpleModelsRepository store, fetches the list remotely through executeCall, and maps
 * between the local, remote and data model types. An empty list counts as invalid, and the cache
 * lasts one day.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.Relation;
import com.pelriria.android.core.data.api.local.model.OrmaDatabase;
import com.pelriria.android.core.data.api.local.model.mapper.ListedCarMapperKt;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.model.ListedCar;

import java.util.ArrayList;
import java.util.List;

public final class ListedCarsRepository extends SimpleModelsRepository<
        ListedCar,
        com.pelriria.android.core.data.api.local.model.ListedCar
        > {
    /**
     * Create a new repository.
     * @param pContext the app context
     */
    public ListedCarsRepository(final Context pContext) {
        // Passes a null auth token to SimpleModelsRepository.
        super(pContext, null);
    }

    @Override
    protected Relation<
            com.pelriria.android.core.data.api.local.model.ListedCar,
            ?
            > createRelation(final OrmaDatabase pDatabase) {
        // Supplies the table that SimpleModelsRepository.loadLocal selects every row from.
        return pDatabase.relationOfListedCar();
    }

    @Override
    protected ArrayList<ListedCar> toModels(
            List<com.pelriria.android.core.data.api.local.model.ListedCar> pList
    ) {
        return new ArrayList<>(ListedCarMapperKt.toDataModel(pList));
    }

    @Override
    protected ArrayList<com.pelriria.android.core.data.api.local.model.ListedCar> toLocalModels(
            ArrayList<ListedCar> pList
    ) {
        return new ArrayList<>(ListedCarMapperKt.toLocalModel(pList));
    }

    @Override
    @NonNull
    protected ArrayList<ListedCar> fetchRemote(
    ) throws RemoteError, UnsupportedOperationException {
        // The raw List from the call goes through the remote-model mapper. It is then copied into
        // an ArrayList to match the repository's data type.
        final List list = executeCall(Remote.getApi().getListedCars("make+model"));
        return new ArrayList<>(
                com.pelriria.android.core.data.api.remote.model.mapper.ListedCarMapperKt.toDataModel(list)
        );
    }

    @Override
    protected boolean isValid(@NonNull final ArrayList<ListedCar> pData) {
        // An empty list is rejected. DataRepository.resolveResponse then falls back to
        // loadLocalForPolicy, so ALLOW fetches remotely and DISALLOW throws NoLocalDataError.
        return !pData.isEmpty();
    }

    @Override
    protected long getCacheDuration() {
        // dayTtl is 86,400,000 ms, so isExpired turns true once more than 24 hours pass after the
        // last fetch.
        return dayTtl;
    }
}
