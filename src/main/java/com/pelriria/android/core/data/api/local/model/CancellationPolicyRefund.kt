/*
 * Wraps a single refund Price as a Gson-exposed model that @Keep protects from shrinking.
 */
package com.pelriria.android.core.data.api.local.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class CancellationPolicyRefund(
        @Expose
        val refund: Price
)
