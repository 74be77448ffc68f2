/*
 * Declares the Retrofit endpoints for rentals: listing, counting and searching rents, changing one
 * rent's state, controlling its car, loading options, taxes and equipment, and sending check-in
 * and check-out data with pictures. List and search calls carry an Authorization header, while
 * calls on a single rent pass its path id plus a key query parameter. Most methods return a Call
 * that the caller must enqueue or execute. Several paths are declared twice with different body or
 * result types.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.lifecycle.LiveData

import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.remote.common.ApiResponse
import com.pelriria.android.core.data.api.remote.model.Car
import com.pelriria.android.core.data.api.remote.model.CarStatus
import com.pelriria.android.core.data.api.remote.model.Check
import com.pelriria.android.core.data.api.remote.model.CountResponse
import com.pelriria.android.core.data.api.remote.model.Equipment
import com.pelriria.android.core.data.api.remote.model.Rent
import com.pelriria.android.core.data.api.remote.model.RentOption

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

/**
 * Retrofit builds the implementation from these annotations; each returned Call runs only once and
 * must be cloned to retry.
 */
interface RentAPI {
    
    /**
     * Replaces the Accept header for this request only; callback goes in the query string next to
     * the rent body.
     */
    @PUT("api/rents/{id}/pay")
    @Headers("Accept:*/*")
    fun pay(@Path("id") pId: String, @Query("callback") pCallback: String, @Body pCart: Rent): Call<Rent>

    @PUT("api/rents/{id}/transient/pay")
    fun transientPay(@Path("id") pId: String, @Body pCart: Rent): Call<Rent>

    @PUT("api/rents/{id}/transient/init")
    fun transientInit(@Path("id") pId: String, @Body pCart: Rent): Call<Rent>

    /**
     * The count flag is fixed in the relative URL, so this request parses a CountResponse instead
     * of a list of rents.
     */
    @GET("api/rents?count=true")
    fun countRents(@Header("Authorization") pAuthorization: String): Call<CountResponse>

    /**
     * All three query values are raw strings that callers format; Retrofit appends them in
     * parameter order, e.g. skip "20" gives ?skip=20&sort=...&conditions=...
     */
    @GET("api/rents")
    fun getRents(@Header("Authorization") pAuthorization: String, @Query("skip") pSkip: String, @Query("sort") pSort: String, @Query("conditions") pCondition: String): Call<List<Rent>>

    /**
     * Calls on a single rent send no Authorization header; the key travels in the URL query.
     */
    @GET("api/rents/{id}")
    fun getRent(@Path("id") pId: String, @Query("key") pKey: String): Call<Rent>

    @PUT("api/rents/{id}")
    fun putRent(@Path("id") pId: String, @Body pRent: Rent): Call<Rent>

    @PUT("api/rents/{id}/cancel")
    fun cancelRent(@Path("id") pId: String, @Query("key") pKey: String, @Body pRent: Rent): Call<Rent>

    @PUT("api/rents/{id}/complete")
    fun completeRent(@Path("id") pId: String, @Body pCart: Rent): Call<Rent>

    @PUT("api/rents/{id}/rate")
    fun rateRent(@Path("id") pId: String, @Body pCart: Rent): Call<Rent>

    @PUT("api/rents/{id}/submit")
    fun submitRent(@Path("id") pId: String, @Body pCart: Rent): Call<Rent>

    @GET("api/rents/{id}/car")
    fun getCar(@Path("id") pRentId: String, @Query("key") pKey: String): Call<Car>

    @GET("api/rents/{id}/car-status")
    fun getCarStatus(@Path("id") pRentId: String, @Query("key") pKey: String): Call<CarStatus>

    @PUT("api/rents/{id}/lock-car")
    fun lockCar(@Path("id") pId: String, @Query("key") pKey: String): Call<Rent>

    @PUT("api/rents/{id}/unlock-car")
    fun unlockCar(@Path("id") pId: String, @Query("key") pKey: String): Call<Rent>

    @GET("api/equipments")
    fun getEquipments(@Header("Authorization") pAuthorization: String, @Query("conditions") pConditions: String, @Query("sort") pSort: String): Call<List<Equipment>>

    @GET("api/rents/{id}/available-rent-options")
    fun getOptions(@Path("id") pId: String, @Query("key") pKey: String): Call<List<RentOption>>

    /**
     * CUSTOM_TIMEOUT is not a standard HTTP header; it is sent as written, and any change to
     * timing depends on the OkHttp client reading it.
     */
    @GET("api/rents/search")
    @Headers("CUSTOM_TIMEOUT:45000")
    fun searchRents(@Header("Authorization") pToken: String, @Query("conditions") pCondition: String, @Query("deepPopulate") pDeepPopulate: String, @Query("provider") pProvider: String): Call<List<Rent>>

