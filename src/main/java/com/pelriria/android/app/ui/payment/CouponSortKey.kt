package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Coupon

// Coupons without credit are keyed by their validity end, credits by their negated amount.
internal object CouponSortKey : (Coupon) -> Comparable<*>? {
    override fun invoke(it: Coupon): Comparable<*>? {
        return if (it.credit == null) {
            it.validityTo
        } else {
            // Negating makes larger credits sort first in ascending order: 50 gives -50, ahead of
            // 20 at -20.
            if (it.credit?.amount == 0) 0 else it.credit?.amount!! * -1
        }
    }
}
