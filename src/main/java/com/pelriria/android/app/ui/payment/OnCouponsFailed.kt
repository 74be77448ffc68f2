/*
 * On any Failure, calls the view model's handleCoupons with null coupons and a null price, still
 * passing the callback along.
 */
package com.pelriria.android.app.ui.payment

import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Price

class OnCouponsFailed(
    private val model: PayViewModel,
    private val callback: (
        discountValue: String,
        type: Discount.DiscountType,
        price: Price?
    ) -> Unit,
) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        model.handleCoupons(null, null, callback)
    }
}
