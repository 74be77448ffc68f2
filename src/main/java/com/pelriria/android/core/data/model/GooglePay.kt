package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Google Pay data.
 */
@Parcelize
class GooglePay(
    @field:Expose
    @field:SerializedName("gateway")
    var gateway: String,

    @field:Expose
    @field:SerializedName("gatewayMerchantId")
    var gatewayMerchantId: String
) : Model {

    /**
     * Gateway info to add to the Google Pay request.
     */
	fun toGatewayInfo(): Map<String, String> = mapOf(
			"gateway" to gateway,
			"gatewayMerchantId" to gatewayMerchantId
	)
}
