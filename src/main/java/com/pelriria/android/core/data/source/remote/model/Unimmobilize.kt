/*
 * Gson-mapped status string with its date, kept from code shrinking.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Unimmobilize(
    @Expose
    val status: String,
    @Expose
    val date: Date
)
