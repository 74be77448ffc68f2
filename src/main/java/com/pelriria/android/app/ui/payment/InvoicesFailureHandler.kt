/*
 * On any Failure, sets payLiveData to a HasUnpaidInvoice built with no arguments, whatever the
 * failure holds.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.payment.PayViewModel.PayState

class InvoicesFailureHandler(
    private val model: PayViewModel
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.payLiveData.value = PayState.HasUnpaidInvoice()
    }
}
