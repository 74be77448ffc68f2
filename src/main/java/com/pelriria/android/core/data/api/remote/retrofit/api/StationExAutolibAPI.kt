/*
 * Declares a single Retrofit GET that fetches a list of StationExAutolib records from a
 * caller-supplied URL.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.StationExAutolib

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface StationExAutolibAPI {

    @GET
    fun getStationExAutolib(
        @Url url: String
    ): Call<List<StationExAutolib>>
}
