/*
 * Declares Retrofit reads for reference data with no Authorization header: car models in the order
 * given by sort, and countries filtered by conditions.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.source.remote.model.Country;
import com.pelriria.android.core.data.source.remote.model.ListedCar;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RefAPI {

    /* Ref */

    @GET("api/car-models")
    @NotNull Call<List<ListedCar>> getListedCars(
            final @NotNull @Query("sort") String sort
    );

    /**
     * A null conditions is dropped from the URL, so the request becomes a plain GET api/countries.
     */
    @GET("api/countries")
    @NotNull Call<List<Country>> getCountries(
            final @Nullable @Query("conditions") String conditions
    );

}
