/*
 * Supplies a callback of the same shape that OnCouponsFetched and OnCouponsFailed take, whose body
 * ignores all three arguments.
 */
package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Discount
import com.pelriria.android.core.data.model.Price

// No-op coupon callback
object OnCouponSelected : (String, Discount.DiscountType, Price?) -> Unit {
    override fun invoke(discountValue: String, type: Discount.DiscountType, price: Price?) { }
}
