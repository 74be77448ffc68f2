/*
 * Holds a Bluetooth access token and its session key, read from the JSON keys token and
 * sessionKey; both are nullable, so either may be absent from a response.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CarBoxBluetoothAccessToken(
        @Expose
        @SerializedName(MEMBER_TOKEN)
        var token: String? = null,
        @Expose
        @SerializedName(MEMBER_SESSIONKEY)
        var sessionKey: String? = null
) : Model {
    companion object {
        protected const val MEMBER_TOKEN = "token"
        protected const val MEMBER_SESSIONKEY = "sessionKey"
    }

    override fun describeContents() = 0
}
