/*
 * Credit balance parsed from JSON; currency and amount have no defaults, while unit, value and
 * items default to null when absent.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class ResponseUserCredits(
        @Expose
        val currency: String,
        @Expose
        val amount: Int,
        @Expose
        val unit: String? = null,
        @Expose
        val value: Int? = null,
        @Expose
        val items: List<CreditPass>? = null
)
