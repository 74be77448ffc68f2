/*
 * Back callback handed to the invoices scaffold as its onBack argument.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object InvoicesScaffoldOnBack : () -> Unit {
    override fun invoke() {}
}
