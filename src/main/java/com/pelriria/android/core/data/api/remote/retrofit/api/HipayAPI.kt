/*
 * Obtains a token by POSTing a HipayTokenRequest to a URL supplied at call time. An absolute URL
 * replaces the base URL, and a relative one resolves against it.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.HipayTokenRequest
import com.pelriria.android.core.data.api.remote.model.HipayTokenResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface HipayAPI {

    @POST
    fun generateToken(
            @Header("Authorization") auth: String,
            @Url url: String,
            @Body request: HipayTokenRequest
    ): Call<HipayTokenResponse>

}
