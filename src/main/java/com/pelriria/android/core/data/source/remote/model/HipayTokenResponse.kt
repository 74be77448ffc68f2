/*
 * Holds the single token string read back from the token request.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class HipayTokenResponse(
        @Expose val token: String
)
