/*
 * Declares one Retrofit GET for driving directions: origin and destination go out as query
 * parameters after the fixed mode=driving, the API id and token as two request headers, and the
 * body is read into Directions.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api;

import com.pelriria.android.core.data.model.carjump.Directions;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface CarJumpGeoAPI {

    @Headers("Accept:application/json")
    @GET("v1/directions?mode=driving")
    @NotNull
    Call<Directions> getDirections(@Query("origin") @NotNull String origin,
                                   @Query("destination") @NotNull String destination,
                                   @Header("X-Cj-Api-Id") @NotNull String apiId,
                                   @Header("X-Cj-Api-Token") @NotNull String apiToken);

}
