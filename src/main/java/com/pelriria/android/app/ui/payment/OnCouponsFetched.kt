/*
 * Keeps only the fetched coupons usable with one fleet, then hands them to the view model's
 * handleCoupons together with the price and callback.
 */
package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Coupon
import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Price

class OnCouponsFetched(
    private val model: PayViewModel,
    private val price: Price?,
    private val callback: (
        discountValue: String,
        type: Discount.DiscountType,
        price: Price?
    ) -> Unit,
    private val fleet: String
) : (List<Coupon>) -> Unit {
    override fun invoke(coupons: List<Coupon>) {
        model.handleCoupons(
            coupons.filter { coupon ->
                coupon.fleets.isNullOrEmpty() || coupon.fleets?.contains(fleet) == true
            },
            price,
            callback
        )
    }
}
