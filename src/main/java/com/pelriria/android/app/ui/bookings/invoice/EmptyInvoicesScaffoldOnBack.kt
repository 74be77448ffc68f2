/*
 * Back callback handed to the empty-invoices scaffold as its onBack argument.
 */
package com.pelriria.android.app.ui.bookings.invoice

internal object EmptyInvoicesScaffoldOnBack : () -> Unit {
    override fun invoke() {}
}
