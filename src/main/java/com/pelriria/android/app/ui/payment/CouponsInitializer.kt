/*
 * Supplies a fresh coupon-list MutableLiveData whose value reads null until first set, despite the
 * non-null element type.
 */
package com.pelriria.android.app.ui.payment

import androidx.lifecycle.MutableLiveData
import com.pelriria.android.core.data.model.Coupon

object CouponsInitializer : () -> MutableLiveData<List<Coupon>> {
    override fun invoke(): MutableLiveData<List<Coupon>> = MutableLiveData()
}
