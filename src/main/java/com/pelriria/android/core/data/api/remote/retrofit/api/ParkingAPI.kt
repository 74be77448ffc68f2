/*
 * Declares the Retrofit endpoints for parking: counting, listing and searching parks, reading
 * taxes, options and ratings, and moving a park through complete, submit, rate and pay. Only
 * countParkings, getParkings and searchParkings send an Authorization header. The other methods go
 * out with just path, query and body values. Each state change PUTs the whole Parking to an action
 * route under api/parks/{id} and parses a Parking from the reply.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.CountResponse
import com.pelriria.android.core.data.api.remote.model.Parking
import com.pelriria.android.core.data.api.remote.model.ParkingOption
import com.pelriria.android.core.data.api.remote.model.Rating
import com.pelriria.android.core.data.api.remote.model.RatingComment

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParkingAPI {

    /**
     * The fixed count=true returns a CountResponse and sends no conditions.
     */
    @GET("api/parks?count=true")
    fun countParkings(@Header("Authorization") pAuthorization: String): Call<CountResponse>


    @GET("api/parks")
    fun getParkings(
            @Header("Authorization") pAuthorization: String,
            @Query("skip") pSkip: String,
            @Query("sort") pSort: String,
            @Query("conditions") pConditions: String
    ): Call<List<Parking>>


    /**
     * Reads one park by id and key without an Authorization header.
     */
    @GET("api/parks/{id}")
    fun getParking(
            @Path("id") pId: String,
            @Query("key") pKey: String
    ): Call<Parking>


    /**
     * Taxes and available options share the id-plus-key pattern, and both are parsed as
     * ParkingOption lists.
     */
    @GET("api/parks/{id}/park-taxes")
    fun getTaxes(
            @Path("id") pId: String,
            @Query("key") pKey: String
    ): Call<List<ParkingOption>>


    @GET("api/parks/{id}/available-park-options")
    fun getOptions(
            @Path("id") pId: String,
            @Query("key") pKey: String
    ): Call<List<ParkingOption>>


    /**
     * putParking, completeParking, submitParking and rateParking differ only in the route suffix.
     * Each one sends the full Parking as the body.
     */
    @PUT("api/parks/{id}")
    fun putParking(
            @Path("id") pId: String,
            @Body pParking: Parking
    ): Call<Parking>


    @PUT("api/parks/{id}/complete")
    fun completeParking(
            @Path("id") pId: String,
            @Body pCart: Parking
    ): Call<Parking>


    @PUT("api/parks/{id}/submit")
    fun submitParking(
            @Path("id") pId: String,
            @Body pCart: Parking
    ): Call<Parking>


    @PUT("api/parks/{id}/rate")
    fun rateParking(
            @Path("id") pId: String,
            @Body pCart: Parking
    ): Call<Parking>


    @Headers("Accept:*/*")
    @PUT("api/parks/{id}/pay")
    fun pay(
            @Path("id") pId: String,
            @Query("callback") pCallback: String,
            @Body pCart: Parking
    ): Call<Parking>


    /**
     * A null key is omitted from the URL, and limit is sent as the text of the Int, so
     * getComments("7", null, 5) requests api/parks/7/ratings?limit=5.
     */
    @GET("api/parks/{id}/ratings")
    fun getComments(
            @Path("id") pId: String,
            @Query("key") pKey: String?,
            @Query("limit") pLimit: Int
    ): Call<List<RatingComment>>


    /**
     * Agency comments and the agency rating are addressed by agency id and need no key.
     */
    @GET("api/agencies/{id}/rating/comments")
    fun getAgencyComments(
            @Path("id") pId: String,
            @Query("limit") pLimit: Int
    ): Call<List<RatingComment>>


    @GET("api/agencies/{id}/rating")
    fun getAgencyRating(
            @Path("id") pId: String
    ): Call<Rating>


    /**
     * Adds a fixed CUSTOM_TIMEOUT header with value 45000. It sends conditions, provider and
     * language as queries together with the Authorization header.
     */
    @GET("api/parks/search")
    @Headers("CUSTOM_TIMEOUT:45000")
    fun searchParkings(
            @Header("Authorization") pAuthorization: String,
            @Query("conditions") pConditions: String,
            @Query("provider") pProvider: String,
            @Query("language") pLanguage: String
    ): Call<List<Parking>>
}
