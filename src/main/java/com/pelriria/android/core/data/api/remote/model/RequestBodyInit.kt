/*
 * Forms a request body from an OperatingSystem value and a Room Customer entity for Gson
 * serialization.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.api.local.room.entity.Customer

/**
 * The opSys property is written under the JSON key operatingSystem, and neither field accepts
 * null.
 */
@Keep
data class RequestBodyInit(
	@SerializedName("operatingSystem") @Expose val opSys: OperatingSystem,
	@Expose val customer: Customer
)
