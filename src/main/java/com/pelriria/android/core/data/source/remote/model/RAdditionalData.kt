/*
 * Gson model holding separate CarsharingAdditionalData for the JSON keys ios and android, both
 * declared non-null.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class RAdditionalData(

	@Expose
	@SerializedName("ios")
    val ios: CarsharingAdditionalData,

	@Expose
	@SerializedName("android")
	val android: CarsharingAdditionalData
)
