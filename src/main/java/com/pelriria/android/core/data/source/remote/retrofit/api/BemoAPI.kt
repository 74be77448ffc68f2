/*
 * Declares the Retrofit endpoints for Bemo refills, pumps, stations and refill invoices. Each
 * method only builds a Call, which a caller must execute or enqueue to send the request. Every
 * method takes the Authorization header value as a plain string. Refill and station ids go in the
 * path, while key, conditions and paging values go as query parameters.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import com.pelriria.android.core.data.source.remote.model.BemoPump
import com.pelriria.android.core.data.source.remote.model.BemoRefill
import com.pelriria.android.core.data.source.remote.model.BemoStation
import com.pelriria.android.core.data.source.remote.model.Invoice
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BemoAPI {

    /**
     * The sortKey argument is sent under the query name key, the same name that startRefill, get
     * and getInvoices use.
     */
    @PUT("/api/bemo/{id}/cancel")
    fun cancelRefill(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String,
            @Query("key") sortKey: String
    ): Call<BemoRefill>

    @PUT("/api/bemo/{id}/refill")
    fun startRefill(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String,
            @Query("key") key: String,
            @Query("conditions") conditions: String
    ): Call<BemoRefill>

    /**
     * Retrofit leaves null query values out of the URL, so getRefills(token) sends no query string
     * at all.
     */
    @GET("/api/bemo")
    fun getRefills(
            @Header("Authorization") authorization: String,
            @Query("skip") skip: String? = null,
            @Query("sort") sort: String? = null,
            @Query("conditions") conditions: String? = null
    ): Call<List<BemoRefill>>

    @GET("/api/bemo/{id}")
    fun get(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String,
            @Query("key") key: String
    ): Call<BemoRefill>

    /**
     * The station id comes from scanId and the pump from serviceId, and the result is a single
     * refill rather than a list.
     */
    @GET("/api/bemo/stations/{id}/pumps/{serviceId}/refills")
    fun getAvailableRefill(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String,
            @Path("serviceId") serviceId: String
    ): Call<BemoRefill>

    @GET("/api/bemo/{id}/invoices")
    fun getInvoices(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String,
            @Query("key") key: String
    ): Call<List<Invoice>>

    /**
     * Adds a CUSTOM_TIMEOUT header of 60000 and a wildcard Accept header. The refill is serialized
     * as the PUT body, and callback goes as a query parameter.
     */
    @PUT("/api/bemo/{id}/pay")
    @Headers("CUSTOM_TIMEOUT:60000", "Accept:*/*")
    fun payRefill(
            @Path("id") id: String,
            @Header("Authorization") authorizationToken: String,
            @Query("callback") callback: String,
            @Body body: BemoRefill
    ): Call<BemoRefill>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the other paths here start from the host root.
     */
    @PUT("api/bemo/{id}")
    fun put(
            @Header("Authorization") authorization: String,
            @Path("id") id: String,
            @Body body: BemoRefill
    ): Call<BemoRefill>

    @GET("/api/bemo/stations/{id}/pumps")
    fun getPumps(
            @Header("Authorization") authorization: String,
            @Path("id") scanId: String
    ): Call<List<BemoPump>>

    /**
     * Here conditions is non-null, so it is always sent.
     */
    @GET("/api/bemo/stations")
    fun getStations(
            @Header("Authorization") authorization: String,
            @Query("conditions") conditions: String
    ): Call<List<BemoStation>>
}
