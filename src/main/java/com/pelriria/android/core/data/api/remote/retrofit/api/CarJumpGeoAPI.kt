/*
 * Declares one Retrofit call that fetches driving directions between an origin and a destination.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.model.carjump.Directions
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

interface CarJumpGeoAPI {
    /**
     * Retrofit appends origin and destination to the fixed mode=driving query, and the API id and
     * token are supplied as headers on each call.
     */
    @Headers("Accept:application/json")
    @GET("v1/directions?mode=driving")
    fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Header("X-Cj-Api-Id") id: String,
        @Header("X-Cj-Api-Token") token: String,
    ): Call<Directions>
}
