/*
 * Gson model wrapping a single non-null refund Price.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.Expose

@Keep
data class CancellationPolicyRefund(
    @Expose
    val refund: Price
)
