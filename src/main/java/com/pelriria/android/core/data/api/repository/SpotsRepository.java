/*
 * Fetches a list of spots from the remote API, either around a fixed coordinate or by a text
 * query, with optional type, source and language filters and an optional user position. The query
 * constructor leaves the coordinates null and takes the language from the device locale. The
 * coordinate constructor takes an explicit language and no query. fetchRemote chooses the API call
 * by whether both coordinates are set, maps the response to Spot models and copies them into an
 * ArrayList. Nothing is loaded from or stored to local storage.
 */
package com.pelriria.android.core.data.api.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.model.mapper.SpotMapperKt;
import com.pelriria.android.core.data.model.Spot;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SpotsRepository extends RestDataRepository<ArrayList<Spot>> {


    /**
     * The result limit is sent only when a user position is known; otherwise the limit is null.
     */
    private static final int pageLimit = 50_000;

    private final Double latitude;
    private final Double longitude;
    private final String query;
    private final String types;
    private final List<String> sources;
    private final String language;
    /**
     * The user position is joined as "lat,lng" by string concatenation of the two Doubles. For
     * example, 48.85 and 2.35 give "48.85,2.35".
     */
    private final String location;

    public SpotsRepository(
            @NonNull final Context pContext,
            @Nullable final String pQuery,
            @Nullable final String pTypes,
            @Nullable final List<String> pSources,
    @Nullable final Double pUserLatitude,
    @Nullable final Double pUserLongitude) {
        super(pContext);
        this.latitude = null;
        this.longitude = null;
        this.query = pQuery;
        this.types = pTypes;
        this.sources = pSources;
        // Language code of the default locale at construction time, for example "fr" for a French
        // locale; later locale changes are not picked up.
        this.language = Locale.getDefault().getLanguage();
        // Both user coordinates are needed; if only one is given, location stays null.
        if(pUserLatitude != null && pUserLongitude != null){
            this.location = pUserLatitude+","+pUserLongitude;
        }else{
            this.location = null;
        }
    }


    public SpotsRepository(
            @NonNull final Context pContext,
            @Nullable final Double pLatitude,
            @Nullable final Double pLongitude,
            @Nullable final String pTypes,
            @Nullable final List<String> pSources,
            @Nullable final String pLanguage,
            @Nullable final Double pUserLatitude,
            @Nullable final Double pUserLongitude) {
        super(pContext);
        this.latitude = pLatitude;
        this.longitude = pLongitude;
        this.query = null;
        this.types = pTypes;
        this.sources = pSources;
        this.language = pLanguage;
        if(pUserLatitude != null && pUserLongitude != null){
            this.location = pUserLatitude+","+pUserLongitude;
        }else{
            this.location = null;
        }
    }

    @Override
    protected boolean isValid(@NonNull ArrayList<Spot> pData) {
        return pData != null;
    }

    @Nullable
    @Override
    protected ArrayList<Spot> loadLocal() throws UnsupportedOperationException {
        return null;
    }

    @Override
    protected void storeResult(@NonNull ArrayList<Spot> pResponse) {
        /* nothing */
    }

    @NonNull
    @Override
    protected ArrayList<Spot> fetchRemote() throws RemoteError, UnsupportedOperationException {
        List<com.pelriria.android.core.data.model.Spot> response;
        // With location "48.85,2.35" the limit is 50000; with a null location the limit passed is
        // null.
        Integer limit = location == null ? null : pageLimit;
        // Both coordinates are non-null only through the second constructor, so instances built
        // with a query always take the else branch.
        if (latitude != null && longitude != null) {
            response = SpotMapperKt.toDataModel(executeCall(Remote.getApi().getSpots(latitude, longitude, types, sources, language, location, limit)));
        } else {
            response = SpotMapperKt.toDataModel(executeCall(Remote.getApi().getSpots(query, types, sources, language, location, limit)));
        }
        // The mapped list is copied into an ArrayList to match the repository's declared result
        // type.
        return new ArrayList<>(response);
    }

    @Override
    protected long getCacheDuration() {
        return 0;
    }
}
