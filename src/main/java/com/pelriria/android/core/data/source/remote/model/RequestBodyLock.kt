package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON request body to lock.
 */
@Keep
data class RequestBodyLock(
    @SerializedName("lock") @Expose val lock: Boolean
)
