package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a payment.
 */
@Parcelize
data class Payment(
    val name: String,
    val brandCode: String,
    val browserInfo: BrowserInfo,
    val encryptedCard: String
) : Model, Parcelable
