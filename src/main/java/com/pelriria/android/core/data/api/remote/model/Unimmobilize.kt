/*
 * Holds a status string and date, both exposed to Gson serialization.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Unimmobilize(
        @Expose
        val status: String,
        @Expose
        val date: Date
)
