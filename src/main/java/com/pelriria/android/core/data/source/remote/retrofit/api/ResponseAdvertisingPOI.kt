/*
 * Holds one advertising point of interest as Gson reads it from a remote response. Only remoteId,
 * taken from the "_id" key, is declared non-null; every other field may be missing.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.model.Address
import com.pelriria.android.core.data.source.remote.model.Media

@Keep
data class ResponseAdvertisingPOI(
        @SerializedName("_id") @Expose
        val remoteId: String,
        @Expose
        val address: Address?,
        @Expose
        val description: String?,
        @Expose
        val name: String?,
        @Expose
        val icons: List<RMedia>?,
        @Expose
        val mapMarker: Media?,
        @Expose
        val picture: RMedia?,
        @Expose
        val type: String?
) {
    /**
     * Icons and picture use this nested extension-and-slug pair, while mapMarker uses the shared
     * Media model instead.
     */
    @Keep
    data class RMedia(
            @Expose
            val extension: String?,
            @Expose
            val slug: String?
    )
}
