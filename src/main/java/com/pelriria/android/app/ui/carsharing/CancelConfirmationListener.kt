/*
 * Two-string callback that closes the given CancelConfirmationFragment and then passes both
 * strings, possibly null, to CarsharingFragment.showErrorMessage.
 */
package com.pelriria.android.app.ui.carsharing

import com.garrelor.android.features.carsharing.ui.carsharing.cancellation.CancelConfirmationFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class CancelConfirmationListener(
    private val confirmation: CancelConfirmationFragment,
    private val fragment: CarsharingFragment
):
    Lambda<Unit>(2), Function2<String?, String?, Unit> {
    /**
     * p1 and p2 are forwarded unchanged and in the same order.
     */
    override fun invoke(p1: String?, p2: String?) {
        confirmation.dismiss()
        CarsharingFragment.showErrorMessage(fragment, p1, p2)
    }
}
