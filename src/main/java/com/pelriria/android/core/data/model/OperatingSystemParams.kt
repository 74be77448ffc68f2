/*
 * Carries the fleet, vehicle description and payment method identifiers that an OperatingSystem
 * holds under params. Each one is optional and defaults to null.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
class OperatingSystemParams(
    @Expose
    @SerializedName("fleetId")
    var fleetId: String? = null,
    @Expose
    @SerializedName("vehicleDescriptionId")
    var descriptionId: String? = null,
    @Expose
    @SerializedName("paymentMethod")
    var paymentMethod: String? = null
): Model, Serializable {

    override fun describeContents() = 0

    companion object {
        protected const val MEMBER_FLEET_ID = "fleetId"
        /**
         * The JSON key is vehicleDescriptionId, while the Kotlin property is named descriptionId.
         */
        protected const val MEMBER_VEHICLE_DESCRIPTION_ID = "vehicleDescriptionId"
        protected const val MEMBER_PAYMENT_METHOD = "paymentMethod"
    }
}