    @GET("api/rents/search")
    @Headers("CUSTOM_TIMEOUT:45000")
    @Streaming
    fun streamRents(@Header("Authorization") pToken: String, @Query("conditions") pCondition: String, @Query("deepPopulate") pDeepPopulate: String, @Query("provider") pProvider: String, @Query("language") pLanguage: String): Call<ResponseBody>

    @GET("api/rents/{id}/rent-taxes")
    fun getTaxes(@Path("id") pId: String, @Query("key") pKey: String): Call<List<RentOption>>

    /**
     * getRentCheckIn reads the same path but wraps the Room Check entity in LiveData instead of
     * returning the remote model.
     */
    @Deprecated("")
    @GET("api/rents/{id}/check-in")
    fun getCheckIn(@Path("id") pRentId: String, @Query("key") pKey: String): Call<Check>

    /**
     * Retrofit has no built-in LiveData return type, so the Retrofit instance needs a call adapter
     * factory producing LiveData<ApiResponse>, or building this method throws.
     */
    @GET("api/rents/{id}/check-in")
    fun getRentCheckIn(@Path("id") pRentId: String, @Query("key") pKey: String): LiveData<ApiResponse<com.pelriria.android.core.data.api.local.room.entity.Check>>

    /**
     * Sends the Room Check entity but parses the reply as the remote Check model.
     */
    @PUT("api/rents/{id}/check-in")
    fun putCheckIn(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: com.pelriria.android.core.data.api.local.room.entity.Check): Call<Check>

    /**
     * Both methods on this path send the same URL; the server only sees the JSON Gson makes from
     * the type passed, and only this variant parses the reply as the Room entity.
     */
    @PUT("api/rents/{id}/check-in/complete")
    fun completeCheckInEDL(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: com.pelriria.android.core.data.api.local.room.entity.Check): Call<com.pelriria.android.core.data.api.local.room.entity.Check>

    @PUT("api/rents/{id}/check-in/complete")
    fun completeCheckIn(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: Check): Call<Check>

    /**
     * add-picture is declared for both the Room and the remote Media types, mirroring the complete
     * endpoints.
     */
    @PUT("api/rents/{id}/check-in/add-picture")
    fun linkCheckEDLInPicture(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pMedia: com.pelriria.android.core.data.api.local.room.entity.Media): Call<com.pelriria.android.core.data.api.local.room.entity.Check>

    @PUT("api/rents/{id}/check-in/add-picture")
    fun linkCheckInPicture(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pMedia: com.pelriria.android.core.data.api.remote.model.Media): Call<Check>

    @Deprecated("")
    @GET("api/rents/{id}/check-out")
    fun getCheckOut(@Path("id") pRentId: String, @Query("key") pKey: String): Call<Check>

    @GET("api/rents/{id}/check-out")
    fun getRentCheckOut(@Path("id") pRentId: String, @Query("key") pKey: String): LiveData<ApiResponse<com.pelriria.android.core.data.api.local.room.entity.Check>>

    @PUT("api/rents/{id}/check-out")
    fun putCheckOut(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: com.pelriria.android.core.data.api.local.room.entity.Check): Call<Check>

    @PUT("api/rents/{id}/check-out/complete")
    fun completeEDLCheckOut(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: com.pelriria.android.core.data.api.local.room.entity.Check): Call<com.pelriria.android.core.data.api.local.room.entity.Check>

    @PUT("api/rents/{id}/check-out/complete")
    fun completeCheckOut(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pCheck: Check): Call<Check>

    @PUT("api/rents/{id}/check-out/add-picture")
    fun linkCheckEDLOutPicture(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pMedia: com.pelriria.android.core.data.api.local.room.entity.Media): Call<com.pelriria.android.core.data.api.local.room.entity.Check>

    @PUT("api/rents/{id}/check-out/add-picture")
    fun linkCheckOutPicture(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pMedia: com.pelriria.android.core.data.api.remote.model.Media): Call<Check>

    /**
     * The only POST in this interface; the other rent actions use PUT.
     */
    @POST("api/rents/{id}/resend-phone-number-verification-code")
    fun resendPhoneNumberVerification(@Path("id") pRentId: String, @Query("key") pKey: String, @Body pRent: Rent): Call<Rent>

    @PUT("api/rents/{id}/deposit")
    @Headers("Accept:*/*")
    fun requestDeposit(@Path("id") pId: String, @Query("callback") pCallback: String, @Body pRent: Rent): Call<Rent>
}
