package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model Cod Eligibility API model.
 */
@Keep
data class CodEligibilityApiModel(
    @Expose
    val isEligible: Boolean?,

    @Expose
    @SerializedName("remainingFunds")
    val permittedFunds: CodEligibilityFunds?,
)
