/*
 * Declares the Retrofit GET on api/widgets; latitude and longitude default to null, and Retrofit
 * leaves null query parameters out.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import com.pelriria.android.core.data.source.remote.model.ResponseWidget
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface WidgetAPI {
    @GET("api/widgets")
    fun getWidgets(
            @Query("latitude") latitude: Double? = null,
            @Query("longitude") longitude: Double? = null
    ): Call<ResponseWidget>
}
