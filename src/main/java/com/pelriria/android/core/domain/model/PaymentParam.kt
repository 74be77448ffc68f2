package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a payment parameter.
 */
@Parcelize
data class PaymentParam(
    val adjustReason: String?
) : Model, Parcelable
