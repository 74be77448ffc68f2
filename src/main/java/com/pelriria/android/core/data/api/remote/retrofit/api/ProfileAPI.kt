/*
 * Declares the Retrofit endpoints for the signed-in user's profile, permissions, driver
 * information, coupons, bookings, device tokens and payment cards. Most methods return Call
 * objects that the caller must execute or enqueue. getCreditCards and putCreditCard return
 * LiveData, which requires a call adapter that builds LiveData of ApiResponse. The remaining card
 * methods are suspend functions that run the request when awaited.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.lifecycle.LiveData

import com.pelriria.android.core.data.api.local.room.entity.CreditCard
import com.pelriria.android.core.data.api.remote.common.ApiResponse
import com.pelriria.android.core.data.api.remote.model.Device
import com.pelriria.android.core.data.api.remote.model.DriverInfo
import com.pelriria.android.core.data.api.remote.model.ResponseBooking
import com.pelriria.android.core.data.api.remote.model.UserIdentity

import java.util.ArrayList

import kotlin.Unit

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ProfileAPI {

    @GET("api/me")
    fun getProfile(@Header("Authorization") pAuthorization: String): Call<UserIdentity>


    /**
     * Permissions arrive as a mutable ArrayList of plain strings.
     */
    @GET("api/me/permissions")
    fun getPermissions(@Header("Authorization") pAuthorization: String): Call<ArrayList<String>>


    @PUT("api/me")
    fun putProfile(@Header("Authorization") pAuthorization: String, @Body pUser: UserIdentity): Call<UserIdentity>


    /**
     * The sort=-_id query is fixed in the route, so it goes out on every call.
     */
    @GET("api/driver-infos?sort=-_id")
    fun getDriverInfo(@Header("Authorization") pAuthorization: String): Call<ArrayList<DriverInfo>>


    @POST("api/driver-infos")
    fun postDriverInfo(@Header("Authorization") pAuthorization: String, @Body pUser: DriverInfo): Call<DriverInfo>


    @PUT("api/driver-infos/{id}")
    fun putDriverInfo(@Header("Authorization") pAuthorization: String, @Path("id") pId: String, @Body pUser: DriverInfo): Call<DriverInfo>


    @GET("api/coupons")
    fun getCoupons(@Header("Authorization") pAuthorization: String): Call<List<ResponseCoupon>>


    /**
     * Each null argument is dropped from the URL, so getBookings(auth, null, "10", null) requests
     * api/bookings?limit=10.
     */
    @GET("api/bookings")
    fun getBookings(
            @Header("Authorization") pAuthorization: String,
            @Query("skip") pSkip: String?,
            @Query("limit") pLimit: String?,
            @Query("conditions") pCondition: String?
    ): Call<List<ResponseBooking>>


    /**
     * Posts a Device and parses the reply as a Device.
     */
    @POST("api/devices")
    fun postDeviceToken(@Header("Authorization") pAuthorization: String, @Body pDevice: Device): Call<Device>

    // Payment
    @GET("api/cards")
    fun getCreditCards(@Header("Authorization") authorization: String): LiveData<ApiResponse<List<CreditCard>>>


    /**
     * As a suspend function, this returns the parsed card directly. A non-2xx status raises an
     * HttpException rather than returning a value.
     */
    @POST("api/cards")
    suspend fun postCreditCard(@Header("Authorization") authorization: String, @Body card: CreditCard): CreditCard?


    @PUT("api/cards")
    fun putCreditCard(@Header("Authorization") authorization: String, @Body card: CreditCard): LiveData<ApiResponse<CreditCard>>


    /**
     * Sends the card id in the path and the card as the body. The delete method below returns a
     * Response, so a non-2xx status can be read from it instead of being thrown.
     */
    @PUT("api/cards/{id}")
    suspend fun editCreditCard(@Header("Authorization") authorization: String, @Path("id") id: String, @Body card: CreditCard): CreditCard?


    @DELETE("api/cards/{id}")
    suspend fun deleteCreditCard(@Header("Authorization") authorization: String, @Path("id") id: String): Response<Unit>?
}
