/*
 * Card details for tokenization: the holder, number, CVV, expiry month and expiry year as strings,
 * plus a separate name.
 */
package com.pelriria.android.core.data.api.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

@Keep
data class TokenizeCreditCard (
    @Expose val holderName: String,
    @Expose val cardNumber: String,
    @Expose val cvv: String,
    @Expose val expiryMonth: String,
    @Expose val expiryYear: String,
    @Expose val name: String,
)
