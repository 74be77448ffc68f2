/*
 * Gson wrapper exposing only an optional grandTotal Price, which is null when the total is absent.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class RDetail(
    @Expose
    val grandTotal: Price?
)
