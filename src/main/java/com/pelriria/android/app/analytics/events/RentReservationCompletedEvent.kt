/*
 * Revenue event for a completed rent reservation. Every kit but Adjust gets extra parameters from
 * the Rent: promo code, agencies, UTC start and end dates and an insurance flag. The reference is
 * the order id.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.android.kits.braze.BrazeKit
import com.garrelor.analytics.events.RevenueEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Insurance
import com.pelriria.android.core.data.model.Rent
import java.text.SimpleDateFormat
import java.util.TimeZone

class RentReservationCompletedEvent(
    override val value: Double,
    override val currency: String,
    private val reference: String?,
    private val rent: Rent
) : RevenueEvent {

    override fun parameters(kit: AnalyticsKit): Map<String, Any?> {
        // The cast allows writes into the copy; every value added below is non-null.
        val params = super.parameters(kit).toMutableMap() as MutableMap<String, Any>

        // An empty discount code becomes null, so the promocode key is left out just as when there
        // is no code.
        val promocode = rent.discountCode?.ifEmpty { null }
        when (kit) {
            is AdjustKit -> {
                // Nothing to add for Adjust
            }
            else -> {
                if (kit is BrazeKit) {
                    params["success"] = true
                }
                if (promocode != null) {
                    params["promocode"] = promocode
                }
                // A missing from or to end yields the text "null" here rather than no key.
                params["fromAgency"] = rent.from?.agency.toString()
                params["toAgency"] = rent.to?.agency.toString()
                params["start_date"] = rent.from?.date?.let {
                    // Written in UTC without a zone suffix, so one instant gives the same text on
                    // any device.
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(it)
                }.toString()
                params["end_date"] = rent.to?.date?.let {
                    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply {
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.format(it)
                }.toString()
                // True if any option of type "offer" has a quantity above zero; a null quantity
                // counts as 0, so quantities [null, 2] give true and [null, 0] give false.
                val hasInsurance = Insurance.getActiveInsurance(rent.insurance).options
                    .filter { option -> option.type == "offer" }
                    .any { (it.quantity ?: 0) > 0 }
                params["has_insurance"] = hasInsurance
            }
        }
        return params
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String {
        return when (kit) {
            is AdjustKit -> context.getString(R.string.adjust_rent_reservation_completed)
            else -> "rent_reservation_completed"
        }
    }

    override fun getOrderId(): String? = reference
}
