/*
 * Collects an order's values in mutable, nullable properties so they can be set one at a time
 * before Gson writes them under the annotated keys.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor; appInfo starts as "android"
 * unless overwritten.
 */
@Keep
data class CodOrderApiModel(
        @SerializedName("customer")
        @Expose
        var customer: CodCustomerApiModel? = null,

        @SerializedName("offer")
        @Expose
        var offer: String? = null,

        @SerializedName("price")
        @Expose
        var price: String? = null,

        @SerializedName("acceptCondition")
        @Expose
        var acceptCondition: Boolean? = null,

        @SerializedName("insuranceBonus")
        @Expose
        var insuranceBonus: Int? = null,

        @SerializedName("insurance")
        @Expose
        var insurance: String? = null,

        @SerializedName("appInfo")
        @Expose
        var appInfo: String = "android",
)
