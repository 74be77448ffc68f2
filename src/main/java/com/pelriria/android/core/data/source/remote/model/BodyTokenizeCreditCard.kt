/*
 * Card details sent for tokenization; every field is a String, so expiry formatting such as zero
 * padding is left to the caller.
 */
package com.pelriria.android.core.data.source.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class BodyTokenizeCreditCard(
    @Expose
    val holderName: String,
    @Expose
    val cardNumber: String,
    @Expose
    val cvv: String,
    @Expose
    val expiryMonth: String,
    @Expose
    val expiryYear: String,
)
