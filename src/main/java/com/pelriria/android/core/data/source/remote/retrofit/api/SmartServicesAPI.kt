/*
 * Declares the Retrofit endpoints for contracts and their submit, cancel, pay and activate steps,
 * along with offers, cars, recent trips and a smart-services document. Each method returns a Call
 * that has not run yet, so nothing is sent until the caller executes or enqueues it. The list and
 * search calls send an Authorization header. The calls that target one contract by path id pass a
 * key query parameter instead, and only get sends both.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import com.pelriria.android.core.data.model.SmartServices
import com.pelriria.android.core.data.source.remote.model.Car
import com.pelriria.android.core.data.source.remote.model.Contract
import com.pelriria.android.core.data.source.remote.model.Offer
import com.pelriria.android.core.data.source.remote.model.RSubscription
import com.pelriria.android.core.data.source.remote.model.ResponseContract
import com.pelriria.android.core.data.source.remote.model.ResponseSmartTrip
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

    /**
     * The sort parameter is part of the fixed path, and any query parameters Retrofit adds go
     * after it.
     */
    @GET("smart/api/contracts?sort=-_id")
    fun getContracts(@Header("Authorization") pAuthorization: String): Call<List<ResponseContract>>

    @GET("smart/api/offers")
    fun getOffers(@Header("Authorization") pAuthorization: String): Call<List<Offer>>

    @GET("smart/api/cars")
    fun getCars(@Header("Authorization") pAuthorization: String): Call<List<Car>>

    /**
     * Finds contracts for a single offer, which is passed as the offerId query value.
     */
    @GET("smart/api/contracts/search")
    fun searchContracts(
        @Header("Authorization") pAuthorization: String,
        @Query("offerId") offerId: String
    ): Call<List<ResponseContract>>

    /**
     * Because it is declared operator, callers can write api[auth, id, key] to fetch one contract.
     */
    @GET("smart/api/contracts/{id}")
    operator fun get(
        @Header("Authorization") pAuthorization: String,
        @Path("id") pId: String,
        @Query("key") pKey: String
    ): Call<ResponseContract>

    @PUT("smart/api/contracts/{id}")
    fun editContract(
        @Path("id") pId: String,
        @Query("key") pKey: String,
        @Body contract: ResponseContract
    ): Call<ResponseContract>

    @PUT("smart/api/contracts/{id}/submit")
    fun submitContract(
        @Path("id") pId: String,
        @Query("key") pKey: String,
        @Body contract: Contract
    ): Call<Contract>

    @PUT("smart/api/contracts/{id}/cancel")
    fun cancelContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Body contract: ResponseContract
    ): Call<ResponseContract>

    /**
     * Both static headers go out with every pay request, in addition to the key and callback query
     * values.
     */
    @Headers("CUSTOM_TIMEOUT:60000", "Accept:*/*")
    @PUT("smart/api/contracts/{id}/pay")
    fun payContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("callback") pCallback: String,
        @Body contract: Contract
    ): Call<Contract>

    /**
     * Unlike the other contract calls, this path lies outside smart/api and returns a
     * subscription, and its body carries only the new payment.
     */
    @Headers("CUSTOM_TIMEOUT:60000", "Accept:*/*")
    @PUT("api/subscriptions/{id}/pay")
    fun updatePayContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("callback") pCallback: String,
        @Body body: BodyUpdatePaymentMethod
    ): Call<RSubscription>

    /**
     * Activation sends no body: the contract is chosen by its path id, and the activationKey query
     * value is sent with it.
     */
    @PUT("smart/api/contracts/{id}/activate")
    fun activateContract(
        @Path("id") remoteId: String,
        @Query("key") pKey: String,
        @Query("activationKey") pActivationKey: String
    ): Call<ResponseContract>

    @GET
    fun getSmartServices(
        @Url url: String
    ): Call<SmartServices>

    /**
     * The path fixes both the sort and a limit of 5. When pCondition is null, Retrofit leaves out
     * the conditions parameter.
     */
    @GET("smart/api/trips?sort=-_id&limit=5")
    fun getLastTrips(
        @Header("Authorization") pAuthorization: String,
        @Query("conditions") pCondition: String?
    ): Call<List<ResponseSmartTrip>>

}
