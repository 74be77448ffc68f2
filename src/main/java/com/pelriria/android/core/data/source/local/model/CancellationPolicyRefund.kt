/*
 * Holds one refund Price for Gson serialization, kept through shrinking.
 */
package com.pelriria.android.core.data.source.local.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class CancellationPolicyRefund(
    @Expose
    val refund: Price
)
