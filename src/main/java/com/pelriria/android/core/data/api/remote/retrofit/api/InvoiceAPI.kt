/*
 * Reads invoices either filtered by a conditions query or paged and sorted.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Invoice

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface InvoiceAPI {

    @GET("api/invoices")
    fun get(
        @Header("Authorization") pAuthorization: String,
        @Query("conditions") pCondition: String
    ): Call<List<Invoice>>


    /**
     * Null sort, skip or limit arguments are left out of the URL, so getAll(a, null, "20", "10")
     * requests api/invoices?skip=20&limit=10.
     */
    @GET("api/invoices")
    fun getAll(
        @Header("Authorization") pAuthorization: String,
        @Query("sort") pSort: String?,
        @Query("skip") pSkip: String?,
        @Query("limit") pLimit: String?
    ): Call<List<Invoice>>
}
