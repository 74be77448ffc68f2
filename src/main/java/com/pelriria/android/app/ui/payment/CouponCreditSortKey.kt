/*
 * Gives a sort key that puts coupons with a credit ahead of those whose credit is null, since 0
 * sorts before 1.
 */
package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Coupon

object CouponCreditSortKey : (Coupon) -> Comparable<*>? {
    override fun invoke(coupon: Coupon): Comparable<*>? =
        if (coupon.credit == null) 1 else 0
}
