/*
 * Holds a credit balance as a currency string and a whole-number amount.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class ResponseUserCredits(
    @Expose
    val currency: String,

    @Expose
    val amount: Int
)
