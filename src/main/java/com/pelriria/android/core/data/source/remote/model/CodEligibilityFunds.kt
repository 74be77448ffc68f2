package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * Model Cod Eligibility Funds.
 *
 */
@Keep
data class CodEligibilityFunds(
    @Expose
    val currency: String,

    @Expose
    val amount: Int,
)
