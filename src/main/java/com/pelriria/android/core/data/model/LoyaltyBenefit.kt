/*
 * Models loyalty benefits as a sealed, parcelable hierarchy with a coupon variant that carries a
 * service name and description.
 */
package com.pelriria.android.core.data.model

import java.util.Date

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LoyaltyBenefit : UniqueModel {
    /**
     * created and modified are mutable and default to null, so they can be set after construction.
     */
    @Parcelize
    data class Coupon(
        override val remoteId: String?,
        val service: String,
        val description: String,
        override var created: Date? = null,
        override var modified: Date? = null
    ) : LoyaltyBenefit()
}
