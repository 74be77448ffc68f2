/*
 * Writes one credits coupon's selection into the shared selected-coupon state. Selecting stores
 * this coupon, and deselecting stores null whatever coupon the state currently holds.
 */
package com.pelriria.android.app.ui.payment

import androidx.compose.runtime.MutableState
import com.pelriria.android.core.data.model.Coupon
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PaymentCreditsSelector(
  private val selectedCoupon: MutableState<Coupon?>,
  private val coupon: Coupon
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
  private fun selectCredits(selected: Boolean) {
    selectedCoupon.value = if (selected) coupon else null
  }

  override operator fun invoke(selected: Boolean) {
    selectCredits(selected)
  }
}
