/*
 * Declares Retrofit endpoints for invoices: a filtered list, a paged list and payment. Responses
 * are typed as nullable lists or invoices, so callers must handle a null body.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import com.pelriria.android.core.data.source.remote.model.Invoice
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InvoiceAPI {
    @GET("api/invoices")
    fun get(
            @Header("Authorization") authorizationHeader: String,
            @Query("conditions") conditions: String,
            @Query("sort") sort: String? = null
    ): Call<List<Invoice>?>

    /**
     * All three paging parameters are nullable but have no defaults, so callers must pass each
     * one, and a null drops that parameter.
     */
    @GET("api/invoices")
    fun getAll(
            @Header("Authorization") authorizationHeader: String,
            @Query("sort") sort: String?,
            @Query("skip") skip: String?,
            @Query("limit") limit: String?
    ): Call<List<Invoice>?>

    /**
     * Sends the invoice as the body and callback as a query parameter, with the same
     * CUSTOM_TIMEOUT and Accept headers as BemoAPI.payRefill.
     */
    @PUT("api/invoices/{id}/pay")
    @Headers("CUSTOM_TIMEOUT:60000", "Accept:*/*")
    fun pay(
            @Path("id") id: String,
            @Query("callback") callback: String,
            @Body body: Invoice
    ): Call<Invoice?>
}
