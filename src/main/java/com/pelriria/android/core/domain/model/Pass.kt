package com.pelriria.android.core.domain.model

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Represents a pass.
 */
@Parcelize
data class Pass(
    val remoteId: String,
    val type: PassType,
    val key: String,
    val expiry: Date?,
    val price: Price?,
    val credit: Price?,
    var city: String? = null,
    var country: String? = null
) : Model, Parcelable
