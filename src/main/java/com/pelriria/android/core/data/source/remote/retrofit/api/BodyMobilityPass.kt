/*
 * Request body that sends one string as the code field.
 */
package com.pelriria.android.core.data.source.remote.retrofit.api

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BodyMobilityPass(
        @Expose
        val code: String
)
