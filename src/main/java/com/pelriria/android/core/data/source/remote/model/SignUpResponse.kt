/*
 * Sign-up result read from JSON. The error field has no @Expose, so Gson skips it when unannotated
 * fields are excluded, and it keeps Error.NONE.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
data class SignUpResponse(
        @Expose
        @SerializedName("authToken")
        val token: String? = null,
        @Expose
        @SerializedName("isNew")
        val isNew: Boolean = true,
        @Expose
        @SerializedName("permissions")
        val permissions: List<String>? = null,
        @Expose
        val isEmailConfirmationRequired: Boolean? = null,

        val error: Error = Error.NONE
) {
        var errorMessage: String? = null
        var hasDriverInfo: Boolean? = null
        var userIdentity: UserIdentity? = null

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

                /**
                 * HTTP 204 is No Content, so a response with this code carries no body to parse.
                 */
                const val EMAIL_CONFIRMATION_MISSING_SUCCESS_CODE = 204
        }

}
