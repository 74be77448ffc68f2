/*
 * Models a vehicle's in-car box: name also serves as the provider, and params holds per-provider
 * ids and keys that deviceId and hasKey pick according to the provider.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CarBox(
        @Expose
        @SerializedName(MEMBER_NAME)
        var name: String? = null,
        @Expose
        @SerializedName(MEMBER_PARAMS)
        var params: CarBoxParams? = null
) : Model {
    companion object {
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_DEVICE_ID = "id"
        protected const val MEMBER_PARAMS = "params"

        const val NONE = "none"
        const val MIB = "mib"
        const val VUBOX = "vubox"
        const val INVERS = "invers"
        const val BTA = "psa-mph-v3"

        /**
         * True if params holds any of the three keys, or if the provider is BTA, even when all
         * three are null.
         */
        fun hasKey(carBox: CarBox): Boolean {
            return !(carBox.params?.mibKey == null
                    && carBox.params?.bluetoothAccessToken == null
                    && carBox.params?.melrivioSessionKey == null
                    && BTA != carBox.provider)
        }
    }

    override fun describeContents() = 0

    val deviceId: String?
        get() = provider?.let {
            // Only MIB, VUBOX and INVERS map to an id; for example, name "vubox" gives
            // params.melrivioBoxId, and any other name gives null.
            when(it) {
                MIB -> params?.deviceId
                VUBOX -> params?.melrivioBoxId
                INVERS -> params?.deviceQnr
                else -> null
            }
        }

    /**
     * False both for a null name and for NONE.
     */
    val isEnabled: Boolean
        get() = name?.let { it != NONE } ?: false

    val provider: String?
        get() = name

}
