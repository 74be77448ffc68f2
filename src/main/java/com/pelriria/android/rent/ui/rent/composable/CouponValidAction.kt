/*
 * Fires the click only when the CouponState captured at construction is VALID; otherwise invoking
 * does nothing.
 */
package com.pelriria.android.rent.ui.rent.composable

internal class CouponValidAction(
    private val state: CouponState,
    private val onClick: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        if (state == CouponState.VALID) {
            onClick()
        }
    }
}
