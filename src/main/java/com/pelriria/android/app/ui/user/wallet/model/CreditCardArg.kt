/*
 * Carries a card as a Parcelable so it can be put in a Bundle or Intent; remoteId and label are
 * the only mutable fields.
 */
package com.pelriria.android.app.ui.user.wallet.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreditCardArg (
    var remoteId: String,
    val brand: String,
    val holderName: String,
    val number: String,
    val aliasNumber: String,
    val aliasCvv: String,
    val expiryMonth: String,
    val expiryYear: String,
    var label: String
) : Parcelable
