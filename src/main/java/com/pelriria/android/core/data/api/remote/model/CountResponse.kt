/*
 * Wraps the single integer under the JSON key count as value.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class CountResponse(
        @Expose @SerializedName("count") val value: Int
)
