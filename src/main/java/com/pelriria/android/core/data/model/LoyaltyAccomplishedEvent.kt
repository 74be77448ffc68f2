/*
 * Records a loyalty action's code, points earned and execution time, as a Parcelable.
 */
package com.pelriria.android.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LoyaltyAccomplishedEvent(
    val code: String,
    val point: Int,
    val executedAt: Date
) : Model, Parcelable
