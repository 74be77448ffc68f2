/*
 * Declares the Retrofit endpoints for ride operations: reading, updating, cancelling, submitting,
 * paying, rating and completing a ride, plus invoices, ratings, tracking, flights, airlines and
 * cancellation refunds. Retrofit builds an implementation whose methods return Call objects, which
 * the caller must execute or enqueue. Single-ride endpoints name the ride in the id path segment,
 * and several of them authenticate with a key query parameter. The list, search and count
 * endpoints send an Authorization header instead. Write endpoints send the Ride as the request
 * body and parse the reply as a Ride.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Airline
import com.pelriria.android.core.data.api.remote.model.CancellationPolicyRefund
import com.pelriria.android.core.data.api.remote.model.CountResponse
import com.pelriria.android.core.data.api.remote.model.Flight
import com.pelriria.android.core.data.api.remote.model.Invoice
import com.pelriria.android.core.data.api.remote.model.RatingComment
import com.pelriria.android.core.data.api.remote.model.Ride
import com.pelriria.android.core.data.api.remote.model.RideTracking

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface RideAPI {
    @POST("api/rides/{id}/resend-phone-number-verification-code")
    fun resendPhoneNumberVerification(
            @Path("id") pRideId: String,
            @Query("key") pKey: String,
            @Body pRide: Ride
    ): Call<Ride>

    @PUT("api/rides/{id}")
    fun putRide(@Path("id") id: String, @Body ride: Ride): Call<Ride>

    @PUT("api/rides/{id}/cancel")
    fun cancelRide(
            @Path("id") pId: String,
            @Query("key") pKey: String,
            @Body pRide: Ride
    ): Call<Ride>

    @GET("api/rides/{id}")
    fun getRide(@Path("id") id: String, @Query("key") token: String): Call<Ride>

    /**
     * pageIndex is sent unchanged as the skip parameter, and sort and conditions are passed as
     * strings the caller must build.
     */
    @GET("api/rides")
    fun getRides(
            @Header("Authorization") token: String,
            @Query("skip") pageIndex: String,
            @Query("sort") sort: String,
            @Query("conditions") conditions: String
    ): Call<List<Ride>>

    @GET("api/rides/search")
    @Headers("CUSTOM_TIMEOUT:45000")
    fun searchRides(
            @Header("Authorization") token: String,
            @Query("conditions") conditions: String
    ): Call<List<Ride>>

    @GET("api/rides/search")
    @Headers("CUSTOM_TIMEOUT:45000")
    @Streaming
    fun streamRides(
            @Header("Authorization") token: String,
            @Query("conditions") conditions: String,
            @Query("language") language: String
    ): Call<ResponseBody>

    /**
     * The count=true query is fixed in the path, so this is the rides listing asked for a count,
     * parsed as CountResponse.
     */
    @GET("api/rides?count=true")
    fun countRides(
            @Header("Authorization") token: String
    ): Call<CountResponse>

    @PUT("api/rides/{id}/submit")
    fun submitRide(@Path("id") id: String, @Body ride: Ride): Call<Ride>

    /**
     * The callback query and an Accept header allowing any type go with the Ride body, and the
     * reply is still parsed as a Ride.
     */
    @PUT("api/rides/{id}/pay")
    @Headers("Accept:*/*")
    fun pay(@Path("id") id: String, @Query("callback") callback: String, @Body ride: Ride): Call<Ride>

    @PUT("api/rides/{id}/rate")
    fun rateRide(@Path("id") id: String, @Body pCart: Ride): Call<Ride>

    /**
     * Retrofit omits a query parameter whose argument is null, so a null key or sort simply leaves
     * it out of the URL.
     */
    @GET("api/rides/{id}/invoices")
    fun getInvoices(
        @Path("id") id: String, @Query("key") token: String?,
        @Query("sort") sort: String?
    ): Call<List<Invoice>>

    @GET("api/rides/{id}/ratings")
    fun getComments(
        @Path("id") id: String, @Query("key") token: String?,
        @Query("limit") limit: Int
    ): Call<List<RatingComment>>

    @PUT("api/rides/{id}/complete")
    fun completeRide(@Path("id") id: String, @Body ride: Ride): Call<Ride>

    @GET("api/rides/{id}/track")
    fun trackRide(@Path("id") id: String, @Query("key") token: String): Call<RideTracking>

    @GET("api/rides/{id}/airlines/{airline}/flights/to")
    fun getFlightsTo(
        @Path("id") id: String,
        @Path("airline") airline: String,
        @Query("key") token: String
    ): Call<List<Flight>>

    @GET("api/rides/{id}/airlines/{airline}/flights/from")
    fun getFlightsFrom(
        @Path("id") id: String,
        @Path("airline") airline: String,
        @Query("key") token: String
    ): Call<List<Flight>>

    @GET("api/rides/{id}/airlines")
    fun getAirlines(
            @Path("id") id: String,
            @Query("query") query: String,
            @Query("limit") limit: String,
            @Query("key") token: String
    ): Call<List<Airline>>

    @GET("api/rides/{id}/cancellation-policy")
    fun getCancellationPolicyRefund(
            @Path("id") pId: String,
            @Query("key") pKey: String
    ): Call<CancellationPolicyRefund>
}
