/*
 * Wraps the refund price returned for a cancellation policy.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class CancellationPolicyRefund(
    @Expose val refund: Price
)
