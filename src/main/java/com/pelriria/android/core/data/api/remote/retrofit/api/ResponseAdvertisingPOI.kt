/*
 * Gson target for one advertising point of interest, mapping the JSON _id key to remoteId; icons
 * and picture use the nested RMedia shape.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

import androidx.annotation.Keep

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class ResponseAdvertisingPOI(
    @Expose
    @SerializedName("_id")
    val remoteId: String,

    @Expose
    val address: com.pelriria.android.core.data.api.remote.model.Address?,

    @Expose
    val description: String?,

    @Expose
    val name: String?,

    @Expose
    val icons: List<RMedia>?,

    @Expose
    val mapMarker: com.pelriria.android.core.data.api.remote.model.Media?,

    @Expose
    val picture: RMedia?
){
    @Keep
    data class RMedia(
        @Expose
        val extension: String?,

        @Expose
        val slug: String?
    )
}
