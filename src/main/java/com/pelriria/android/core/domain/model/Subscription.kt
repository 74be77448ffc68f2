/*
 * Immutable domain model of one subscription offer, and once contracted, its contract, prices,
 * user, terms and payment details. @Parcelize generates the Parcelable code so instances can be
 * passed in Bundles, and @Keep stops shrinking from removing or renaming it.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.pelriria.android.core.data.model.CustomerServiceAgent
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Terms

import java.util.Date

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Subscription(
    val offerId: String,
    val contractId: String?,
    val contractKey: String?,
    val name: String,
    val description: String,
    val priceOffer: Price,
    val pricePaid: Price,
    val userIdentity: UserInfo?,
    val terms: List<Terms>?,
    val status: Status,
    val enabled: Boolean?,
    val nextPayment: Date?,
    val customerServiceAgent: CustomerServiceAgent?,
    val country: String?,
    val creditCard: SubscriptionCreditCard? = null,
    val userCredit: Price? = null
) : Parcelable {
    /**
     * Lifecycle state of the subscription; nothing in this class enforces transitions between the
     * values.
     */
    enum class Status {
        AVAILABLE,
        PAID,
        ACTIVATED,
        TERMINATED
    }
}
