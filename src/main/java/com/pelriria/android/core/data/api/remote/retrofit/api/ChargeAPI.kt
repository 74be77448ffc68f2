/*
 * Counts, lists and fetches charges under the smart/api prefix. countCharges and getCharges send
 * the caller's Authorization header, while getCharge sends only the id path segment and the key
 * query.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.CountResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ChargeAPI {

    /**
     * The count request carries no conditions, only the fixed count=true.
     */
    @GET("smart/api/charges?count=true")
    fun countCharges(@Header("Authorization") pAuthorization: String): Call<CountResponse>

    @GET("smart/api/charges")
    fun getCharges(
            @Header("Authorization") pAuthorization: String,
            @Query("skip") pSkip: String,
            @Query("sort") pSort: String,
            @Query("conditions") pConditions: String
    ): Call<List<ResponseCharge>>


    @GET("smart/api/charges/{id}")
    fun getCharge(
            @Path("id") pId: String,
            @Query("key") pKey: String
    ): Call<ResponseCharge>
}
