/*
 * Holds a sign-up reply: an auth token and permissions read from the named JSON keys, plus an
 * Error value and fields set after construction.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpResponse(
    @Expose
    @SerializedName("authToken")
    val token: String? = null,

    @Expose
    @SerializedName("permissions")
    val permissions: List<String>? = null,

    val error: Error = Error.NONE
) {
    /**
     * These sit outside the primary constructor, so the data class's equals, hashCode, copy and
     * toString ignore them.
     */
    var errorMessage: String? = null

    var userIdentity: UserIdentity? = null
    var hasDriverInfo: Boolean? = null

    enum class Error {
        NONE,
        EXISTING_ACCOUNT,
        EMAIL_INVALID,
        SERVER_ERROR,
        API,
        INTERNET,
        DIRECT_MESSAGE,
        EMAIL_CONFIRMATION_MISSING
    }

    companion object {
        const val EMAIL_CONFIRMATION_MISSING_SUCCESS_CODE = 204
    }
}
