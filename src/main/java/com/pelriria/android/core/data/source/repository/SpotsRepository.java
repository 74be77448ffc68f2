/*
 * Fetches spots from the remote API, either by text query or around a coordinate pair, and maps
 * the remote models into data-layer Spot objects. Each constructor fixes every request parameter
 * in final fields, and executeCall reads them to choose one of two Remote.root().getSpots
 * overloads. Nothing is read from or written to local storage, because loadInternal returns null
 * and saveInternal does nothing.
 */
package com.pelriria.android.core.data.source.repository;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.Spot;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.model.mapper.SpotMapperKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class SpotsRepository extends RestDataRepository<ArrayList<Spot>> {
    /**
     * Search radius that is sent only when a user location string exists; without one, the radius
     * argument is null.
     */
    private static final int SPOT_PICKER_RADIUS_IN_METERS = 50000;

    @Nullable
    private final String mQuery;
    @Nullable
    private final Double mLatitude;
    @Nullable
    private final Double mLongitude;
    @Nullable
    private final String mTypes;
    @Nullable
    private final List<String> mSources;
    @Nullable
    private final String mLanguage;
    /**
     * User position as "lat,lng", or null if either user coordinate is null; it also decides
     * whether a radius is sent.
     */
    @Nullable
    private final String mUserLocation;

    /**
     * Query-based search: the coordinates stay null, so executeCall always takes the query
     * overload, and the language comes from the default locale, for example "fr" on a French
     * locale.
     */
    public SpotsRepository(
            @NonNull final Context context,
            @Nullable final String query,
            @Nullable final String types,
            @Nullable final List<String> sources,
            @Nullable final Double userLatitude,
            @Nullable final Double userLongitude
            ) {
        super(context);
        // Doubles are concatenated in their Double string form, so 48.85 and 2.35 give
        // "48.85,2.35", and 48 gives "48.0".
        mUserLocation = userLatitude == null || userLongitude == null
                ? null
                : userLatitude + "," + userLongitude;
        mQuery = query;
        mTypes = types;
        mLatitude = null;
        mLongitude = null;
        mSources = sources;
        mLanguage = Locale.getDefault().getLanguage();
    }

    public SpotsRepository(
            @NonNull final Context context,
            @Nullable final Double latitude,
            @Nullable final Double longitude,
            @Nullable final String types,
            @Nullable final List<String> sources,
            @Nullable final String language,
            @Nullable final Double userLatitude,
            @Nullable final Double userLongitude
            ) {
        super(context);
        mUserLocation = userLatitude == null || userLongitude == null
                ? null
                : userLatitude + "," + userLongitude;
        mQuery = null;
        mTypes = types;
        mLatitude = latitude;
        mLongitude = longitude;
        mSources = sources;
        mLanguage = language;
    }

    @Override
    @NonNull
    protected ArrayList<Spot> executeCall() throws RemoteError, UnsupportedOperationException {
        final Integer radius = mUserLocation == null ? null : SPOT_PICKER_RADIUS_IN_METERS;
        final List<com.pelriria.android.core.data.source.remote.model.Spot> resultModel;
        // If either coordinate is null, the query overload runs even when mQuery is null, as can
        // happen with the coordinate constructor.
        if (mLatitude != null && mLongitude != null) {
            resultModel = execute(Remote.root().getSpots(mLatitude, mLongitude, mTypes, mSources, mLanguage, mUserLocation, radius));
        } else {
            resultModel = execute(Remote.root().getSpots(mQuery, mTypes, mSources, mLanguage, mUserLocation, radius));
        }
        // The mapped list is copied into a new ArrayList to match the repository's ArrayList type
        // parameter.
        return new ArrayList<>(SpotMapperKt.toDataModel(resultModel));
    }

    @Nullable
    @Override
    protected ArrayList<Spot> loadInternal() throws UnsupportedOperationException {
        // Spots are not cached locally
        return null;
    }

    @Override
    protected void saveInternal(@NonNull ArrayList<Spot> data) {/* Empty */}

    @Override
    protected boolean isValid(@NonNull ArrayList<Spot> data) {
        return data != null;
    }

    @Override
    protected long getFetchFrequency() {
        return 0;
    }
}
