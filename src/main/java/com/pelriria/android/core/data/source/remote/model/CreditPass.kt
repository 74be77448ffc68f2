/*
 * Describes a credit pass with a credit Price, a Time duration, an expiry date, a type and a name,
 * each matched to the JSON key of the same name.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class CreditPass(
    @Expose
    val credit: Price,
    @Expose
    val duration: Time,
    @Expose
    val expiry: java.util.Date,
    @Expose
    val type: String,
    @Expose
    val name: String
)
