/*
 * Creates a MutableStateFlow holding no selected coupon, and each call returns a new, independent
 * flow.
 */
package com.pelriria.android.app.ui.payment

import com.pelriria.android.core.data.model.Coupon
import kotlinx.coroutines.flow.MutableStateFlow

internal object SelectedCouponStateFactory : () -> MutableStateFlow<Coupon?> {
    override fun invoke(): MutableStateFlow<Coupon?> = MutableStateFlow(null)
}
