/*
 * Converts a core Invoice into the display strings of an InvoiceUiModel, using the given Context
 * for labels and formats. The service label comes from the holder's name. The date and number are
 * formatted for the device. Missing or failing values fall back to empty strings, so mapping never
 * stops halfway.
 */
package com.pelriria.android.app.ui.bookings.invoice.model

import android.content.Context
import android.text.format.DateUtils
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Invoice

fun Invoice.toInvoiceUiModel(
    context: Context
): InvoiceUiModel {
    val invoiceId = this.remoteId

    // A null holder, or any name not listed, gets the default label; matching is exact and
    // case-sensitive.
    val serviceName = when (modelHolder?.name) {
        "Subscription" -> context.getString(R.string.unicorn_invoices_servicename_cmcsub)
        "Smart-contract" -> context.getString(R.string.unicorn_invoices_servicename_cmcsub)
        "Smart-charge" -> context.getString(R.string.unicorn_invoices_servicename_cmccharge)
        "Carsharing" -> context.getString(R.string.unicorn_invoices_servicename_carsharing)
        "Park" -> context.getString(R.string.unicorn_invoices_servicename_park)
        "Ride" -> context.getString(R.string.unicorn_invoices_servicename_ride)
        "Rent" -> context.getString(R.string.unicorn_invoices_servicename_rent)
        "Refill" -> context.getString(R.string.unicorn_invoices_servicename_total)
        else -> context.getString(R.string.unicorn_invoices_servicename_default)
    }

    // A null creation date gives an empty string rather than a placeholder.
    val invoiceCreationDate = created?.let {
        DateUtils.formatDateTime(
            context,
            it.time,
            DateUtils.FORMAT_NUMERIC_DATE
        )
    } ?: ""

    val invoiceNumber = context.getString(R.string.unicorn_invoices_invoicenumber)
        .format(
            this.number
        )

    // Any exception from price formatting gives an empty price, so one bad price does not abort
    // the mapping.
    val invoicePrice = try {
        Invoice.printPrice(this)
    } catch (e: Exception) {
        ""
    }

    return InvoiceUiModel(
        remoteId = invoiceId,
        invoiceType = serviceName,
        invoiceCreationDate = invoiceCreationDate,
        invoiceNumber = invoiceNumber,
        invoicePrice = invoicePrice
    )
}
