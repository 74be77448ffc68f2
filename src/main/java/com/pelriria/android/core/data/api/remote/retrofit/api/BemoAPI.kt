/*
 * Declares Retrofit endpoints for a refill flow: find stations, their pumps and a pump's available
 * refill, then read, update, start, pay and cancel a refill by id or list its invoices. Each
 * method returns an unexecuted Call, so the caller decides between execute and enqueue. Every
 * method takes the Authorization header value as an argument.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.BemoPump
import com.pelriria.android.core.data.api.remote.model.BemoRefill
import com.pelriria.android.core.data.api.remote.model.BemoStation
import com.pelriria.android.core.data.api.remote.model.Invoice
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BemoAPI {
    @GET("/api/bemo/stations")
    fun getStations(
        @Header("Authorization") pAuthorization: String,
        @Query("conditions") conditions: String
    ): Call<List<BemoStation>>

    @GET("/api/bemo/stations/{id}/pumps")
    fun getPumps(
        @Header("Authorization") pAuthorization: String,
        @Path("id") productId: String
    ): Call<List<BemoPump>>

    @GET("/api/bemo/stations/{id}/pumps/{serviceId}/refills")
    fun getAvailableRefill(
        @Header("Authorization") pAuthorization: String,
        @Path("id") stationId: String,
        @Path("serviceId") serviceId: String
    ): Call<BemoRefill>

    @GET("/api/bemo/{id}")
    fun get(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") pKey: String,
    ): Call<BemoRefill>

    /**
     * Retrofit omits a query parameter whose value is null, so calling with only the header
     * requests /api/bemo with no query string.
     */
    @GET("/api/bemo")
    fun getRefills(
        @Header("Authorization") pAuthorization: String,
        @Query("skip") pSkip: String? = null,
        @Query("sort") pSort: String? = null,
        @Query("conditions") pCondition: String? = null
    ): Call<List<BemoRefill>>

    /**
     * Without a leading slash this path is resolved against the base URL's path, whereas the other
     * endpoints here start from the host root.
     */
    @PUT("api/bemo/{id}")
    fun put(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Body refill: BemoRefill
    ): Call<BemoRefill>

    @PUT("/api/bemo/{id}/refill")
    fun startRefill(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") key: String,
        @Query("conditions") conditions: String
    ): Call<BemoRefill>

    /**
     * The fixed Accept header is sent on every call, and the refill is serialised as the request
     * body alongside the callback query value.
     */
    @PUT("/api/bemo/{id}/pay")
    @Headers("Accept:*/*")
    fun payRefill(
        @Path("id") refillId: String,
        @Header("Authorization") pAuthorization: String,
        @Query("callback") pCallback: String,
        @Body refill: BemoRefill,
    ): Call<BemoRefill>

    @PUT("/api/bemo/{id}/cancel")
    fun cancelRefill(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") key: String,
    ): Call<BemoRefill>

    @GET("/api/bemo/{id}/invoices")
    fun getInvoices(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") key: String,
    ): Call<List<Invoice>>
}
