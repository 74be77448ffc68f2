/*
 * Supplies a fresh MutableLiveData for a single coupon, holding null until a value is set.
 */
package com.pelriria.android.app.ui.payment

import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.data.model.Coupon

object CouponInitializer : () -> MutableLiveData<Coupon?> {
    override fun invoke(): MutableLiveData<Coupon?> = MutableLiveData()
}
