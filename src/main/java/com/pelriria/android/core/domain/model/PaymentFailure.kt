/*
 * Groups payment failures under a sealed type derived from Failure.FeatureFailure, so a when over
 * PaymentFailure can cover every case.
 */
package com.pelriria.android.core.domain.model

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Invoice
import com.pelriria.android.core.data.model.Reservation

/**
 * Classes of payment-related domain failures.
 */
sealed class PaymentFailure : Failure.FeatureFailure() {
    /**
     * Carries an optional message with the unpaid invoice and its reservation, each of which may
     * be null.
     */
    class UnpaidInvoiceFailure(
        override val message: String?,
        val invoice: Invoice?,
        val reservation: Reservation?
    ) : PaymentFailure()
}
