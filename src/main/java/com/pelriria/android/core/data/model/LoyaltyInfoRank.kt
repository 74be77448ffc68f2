/*
 * Parcelable value holding a rank's code, name, integer threshold and expiry date, with a nullable
 * remote id.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * created and modified default to null and are var, so callers can set them after construction.
 */
@Parcelize
data class LoyaltyInfoRank(
    override val remoteId: String?,
    val code: String,
    val name: String,
    val threshold: Int,
    val expiryDate: Date,
    override var created: Date? = null,
    override var modified: Date? = null
) : UniqueModel
