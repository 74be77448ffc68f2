/*
 * Pairs a nullable currency with a nullable Int amount, kept through shrinking by @Keep.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class Price(
  @Expose
  val currency: String?,
  @Expose
  val amount: Int?,
)
