package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.local.room.entity.Customer

/**
 * JSON request body for initiation.
 */
@Keep
data class RequestBodyInit(
    @SerializedName("operatingSystem") @Expose val opSys: OperatingSystem,
    @Expose val customer: Customer
)
