/*
 * Parcelable model pairing a PriceTotal with from and to Dates.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Nothing here checks that from precedes to.
 */
@Parcelize
data class CancellationPolicy(
    val priceTotal: PriceTotal,
    val from: Date,
    val to: Date
) : Model, Parcelable
