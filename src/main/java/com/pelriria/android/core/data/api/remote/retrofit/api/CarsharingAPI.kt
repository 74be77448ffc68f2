/*
 * Declares the Retrofit endpoints for carsharing trips, car and point-of-interest searches,
 * fleets, trip invoices and trip payment. Each method only describes a request, and nothing is
 * sent until the returned Call is executed or enqueued. Every method takes the Authorization
 * header value from the caller. Per-trip routes address the trip by its id in the path, and most
 * of them also take a key query parameter. Several methods share one route and differ only in body
 * type, so start and reportStartTrip, for example, reach the same URL.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Car
import com.pelriria.android.core.data.api.remote.model.Carsharing
import com.pelriria.android.core.data.api.remote.model.City
import com.pelriria.android.core.data.api.remote.model.CountResponse
import com.pelriria.android.core.data.api.remote.model.Invoice
import com.pelriria.android.core.data.api.remote.model.RequestBodyInit
import com.pelriria.android.core.data.api.remote.model.RequestBodyLock
import com.pelriria.android.core.data.api.remote.model.RequestBodyUnlock
import com.pelriria.android.core.data.api.remote.model.ResponseLocation
import com.pelriria.android.core.data.api.remote.model.ResponseUserCredits
import com.pelriria.android.core.data.api.remote.model.Zone

import java.util.ArrayList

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

interface CarsharingAPI {

    /**
     * The fixed count=true stays in the URL and the conditions query is appended after it. So
     * count(auth, c) requests api/carsharings?count=true&conditions= followed by c URL-encoded,
     * and the reply is parsed as a CountResponse rather than a list.
     */
    @GET("api/carsharings?count=true")
    fun count(
            @Header("Authorization") pAuthorization: String,
            @Query("conditions") pCondition: String
    ): Call<CountResponse>


    /**
     * Paging, ordering and filtering all come from the caller as strings. Retrofit appends skip,
     * sort and conditions in parameter order and URL-encodes each value.
     */
    @GET("api/carsharings")
    fun getCarsharings(
            @Header("Authorization") pAuthorization: String,
            @Query("skip") pSkip: String,
            @Query("sort") pSort: String,
            @Query("conditions") pCondition: String
    ): Call<List<Carsharing>>


    /**
     * Fetches one trip: the id fills the {id} segment and the key goes into the query, so
     * get("42", auth, "k") requests api/carsharings/42?key=k.
     */
    @GET("api/carsharings/{id}")
    fun get(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String
    ): Call<Carsharing>


    /**
     * Creates a trip by POSTing the RequestBodyInit to the collection route and parses the reply
     * as a Carsharing.
     */
    @POST("api/carsharings")
    fun initialize(@Header("Authorization") pAuthorization: String, @Body body: RequestBodyInit): Call<Carsharing>


    @Streaming
    @GET("api/cars")
    fun searchStream(
            @Header("Authorization") pAuthorization: String,
            @Query("conditions") pCondition: String
    ): Call<ResponseBody>


    @GET("api/cars")
    fun search(
            @Header("Authorization") pAuthorization: String,
            @Query("conditions") pCondition: String
    ): Call<List<Car>>


    /**
     * Filters points of interest with the same conditions query that the car search uses.
     */
    @GET("api/pois")
    fun advertisingPois(
            @Header("Authorization") pAuthorization: String,
            @Query("conditions") pCondition: String
    ): Call<List<ResponseAdvertisingPOI>>


    /**
     * Zones and location follow the trip pattern of an id in the path plus a key query.
     */
    @GET("api/carsharings/{id}/zones")
    fun getZones(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String
    ): Call<List<Zone>>


    @GET("api/carsharings/{id}/location")
    fun getCarsharingLocation(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String
    ): Call<ResponseLocation>


    /**
     * The path id here belongs to the api/melrivio/fleets route, not to a carsharing.
     */
    @GET("api/melrivio/fleets/{id}/user-credits")
    fun getUserCredits(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String
    ): Call<ResponseUserCredits>


    /**
     * start and reportStartTrip both PUT to this route. This one sends a RequestBodyUnlock, the
     * other a BodyReportTrip.
     */
    @PUT("api/carsharings/{id}/start")
    fun start(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body unlock: RequestBodyUnlock
    ): Call<Carsharing>


    /**
     * rate, cancel and end send the whole Carsharing as the body and take no key query.
     */
    @PUT("api/carsharings/{id}/rate")
    fun rate(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Body pCarsharing: Carsharing
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/resume")
    fun resume(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body unlock: RequestBodyUnlock
    ): Call<Carsharing>


    /**
     * The body here is a RequestBodyLock, while start and resume send RequestBodyUnlock.
     */
    @PUT("api/carsharings/{id}/pause")
    fun pause(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body unlock: RequestBodyLock
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/cancel")
    fun cancel(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Body pCarsharing: Carsharing
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/end")
    fun end(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Body pCarsharing: Carsharing
    ): Call<Carsharing>


    /**
     * Fleets are parsed as a list of City objects.
     */
    @GET("api/fleets")
    fun fleets(
            @Header("Authorization") pAuthorization: String
    ): Call<List<City>>


    /**
     * updateAdditionalData, put and uploadCheck all PUT to api/carsharings/{id}. They differ only
     * in body type and in whether the key query is sent.
     */
    @PUT("api/carsharings/{id}")
    fun updateAdditionalData(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body body: BodyAdditionalData
    ): Call<Carsharing>


    /**
     * Declared as java.util.ArrayList, so callers receive a mutable list of invoices.
     */
    @GET("api/carsharings/{id}/invoices")
    fun invoices(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String
    ): Call<ArrayList<Invoice>>


    @Headers(
            "CUSTOM_TIMEOUT:45000",
            "Accept:*/*"
    )
    @PUT("api/carsharings/{id}/pay")
    fun pay(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("callback") pCallback: String,
            @Body pCarsharing: Carsharing
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}")
    fun put(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Body carsharing: Carsharing
    ): Call<Carsharing>


    /**
     * The report methods reuse the resume, end, pause and start routes with a BodyReportTrip body,
     * in place of the lock or unlock bodies.
     */
    @PUT("api/carsharings/{id}/resume")
    fun reportResumeTrip(
        @Path("id") pId: String,
        @Header("Authorization") pAuthorization: String,
        @Query("key") pKey: String,
        @Body body: BodyReportTrip
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/end")
    fun reportEndTrip(
        @Path("id") pId: String,
        @Header("Authorization") pAuthorization: String,
        @Query("key") pKey: String,
        @Body body: BodyReportTrip
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/pause")
    fun reportPauseTrip(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body body: BodyReportTrip
    ): Call<Carsharing>


    @PUT("api/carsharings/{id}/start")
    fun reportStartTrip(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body body: BodyReportTrip
    ): Call<Carsharing>


    /**
     * uploadCheck shares the plain trip route with put and updateAdditionalData, carrying a
     * BodyCarsharingCheck as its body.
     */
    @PUT("api/carsharings/{id}")
    fun uploadCheck(
            @Path("id") pId: String,
            @Header("Authorization") pAuthorization: String,
            @Query("key") pKey: String,
            @Body check: BodyCarsharingCheck
    ): Call<Carsharing>
}
