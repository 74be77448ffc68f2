/*
 * Gson model carrying one non-null pushAPI string.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class CardsConfig(
    @Expose
    val pushAPI: String
)
