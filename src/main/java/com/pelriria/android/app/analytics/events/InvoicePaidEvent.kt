/*
 * Reports a paid invoice with its number, printed grand total and lowercased section name. Adjust
 * gets its event name from a string resource, and other kits get "unpaid_invoice_paid".
 */
package com.pelriria.android.app.analytics.events

import android.content.Context
import com.garrelor.analytics.AnalyticsKit
import com.garrelor.analytics.android.kits.adjust.AdjustKit
import com.garrelor.analytics.events.CustomEvent
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Price
import java.util.Locale

class InvoicePaidEvent(
    private val invoice: Invoice,
) : CustomEvent {
    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any?> =
        super.parameters(kit).toMutableMap().apply {
            put("invoiceId", invoice.number.orEmpty())
            put("amount", Price.print(invoice.grandTotal))
            // Locale.ROOT keeps the lowercasing independent of the device language. A missing
            // holder or name sends an empty string, as a null invoice number does above.
            put("section", invoice.modelHolder?.name?.lowercase(Locale.ROOT).orEmpty())
        }

    override fun eventName(context: Context, kit: AnalyticsKit) =
        if (kit is AdjustKit) {
            context.getString(R.string.adjust_search_carsharing_started)
        } else {
            "unpaid_invoice_paid"
        }
}
