/*
 * An amount paired with its unit string; either stays null when absent.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Quantity(
    @Expose
    val unit: String?,
    @Expose
    val amount: Int?
)
