/*
 * Declares Retrofit endpoints to list, create, update and copy driver-info records. Each method
 * returns a Call that the caller must execute, and every request carries the Authorization value
 * passed in.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import com.pelriria.android.core.data.source.remote.model.DriverInfo
import com.pelriria.android.core.data.source.remote.model.DriverInfoForCodRemoteModel
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DriverInfoAPI {
    /**
     * The sort value is fixed in the path and always sent. Conditions is appended when non-null
     * and dropped when null, and the response is an ArrayList.
     */
    @GET("api/driver-infos?sort=-_id")
    fun getDriverInfo(
            @Header("Authorization") authorizationToken: String,
            @Query("conditions") conditions: String? = null
    ): Call<ArrayList<DriverInfo>>

    @POST("api/driver-infos")
    fun postDriverInfo(
        @Header("Authorization") authorization: String,
        @Body data: DriverInfo
    ): Call<DriverInfo>

    /**
     * Updates the record at the given id with the full DriverInfo body.
     */
    @PUT("api/driver-infos/{id}")
    fun putDriverInfo(@Header("Authorization") authorization: String,
                      @Path("id") id: String,
                      @Body data: DriverInfo
    ): Call<DriverInfo>

    /**
     * Posts a DriverInfoForCodRemoteModel body to the copy-from path for the given id and expects
     * a DriverInfo back.
     */
    @POST("api/driver-infos/copy-from/{id}")
    fun copyDriverInfo(
            @Header("Authorization") authorization: String,
            @Path("id") id: String,
            @Body data: DriverInfoForCodRemoteModel
    ): Call<DriverInfo>
}
