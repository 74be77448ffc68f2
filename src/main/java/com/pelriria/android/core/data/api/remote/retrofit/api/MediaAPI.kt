/*
 * Fetches media by slug and uploads JPEG or PDF bytes as multipart parts, parsing each reply as a
 * Media record. Every upload adds a fixed CUSTOM_TIMEOUT header with value 45000.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Media

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface MediaAPI {

    @GET("api/media/{slug}")
    fun get(@Path("slug") pSlug: String): Call<Media>


    /**
     * Retrofit wraps the part name as form-data; name="...". The embedded quotes therefore close
     * name="file" early and add a filename attribute, so the server receives a named file.
     */
    @Multipart
    @Headers("CUSTOM_TIMEOUT:45000")
    @POST("api/media/")
    fun postJpeg(
            @Part("file\"; filename=\"file.jpg\" ") pJpeg: RequestBody
    ): Call<Media>

    /**
     * Same request as postJpeg, but the reply is parsed into the Room entity Media instead of the
     * remote model.
     */
    @Multipart
    @Headers("CUSTOM_TIMEOUT:45000")
    @POST("api/media/")
    fun postMediaJpeg(
        @Part("file\"; filename=\"file.jpg\" ") pJpeg: RequestBody
    ): Call<com.pelriria.android.core.data.api.local.room.entity.Media>


    @Multipart
    @Headers("CUSTOM_TIMEOUT:45000")
    @POST("api/media/")
    fun postPdf(
            @Part("file\"; filename=\"file.pdf\" ") pPdf: RequestBody
    ): Call<Media>
}
