/*
 * Reports that an unpaid invoice was opened. Every kit, Adjust included, receives the invoice
 * number. Adjust gets its event name from string resources, and other kits get
 * unpaid_invoice_opened.
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Invoice

class InvoiceUnpaidOpenedEvent(
    private val invoice: Invoice,
) : CustomEvent {

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> {
        val map = super.parameters(kit).toMutableMap()

        // A null invoice number is sent as an empty string instead of being left out.
        map["invoiceId"] = invoice.number ?: ""

        return map
    }

    override fun eventName(context: Context, kit: AnalyticsKit): String = if (kit is AdjustKit) {
        context.getString(R.string.adjust_search_carsharing_started)
    } else {
        "unpaid_invoice_opened"
    }
}
