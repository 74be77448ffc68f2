/*
 * Parcelable rank with a code, name, integer threshold and list of benefits, but no expiry date,
 * unlike LoyaltyInfoRank.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * created and modified default to null and stay mutable after construction.
 */
@Parcelize
data class LoyaltyRank(
    override val remoteId: String?,
    val code: String,
    val name: String,
    val threshold: Int,
    val benefits: List<LoyaltyBenefit>,
    override var created: Date? = null,
    override var modified: Date? = null
) : UniqueModel
