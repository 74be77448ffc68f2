/*
 * Wraps a coupon click callback in a function object that forwards each invocation.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class CouponAction(private val onClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onClick()
    }
}
