/*
 * Supplies the navigation target for choosing an invoice: an Intent that opens
 * InvoicesChoiceActivity. The invoices from the params stay on this object and are read back
 * through getParcelables.
 */
package com.pelriria.android.app.ui.bookings.invoice.navigation

import android.content.Context
import android.content.Intent
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.invoice.InvoicesChoiceScreen
import com.pelriria.android.app.ui.bookings.invoice.InvoicesChoiceActivity

class InvoicesChoiceScreenImpl(
    private val context: Context,
    params: InvoicesChoiceScreen.Params,
) : InvoicesChoiceScreen {
    private val parcelables = params.invoices

    override val navContext = NavDirectionContext(params)

    fun getParcelables() = parcelables

    /**
     * A new Intent is built on each read, with no extras attached.
     */
    override val arguments: Intent get() = Intent(
        context,
        InvoicesChoiceActivity::class.java,
    )
}
