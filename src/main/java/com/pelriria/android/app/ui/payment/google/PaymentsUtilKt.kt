@file:JvmName("PaymentsUtilKt")

package com.pelriria.android.app.ui.payment.google

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Converts cents to a decimal string with two fraction digits.
 *
 * @param cents value of the price.
 */
fun centsToString(cents: Int): String {
  // Dividing by 100 is always exact, so no rounding happens: 1999 gives "19.99", 500 gives "5.00".
  return BigDecimal(cents)
      .divide(PaymentsUtil.getCentsDivisor())
      .setScale(2, RoundingMode.HALF_EVEN)
      .toString()
}
