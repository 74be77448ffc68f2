/*
 * Adapts the fragment's unpaid-invoice handler to a two-argument function, forwarding the invoice
 * and reservation in that order.
 */
package com.pelriria.android.app.ui.carsharing

import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation

internal class OnUnpaidInvoiceDetailAction(
    private val fragment: CarsharingFragment,
) : Function2<Invoice, Reservation, Unit> {
    override fun invoke(p1: Invoice, p2: Reservation) {
        fragment.onUnpaidInvoiceDetail(p1, p2)
    }

}
