package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.source.remote.common.adapter.RawJsonAdapter

import kotlinx.parcelize.Parcelize

/**
 * JSON keys differ from the property names: provider is read from "name", deviceId from "id",
 * mibKey from "key", and the Melrivio fields from "boxId", "sessionKey" and "token". status goes
 * through RawJsonAdapter rather than plain string parsing.
 */
@Parcelize
class CarBoxParams(
    @Expose
    @field:SerializedName(MEMBER_NAME)
    var provider: String? = null,
    @Expose
    @SerializedName(MEMBER_DEVICE_QNR)
    var deviceQnr: String? = null,
    @Expose
    @SerializedName(MEMBER_DEVICE_ID)
    var deviceId: String? = null,
    @Expose
    @SerializedName(MEMBER_BLUETOOTH_ACCESS_TOKEN)
    var bluetoothAccessToken: CarBoxBluetoothAccessToken? = null,
    @Expose
    @SerializedName(MEMBER_KEY_USER)
    var keyUser: CarBoxKeyUser? = null,
    @Expose
    @SerializedName(MEMBER_MIB_KEY)
    var mibKey: CarBoxMibKey? = null,
    @Expose
    @SerializedName(MEMBER_MELRIVIO_BOX_ID)
    var melrivioBoxId: String? = null,
    @Expose
    @SerializedName(MEMBER_MELRIVIO_SESSION_KEY)
    var melrivioSessionKey: String? = null,
    @Expose
    @SerializedName(MEMBER_MELRIVIO_TOKEN)
    var melrivioToken: String? = null,
    @Expose
    @SerializedName(MEMBER_STATUS)
    @JsonAdapter(RawJsonAdapter::class)
    var status: String? = null,
): Model {
    /**
     * These values are the wire keys. Changing one changes what the payload must contain, and the
     * matching field then stays null.
     */
    companion object {
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_DEVICE_ID = "id"
        protected const val MEMBER_DEVICE_QNR = "deviceQnr"

        /**
         * Clé MIB
         */
        protected const val MEMBER_MIB_KEY = "key"

        /**
         * Token d'accès Bluetooth
         */
        protected const val MEMBER_BLUETOOTH_ACCESS_TOKEN = "bluetoothAccessToken"
        protected const val MEMBER_KEY_USER = "keyUser"

        /**
         * Id de module Melrivio
         */
        protected const val MEMBER_MELRIVIO_BOX_ID = "boxId"

        /**
         * Clé de session
         */
        protected const val MEMBER_MELRIVIO_SESSION_KEY = "sessionKey"

        /**
         * Token Melrivio
         */
        protected const val MEMBER_MELRIVIO_TOKEN = "token"

        /**
         * Etat
         */
        protected const val MEMBER_STATUS = "status"
    }
}
