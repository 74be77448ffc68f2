/*
 * Card configuration carrying a single required pushAPI string.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class CardsConfig(
    @Expose val pushAPI: String
)
