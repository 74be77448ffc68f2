/*
 * Declares the Retrofit endpoints for smart contracts, cars, trips, offers and subscription
 * payment. Each method returns a Call that has not run yet, and the caller must execute or enqueue
 * it. Read endpoints send an Authorization header value that the caller supplies. Contract writes
 * send a key query parameter instead, and only get sends both. Relative paths resolve against the
 * base URL of whichever Retrofit instance creates this interface.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import com.pelriria.android.core.data.api.remote.model.Car
import com.pelriria.android.core.data.api.remote.model.Contract
import com.pelriria.android.core.data.api.remote.model.Offer
import com.pelriria.android.core.data.api.remote.model.RSubscription
import com.pelriria.android.core.data.api.remote.model.ResponseContract
import com.pelriria.android.core.data.api.remote.model.ResponseSmartTrip
import com.pelriria.android.core.data.model.SmartServices

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SmartServicesAPI {

    @Headers("Accept:*/*")
    @PUT("smart/api/contracts/{id}/pay")
    fun payContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("callback") pCallback: String,
        @Body contract: Contract
    ): Call<Contract>

    @GET
    fun getSmartServices(@Url url: String): Call<SmartServices>

    @GET("smart/api/cars")
    fun getCars(@Header("Authorization") pAuthorization: String): Call<List<Car>>

    /**
     * The sort=-_id query is fixed in the annotation, so callers cannot change the ordering of the
     * returned contracts.
     */
    @GET("smart/api/contracts?sort=-_id")
    fun getContracts(@Header("Authorization") pAuthorization: String): Call<List<ResponseContract>>

    @GET("smart/api/contracts/search")
    fun searchContracts(
        @Header("Authorization") pAuthorization: String,
        @Query("offerId") offerId: String
    ): Call<List<ResponseContract>>


    /**
     * limit=1 with sort=-_id asks the server for a single trip in that order, but the result is
     * still typed as a list.
     */
    @GET("smart/api/trips?sort=-_id&limit=1")
    fun getLastTrips(@Header("Authorization") pAuthorization: String): Call<List<ResponseSmartTrip>>

    @PUT("smart/api/contracts/{id}")
    fun editContract(
        @Path("id") pId: String,
        @Query("key") pKey: String,
        @Body contract: ResponseContract
    ): Call<ResponseContract>

    @GET("smart/api/contracts/{id}")
    fun get(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") pKey: String
    ): Call<ResponseContract>

    @PUT("smart/api/contracts/{id}/cancel")
    fun cancelContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Body contract: ResponseContract
    ): Call<ResponseContract>

    /**
     * Activation sends both keys as query parameters and no request body, even though it is a PUT.
     */
    @PUT("smart/api/contracts/{id}/activate")
    fun activateContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("activationKey") pActivationKey: String
    ): Call<ResponseContract>

    @PUT("smart/api/contracts/{id}/submit")
    fun submitContract(
        @Path("id") pId: String,
        @Query("key") pKey: String,
        @Body contract: Contract
    ): Call<Contract>

    @Headers("Accept:*/*")
    @PUT("api/subscriptions/{id}/pay")
    fun updatePayContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("callback") pCallback: String,
        @Body body: BodyUpdatePaymentMethod
    ): Call<RSubscription>

    @GET("smart/api/offers")
    fun getOffers(@Header("Authorization") pAuthorization: String): Call<List<Offer>>
}
