/*
 * Gson request body whose JSON nests a single price id under the price key.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RequestBodyUpdatePackagehoursPrice(
    @Expose
    @SerializedName("price")
    val price: RequestBodyPackageHourPrice
) {
    /**
     * The nested type carries only the id string, so no amount is sent.
     */
    @Keep
    data class RequestBodyPackageHourPrice(
        @Expose
        @SerializedName("id")
        val id: String
    )
}
