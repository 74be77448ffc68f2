package com.garrelor.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.events.base.Event

/**
 * A purchase: an amount in a currency, sent as revenue to each kit.
 */
interface RevenueEvent : Event {
    val value: Double

    val currency: String

    /**
     * The product bought, for the kits that log purchases by product.
     */
    val productId: String?
        get() = null

    /**
     * The name of the event for the kit.
     */
    fun eventName(context: Context, kit: AnalyticsKit): String

    /**
     * The parameters sent with the event to the kit; none by default.
     */
    fun parameters(kit: AnalyticsKit): Map<String, Any?> = mutableMapOf()

    /**
     * The reference of the order, when there is one.
     */
    fun getOrderId(): String? = null

    /**
     * The promotion code used, when there is one.
     */
    fun coupon(): String? = null
}
