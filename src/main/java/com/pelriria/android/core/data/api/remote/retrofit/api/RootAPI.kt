/*
 * Declares the Retrofit endpoints for everything outside rides: email, social and
 * one-time-password authentication, app and card configuration, logging, push registration, spot
 * search, payment methods, mobility pass coupons, password reset and token revocation. Most
 * methods return a Call that the caller executes or enqueues, but appConfig returns LiveData
 * instead. The login, sign-up and OTP endpoints share SignUpResponse as their result. Methods
 * annotated with a bare @GET or @POST take the whole target URL as an argument, which lets them
 * reach hosts other than the base URL.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.lifecycle.LiveData

import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.model.AppAlive
import com.pelriria.android.core.data.api.remote.model.CardsConfig
import com.pelriria.android.core.data.api.remote.model.Device
import com.pelriria.android.core.data.api.remote.model.Log
import com.pelriria.android.core.data.api.remote.model.PaymentMethodConfiguration
import com.pelriria.android.core.data.api.remote.model.ResetPassword
import com.pelriria.android.core.data.api.remote.model.SignUpBundle
import com.pelriria.android.core.data.api.remote.model.SignUpResponse
import com.pelriria.android.core.data.api.remote.model.Spot
import com.pelriria.android.core.data.api.remote.model.TokenizeCreditCard

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * API communication setup
 */
interface RootAPI {

    /**
     * These values are sent as form fields, and Retrofit leaves out any field whose value is null,
     * so a null expiresIn sends no lifetime at all.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    fun signIn(
            @Field("email") pEmail: String?,
            @Field("password") pPassword: String?,
            @Field("expiresIn") pLifetime: String?
    ): Call<SignUpResponse>

    @POST("api/auth/sign-up")
    fun signUp(@Body pSignUpBundle: SignUpBundle): Call<SignUpResponse>

    @kotlin.Deprecated("")
    @GET("api/config")
    fun config(): Call<com.pelriria.android.core.data.model.AppConfig>

    /**
     * Uses the same endpoint as config but returns LiveData of ApiResponse instead of a Call, so
     * the Retrofit instance needs a call adapter that can produce this type.
     */
    @GET("api/config")
    fun appConfig(): LiveData<com.pelriria.android.core.data.api.remote.common.ApiResponse<com.pelriria.android.core.data.api.local.room.entity.AppConfig>>

    @GET("api/pci-proxy/config")
    fun cardsConfig(): Call<CardsConfig>

    @FormUrlEncoded
    @POST("api/auth/google/login")
    fun signUpGoogle(@Field("idToken") code: String): Call<SignUpResponse>

    @FormUrlEncoded
    @POST("api/auth/facebook/login")
    fun signUpFacebook(@Field("accessToken") token: String): Call<SignUpResponse>

    /**
     * The body is a ready-made string sent under a fixed JSON content type, unlike postLog, which
     * hands a Log object to the converter.
     */
    @Headers("Content-Type: application/json")
    @POST("api/logs")
    fun sendLog(@Body pLog: String): Call<Log>

    @kotlin.Deprecated("")
    @POST("api/logs")
    fun postLog(@Body pLog: Log): Call<Log>

    @POST("api/pushes/whitelist")
    fun pushWhitelist(@Body pDevice: Device): Call<ResponseBody>

    /**
     * Each element of sources becomes its own sources[] query parameter, and null optional
     * arguments are left out. The overload below searches by coordinates instead of text.
     */
    @GET("api/spots")
    fun getSpots(
            @Query("query") pQuery: String,
            @Query("types") pTypes: String?,
            @Query("sources[]") pSources: List<String>?,
            @Query("language") pLanguage: String,
            @Query("location") pLocation: String?,
            @Query("radius") pRadius: Int?
    ): Call<List<Spot>>

    @GET("api/spots/geocode")
    fun getSpots(
            @Query("latitude") pLatitude: Double,
            @Query("longitude") pLongitude: Double,
            @Query("types") pTypes: String?,
            @Query("sources[]") pSources: List<String>?,
            @Query("language") pLanguage: String,
            @Query("location") pLocation: String?,
            @Query("radius") pRadius: Int?
    ): Call<List<Spot>>

    @GET("api/spots/{source}/{spot_id}")
    fun getSpotDetail(
            @Path("source") pSource: String,
            @Path("spot_id") pSpotId: String,
    ): Call<Spot>

    @POST("api/auth/otp/request")
    fun requestOtp(@Header("Authorization") token: String): Call<SignUpResponse>

    @FormUrlEncoded
    @POST(" /api/auth/otp/verify")
    fun verifyOtp(@Header("Authorization") token: String, @Field("password") password: String?): Call<SignUpResponse>

    @GET("api/{name}/payment/methods")
    fun getPaymentMethods(@Path("name") name: String): Call<List<PaymentMethodConfiguration>>

    @POST("api/mobility-pass-offer-coupons/apply")
    fun postMobilityPass(@Header("Authorization") authorization: String, @Body body: BodyMobilityPass): Call<Unit>

    @Headers("Content-Type: application/json")
    @POST("api/auth/forgot-password")
    fun forgot(@Body pResetPassword: ResetPassword): Call<Unit>

    /**
     * A full URL passed here replaces the base URL, and a relative one is resolved against it. The
     * Unit result drops any body.
     */
    @GET
    fun redirect(@Url url: String): Call<Unit>

    @POST("api/auth/revoke")
    fun revoke(@Header("Authorization")  auth: String): Call<Unit>

    @POST
    fun tokenizeCard(@Url url: String?, @Body card: TokenizeCreditCard?): Call<CreditCard>

    @GET
    fun getAppsAlive(@Url url: String?): Call<List<AppAlive.App>>

    @GET
    fun downloadFileWithDynamicUrlSync(@Url fileUrl: String): Call<ResponseBody>
}
