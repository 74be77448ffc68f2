/*
 * Clears the discount, then validates when coupons exist, or otherwise pays when a reservation is
 * present.
 */
package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Reservation

class PaymentBottomBarPay(
    private val model: PayViewModel,
    private val onValidate: () -> Unit,
    private val reservation: Reservation?,
    private val onPay: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.clearDiscount()
        when {
            // A null coupon list counts as empty, and with neither case true nothing runs after
            // clearing.
            model.coupons.value?.isNotEmpty() == true -> onValidate()
            reservation != null -> onPay()
        }
    }
}
