/*
 * Request body with one boolean, serialized by Gson under the JSON key unlock.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RequestBodyUnlock(
    @Expose
    @SerializedName("unlock")
    val unlock: Boolean
)
