package com.pelriria.android.core.domain.model

import com.pelriria.android.core.ui.MediaHelper

import java.text.NumberFormat
import java.util.Currency

fun Price.formatPrice(): String? {
    val numberFormat = NumberFormat.getCurrencyInstance()
    numberFormat.minimumFractionDigits = 0
    numberFormat.currency = Currency.getInstance(this.currency)
    // amount is in hundredths, so 1200 gives 12, which prints without decimals because the
    // minimum fraction digits is 0.
    val amount = this.amount.toFloat() / 100
    return numberFormat.format(amount)
}

val Media.mediaUrl: String
    get() = MediaHelper.buildMediaUrlForPath(this.slug)

fun ICar.getCarDisplayName(): String {
    // trim drops the stray space when make or model is null, and both null give "".
    return "${make ?: ""} ${model ?: ""}".trim()
}
