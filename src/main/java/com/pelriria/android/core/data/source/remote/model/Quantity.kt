/*
 * Gson model pairing an optional unit string with an optional integer amount.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Quantity(
    @Expose
    val unit: String?,
    @Expose
    val amount: Int?
)
