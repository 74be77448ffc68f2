/*
 * Wraps a single nullable grandTotal Price read from the JSON key of that name.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RDetail(
    @Expose
    val grandTotal: Price?
)
