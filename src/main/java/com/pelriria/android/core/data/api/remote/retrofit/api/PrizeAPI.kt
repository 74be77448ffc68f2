/*
 * Lists prizes around a position and requests a prize draw there, both with the caller's
 * Authorization header.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Prize
import com.pelriria.android.core.data.api.remote.model.PrizeDraw

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface PrizeAPI {

    @GET("api/prizes")
    fun getPrizes(
            @Header("Authorization") pAuthorization: String,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double
    ): Call<List<Prize>>


    /**
     * Latitude and longitude are Doubles written through their string form, so 45.5 becomes
     * latitude=45.5. The String body is handed to the request converter unchanged.
     */
    @POST("api/prizes/draw")
    fun draw(
            @Header("Authorization") pAuthorization: String,
            @Query("latitude") latitude: Double,
            @Query("longitude") longitude: Double,
            @Body modelHolder: String
    ): Call<PrizeDraw>
}
