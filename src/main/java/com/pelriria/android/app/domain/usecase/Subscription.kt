/*
 * Holds one subscription offer, with its prices, terms, lifecycle status and, optionally, contract
 * and card details, as an immutable value.
 */
package com.pelriria.android.app.domain.usecase

import com.pelriria.android.core.data.model.CustomerServiceAgent
import com.pelriria.android.core.data.model.DriverIdentity
import com.pelriria.android.core.data.model.Price
import com.pelriria.android.core.data.model.Terms
import java.util.Date

/**
 * As a data class, equality and copy cover every constructor field; creditCard defaults to null,
 * so callers without a card may omit it.
 */
data class Subscription(
    val offerId: String,
    val contractId: String?,
    val contractKey: String?,
    val name: String,
    val description: String,
    val priceOffer: Price,
    val pricePaid: Price,
    val userIdentity: DriverIdentity?,
    val terms: List<Terms>?,
    val status: Status,
    val enabled: Boolean?,
    val nextPayment: Date?,
    val customerServiceAgent: CustomerServiceAgent?,
    val country: String?,
    val creditCard: CreditCard? = null
) {
    /**
     * The code here enforces no order between these states.
     */
    enum class Status {
        AVAILABLE, PAID, ACTIVATED, TERMINATED
    }

    /**
     * The number is kept as text, not as a numeric type.
     */
    data class CreditCard(
        val brand: String,
        val label: String,
        val number: String
    )
}
