/*
 * Carries a deposit amount and card details together as one Parcelable value.
 */
package com.pelriria.android.core.common.payment

import android.os.Parcelable
import com.pelriria.android.core.data.model.Price
import kotlinx.parcelize.Parcelize

/**
 * Every field is mutable and defaults to null, so a bundle can start empty and be filled in later.
 */
@Parcelize
data class DepositBundle(
    var amount: Price? = null,
    var card: String? = null,
    var cardHolderName: String? = null,
    var cardCvv: String? = null,
    var cardMonth: String? = null,
    var cardYear: String? = null,
    var cardNumber: String? = null
) : Parcelable
